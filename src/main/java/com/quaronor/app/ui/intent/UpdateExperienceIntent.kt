/*
 * Sealed intent whose only case pairs a user id string with a UserEntity.
 */
package com.quaronor.app.ui.intent

import com.quaronor.data.entity.UserEntity

sealed class UpdateExperienceIntent {
    data class updateExperience(
        val currentUserid: String,
        val userInfo: UserEntity
    ) : UpdateExperienceIntent()
}
