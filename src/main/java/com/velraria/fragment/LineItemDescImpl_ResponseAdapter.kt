/*
 * Converts the LineItemDesc fragment between Apollo JSON and its Kotlin class, in both directions.
 * fromJson matches each incoming field name against RESPONSE_NAMES and uses the returned index to
 * choose which local to fill. toJson writes the same fourteen fields in the same order, each
 * through the matching scalar adapter. Every field goes through a nullable adapter, so a null or
 * absent value becomes null in Kotlin. The passType enum is handled by PassType_ResponseAdapter,
 * wrapped with nullable().
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.velraria.type.PassType
import com.velraria.type.adapter.PassType_ResponseAdapter

object LineItemDescImpl_ResponseAdapter {

    /**
     * A stateless singleton, so the same instance can be shared across any number of parse and
     * write calls.
     */
    object LineItemDesc : Adapter<com.velraria.fragment.LineItemDesc> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.LineItemDesc {
            // Every local starts as null, so a field that never appears in the JSON stays null in
            // the built object instead of causing an error.
            var _desc: String? = null
            var _qty: String? = null
            var _ticketDesc: String? = null
            var _ticketPrice: String? = null
            var _ticketId: Int? = null
            var _total: String? = null
            var _isInsurance: String? = null
            var _isTicket: Boolean? = null
            var _isEnhancement: Boolean? = null
            var _isCelebrationPackageEnh: Boolean? = null
            var _isBeverageEnh: Boolean? = null
            var _isFoodEnh: Boolean? = null
            var _isMerchEnh: Boolean? = null
            var _passType: PassType? = null
            // Reads one name per pass. Any result from selectName other than 0–13 ends the loop,
            // and the object is built from whatever was read up to that point. If a name appears
            // twice, the later value overwrites the earlier one.
            while (true) {
                // The branch numbers are positions in RESPONSE_NAMES. For example, "ticketId" sits
                // at index 4 and so is decoded with the Int adapter. Reordering that list without
                // renumbering these branches would send values into the wrong fields.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _desc = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    1 -> _qty = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    2 -> _ticketDesc = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    3 -> _ticketPrice = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    4 -> _ticketId = NullableIntAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    5 -> _total = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    // isInsurance is decoded with the string adapter, unlike the Boolean is* flags
                    // that follow, to match its String? property type.
                    6 -> _isInsurance = NullableStringAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    7 -> _isTicket = NullableBooleanAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    8 -> _isEnhancement = NullableBooleanAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    9 -> _isCelebrationPackageEnh = NullableBooleanAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    10 -> _isBeverageEnh = NullableBooleanAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    11 -> _isFoodEnh = NullableBooleanAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    12 -> _isMerchEnh = NullableBooleanAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                    // nullable() lets a JSON null yield null without passing it to the enum
                    // adapter.
                    13 -> _passType = PassType_ResponseAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The result is built without checks, so any combination of null fields is accepted as
            // a valid LineItemDesc.
            return com.velraria.fragment.LineItemDesc(
                desc = _desc, qty = _qty, ticketDesc = _ticketDesc, ticketPrice = _ticketPrice,
                ticketId = _ticketId, total = _total, isInsurance = _isInsurance,
                isTicket = _isTicket, isEnhancement = _isEnhancement,
                isCelebrationPackageEnh = _isCelebrationPackageEnh,
                isBeverageEnh = _isBeverageEnh, isFoodEnh = _isFoodEnh, isMerchEnh = _isMerchEnh,
                passType = _passType
            )
        }

        /**
         * Writes only name/value pairs and never opens or closes an object, so the caller must
         * already have begun the enclosing JSON object. Each field is always written, and null
         * values are emitted as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.LineItemDesc) {
            writer.name("desc")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters,
                value.desc
            )
            writer.name("qty")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters,
                value.qty
            )
            writer.name("ticketDesc")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters,
                value.ticketDesc
            )
            writer.name("ticketPrice")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters,
                value.ticketPrice
            )
            // ticketId is the only integer field; every other non-flag value is written as a
            // string.
            writer.name("ticketId")
            NullableIntAdapter.toJson(
                writer, customScalarAdapters,
                value.ticketId
            )
            writer.name("total")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters, value.total
            )
            // isInsurance is written with the string adapter to mirror how fromJson reads it, so a
            // round trip keeps the same JSON type.
            writer.name("isInsurance")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters, value.isInsurance
            )
            writer.name("isTicket")
            NullableBooleanAdapter.toJson(
                writer, customScalarAdapters,
                value.isTicket
            )
            writer.name("isEnhancement")
            NullableBooleanAdapter.toJson(
                writer, customScalarAdapters,
                value.isEnhancement
            )
            writer.name("isCelebrationPackageEnh")
            NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters, value.isCelebrationPackageEnh
            )
            writer.name("isBeverageEnh")
            NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters, value.isBeverageEnh
            )
            writer.name("isFoodEnh")
            NullableBooleanAdapter.toJson(
                writer, customScalarAdapters,
                value.isFoodEnh
            )
            writer.name("isMerchEnh")
            NullableBooleanAdapter.toJson(
                writer, customScalarAdapters,
                value.isMerchEnh
            )
            // The nullable wrapper writes JSON null when passType is null; otherwise the enum
            // adapter writes the value.
            writer.name("passType")
            PassType_ResponseAdapter.nullable()
                .toJson(
                    writer,
                    customScalarAdapters, value.passType
                )
        }

        /**
         * The position of each name is the index that fromJson's when branches depend on. This
         * order also matches the write order in toJson, so adding a field means updating all three
         * places together.
         */
        val RESPONSE_NAMES: List<String> =
            listOf(
                "desc",
                "qty",
                "ticketDesc",
                "ticketPrice",
                "ticketId",
                "total",
                "isInsurance",
                "isTicket",
                "isEnhancement",
                "isCelebrationPackageEnh",
                "isBeverageEnh",
                "isFoodEnh",
                "isMerchEnh",
                "passType"
            )

    }
}
