/*
 * Parses and writes the cost-rate query's response, which nests a nullable customer profile
 * holding a nullable list of properties, each with a nullable integer cost rate. The three
 * adapters call one another from the top down: Data hands the profile object to CustomerProfile,
 * which reads each array element through Property. Fields absent from the JSON stay null. toJson
 * writes every field in the same fixed shape and writes null values by name rather than omitting
 * them.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerCostRateQuery

object CustomerCostRateQuery_ResponseAdapter {
  object Data : Adapter<CustomerCostRateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customerProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCostRateQuery.Data {
      var __customerProfile: CustomerCostRateQuery.CustomerProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "customerProfile" is missing or null, Data carries a null profile and no deeper
          // adapter runs.
          0 -> __customerProfile = CustomerProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerCostRateQuery.Data(
        customerProfile = __customerProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCostRateQuery.Data) {
      writer.name("customerProfile")
      CustomerProfile.obj().nullable().toJson(writer, customScalarAdapters, value.customerProfile)
    }
  }

  object CustomerProfile : Adapter<CustomerCostRateQuery.CustomerProfile> {
    val RESPONSE_NAMES: List<String> = listOf("properties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCostRateQuery.CustomerProfile {
      var __properties: List<CustomerCostRateQuery.Property?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"properties": [{"costRate": 3}, null]} this yields a list holding
          // Property(costRate = 3) and null; an empty array gives an empty list, not null.
          0 -> __properties = Property.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerCostRateQuery.CustomerProfile(
        properties = __properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCostRateQuery.CustomerProfile) {
      writer.name("properties")
      Property.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  object Property : Adapter<CustomerCostRateQuery.Property> {
    val RESPONSE_NAMES: List<String> = listOf("costRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCostRateQuery.Property {
      // costRate stays null both when the key is absent and when it is JSON null, so callers
      // cannot tell the two apart.
      var __costRate: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __costRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerCostRateQuery.Property(
        costRate = __costRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCostRateQuery.Property) {
      writer.name("costRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.costRate)
    }
  }
}
