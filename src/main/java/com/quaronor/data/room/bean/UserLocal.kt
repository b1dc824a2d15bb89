/*
 * Defines the Room row kept in the users table, keyed by objectId.
 */
package com.quaronor.data.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * objectId defaults to an empty string; score, experience, boluo and sex default to 0, and the
 * other fields default to null.
 */
@Entity(tableName = "users")
data class UserLocal(
    @PrimaryKey var objectId:String = "",
    var username: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var avatar: String? = null,
    var bio: String? = null,
    var score: Int? =0,
    var experience: Int? =0,
    var boluo: Int? =0,
    var isActive: Boolean? = null,
    var admin: Boolean? = null,
    var sex: Int? =0,
    var birthday: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var password: String? = null
)
