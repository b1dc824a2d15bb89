/*
 * The load case carries only a user id string.
 */
package com.quaronor.app.ui.intent

sealed class LoadRankIntent{
    data class loadData(val userId:String):LoadRankIntent()
}
