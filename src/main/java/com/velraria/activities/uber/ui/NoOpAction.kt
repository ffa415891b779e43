/*
 * A lambda that does nothing, for places that require an action.
 */
package com.velraria.activities.uber.ui

val NoOpAction = { }
