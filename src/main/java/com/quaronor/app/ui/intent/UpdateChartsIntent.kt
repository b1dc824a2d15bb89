/*
 * Both chart cases carry a type and a Double achievement; one is keyed by objectid, the other by
 * userId.
 */
package com.quaronor.app.ui.intent

sealed class UpdateChartsIntent {
    data class updateCharts(
        val type: String,
        val objectid: String,
        val achievement: Double
    ) : UpdateChartsIntent()

    data class addCharts(
        val type: String,
        val achievement: Double,
        val userId: String
    ) : UpdateChartsIntent()
}
