/*
 * On invoke, opens the release's downloadUrl with an ACTION_VIEW intent started from the home
 * fragment, letting the system pick a handler.
 */
package com.quaronor.app.ui.fragment

import android.content.Intent
import android.net.Uri
import com.quaronor.data.entity.ReleaseEntity

internal class OpenDownloadAction(private val data: ReleaseEntity, private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadUrl))
        fragment.startActivity(intent)
    }
}
