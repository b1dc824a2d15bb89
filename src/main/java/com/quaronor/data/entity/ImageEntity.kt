package com.quaronor.data.entity

// 图片上传结果实体类
data class ImageEntity(
    var objectId: String? = null,
    var fileName: String? = null,
    var path: String? = null,
    var url: String? = null, // 图片的访问地址
    var fileSize: Int? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
)
