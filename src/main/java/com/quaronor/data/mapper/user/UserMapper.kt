/*
 * Copies user records between UserEntity and UserLocal, one extension per direction. Every field
 * is passed under the same name, with no defaults or fallbacks.
 */
package com.quaronor.data.mapper.user

import com.quaronor.data.entity.UserEntity
import com.quaronor.data.room.bean.UserLocal

/**
 * UserEntity ↔ UserLocal 转换器
 */

fun UserEntity.toLocal(): UserLocal {
    // Unlike the other toLocal converters, objectId is copied as is, with no generated "local_"
    // id.
    return UserLocal(
        objectId = this.objectId,
        username = this.username,
        mobile = this.mobile,
        avatar = this.avatar,
        bio = this.bio,
        score = this.score,
        experience = this.experience,
        boluo = this.boluo,
        isActive = this.isActive,
        admin = this.admin,
        sex = this.sex,
        birthday = this.birthday,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        password = this.password
    )
}

/**
 * Each function lists all fifteen fields by name, so a field added to either type has to be added
 * in both functions.
 */
fun UserLocal.toEntity(): UserEntity {
    return UserEntity(
        objectId = this.objectId,
        username = this.username,
        mobile = this.mobile,
        avatar = this.avatar,
        bio = this.bio,
        score = this.score,
        experience = this.experience,
        boluo = this.boluo,
        isActive = this.isActive,
        admin = this.admin,
        sex = this.sex,
        birthday = this.birthday,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        password = this.password
    )
}
