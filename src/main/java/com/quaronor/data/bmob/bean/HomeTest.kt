package com.quaronor.data.bmob.bean

/**
 * 题目设置表
 */
data class HomeTest(

    var action: String? = null,

    var title: String? = null,

    var content: String? = null,

    var difficulty: Float? = null,

    var type: String? = null,

    var showCharts: Boolean = false,

    var isCustom: Boolean = false,

    var isCountdown: Boolean = false,

    var symbols: String? = null,

    var numQuestion: Int = 0,

    var time: Int = 0,

    var oneUp: Int = 0,

    var oneDown: Int = 0,

    var twoUp: Int = 0,

    var twoDown: Int = 0,

    var select: Int = 0
)
