/*
 * Holds login credentials and checks them before use.
 */
package com.quaronor.data.model.request

data class LoginRequest(
    val mobile: String? = null,
    val email: String? = null,
    val password: String
) {
    /**
     * A password alone fails; a nonblank mobile or email must also be present.
     */
    fun isValid(): Boolean = password.isNotBlank() && 
        (mobile?.isNotBlank() == true || email?.isNotBlank() == true)
    
    /**
     * Mobile wins; blank mobile falls back to email, else null.
     */
    fun getLoginIdentifier(): String? = mobile?.takeIf { it.isNotBlank() } 
        ?: email?.takeIf { it.isNotBlank() }
}
