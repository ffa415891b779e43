/*
 * Turns an index into a key by applying the function to that item.
 */
package com.velraria.activities.liveaudiotours

public class LocationKeyOf(private val key: (Any?) -> Any?, private val items: List<kotlin.Any?>) : (kotlin.Int) -> Any? {
  public override fun invoke(index: kotlin.Int): Any? = key.invoke(items[index])
}
