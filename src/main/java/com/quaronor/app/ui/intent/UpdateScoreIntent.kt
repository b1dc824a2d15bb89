/*
 * Sealed intent whose only case carries an integer score.
 */
package com.quaronor.app.ui.intent

sealed class UpdateScoreIntent {
    data class updateScore(
        val score: Int
    ) : UpdateScoreIntent()
}
