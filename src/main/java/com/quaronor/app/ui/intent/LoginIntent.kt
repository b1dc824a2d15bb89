/*
 * Sealed intent whose only case carries a mobile number and password.
 */
package com.quaronor.app.ui.intent

sealed class LoginIntent {
    data class Login(
        val mobile: String,
        val password: String
    ) : LoginIntent()
}
