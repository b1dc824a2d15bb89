/*
 * Sealed intent whose only case, loadData, carries an environment string.
 */
package com.quaronor.app.ui.intent

sealed class checkUpdateIntent {
    data class loadData(
        val environment: String
    ) : checkUpdateIntent()
}
