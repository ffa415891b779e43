/*
 * Turns an index into a content type by applying the function to that list item.
 */
package com.velraria.activities.liveaudiotours

public class LocationContentTypeOf(private val contentType: (Any?) -> Any?, private val items: List<kotlin.Any?>) : (kotlin.Int) -> Any? {
  public override fun invoke(index: kotlin.Int): Any? = contentType.invoke(items[index])
}
