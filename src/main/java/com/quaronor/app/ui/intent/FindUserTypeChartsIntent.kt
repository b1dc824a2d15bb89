package com.quaronor.app.ui.intent

sealed class FindUserTypeChartsIntent{
    /**
     * Same fields as ChartsUserRankIntent.LoadData, but the two types never compare equal.
     */
    data class loadData(val userId:String,val type:String):FindUserTypeChartsIntent()
}
