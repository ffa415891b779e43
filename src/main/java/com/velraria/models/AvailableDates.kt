/*
 * Nested nullable data holders: for each year, its months with day numbers and per-day
 * availability values.
 */
package com.velraria.models

data class AvailableDates(val enabledDates: List<EnabledDate>?) {
    data class EnabledDate(val months: List<Month>?, val year: Int?) {
        data class Month(val availability: List<Availability>?, val days: List<Int>?, val month: Int?) {
            data class Availability(val availability: Int?, val day: Int?)
        }
    }
}
