package com.quaronor.data.mmkv

import com.tencent.mmkv.MMKV
import javax.inject.Inject

/**
 * All three config classes read and write MMKV.defaultMMKV(), so their keys share one store.
 */
class AppConfig @Inject constructor (){

    object appconfig{
        //".quaronor" 版本记录
        val VERSION="VERSION"
        //是否是第一次启动 true-未启动过  false-已经启动过
        val FIRST="FIRST"
    }

    //存储管理器
    var mmkv: MMKV = MMKV.defaultMMKV()


    //".quaronor" 版本记录
    var version: Int
    set(version) {
        mmkv.encode(appconfig.VERSION, version)
    }

    //".quaronor" 版本记录
    get() {
        return mmkv.decodeInt(appconfig.VERSION,0)
    }

    //是否是第一次启动 true-未启动过  false-已经启动过
    var first: Boolean
    set(first) {
        mmkv.encode(appconfig.FIRST, first)
    }

    //是否是第一次启动 true-未启动过  false-已经启动过
    get() {
        // The default is true, so the first launch is reported until first = false is written.
        return mmkv.decodeBool(appconfig.FIRST,true)
    }

}
