/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hash use the wrapped function,
 * so two wrappers around the same function count as one observer.
 */
package com.quaronor.app.game.custom.core

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter
            && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
