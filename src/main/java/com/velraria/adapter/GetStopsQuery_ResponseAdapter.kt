/*
 * Converts the JSON response of GetStopsQuery to and from Kotlin classes: Data reads the getStops
 * array, GetStop parses each stop, and Setting parses each entry of a stop's settings array. Each
 * fromJson expects its object to be already opened by the obj() wrapper, and it matches keys in
 * any order by their index in RESPONSE_NAMES. Setting differs from the others because it treats id
 * as required, so a stop setting without an id makes the whole parse fail.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.GetStopsQuery

object GetStopsQuery_ResponseAdapter {
    object Data : Adapter<GetStopsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStopsQuery.Data {
            var getStops: List<GetStopsQuery.GetStop?>? = null
            // The loop runs only while the next key is getStops. A missing key leaves getStops
            // null, while an empty array gives an empty list.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Both the list and its elements may be null, and each non-null element is an
                // object parsed by GetStop.
                getStops = GetStop.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return GetStopsQuery.Data(getStops)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStopsQuery.Data) {
            writer.name("getStops")
            GetStop.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.getStops)
        }

        val RESPONSE_NAMES =  listOf("getStops")
    }

    object GetStop : Adapter<GetStopsQuery.GetStop> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStopsQuery.GetStop {
            var id: Int? = null
            var name: String? = null
            var lat: Double? = null
            var long: Double? = null
            var stopNumber: Int? = null
            var locations: List<String>? = null
            var settings: List<GetStopsQuery.Setting?>? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)){
                    0->id=NullableIntAdapter.fromJson(reader,customScalarAdapters)
                    1->name=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    2->lat=NullableDoubleAdapter.fromJson(reader,customScalarAdapters)
                    3->long=NullableDoubleAdapter.fromJson(reader,customScalarAdapters)
                    4->stopNumber=NullableIntAdapter.fromJson(reader,customScalarAdapters)
                    // Only the list itself may be null here: its elements use the non-null
                    // StringAdapter, so a null inside locations is not accepted.
                    5->locations=StringAdapter.list().nullable().fromJson(reader,customScalarAdapters)
                    // Stop settings use GetStopsQuery.Setting, whose id is required.
                    6->settings=Setting.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                    else->break@loop
                }
            }
            return GetStopsQuery.GetStop(id, name, lat, long, stopNumber, locations, settings)
        }

        override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:GetStopsQuery.GetStop){
            writer.name("id")
            NullableIntAdapter.toJson(writer,customScalarAdapters,value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.name)
            writer.name("lat")
            NullableDoubleAdapter.toJson(writer,customScalarAdapters,value.lat)
            writer.name("long")
            NullableDoubleAdapter.toJson(writer,customScalarAdapters,value.long)
            writer.name("stopNumber")
            NullableIntAdapter.toJson(writer,customScalarAdapters,value.stopNumber)
            writer.name("locations")
            StringAdapter.list().nullable().toJson(writer,customScalarAdapters,value.locations)
            writer.name("settings")
            Setting.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.settings)
        }

        /**
         * Indexes 0 to 6 in fromJson follow this order, so a change here requires matching changes
         * to the when branches.
         */
        val RESPONSE_NAMES = listOf("id","name","lat","long","stopNumber","locations","settings")
    }


    object Setting : Adapter<GetStopsQuery.Setting> {
        override fun fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):GetStopsQuery.Setting {
            var id:String?=null
            var value:String?=null
            loop@while(true){
                when(reader.selectName(RESPONSE_NAMES)){
                    // id is read with the non-null StringAdapter, unlike value.
                    0->id=StringAdapter.fromJson(reader,customScalarAdapters)
                    1->value=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    else->break@loop
                }
            }

            // If the id key never appeared, id is still null and the !! throws; for example,
            // {"value":"x"} fails instead of producing a Setting.
            return GetStopsQuery.Setting(id!!, value)
        }
        override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:GetStopsQuery.Setting){
            writer.name("id")
            // Setting.id is written as a non-null string, which matches how it is read.
            StringAdapter.toJson(writer,customScalarAdapters,value.id)
            writer.name("value")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.value)
        }
        val RESPONSE_NAMES = listOf("id", "value")
    }
}
