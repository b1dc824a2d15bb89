/*
 * Returns the activity's ViewModelStore on each call, so the view models it holds are scoped to
 * that activity.
 */
package com.quaronor.app.game.custom.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
