/*
 * Converts the JSON response of PaymentGatewayInfoQuery to and from model objects. Data reads an
 * optional paymentGatewayInfo object and hands it to the nested adapter, which fills four string
 * fields. fromJson loops on selectName until an unlisted index ends the object. gateway and
 * gatewayMerchantId are then forced non-null, while the two Google Pay fields may stay null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.PaymentGatewayInfoQuery

public object PaymentGatewayInfoQuery_ResponseAdapter {
  /**
   * @see [com.velraria.PaymentGatewayInfoQuery.Data]
   */
  public object Data : Adapter<PaymentGatewayInfoQuery.Data> {
    /**
     * Index 0 maps to the only when branch. Any other selectName result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("paymentGatewayInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayInfoQuery.Data {
      var _paymentGatewayInfo: PaymentGatewayInfoQuery.PaymentGatewayInfo? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The NullableAdapter accepts a JSON null for the whole object, and obj reads its
          // enclosing braces before PaymentGatewayInfo.fromJson runs.
          0 -> _paymentGatewayInfo =
              NullableAdapter(PaymentGatewayInfo.`obj`(false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response with no paymentGatewayInfo key yields Data with a null paymentGatewayInfo
      // rather than an error.
      return PaymentGatewayInfoQuery.Data(
        paymentGatewayInfo = _paymentGatewayInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayInfoQuery.Data,
    ) {
      writer.name("paymentGatewayInfo")
      // Always writes the key, as "paymentGatewayInfo": null when the value is null.
      NullableAdapter(PaymentGatewayInfo.`obj`(false)).toJson(writer, customScalarAdapters,
          value.paymentGatewayInfo)
    }
  }

  /**
   * @see [com.velraria.PaymentGatewayInfoQuery.PaymentGatewayInfo]
   */
  public object PaymentGatewayInfo : Adapter<PaymentGatewayInfoQuery.PaymentGatewayInfo> {
    /**
     * The list order fixes the indices 0 to 3 used by the when branches below, so these two must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("gateway", "gatewayMerchantId",
        "googlePayMerchantName", "googlePayMerchantId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentGatewayInfoQuery.PaymentGatewayInfo {
      var _gateway: String? = null
      var _gatewayMerchantId: String? = null
      var _googlePayMerchantName: String? = null
      var _googlePayMerchantId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _gateway = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _gatewayMerchantId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both Google Pay fields use the nullable adapter, so a JSON null or a missing key
          // leaves them null.
          2 -> _googlePayMerchantName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _googlePayMerchantId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on gateway and gatewayMerchantId throws NullPointerException if the response
      // omitted either key.
      return PaymentGatewayInfoQuery.PaymentGatewayInfo(
        gateway = _gateway!!,
        gatewayMerchantId = _gatewayMerchantId!!,
        googlePayMerchantName = _googlePayMerchantName,
        googlePayMerchantId = _googlePayMerchantId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentGatewayInfoQuery.PaymentGatewayInfo,
    ) {
      // Writes the four keys in RESPONSE_NAMES order, with null Google Pay values written as
      // explicit JSON nulls.
      writer.name("gateway")
      StringAdapter.toJson(writer, customScalarAdapters, value.gateway)
      writer.name("gatewayMerchantId")
      StringAdapter.toJson(writer, customScalarAdapters, value.gatewayMerchantId)
      writer.name("googlePayMerchantName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googlePayMerchantName)
      writer.name("googlePayMerchantId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googlePayMerchantId)
    }
  }
}
