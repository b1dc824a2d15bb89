/*
 * Persists on/off preferences as booleans in the default MMKV instance. The nested SetInfo object
 * holds the key strings. Each property of the outer class reads its key on every get and writes it
 * on every set, so values survive restarts and any other instance sees them at once. Every flag
 * reads as false until it has been written.
 */
package com.quaronor.data.mmkv

import com.tencent.mmkv.MMKV
import javax.inject.Inject

class SetInfo @Inject constructor() {

    /**
     * Stored values are found by these exact strings. Renaming one makes existing data read back
     * as its default.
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

        val AppTHEME="THEME"
    }

    //存储管理器
    var mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * LayoutInfo.clearUserInfo clears this same default instance, so calling it turns every flag
     * here back to false.
     */
    var negative: Boolean
    set(negative) {
        mmkv.encode(SetInfo.NEGATIVE, negative)
    }

    get() {
        return mmkv.decodeBool(SetInfo.NEGATIVE, false)
    }

    var autoGetNetData: Boolean
    set(autoGetNetData) {
        mmkv.encode(SetInfo.AUTOGETNETDATA, autoGetNetData)
    }

    get() {
        return mmkv.decodeBool(SetInfo.AUTOGETNETDATA, false)
    }

    var hideQuestionNum: Boolean
    set(hideQuestionNum) {
        mmkv.encode(SetInfo.HIDEQUESTIONNUM, hideQuestionNum)
    }

    get() {
        return mmkv.decodeBool(SetInfo.HIDEQUESTIONNUM, false)
    }

    var hideCountDown: Boolean
    set(hideCountDown) {
        mmkv.encode(SetInfo.HIDECOUNTDOWN, hideCountDown)
    }

    get() {
        return mmkv.decodeBool(SetInfo.HIDECOUNTDOWN, false)
    }

    var changeKeyboard: Boolean
    set(changeKeyboard) {
        mmkv.encode(SetInfo.CHANGEKEYBOARD, changeKeyboard)
    }

    get() {
        return mmkv.decodeBool(SetInfo.CHANGEKEYBOARD, false)
    }

    var inputOrder: Boolean
    set(inputOrder) {
        mmkv.encode(SetInfo.INPUTORDER, inputOrder)
    }

    get() {
        return mmkv.decodeBool(SetInfo.INPUTORDER, false)
    }

    var schult: Boolean
    set(schult) {
        mmkv.encode(SetInfo.SCHULT, schult)
    }

    get() {
        return mmkv.decodeBool(SetInfo.SCHULT, false)
    }

    var keySoundEffect: Boolean
    set(keySoundEffect) {
        mmkv.encode(SetInfo.KEY_SOUND_EFFECT, keySoundEffect)
    }

    get() {
        return mmkv.decodeBool(SetInfo.KEY_SOUND_EFFECT, false)
    }

    var vibrate: Boolean
    set(vibrate) {
        mmkv.encode(SetInfo.VIBRATE, vibrate)
    }

    get() {
        return mmkv.decodeBool(SetInfo.VIBRATE, false)
    }

    var appTheme: Boolean
    set(nightTheme) {
        mmkv.encode(SetInfo.AppTHEME,nightTheme)
    }

    get() {
        // Defaults to false like the other flags. AppTHEME is the only constant whose key string,
        // "THEME", differs from its own name.
        return mmkv.decodeBool(SetInfo.AppTHEME,false)
    }

}
