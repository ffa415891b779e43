/*
 * Turns the JSON response of the enabled-dates query into a tree of nested objects, and can write
 * that tree back out. Data holds a list of EnabledDate, each EnabledDate holds a list of Month,
 * and each Month holds a list of Availability plus a list of day numbers. Each object adapter
 * hands its nested values to the adapter for the level below it. Every field and every list
 * element may be null, and a field missing from the response also ends up null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.TicketEnabledDatesQuery

public object TicketEnabledDatesQuery_ResponseAdapter {
  public object Availability : Adapter<TicketEnabledDatesQuery.Availability> {
    /**
     * A field's position in this list is the index that selectName returns. Reordering the list
     * without changing the when branches would fill the wrong properties.
     */
    public val RESPONSE_NAMES: List<String> = listOf("day", "availability")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketEnabledDatesQuery.Availability {
      var day: Int? = null
      var availability: Int? = null

      // Reads fields in whatever order they arrive until selectName gives an index outside the
      // branches. The result is then built from whatever was seen so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> availability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketEnabledDatesQuery.Availability(
        day = day,
        availability = availability
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketEnabledDatesQuery.Availability,
    ) {
      writer.name("day")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.day)

      writer.name("availability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availability)
    }
  }

  public object EnabledDate : Adapter<TicketEnabledDatesQuery.EnabledDate> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "months")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketEnabledDatesQuery.EnabledDate {
      var year: Int? = null
      var months: List<TicketEnabledDatesQuery.Month?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain right to left: a nullable list whose elements are nullable Month
          // objects, with obj() opening and closing each object around Month.fromJson. So
          // "months": null gives null, and [null, {...}] gives a two-element list whose first
          // entry is null.
          1 -> months = Month.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return TicketEnabledDatesQuery.EnabledDate(
        year = year,
        months = months
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketEnabledDatesQuery.EnabledDate,
    ) {
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)

      writer.name("months")
      // Writes the same shape back out, and writes an explicit null rather than skipping the key
      // when months is null.
      Month.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.months)
    }
  }

  public object Month : Adapter<TicketEnabledDatesQuery.Month> {
    public val RESPONSE_NAMES: List<String> = listOf("availability", "days", "month")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketEnabledDatesQuery.Month {
      var availability: List<TicketEnabledDatesQuery.Availability?>? = null
      var days: List<Int?>? = null
      var month: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> availability = Availability.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Day numbers are plain nullable ints, so no obj() wrapper is needed; [1, null, 3] reads
          // as a three-element list.
          1 -> days = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketEnabledDatesQuery.Month(
        availability = availability,
        days = days,
        month = month
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketEnabledDatesQuery.Month,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and each key is always written,
      // even when its value is null.
      writer.name("availability")
      Availability.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.availability)

      writer.name("days")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.days)

      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }

  public object Data : Adapter<TicketEnabledDatesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("enabledDates")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketEnabledDatesQuery.Data {
      var enabledDates: List<TicketEnabledDatesQuery.EnabledDate?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the root of the response: the whole tree is built here by handing each element
          // of the enabledDates array to EnabledDate.
          0 -> enabledDates = EnabledDate.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return TicketEnabledDatesQuery.Data(
        enabledDates = enabledDates
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketEnabledDatesQuery.Data,
    ) {
      writer.name("enabledDates")
      EnabledDate.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.enabledDates)
    }
  }
}
