/*
 * Stores four integer layout values in the default MMKV instance. Each property reads its own key
 * on every get and writes it on every set, with no in-memory copy.
 */
package com.quaronor.data.mmkv

import com.tencent.mmkv.MMKV
import javax.inject.Inject

class LayoutInfo @Inject constructor() {

    object LayoutInfoTAG{
        //题目
        val MARGIN="MARGIN"
        val PADDING="PADDING"
        val HEIGHT="HEIGHT"
        val TEXTSIZE="TEXTSIZE"
    }

    //存储管理器
    var mmkv: MMKV = MMKV.defaultMMKV()


    /**
     * Each getter returns its default until a value is written: margin 0, padding 1, height 64,
     * text size 20.
     */
    var marginValue: Int
    set(value) {
        mmkv.encode(LayoutInfoTAG.MARGIN, value)
    }

    get() {
        return mmkv.decodeInt(LayoutInfoTAG.MARGIN,0)
    }

    var paddingValue: Int
    set(value) {
        mmkv.encode(LayoutInfoTAG.PADDING, value)
    }

    get() {
        return mmkv.decodeInt(LayoutInfoTAG.PADDING,1)
    }

    var heightValue: Int
    set(value) {
        mmkv.encode(LayoutInfoTAG.HEIGHT, value)
    }

    get() {
        return mmkv.decodeInt(LayoutInfoTAG.HEIGHT,64)
    }

    var textSizeValue: Int
    set(value) {
        mmkv.encode(LayoutInfoTAG.TEXTSIZE, value)
    }

    get() {
        return mmkv.decodeInt(LayoutInfoTAG.TEXTSIZE,20)
    }

    /**
     * clearAll empties the whole default MMKV instance, which SetInfo and AppConfig also use.
     * Their stored values are reset as well, not only these four keys.
     */
    fun clearUserInfo() {
        mmkv.clearAll()
    }

}
