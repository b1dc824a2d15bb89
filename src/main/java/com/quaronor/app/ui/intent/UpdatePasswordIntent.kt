/*
 * Sealed intent whose only case carries the old and new password.
 */
package com.quaronor.app.ui.intent

sealed class UpdatePasswordIntent {
    data class updatePassword(
        val oldPassword: String,
        val newPassword: String
    ) : UpdatePasswordIntent()
}
