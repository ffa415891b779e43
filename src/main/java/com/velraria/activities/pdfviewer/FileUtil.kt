package com.velraria.activities.pdfviewer

import java.io.InputStream
import java.io.OutputStream

object FileUtil {
    /**
     * Copies all of input to output, then closes both, so the written file is complete once this
     * returns.
     */
    fun copy(input: InputStream, output: OutputStream) {
        input.use { source ->
            output.use { target ->
                source.copyTo(target)
            }
        }
    }
}
