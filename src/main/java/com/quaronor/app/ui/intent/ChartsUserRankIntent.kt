/*
 * The load case names both a user id and a type string.
 */
package com.quaronor.app.ui.intent

sealed class ChartsUserRankIntent {
    data class LoadData(val userId: String, val type: String) : ChartsUserRankIntent()
}
