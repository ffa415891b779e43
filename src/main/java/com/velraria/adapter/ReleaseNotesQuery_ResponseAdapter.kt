/*
 * Maps the JSON of a ReleaseNotesQuery response to its model objects and back through two
 * stateless adapters. Data.fromJson reads the list under the key ReleaseNote and hands each
 * element to ReleaseNote.fromJson. That adapter collects seven optional fields by name and then
 * builds the model. toJson on each adapter writes the same keys in the same order.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.ReleaseNotesQuery

public object ReleaseNotesQuery_ResponseAdapter {
  public object Data : Adapter<ReleaseNotesQuery.Data> {
    /**
     * selectName compares against this exact string, capital R included, while toJson below writes
     * its own literal, so the two must be changed together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ReleaseNote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseNotesQuery.Data {
      var releaseNote: List<ReleaseNotesQuery.ReleaseNote?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A nullable list of nullable notes: a missing key or JSON null gives null, and
          // [{"id":"x"}, null] gives a two-element list whose second entry is null.
          0 -> releaseNote = ReleaseNote.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReleaseNotesQuery.Data(
        releaseNote = releaseNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReleaseNotesQuery.Data) {
      writer.name("ReleaseNote")
      ReleaseNote.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.releaseNote)
    }
  }

  public object ReleaseNote : Adapter<ReleaseNotesQuery.ReleaseNote> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "propertyId", "title", "body", "author",
        "videoEmbedCode", "isPrivate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseNotesQuery.ReleaseNote {
      var id: String? = null
      var propertyId: String? = null
      var title: String? = null
      var body: String? = null
      var author: String? = null
      var videoEmbedCode: String? = null
      var isPrivate: Boolean? = null

      // With every field optional, absent keys simply stay null and no required-field check
      // follows. Each branch index must match the name's position in RESPONSE_NAMES, so inserting
      // a name before isPrivate would shift its index from 6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> videoEmbedCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isPrivate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReleaseNotesQuery.ReleaseNote(
        id = id,
        propertyId = propertyId,
        title = title,
        body = body,
        author = author,
        videoEmbedCode = videoEmbedCode,
        isPrivate = isPrivate
      )
    }

    /**
     * Null values are still written under their keys, so every output object carries all seven
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReleaseNotesQuery.ReleaseNote) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("videoEmbedCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoEmbedCode)
      writer.name("isPrivate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)
    }
  }
}
