/*
 * Maps the map-locations query result to Kotlin objects and back. Data holds an optional list of
 * MapLocation objects, and each MapLocation holds optional lists of CallToAction and Medium
 * objects. Every adapter reads fields by matching names against its RESPONSE_NAMES, so input order
 * does not matter, and writes them in that list's order. Nested objects pass through obj(), which
 * opens and closes the JSON object around the child adapter, so the child adapters handle only
 * fields. Required fields that are missing make fromJson throw at the !! checks after the loop.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.FetchMapLocationsQuery

/**
 * Converts [com.velraria.FetchMapLocationsQuery.Data] and its nested types to and from their json
 * representation.
 *
 * @see [com.velraria.FetchMapLocationsQuery.Data]
 */
object FetchMapLocationsQuery_ResponseAdapter {
  /**
   * @see [com.velraria.FetchMapLocationsQuery.Data]
   */
  object Data : Adapter<FetchMapLocationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "mapLocations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMapLocationsQuery.Data {
      var _mapLocations: List<FetchMapLocationsQuery.MapLocation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in: the whole list may be JSON null; otherwise each
          // element may be null or an object. For example, [null, {"__typename":"X"}] becomes a
          // two-element list holding null and a MapLocation whose other fields are all null.
          0 -> _mapLocations = MapLocation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // mapLocations stays null when the field is absent, so Data cannot tell an absent list from
      // a JSON null one.
      return FetchMapLocationsQuery.Data(
        mapLocations = _mapLocations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMapLocationsQuery.Data
    ) {
      writer.name("mapLocations")
      // Uses the same chain as fromJson, so a null list is written as null and null elements stay
      // null inside the array.
      MapLocation.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mapLocations)
    }
  }

  /**
   * @see [com.velraria.FetchMapLocationsQuery.MapLocation]
   */
  object MapLocation : Adapter<FetchMapLocationsQuery.MapLocation> {
    /**
     * Positions here are the when-branch indices in fromJson, from __typename at 0 to
     * locationOrder at 13. Reordering or inserting a name therefore means renumbering the
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "mapLocationId",
        "locationName",
        "locationPhoneNumber",
        "locationCategory",
        "locationBeaconId",
        "color",
        "callToAction",
        "latitude",
        "longitude",
        "locationShortDescription",
        "isArchived",
        "media",
        "locationOrder"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMapLocationsQuery.MapLocation {
      // Every local starts as null, so fields missing from the response are left null; only
      // __typename is checked afterwards.
      var __typename: String? = null
      var mapLocationId: String? = null
      var locationName: String? = null
      var locationPhoneNumber: String? = null
      var locationCategory: String? = null
      var locationBeaconId: String? = null
      var color: String? = null
      var callToAction: List<FetchMapLocationsQuery.CallToAction?>? = null
      // latitude and longitude are kept as nullable strings; nothing in this adapter parses or
      // range-checks them.
      var latitude: String? = null
      var longitude: String? = null
      var locationShortDescription: String? = null
      var isArchived: Boolean? = null
      var media: List<FetchMapLocationsQuery.Medium?>? = null
      // locationOrder is held as a string, unlike Medium.sortOrder, which is read as an Int.
      var locationOrder: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses StringAdapter rather than the nullable one, because the constructor
          // below requires it.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mapLocationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> locationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> locationPhoneNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> locationCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> locationBeaconId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // callToAction and media use the same nullable-list-of-nullable-object chain as
          // Data.mapLocations and delegate each element to the CallToAction or Medium adapter.
          7 -> callToAction = CallToAction.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> locationShortDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> isArchived = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> media = Medium.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> locationOrder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! throws NullPointerException when the response never supplied __typename. The
      // exception leaves through the list adapter and Data.fromJson, so one bad location fails the
      // whole parse; every other property may be null.
      return FetchMapLocationsQuery.MapLocation(
        __typename = __typename!!,
        mapLocationId = mapLocationId,
        locationName = locationName,
        locationPhoneNumber = locationPhoneNumber,
        locationCategory = locationCategory,
        locationBeaconId = locationBeaconId,
        color = color,
        callToAction = callToAction,
        latitude = latitude,
        longitude = longitude,
        locationShortDescription = locationShortDescription,
        isArchived = isArchived,
        media = media,
        locationOrder = locationOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMapLocationsQuery.MapLocation
    ) {
      // Writes all fourteen names in RESPONSE_NAMES order; null values are emitted as JSON null,
      // never omitted.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mapLocationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapLocationId)
      writer.name("locationName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationName)
      writer.name("locationPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.locationPhoneNumber)
      writer.name("locationCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationCategory)
      writer.name("locationBeaconId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationBeaconId)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("callToAction")
      CallToAction.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.callToAction)
      writer.name("latitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("locationShortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.locationShortDescription)
      writer.name("isArchived")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.media)
      writer.name("locationOrder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationOrder)
    }
  }

  /**
   * @see [com.velraria.FetchMapLocationsQuery.CallToAction]
   */
  object CallToAction : Adapter<FetchMapLocationsQuery.CallToAction> {
    /**
     * Indices 0 to 2 map to the when branches in fromJson; only __typename is required.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "name",
        "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMapLocationsQuery.CallToAction {
      var __typename: String? = null
      var name: String? = null
      var link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A call-to-action with a name but no link, or with neither, is accepted; only a missing
      // __typename throws here.
      return FetchMapLocationsQuery.CallToAction(
        __typename = __typename!!,
        name = name,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMapLocationsQuery.CallToAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * @see [com.velraria.FetchMapLocationsQuery.Medium]
   */
  object Medium : Adapter<FetchMapLocationsQuery.Medium> {
    /**
     * __typename, type and url are required in fromJson; caption, sortOrder and fileName may be
     * absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "type",
        "url",
        "caption",
        "sortOrder",
        "fileName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMapLocationsQuery.Medium {
      var __typename: String? = null
      var type: String? = null
      var url: String? = null
      var caption: String? = null
      var sortOrder: Int? = null
      var fileName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sortOrder is the only numeric field in these adapters and stays null when absent.
          4 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field never appeared. A medium without type or
      // url therefore fails its MapLocation, and so the whole Data, instead of becoming a null
      // element; nullable() covers only JSON null.
      return FetchMapLocationsQuery.Medium(
        __typename = __typename!!,
        type = type!!,
        url = url!!,
        caption = caption,
        sortOrder = sortOrder,
        fileName = fileName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMapLocationsQuery.Medium
    ) {
      // Writes all six fields; caption, sortOrder and fileName appear as JSON null when unset.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("sortOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    }
  }
}
