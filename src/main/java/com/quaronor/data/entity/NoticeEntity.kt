package com.quaronor.data.entity

// 公告实体类
data class NoticeEntity(
    var objectId: String? = null,
    var title: String? = null,
    var content: String? = null, // action 为 "web" 时是要打开的网页地址
    var show: Boolean? = null, // 是否显示
    var action: String? = null, // "web" / "post" / "user"
    var createdAt: String? = null,
    var updatedAt: String? = null
)
