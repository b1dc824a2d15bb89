/*
 * Works like the history data source but for images: writes map ImageEntity to ImageLocal before
 * calling ImageDao, and reads map rows back to entities; all methods suspend.
 */
package com.quaronor.data.datasource.local.images

import com.quaronor.data.entity.ImageEntity
import com.quaronor.data.mapper.images.toEntity
import com.quaronor.data.mapper.images.toLocal
import com.quaronor.data.room.bean.ImageLocal
import com.quaronor.data.room.dao.ImageDao

import javax.inject.Inject

class ImageLocalDataSource @Inject constructor(
    private val imageDao: ImageDao,
) {
    suspend fun upsert(image: ImageEntity) {
        imageDao.insertOrUpdate(image.toLocal())
    }

    suspend fun upsert(list: List<ImageEntity>) {
        imageDao.insertOrUpdate(list.map(ImageEntity::toLocal))
    }

    suspend fun listAll(): List<ImageEntity> {
        return imageDao.listAll().map(ImageLocal::toEntity)
    }

    /**
     * The query goes to the DAO unchanged, so the DAO decides how it matches.
     */
    suspend fun search(q: String): List<ImageEntity> {
        return imageDao.search(q).map(ImageLocal::toEntity)
    }
}
