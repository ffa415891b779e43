/*
 * Converts the applyDiscount mutation result between JSON and ApplyDiscountMutation model objects,
 * with one nested adapter object per level: Data wraps ApplyDiscount, which holds lists of
 * GiftcardHold and CouponHold, and each CouponHold holds lists of Tax and TaxesInCurrency. Each
 * fromJson matches field names with selectName against its RESPONSE_NAMES list and stores each
 * matched value in a local that starts as null, so a field absent from the JSON stays null in the
 * built model. Each toJson writes the same names in list order and hands nested levels to the
 * sibling adapters, wrapped by obj, list and nullable.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.ApplyDiscountMutation

// @formatter:off
object ApplyDiscountMutation_ResponseAdapter {
  object Data : Adapter<ApplyDiscountMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so if a name is added or
     * reordered, the when branches in fromJson must be renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "applyDiscount"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDiscountMutation.Data {
      var _applyDiscount: ApplyDiscountMutation.ApplyDiscount? = null
      // The loop runs until selectName returns an index that no branch matches. If a key repeats,
      // the later value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj handles the enclosing JSON object, and nullable lets a JSON null give a null
          // applyDiscount without calling ApplyDiscount.fromJson.
          0 -> _applyDiscount = ApplyDiscount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyDiscountMutation.Data(
       applyDiscount = _applyDiscount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyDiscountMutation.Data) {
      // toJson writes only names and values and never opens or closes an object itself, so it
      // relies on the caller already being inside one.
      writer.name("applyDiscount")
      // A null applyDiscount is written as an explicit JSON null.
      ApplyDiscount.obj().nullable().toJson(writer, customScalarAdapters, value.applyDiscount)
    }
  }

  object ApplyDiscount : Adapter<ApplyDiscountMutation.ApplyDiscount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "giftcardHolds",
      "couponHolds"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDiscountMutation.ApplyDiscount {
      var _giftcardHolds: List<ApplyDiscountMutation.GiftcardHold?>? = null
      var _couponHolds: List<ApplyDiscountMutation.CouponHold?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in: the list itself may be null, and so may each
          // element. For example, [null, {...}] gives a two-entry list whose first entry is null.
          0 -> _giftcardHolds = GiftcardHold.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _couponHolds = CouponHold.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyDiscountMutation.ApplyDiscount(
       giftcardHolds = _giftcardHolds,
       couponHolds = _couponHolds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyDiscountMutation.ApplyDiscount) {
      writer.name("giftcardHolds")
      // Writing mirrors reading: a null list becomes JSON null, and null entries inside the array
      // are written as null.
      GiftcardHold.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.giftcardHolds)
      writer.name("couponHolds")
      CouponHold.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.couponHolds)
    }
  }

  object GiftcardHold : Adapter<ApplyDiscountMutation.GiftcardHold> {
    val RESPONSE_NAMES: List<String> = listOf(
      "giftcardNo",
      "giftcardHoldRef",
      "giftcardHoldAmount",
      "giftcardBalanceRemaining"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDiscountMutation.GiftcardHold {
      var _giftcardNo: String? = null
      var _giftcardHoldRef: String? = null
      var _giftcardHoldAmount: Double? = null
      var _giftcardBalanceRemaining: Double? = null
      // For input {"giftcardHoldAmount": 5.0}, selectName returns 2, so only _giftcardHoldAmount
      // becomes 5.0 and the other three fields reach the constructor as null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _giftcardNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _giftcardHoldRef = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _giftcardHoldAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _giftcardBalanceRemaining = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyDiscountMutation.GiftcardHold(
       giftcardNo = _giftcardNo,
       giftcardHoldRef = _giftcardHoldRef,
       giftcardHoldAmount = _giftcardHoldAmount,
       giftcardBalanceRemaining = _giftcardBalanceRemaining
      )
    }

    /**
     * Every field is written, including nulls, so a null giftcardNo appears as an explicit JSON
     * null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyDiscountMutation.GiftcardHold) {
      writer.name("giftcardNo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.giftcardNo)
      writer.name("giftcardHoldRef")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.giftcardHoldRef)
      writer.name("giftcardHoldAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.giftcardHoldAmount)
      writer.name("giftcardBalanceRemaining")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.giftcardBalanceRemaining)
    }
  }

  /**
   * Of the eight fields, indexes 6 and 7 are nested lists parsed by the Tax and TaxesInCurrency
   * adapters; the others are plain nullable strings or doubles.
   */
  object CouponHold : Adapter<ApplyDiscountMutation.CouponHold> {
    val RESPONSE_NAMES: List<String> = listOf(
      "couponCode",
      "couponHold",
      "discount",
      "totalDiscount",
      "discountInCurrency",
      "totalDiscountInCurrency",
      "taxes",
      "taxesInCurrency"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDiscountMutation.CouponHold {
      var _couponCode: String? = null
      var _couponHold: String? = null
      var _discount: Double? = null
      var _totalDiscount: Double? = null
      var _discountInCurrency: Double? = null
      var _totalDiscountInCurrency: Double? = null
      var _taxes: List<ApplyDiscountMutation.Tax?>? = null
      var _taxesInCurrency: List<ApplyDiscountMutation.TaxesInCurrency?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _couponCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _couponHold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _discount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _discountInCurrency = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalDiscountInCurrency = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // taxes and taxesInCurrency use different adapters but share the same JSON element
          // shape, TaxName plus TaxDiscount.
          6 -> _taxes = Tax.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _taxesInCurrency = TaxesInCurrency.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyDiscountMutation.CouponHold(
       couponCode = _couponCode,
       couponHold = _couponHold,
       discount = _discount,
       totalDiscount = _totalDiscount,
       discountInCurrency = _discountInCurrency,
       totalDiscountInCurrency = _totalDiscountInCurrency,
       taxes = _taxes,
       taxesInCurrency = _taxesInCurrency
      )
    }

    /**
     * Output order follows RESPONSE_NAMES. fromJson does not depend on this order, because
     * selectName matches fields by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyDiscountMutation.CouponHold) {
      writer.name("couponCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
      writer.name("couponHold")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponHold)
      writer.name("discount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("totalDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalDiscount)
      writer.name("discountInCurrency")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountInCurrency)
      writer.name("totalDiscountInCurrency")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalDiscountInCurrency)
      writer.name("taxes")
      Tax.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.taxes)
      writer.name("taxesInCurrency")
      TaxesInCurrency.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.taxesInCurrency)
    }
  }

  object Tax : Adapter<ApplyDiscountMutation.Tax> {
    /**
     * These keys start with a capital letter, unlike the camelCase taxName and taxDiscount
     * properties they fill, and matching uses the exact JSON name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "TaxName",
      "TaxDiscount"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDiscountMutation.Tax {
      var _taxName: String? = null
      var _taxDiscount: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _taxName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _taxDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyDiscountMutation.Tax(
       taxName = _taxName,
       taxDiscount = _taxDiscount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyDiscountMutation.Tax) {
      writer.name("TaxName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxName)
      writer.name("TaxDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.taxDiscount)
    }
  }

  /**
   * Parses and writes exactly as Tax does, but produces the TaxesInCurrency model.
   */
  object TaxesInCurrency : Adapter<ApplyDiscountMutation.TaxesInCurrency> {
    val RESPONSE_NAMES: List<String> = listOf(
      "TaxName",
      "TaxDiscount"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDiscountMutation.TaxesInCurrency {
      var _taxName: String? = null
      var _taxDiscount: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _taxName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _taxDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyDiscountMutation.TaxesInCurrency(
       taxName = _taxName,
       taxDiscount = _taxDiscount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyDiscountMutation.TaxesInCurrency) {
      writer.name("TaxName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxName)
      writer.name("TaxDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.taxDiscount)
    }
  }
}
