/*
 * Holds one chart record whose user field may arrive as a plain id string, a parsed map or a
 * UserEntity, and the derived properties branch on that runtime type. userId reads all three
 * forms, while username and userAvatar read only map keys or UserEntity fields. userInfo exposes
 * the map form alone, and any other shape yields null.
 */
package com.quaronor.data.entity

// 图表数据实体类
data class ChartsEntity(
    var objectId: String? = null,
    var title: String? = null,
    var achievement: Double? = null, // 成就值
    var user: Any? = null, // 用户信息，可以是字符串ID、Map对象或UserEntity对象
    var createdAt: String? = null,
    var updatedAt: String? = null
) {
    // 便捷方法：获取用户ID
    val userId: String?
        get() = when (user) {
            is String -> user as String
            is Map<*, *> -> (user as Map<*, *>)["objectId"] as? String
            is UserEntity -> (user as UserEntity).objectId
            else -> null
        }
    
    // 便捷方法：获取完整的用户对象（如果user是Map类型）
    val userInfo: Map<String, Any>?
        get() = if (user is Map<*, *>) {
            user as Map<String, Any>
        } else null
    
    // 便捷方法：获取用户名
    val username: String?
        get() = when (user) {
            is Map<*, *> -> (user as Map<*, *>)["username"] as? String
            is UserEntity -> (user as UserEntity).username
            else -> null
        }
    
    // 便捷方法：获取用户头像
    val userAvatar: String?
        get() = when (user) {
            is Map<*, *> -> (user as Map<*, *>)["avatar"] as? String
            is UserEntity -> (user as UserEntity).avatar
            else -> null
        }
}
