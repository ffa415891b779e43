/*
 * Reads and writes the response data of CustomerPassQuery: Data holds an optional customerProfile,
 * CustomerProfile holds an optional list of passes, and each Pass pairs its __typename with the
 * fields parsed by the Pass fragment adapter. Parsing descends from Data to CustomerProfile to
 * Pass, and obj() wraps each nested object. Passes use buffered = true because Pass.fromJson reads
 * its object twice: once for __typename and again after rewind for the fragment fields.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerPassQuery
import com.velraria.fragment.PassImpl_ResponseAdapter

public object CustomerPassQuery_ResponseAdapter {
  public object Data : Adapter<CustomerPassQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customerProfile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerPassQuery.Data {
      var _customerProfile: CustomerPassQuery.CustomerProfile? = null
      // The loop ends once selectName returns no listed index, for example at the end of the
      // object; if the key never appears, customerProfile stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerProfile =
              CustomerProfile.obj(buffered = false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return CustomerPassQuery.Data(
        customerProfile = _customerProfile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerPassQuery.Data,
    ) {
      writer.name("customerProfile")
      // nullable() writes a JSON null for a null customerProfile instead of calling the nested
      // adapter.
      CustomerProfile.obj(buffered = false).nullable().toJson(writer, customScalarAdapters,
          value.customerProfile)
    }
  }

  public object CustomerProfile : Adapter<CustomerPassQuery.CustomerProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("passes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerPassQuery.CustomerProfile {
      var _passes: List<CustomerPassQuery.Pass?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is a nullable list of nullable passes, and buffered = true is what lets
          // Pass.fromJson call rewind on the reader it is given.
          0 -> _passes = Pass.obj(buffered = true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return CustomerPassQuery.CustomerProfile(
        passes = _passes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerPassQuery.CustomerProfile,
    ) {
      writer.name("passes")
      Pass.obj(buffered = true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.passes)
    }
  }

  public object Pass : Adapter<CustomerPassQuery.Pass> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerPassQuery.Pass {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _pass = PassImpl_ResponseAdapter.Pass.fromJson(reader, customScalarAdapters)

      // __typename is required, so if the key is missing, the !! throws a NullPointerException.
      return CustomerPassQuery.Pass(
        __typename = __typename!!,
        pass = _pass
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerPassQuery.Pass,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object right after __typename, with no nested key,
      // which mirrors how fromJson read both from one object.
      PassImpl_ResponseAdapter.Pass.toJson(writer, customScalarAdapters, value.pass)
    }
  }
}
