/*
 * Writes a CommissionIncentiveInput as JSON fields for a GraphQL request and never reads one back.
 * Each of the four properties is emitted only when it is wrapped in Optional.Present. The amount
 * and percentage are written as JSON numbers from doubles, and the template id and version are
 * written as integers.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.CommissionIncentiveInput

public object CommissionIncentiveInput_InputAdapter : Adapter<CommissionIncentiveInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CommissionIncentiveInput {
    // Deserialization always fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommissionIncentiveInput
  ) {
    // commissionAmount and commissionPercentage can both be present at once; the adapter writes
    // whichever are set and decides no precedence between them. For example, Present(12.5) writes
    // "commissionAmount":12.5.
    if (value.commissionAmount is Optional.Present) {
      writer.name("commissionAmount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.commissionAmount)
    }
    if (value.commissionPercentage is Optional.Present) {
      writer.name("commissionPercentage")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.commissionPercentage)
    }
    if (value.commissionTemplateId is Optional.Present) {
      writer.name("commissionTemplateId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.commissionTemplateId)
    }
    if (value.commissionTemplateVersion is Optional.Present) {
      writer.name("commissionTemplateVersion")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.commissionTemplateVersion)
    }
  }
}
