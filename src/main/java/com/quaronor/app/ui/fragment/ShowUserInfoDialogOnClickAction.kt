/*
 * Callable wrapper that shows HomeFragment's user info dialog on each invocation.
 */
package com.quaronor.app.ui.fragment

internal class ShowUserInfoDialogOnClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.showUserInfoDialog()
    }
}
