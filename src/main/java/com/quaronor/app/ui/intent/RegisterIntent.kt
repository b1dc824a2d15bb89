/*
 * Two sealed cases each carry mobile and password; as plain classes they compare by identity.
 */
package com.quaronor.app.ui.intent

sealed class RegisterIntent {
    class register(
        val mobile: String,
        val password: String
    ) : RegisterIntent()

    class forgetPassword(
        val mobile: String,
        val password: String
    ) : RegisterIntent()
}
