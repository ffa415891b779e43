/*
 * Pairs a file's location string with whether it should be rendered as a PDF.
 */
package com.velraria.activities.pdfviewer

data class FileToRender(
    val filePath: String,
    val isItPdf: Boolean
)
