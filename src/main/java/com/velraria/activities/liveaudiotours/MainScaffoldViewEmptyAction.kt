/*
 * Single shared no-op callback; invoking it does nothing.
 */
package com.velraria.activities.liveaudiotours

object MainScaffoldViewEmptyAction : () -> Unit {
    override fun invoke() { }
}
