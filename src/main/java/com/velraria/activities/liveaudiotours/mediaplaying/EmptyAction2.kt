/*
 * A second no-op zero-argument callback, behaving exactly like EmptyAction.
 */
package com.velraria.activities.liveaudiotours.mediaplaying

internal object EmptyAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
