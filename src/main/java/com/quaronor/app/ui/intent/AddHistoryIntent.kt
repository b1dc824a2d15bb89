/*
 * Bundles a history entry's title, score and user id into one request value.
 */
package com.quaronor.app.ui.intent

sealed class AddHistoryIntent {
    data class addHistory(val title: String, val score: Int, val userId: String) : AddHistoryIntent()
}
