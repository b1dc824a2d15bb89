/*
 * Shows history stats on the home screen: success sets the score text and a rank line; an error
 * sets only the rank text, leaving the score.
 */
package com.quaronor.app.ui.fragment

import android.util.Log
import com.quaronor.data.entity.HistoryStats
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 历史记录统计结果收集器
 */
internal class StatsResultCollector(private val fragment: HomeFragment) : FlowCollector<CommonResult<HistoryStats>> {
    override suspend fun emit(value: CommonResult<HistoryStats>) {
        Log.d("HomeFragment", "newData: $value")
        if (value is CommonResult.Success) {
            val stats = value.data
            // 处理total字段可能为null的情况
            val total = stats.stats?.total
            // Missing stats or total fall back to 0 score and 0 count with no rank.
            val totalScore = total?.totalScore ?: 0
            val totalCount = total?.count ?: 0
            val rank = total?.rank
            
            fragment.binding.score.text = "$totalScore" + "分"
            
            // E.g. count 5, rank 3 shows 总榜第3名; count 5 without rank shows 总记录5条; count 0 shows
            // 暂无游戏记录 even if a rank exists.
            if (totalCount > 0) {
                if (rank != null) {
                    fragment.binding.rankTV.text = "总榜第${rank}名"
                } else {
                    fragment.binding.rankTV.text = "总记录${totalCount}条"
                }
            } else {
                fragment.binding.rankTV.text = "暂无游戏记录"
            }
        } else if (value is CommonResult.Error) {
            // 即使出错也显示默认值
            fragment.binding.rankTV.text = "暂无数据"
        }
    }
}
