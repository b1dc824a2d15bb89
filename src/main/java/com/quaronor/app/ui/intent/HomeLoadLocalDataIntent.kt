/*
 * The single case carries an Android Context for loading local data.
 */
package com.quaronor.app.ui.intent

import android.content.Context

sealed class HomeLoadLocalDataIntent{
    data class loadLocalData(val context:Context):HomeLoadLocalDataIntent()
}
