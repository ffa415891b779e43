/*
 * Key function that ignores its argument and always returns null.
 */
package com.velraria.activities.liveaudiotours

public object LocationNoKey : (kotlin.Any?) -> Nothing? {
  public override fun invoke(value: kotlin.Any?): Nothing? {
    return (null)
  }
}
