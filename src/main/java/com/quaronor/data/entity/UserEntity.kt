/*
 * Holds one user's profile, account and score fields as mutable, mostly nullable properties.
 */
package com.quaronor.data.entity

/**
 * Every property has a default, so the class can be constructed with no arguments.
 */
data class UserEntity(
    var id: String? = null,
    var objectId: String = "",
    var username: String? = null,
    var mobile: String? = null,
    var avatar: String? = null,
    var bio: String? = null,
    var score: Int? = 0,
    var experience: Int? = 0,
    var boluo: Int? = 0,
    var isActive: Boolean? = null,
    var admin: Boolean? = null,
    var sex: Int? = 0,
    var birthday: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var password: String? = null
)
