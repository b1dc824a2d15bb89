/*
 * Holds notices in memory with a save timestamp. Saving opens a five-minute window and clearing
 * resets the time to 0. getNoticesIfCacheValid returns an empty list outside that window, while
 * getNoticesFromCache ignores expiry.
 */
package com.quaronor.data.datasource.local.notice

import com.quaronor.data.entity.NoticeEntity
import javax.inject.Inject

/**
 * Notice 本地缓存数据源：用内存缓存保存系统公告。
 */
class NoticeLocalDataSource @Inject constructor() {
    // 缓存最后更新时间
    private var lastCacheTime: Long = 0L

    private var noticesCache: List<NoticeEntity> = mutableListOf()

    // 缓存过期时间（5分钟）
    private val cacheExpireTime = 5 * 60 * 1000L

    //写入缓存并记录时间戳。
    fun saveNoticesToCache(notices: List<NoticeEntity>) {
        noticesCache = notices
        lastCacheTime = System.currentTimeMillis()
    }

    // 清空缓存并重置缓存时间。
    fun clearCache() {
        noticesCache = mutableListOf()
        lastCacheTime = 0L
    }
    
    //检查缓存是否过期。
    fun isCacheExpired(): Boolean {
        // Elapsed time must exceed 300000 ms to count as expired; after clearCache the elapsed
        // value is the whole epoch time, so the cache reads as expired.
        return System.currentTimeMillis() - lastCacheTime > cacheExpireTime
    }

    fun getNoticesIfCacheValid(): List<NoticeEntity> {
        return if (!isCacheExpired()) noticesCache else mutableListOf()
    }

    fun getNoticesFromCache(): List<NoticeEntity> {
        return noticesCache
    }
}
