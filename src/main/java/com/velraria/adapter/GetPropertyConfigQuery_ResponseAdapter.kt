/*
 * Converts the JSON response of GetPropertyConfigQuery to and from its Kotlin classes, with one
 * Adapter object per response type. Data reads the single propertyConfig key and hands that object
 * to PropertyConfig. PropertyConfig in turn hands each element of its settings, currencies and
 * features arrays to Setting, Currency and Feature. None of the fromJson or toJson methods opens
 * or closes a JSON object itself; the obj() wrapper at each call site does that, so these adapters
 * must be reached through obj() or from a caller that has already opened the object. Every field
 * is nullable, so a missing key leaves that field null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.GetPropertyConfigQuery

object GetPropertyConfigQuery_ResponseAdapter {

    /**
     * Maps one currency entry; all five fields are optional, so an empty JSON object yields a
     * Currency with every field null.
     */
    object Currency : Adapter<GetPropertyConfigQuery.Currency> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyConfigQuery.Currency {
            var id: String? = null
            var isDefault: Boolean? = null
            var label: String? = null
            var currencyId: Int? = null
            var stripeCurrency: String? = null

            // selectName returns the index of the next key within RESPONSE_NAMES, so keys may
            // arrive in any order, and any other result ends the loop. If a key repeats, the later
            // value overwrites the earlier one; for example, two "label" keys keep the second.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> currencyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> stripeCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetPropertyConfigQuery.Currency(id, isDefault, label, currencyId, stripeCurrency)
        }

        /**
         * Writes every field, null ones included, in the fixed order of RESPONSE_NAMES; the
         * surrounding braces come from the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyConfigQuery.Currency) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isDefault")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("currencyId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.currencyId)
            writer.name("stripeCurrency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.stripeCurrency)
        }

        /**
         * The case numbers in fromJson are positions in this list, so reordering or inserting a
         * name here requires renumbering the when branches.
         */
        val RESPONSE_NAMES = listOf("id", "isDefault", "label", "currencyId", "stripeCurrency")
    }

    object Data : Adapter<GetPropertyConfigQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyConfigQuery.Data {
            var propertyConfig: GetPropertyConfigQuery.PropertyConfig? = null

            // With one expected key, the loop continues only while selectName reports index 0; if
            // propertyConfig is absent the loop exits at once and Data holds null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // nullable() accepts a JSON null for the whole object, and obj() opens and closes
                // the braces around PropertyConfig.fromJson.
                propertyConfig = PropertyConfig.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return GetPropertyConfigQuery.Data(propertyConfig)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyConfigQuery.Data) {
            writer.name("propertyConfig")
            PropertyConfig.obj().nullable().toJson(writer, customScalarAdapters, value.propertyConfig)
        }

        val RESPONSE_NAMES = listOf("propertyConfig")
    }

    /**
     * Follows the same key-by-key pattern as Currency, with only id and value, both nullable
     * strings.
     */
    object Feature : Adapter<GetPropertyConfigQuery.Feature> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyConfigQuery.Feature {
            var id: String? = null
            var value: String? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)){
                    0->id=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    1->value=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    else->break@loop
                }
            }
            return GetPropertyConfigQuery.Feature(id, value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyConfigQuery.Feature) {
            writer.name("id")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.id)
            writer.name("value")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.value)
        }

        val RESPONSE_NAMES = listOf("id", "value")
    }

    object PropertyConfig : Adapter<GetPropertyConfigQuery.PropertyConfig> {
        override fun fromJson(reader: JsonReader,customScalarAdapters:CustomScalarAdapters):GetPropertyConfigQuery.PropertyConfig {
            var id:String?=null
            var name:String?=null
            var propertyId:String?=null
            var settings:List<GetPropertyConfigQuery.Setting?>?=null
            var currencies:List<GetPropertyConfigQuery.Currency?>?=null
            var features:List<GetPropertyConfigQuery.Feature?>?=null

            loop@ while(true){
                when(reader.selectName(RESPONSE_NAMES)){
                    0->id=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    1->name=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    2->propertyId=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    // The chain reads as follows: the settings array may be null, each element may
                    // be null, and each non-null element is an object parsed by Setting. So [null,
                    // {...}] gives a two-element list whose first item is null.
                    3->settings=Setting.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                    4->currencies=Currency.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                    5->features=Feature.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                    else->break@loop
                }
            }
            return GetPropertyConfigQuery.PropertyConfig(id,name,propertyId,settings,currencies,features)
        }
        /**
         * Writes the three scalars, then the three lists, through the same adapter chains used for
         * reading.
         */
        override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:GetPropertyConfigQuery.PropertyConfig) {
            writer.name("id")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.name)
            writer.name("propertyId")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.propertyId)
            writer.name("settings")
            Setting.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.settings)
            writer.name("currencies")
            Currency.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.currencies)
            writer.name("features")
            Feature.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.features)
        }

        /**
         * Indexes 3 to 5 here correspond to the settings, currencies and features branches in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "propertyId", "settings","currencies","features")
    }

    /**
     * Has the same shape as Feature but produces GetPropertyConfigQuery.Setting.
     */
    object Setting : Adapter<GetPropertyConfigQuery.Setting> {
        override fun fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):GetPropertyConfigQuery.Setting {
            var id:String?=null
            var value:String?=null
            loop@ while(true){
                when(reader.selectName(RESPONSE_NAMES)){
                    0->id=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    1->value=NullableStringAdapter.fromJson(reader,customScalarAdapters)
                    else->break@loop
                }
            }
            return GetPropertyConfigQuery.Setting(id,value)
        }
        override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:GetPropertyConfigQuery.Setting) {
            writer.name("id")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.id)
            writer.name("value")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.value)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "value")
    }
}
