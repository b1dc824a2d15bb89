/*
 * The single case is a parameterless object, so every reference points to the same instance.
 */
package com.quaronor.app.ui.intent

sealed class LoadNoticeIntent{
    object loadData:LoadNoticeIntent()
}
