/*
 * Sealed intent with one argument-free singleton case, LoadData, so a when over it is exhaustive.
 */
package com.quaronor.app.ui.intent

sealed class LoadRankingData {
    object LoadData : LoadRankingData()
}
