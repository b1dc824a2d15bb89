package com.quaronor.data.mmkv

import com.tencent.mmkv.MMKV
import javax.inject.Inject

class SetInfo @Inject constructor() {

    /**
     * Inside this class, SetInfo.X refers to this nested object. Key strings must not collide with
     * AppConfig or LayoutInfo keys, because all three share the default store.
     */
    object SetInfo {
        //自动获取网络数据
        val AUTOGETNETDATA = "AUTOGETNETDATA"

        //隐藏题号
        val HIDEQUESTIONNUM = "HIDEQUESTIONNUM"

        //隐藏倒计时
        val HIDECOUNTDOWN = "HIDECOUNTDOWN"

        //快捷数字键盘
        val CHANGEKEYBOARD = "CHANGEKEYBOARD"

        //序时输入
        val INPUTORDER = "INPUTORDER"

        //舒尔特方格
        val SCHULT = "SCHULT"

        //按键音效
        val KEY_SOUND_EFFECT = "KEY_SOUND_EFFECT"

        //震动反馈
        val VIBRATE = "VIBRATE"

        //是否开启负数 true开启 false关闭
        val NEGATIVE = "NEGATIVE"

        /**
         * The stored key is "THEME", not "AppTHEME". Renaming the string would orphan saved
         * values.
         */
        val AppTHEME="THEME"
    }

    //存储管理器
    var mmkv: MMKV = MMKV.defaultMMKV()

    fun setNegative(negative: Boolean) {
        mmkv.encode(SetInfo.NEGATIVE, negative)
    }

    fun getNegative(): Boolean {
        // Every getter here defaults to false, so each option stays off until it is set. Negatives
        // are therefore disabled on a fresh install.
        return mmkv.decodeBool(SetInfo.NEGATIVE, false)
    }

    fun setAutoGetNetData(autoGetNetData: Boolean) {
        mmkv.encode(SetInfo.AUTOGETNETDATA, autoGetNetData)
    }

    fun getAutoGetNetData(): Boolean {
        return mmkv.decodeBool(SetInfo.AUTOGETNETDATA, false)
    }

    fun setHideQuestionNum(hideQuestionNum: Boolean) {
        mmkv.encode(SetInfo.HIDEQUESTIONNUM, hideQuestionNum)
    }

    fun getHideQuestionNum(): Boolean {
        return mmkv.decodeBool(SetInfo.HIDEQUESTIONNUM, false)
    }

    fun setHideCountDown(hideCountDown: Boolean) {
        mmkv.encode(SetInfo.HIDECOUNTDOWN, hideCountDown)
    }

    fun getHideCountDown(): Boolean {
        return mmkv.decodeBool(SetInfo.HIDECOUNTDOWN, false)
    }

    fun setChangeKeyboard(changeKeyboard: Boolean) {
        mmkv.encode(SetInfo.CHANGEKEYBOARD, changeKeyboard)
    }

    fun getChangeKeyboard(): Boolean {
        return mmkv.decodeBool(SetInfo.CHANGEKEYBOARD, false)
    }

    fun setInputOrder(inputOrder: Boolean) {
        mmkv.encode(SetInfo.INPUTORDER, inputOrder)
    }

    fun getInputOrder(): Boolean {
        return mmkv.decodeBool(SetInfo.INPUTORDER, false)
    }

    fun setSchult(schult: Boolean) {
        mmkv.encode(SetInfo.SCHULT, schult)
    }

    fun getSchult(): Boolean {
        return mmkv.decodeBool(SetInfo.SCHULT, false)
    }

    fun setKeySoundEffect(keySoundEffect: Boolean) {
        mmkv.encode(SetInfo.KEY_SOUND_EFFECT, keySoundEffect)
    }

    fun getKeySoundEffect(): Boolean {
        return mmkv.decodeBool(SetInfo.KEY_SOUND_EFFECT, false)
    }

    fun setVibrate(vibrate: Boolean) {
        mmkv.encode(SetInfo.VIBRATE, vibrate)
    }

    fun getVibrate(): Boolean {
        return mmkv.decodeBool(SetInfo.VIBRATE, false)
    }

    fun setAppTheme(nightTheme:Boolean){
        // This stores a Boolean under "THEME", so only two theme states can be kept.
        mmkv.encode(SetInfo.AppTHEME,nightTheme)
    }

    fun getAppTheme():Boolean{
        return mmkv.decodeBool(SetInfo.AppTHEME,false)
    }

}
