package com.quaronor.app.mmkv

import com.tencent.mmkv.MMKV
import javax.inject.Inject

class UserInfo @Inject constructor(){

    /**
     * The shared default instance. clearUserInfo wipes every key in it, not only the ones below.
     */
    var mmkv: MMKV = MMKV.defaultMMKV()


    /**
     * These strings are the stored keys. Renaming one makes values already saved under it
     * unreachable.
     */
    object UserInfoTAG{
        val MOBILE="mobile"
        val EMAIL="email"
        val PASSWORD="password"
        val USERID="UserId"
        val USERNAME="username"
        // Spelled "avator"; changing it loses existing saved avatars.
        val AVATAR="avator"
        val SIGNATURE="signature"
        val EXPERIENCE="experience"
        val BOLUO="boluo"
        val SCORE="score"
    }


    //设置Mobile
    fun setMobile(mobile:String){
        mmkv.encode(UserInfoTAG.MOBILE,mobile)
    }

    fun getMobile(): String? {
       // Null when never set or after clearUserInfo.
       return mmkv.decodeString(UserInfoTAG.MOBILE,null)
    }


    //设置Email
    fun setEmail(email:String){
        mmkv.encode(UserInfoTAG.EMAIL,email)
    }

    fun getEmail(): String? {
        return mmkv.decodeString(UserInfoTAG.EMAIL,null)
    }


    //设置Password
    fun setPassword(password:String){
        mmkv.encode(UserInfoTAG.PASSWORD,password)
    }

    fun getPassword(): String? {
        return mmkv.decodeString(UserInfoTAG.PASSWORD,null)
    }

    //设置Id
    fun setUserId(userId:String){
        mmkv.encode(UserInfoTAG.USERID,userId)
    }

    fun getCurrentUserId(): String? {
        return mmkv.decodeString(UserInfoTAG.USERID,null)
    }


    //设置username
    fun setUserName(username:String){
        mmkv.encode(UserInfoTAG.USERNAME,username)
    }

    fun getUserName(): String? {
        return mmkv.decodeString(UserInfoTAG.USERNAME,null)
    }


    //设置AVATAR
    fun setUserAvatar(avator:String){
        mmkv.encode(UserInfoTAG.AVATAR,avator)
    }

    fun getUserAvatar(): String? {
        return mmkv.decodeString(UserInfoTAG.AVATAR,null)
    }


    //设置签名
    fun setUserSignature(signature:String){
        mmkv.encode(UserInfoTAG.SIGNATURE,signature)
    }

    fun getUserSignature(): String? {
        return mmkv.decodeString(UserInfoTAG.SIGNATURE,null)
    }


    //设置波洛
    fun setBoluo(boluo:Int){
        mmkv.encode(UserInfoTAG.BOLUO,boluo)
    }

    fun getBoluo(): Int {
        // Returns 0 when absent, so "unset" and a stored 0 look the same. The same holds for
        // experience and score.
        return mmkv.decodeInt(UserInfoTAG.BOLUO,0)
    }


    //设置经验
    fun setExperience(experience:Int){
        mmkv.encode(UserInfoTAG.EXPERIENCE,experience)
    }

    fun getExperience(): Int {
        return mmkv.decodeInt(UserInfoTAG.EXPERIENCE,0)
    }


    //设置分数
    fun setScore(score:Int){
        mmkv.encode(UserInfoTAG.SCORE,score)
    }

    fun getScore(): Int {
        return mmkv.decodeInt(UserInfoTAG.SCORE,0)
    }

    fun clearUserInfo(){
        // Removes all keys in the default MMKV instance, including any stored by other code.
        mmkv.clearAll()
    }
}
