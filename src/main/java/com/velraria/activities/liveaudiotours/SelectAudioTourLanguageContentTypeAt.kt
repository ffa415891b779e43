/*
 * Index-to-content-type lookup: applies contentType to items[index]; an out-of-range index throws.
 */
package com.velraria.activities.liveaudiotours

class SelectAudioTourLanguageContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(
        items[index],
    )
}
