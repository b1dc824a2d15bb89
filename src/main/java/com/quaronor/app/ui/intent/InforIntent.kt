/*
 * The single case is a parameterless object, so every use shares one instance.
 */
package com.quaronor.app.ui.intent

sealed class InforIntent {
    object LoadData : InforIntent()
}
