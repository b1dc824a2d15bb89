/*
 * Converts between HistoryEntity and Room's HistoryLocal rows around HistoryDao calls: writes map
 * entities with toLocal before the DAO call, and reads map returned rows back with toEntity. Only
 * the injected DAO is held, and every method suspends, so callers need a coroutine.
 */
package com.quaronor.data.datasource.local.history

import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.mapper.history.toEntity
import com.quaronor.data.mapper.history.toLocal
import com.quaronor.data.room.bean.HistoryLocal
import com.quaronor.data.room.dao.HistoryDao

import javax.inject.Inject

class HistoryLocalDataSource @Inject constructor(
    private val historyDao: HistoryDao,
) {
    suspend fun upsert(entity: HistoryEntity) {
        historyDao.insertOrUpdate(entity.toLocal())
    }

    suspend fun upsert(list: List<HistoryEntity>) {
        historyDao.insertOrUpdate(list.map(HistoryEntity::toLocal))
    }

    suspend fun listAll(): List<HistoryEntity> {
        return historyDao.listAll().map(HistoryLocal::toEntity)
    }

    suspend fun listByUser(userId: String): List<HistoryEntity> {
        return historyDao.listByUser(userId).map(HistoryLocal::toEntity)
    }

    suspend fun findById(id: String): HistoryEntity? {
        // A missing row stays null instead of being mapped.
        return historyDao.findById(id)?.toEntity()
    }

    suspend fun delete(id: String) {
        historyDao.deleteById(id)
    }
}
