/*
 * Adapts a lambda into a LiveData Observer. Equality and hashing use the wrapped function, so two
 * wrappers around the same lambda compare equal.
 */
package com.velraria.dialog.ratingdialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class RatingDialogObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can match.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
