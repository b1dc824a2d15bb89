/*
 * Sits between ChartsEntity and Room, mapping entities to stored rows with toLocal before each
 * ChartsDao write and back with toEntity after each read.
 */
package com.quaronor.data.datasource.local.charts

import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.mapper.charts.toEntity
import com.quaronor.data.mapper.charts.toLocal
import com.quaronor.data.room.dao.ChartsDao
import javax.inject.Inject

/**
 * 本地数据源 - 管理成绩的本地读写
 */
class ChartsLocalDataSource @Inject constructor(
    private val chartsDao: ChartsDao,
) {
    suspend fun upsert(entity: ChartsEntity) {
        val local = entity.toLocal()
        chartsDao.insertOrUpdate(local)
    }

    /**
     * Maps the whole list first, then hands it to the DAO in a single call.
     */
    suspend fun upsert(list: List<ChartsEntity>) {
        val local = list.map { it.toLocal() }
        chartsDao.insertOrUpdate(local)
    }

    /**
     * Loads every stored row and filters by exact title in memory, so cost grows with the whole
     * table.
     */
    suspend fun listByTitle(title: String): List<ChartsEntity> =
        chartsDao.listAll().filter { it.title == title }.map { it.toEntity() }

    /**
     * Null when the DAO finds no matching row.
     */
    suspend fun findBestByUserAndTitle(userId: String, title: String): ChartsEntity? =
        chartsDao.findBestByUserAndTitle(userId, title)?.toEntity()

    suspend fun listAll(): List<ChartsEntity> {
        return chartsDao.listAll().map { it.toEntity() }
    }
}
