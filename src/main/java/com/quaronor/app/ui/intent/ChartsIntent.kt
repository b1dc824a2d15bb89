/*
 * The single load case has a title that stays null when the caller leaves it out.
 */
package com.quaronor.app.ui.intent

sealed class ChartsIntent {
    data class LoadData(val title: String? = null) : ChartsIntent()

}
