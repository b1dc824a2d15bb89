/*
 * Sealed intent with a single argument-free singleton case named loadData.
 */
package com.quaronor.app.ui.intent

sealed class UserIntent {
    object loadData : UserIntent()
}
