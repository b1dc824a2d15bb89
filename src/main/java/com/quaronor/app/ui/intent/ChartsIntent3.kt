package com.quaronor.app.ui.intent

sealed class ChartsIntent3 {
    /**
     * Both fields are Strings; passing them in the wrong order still compiles.
     */
    data class LoadData(val userId: String, val type: String) : ChartsIntent3()
}
