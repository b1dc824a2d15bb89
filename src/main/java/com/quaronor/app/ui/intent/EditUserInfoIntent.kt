/*
 * Pairs the current user id with a UserEntity as one update request.
 */
package com.quaronor.app.ui.intent

import com.quaronor.data.entity.UserEntity

sealed class EditUserInfoIntent {
    data class updateUserInfo(val currentUserid:String,val userInfo: UserEntity):EditUserInfoIntent()
}
