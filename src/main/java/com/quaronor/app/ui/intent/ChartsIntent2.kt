/*
 * The single load case is keyed by a non-null type string.
 */
package com.quaronor.app.ui.intent

sealed class ChartsIntent2 {
    data class LoadData(val type: String) : ChartsIntent2()
}
