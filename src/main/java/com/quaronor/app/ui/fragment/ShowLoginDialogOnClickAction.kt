/*
 * Callable that shows HomeFragment's login dialog, passing the fragment's loginViewModel.
 */
package com.quaronor.app.ui.fragment

internal class ShowLoginDialogOnClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoginDialog(fragment.loginViewModel)
    }
}
