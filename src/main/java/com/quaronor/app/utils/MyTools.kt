/*
 * Small helpers for login checks and for resolving image URLs into absolute form.
 */
package com.quaronor.app.utils

import com.quaronor.data.config.AppConfig

object MyTools {
    fun isLogin(userId: String?, onSuccess: () -> Unit = {}, onFail: () -> Unit = {}) {
        // Only null counts as logged out, so an empty userId still runs onSuccess.
        if (userId == null) {
            onFail()
        } else {
            onSuccess()
        }
    }

    fun getAbsoluteImageUrl(url: String?): String {
        return if (url == null) {
            "https://q.qlogo.cn/headimg_dl?dst_uin=123456789&spec=640&img_type=jpg"
        } else {
            if (url == "") {
                "https://q.qlogo.cn/headimg_dl?dst_uin=123456789&spec=640&img_type=jpg"
            } else {
                // A relative path gets BASE_URL prepended with no separator added. For example,
                // "/a.png" becomes BASE_URL followed by "/a.png".
                if (url.startsWith("http") || url.startsWith("https")) {
                    url
                } else {
                    // 如果不包含协议，则添加完整的URL
                    "${AppConfig.Server.BASE_URL}$url"
                }
            }
        }
    }
}
