/*
 * Index-to-key lookup: applies key to items[index]; an out-of-range index throws.
 */
package com.velraria.activities.liveaudiotours

class SelectAudioTourLanguageKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
