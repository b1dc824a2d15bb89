/*
 * Turns a one-argument function into a LiveData Observer that forwards each value.
 */
package com.quaronor.app.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: kotlin.Function1<Any?, kotlin.Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate is equal; hashCode
        // uses the same delegate to stay consistent.
        return (other is Observer<*>) && (other is FunctionAdapter) &&
                (getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
