/*
 * When invoked, opens the home fragment's login dialog with its loginViewModel.
 */
package com.quaronor.app.ui.fragment

/** 登录注册 */
internal class ShowLoginDialogAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoginDialog(fragment.loginViewModel)
    }
}
