package com.quaronor.data.datasource.local.user

import com.quaronor.data.entity.UserEntity
import com.quaronor.data.mapper.user.toEntity
import com.quaronor.data.mapper.user.toLocal
import com.quaronor.data.room.dao.UserDao
import javax.inject.Inject

/**
 * 用户本地数据源，负责用户表的增量更新与索引查询。
 */
class UserLocalDataSource @Inject constructor(
    private val userDao: UserDao
) {
    //插入或更新单个用户
    suspend fun upsert(user: UserEntity) { 
        // 调用扩展函数进行自动转换
        userDao.insertOrUpdate(user.toLocal())
    }

    //插入或更新多个用户
    suspend fun upsert(list: List<UserEntity>) { 
        // 调用扩展函数进行自动转换
        userDao.insertOrUpdate(list.map { it.toLocal() })
    }

    //根据 ID 查询用户
    suspend fun findById(id: String): UserEntity? { 
        // 调用扩展函数，把查询出来的数据转回实体
        return userDao.findById(id)?.toEntity() 
    }

    //根据手机号查询用户
    suspend fun findByMobile(mobile: String): UserEntity? { 
        // 调用扩展函数
        return userDao.findByMobile(mobile)?.toEntity() 
    }
}
