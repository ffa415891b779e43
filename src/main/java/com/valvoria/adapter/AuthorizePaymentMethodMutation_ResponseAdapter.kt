/*
 * Converts the JSON response of the authorizePaymentMethod mutation to and from Kotlin objects.
 * Data reads the top-level field and passes its nested object to the AuthorizePaymentMethod
 * adapter, which is wrapped in obj() and nullable() so that a JSON null becomes a null field. Each
 * fromJson loops on selectName against its RESPONSE_NAMES list and stores each value by index
 * until no listed key remains. Each toJson writes the same keys in the same order.
 */
package com.valvoria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvoria.AuthorizePaymentMethodMutation

public object AuthorizePaymentMethodMutation_ResponseAdapter {
    /**
     * @see [com.valvoria.AuthorizePaymentMethodMutation.Data]
     */
    public object Data : Adapter<AuthorizePaymentMethodMutation.Data> {
        /**
         * A name's position in this list is the index that selectName returns, so the order must
         * match the when branches in fromJson.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "authorizePaymentMethod",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizePaymentMethodMutation.Data {
          var _authorizePaymentMethod: AuthorizePaymentMethodMutation.AuthorizePaymentMethod? = null
          while (true) {
            // selectName gives the index of the next key found in RESPONSE_NAMES, and the else
            // branch ends the loop when it reports no further match.
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() adapts the nested JSON object, and nullable() lets a JSON null give a null
              // field instead of failing.
              0 -> _authorizePaymentMethod = AuthorizePaymentMethod.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If the key never appeared, the field stays null here.
          return AuthorizePaymentMethodMutation.Data(
            authorizePaymentMethod = _authorizePaymentMethod
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AuthorizePaymentMethodMutation.Data,
        ) {
          writer.name("authorizePaymentMethod")
          AuthorizePaymentMethod.obj().nullable().toJson(writer, customScalarAdapters, value.authorizePaymentMethod)
        }
      }

    /**
     * @see [com.valvoria.AuthorizePaymentMethodMutation.AuthorizePaymentMethod]
     */
    public object AuthorizePaymentMethod : Adapter<AuthorizePaymentMethodMutation.AuthorizePaymentMethod> {
        /**
         * Indices 0 to 3 map to the when branches below, so adding or reordering a name means
         * changing those branches too.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "holdPaymentId",
            "error",
            "message",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizePaymentMethodMutation.AuthorizePaymentMethod {
          // __typename is nullable only while reading and is required when the object is built.
          var __typename: String? = null
          var _holdPaymentId: String? = null
          var _error: Boolean? = null
          var _message: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Only __typename uses the non-nullable StringAdapter, while the other three fields
              // accept JSON null.
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _holdPaymentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The !! throws NullPointerException if the response had no __typename key, but missing
          // optional keys just stay null.
          return AuthorizePaymentMethodMutation.AuthorizePaymentMethod(
            __typename = __typename!!,
            holdPaymentId = _holdPaymentId,
            error = _error,
            message = _message
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AuthorizePaymentMethodMutation.AuthorizePaymentMethod,
        ) {
          // All four keys are always written, with nulls written explicitly, so the output has
          // every field even when a value is null.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("holdPaymentId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.holdPaymentId)

          writer.name("error")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.error)

          writer.name("message")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
      }
}
