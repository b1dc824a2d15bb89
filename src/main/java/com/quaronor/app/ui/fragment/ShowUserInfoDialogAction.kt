/*
 * When invoked, asks the home fragment to show its user info dialog.
 */
package com.quaronor.app.ui.fragment

/** 用户信息 */
internal class ShowUserInfoDialogAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.showUserInfoDialog()
    }
}
