/*
 * Immutable login dialog state; the defaults mean empty inputs, a disabled button, not loading and
 * no error.
 */
package com.quaronor.app.ui.uiState

data class LoginDialogUiState(
    val phoneNumber: String = "",
    val verificationCode: String = "",
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
