/*
 * Keeps the user's profile fields in MMKV, one key per property. Each accessor reads or writes the
 * store directly with no field behind it, so values persist across launches. Unset strings read
 * back as null and unset numbers as 0.
 */
package com.quaronor.app.mmkv

import com.quaronor.data.repository.user.hashPassword
import com.tencent.mmkv.MMKV
import javax.inject.Inject

class UserInfo @Inject constructor(){

    /**
     * The default instance is shared by the whole process, so clearUserInfo also removes any other
     * keys stored in it.
     */
    var mmkv: MMKV = MMKV.defaultMMKV()


    /**
     * Storage key names; renaming one leaves values saved under the old name unreadable.
     */
    object UserInfoTAG{
        val MOBILE="mobile"
        val EMAIL="email"
        val PASSWORD="password"
        val USERID="UserId"
        val USERNAME="username"
        val AVATAR="avator"
        val SIGNATURE="signature"
        val EXPERIENCE="experience"
        val BOLUO="boluo"
        val SCORE="score"
    }


    //设置Mobile
    var mobile: String?
    set(mobile) {
        mmkv.encode(UserInfoTAG.MOBILE,mobile)
    }

    get() {
       return mmkv.decodeString(UserInfoTAG.MOBILE,null)
    }


    //设置Email
    var email: String?
    set(email) {
        mmkv.encode(UserInfoTAG.EMAIL,email)
    }

    get() {
        return mmkv.decodeString(UserInfoTAG.EMAIL,null)
    }


    //设置Password，只存其哈希
    var password: String?
    set(password) {
        // A null password is stored as null without hashing, and the getter returns the stored
        // hash, never the text that was passed in.
        mmkv.encode(UserInfoTAG.PASSWORD,password?.let { hashPassword(it) })
    }

    get() {
        return mmkv.decodeString(UserInfoTAG.PASSWORD,null)
    }

    //设置Id
    var currentUserId: String?
    set(userId) {
        mmkv.encode(UserInfoTAG.USERID,userId)
    }

    get() {
        return mmkv.decodeString(UserInfoTAG.USERID,null)
    }


    //设置username
    var userName: String?
    set(username) {
        mmkv.encode(UserInfoTAG.USERNAME,username)
    }

    get() {
        return mmkv.decodeString(UserInfoTAG.USERNAME,null)
    }


    //设置AVATAR
    var userAvatar: String?
    set(avator) {
        mmkv.encode(UserInfoTAG.AVATAR,avator)
    }

    get() {
        return mmkv.decodeString(UserInfoTAG.AVATAR,null)
    }


    //设置签名
    var userSignature: String?
    set(signature) {
        mmkv.encode(UserInfoTAG.SIGNATURE,signature)
    }

    get() {
        return mmkv.decodeString(UserInfoTAG.SIGNATURE,null)
    }


    //设置波洛
    var boluo: Int
    set(boluo) {
        mmkv.encode(UserInfoTAG.BOLUO,boluo)
    }

    get() {
        return mmkv.decodeInt(UserInfoTAG.BOLUO,0)
    }


    //设置经验
    var experience: Int
    set(experience) {
        mmkv.encode(UserInfoTAG.EXPERIENCE,experience)
    }

    get() {
        return mmkv.decodeInt(UserInfoTAG.EXPERIENCE,0)
    }


    //设置分数
    var score: Int
    set(score) {
        mmkv.encode(UserInfoTAG.SCORE,score)
    }

    get() {
        return mmkv.decodeInt(UserInfoTAG.SCORE,0)
    }

    fun clearUserInfo(){
        // clearAll removes every key in this MMKV instance, not only the profile keys above.
        mmkv.clearAll()
    }
}
