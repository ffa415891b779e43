/*
 * Converts the GetCustomerProfile response between JSON and GetCustomerProfileQuery objects using
 * two nested adapters. Data handles the top-level object and passes the getCustomerProfile field
 * to GetCustomerProfile. That adapter is wrapped in obj(), so the inner object is opened and
 * closed around it, and in nullable(), so a JSON null becomes a null profile. GetCustomerProfile
 * reads id, email and phone as nullable strings, so a field that is missing or null just leaves
 * its property null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.GetCustomerProfileQuery

// Response adapters for GetCustomerProfileQuery
public object GetCustomerProfileQuery_ResponseAdapter {
    // Data
    public object Data : Adapter<GetCustomerProfileQuery.Data> {
        /**
         * The position of each name in this list is the index that selectName returns, so the list
         * must stay in step with the when branches below.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "getCustomerProfile"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerProfileQuery.Data {
            var _getCustomerProfile: GetCustomerProfileQuery.GetCustomerProfile? = null
            while(true) {
                // selectName matches the next field name against RESPONSE_NAMES and returns its
                // index. Any other result ends the loop, and the object is built from the fields
                // read so far.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _getCustomerProfile = GetCustomerProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If getCustomerProfile never appeared, the profile is null here rather than causing
            // an error.
            return GetCustomerProfileQuery.Data(
                getCustomerProfile = _getCustomerProfile
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerProfileQuery.Data,
        ) {
            writer.name("getCustomerProfile")
            GetCustomerProfile.obj().nullable().toJson(writer, customScalarAdapters, value.getCustomerProfile)
        }
    }

    // GetCustomerProfile
    public object GetCustomerProfile : Adapter<GetCustomerProfileQuery.GetCustomerProfile> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "email",
            "phone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerProfileQuery.GetCustomerProfile {
            var _id: String? = null
            var _email: String? = null
            var _phone: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Indexes 0, 1 and 2 follow the order of RESPONSE_NAMES. For example, JSON
                    // {"phone":"5","id":"x"} sets _phone and then _id, and leaves _email null.
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCustomerProfileQuery.GetCustomerProfile(
                id = _id,
                email = _email,
                phone = _phone
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerProfileQuery.GetCustomerProfile,
        ) {
            // Keys are written in a fixed order, and each is written with null when its property
            // is null, so toJson never leaves out a field.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
        }
    }
}
