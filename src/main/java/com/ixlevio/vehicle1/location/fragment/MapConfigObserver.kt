/*
 * Wraps a (Boolean) -> Unit lambda as a LiveData Observer for the map option flags and forwards
 * each value to it. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MapConfigObserver(private val function: (Boolean) -> Unit) : Observer<Boolean>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Boolean) {
        function.invoke(t)
    }
}
