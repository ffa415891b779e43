/*
 * A reusable no-op callback taking no arguments and returning Unit.
 */
package com.velraria.activities.liveaudiotours.mediaplaying

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
