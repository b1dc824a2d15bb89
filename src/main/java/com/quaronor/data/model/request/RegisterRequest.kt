/*
 * Holds a required password and an optional mobile that defaults to null.
 */
package com.quaronor.data.model.request

data class RegisterRequest(
    val mobile: String? = null,
    val password: String
)
