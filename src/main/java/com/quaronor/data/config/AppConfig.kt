package com.quaronor.data.config

/**
 * 应用配置常量
 */
object AppConfig {

    /** 服务器配置 */
    object Server {
        /**
         * The trailing slash lets relative endpoint paths resolve under api/v1. The system
         * property server.url (e.g. http://127.0.0.1:8000/api/v1/) overrides it.
         */
        val BASE_URL: String get() = System.getProperty("server.url") ?: "https://www.backend.example/api/v1/"
    }

    /** 网络相关 */
    object Network {
        const val WRITE_TIMEOUT = 30L
        const val READ_TIMEOUT = 30L
        const val CONNECT_TIMEOUT = 30L
        const val enableLogging = true
    }
}
