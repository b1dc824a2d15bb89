/*
 * The load case pairs a type string with a Double achievement value.
 */
package com.quaronor.app.ui.intent

sealed class ChartsIntent4 {
    data class LoadData(val type: String, val achievement: Double) : ChartsIntent4()
}
