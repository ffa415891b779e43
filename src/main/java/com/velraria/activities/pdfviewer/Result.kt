/*
 * Represents an operation's outcome: success carrying data, an error carrying its exception, or
 * still in progress.
 */
package com.velraria.activities.pdfviewer

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object InProgress : Result<Nothing>()
}
