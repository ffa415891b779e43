/*
 * Key function that ignores its item and always returns null.
 */
package com.velraria.activities.liveaudiotours

object SelectAudioTourLanguageNoItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
