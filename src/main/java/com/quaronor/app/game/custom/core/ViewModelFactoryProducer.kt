/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, for use wherever a
 * factory producer function is expected.
 */
package com.quaronor.app.game.custom.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
