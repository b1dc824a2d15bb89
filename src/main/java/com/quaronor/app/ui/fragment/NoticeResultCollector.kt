/*
 * Feeds notice results into HomeFragment: on success the notices join the fragment's dataList and
 * the notice RecyclerView gets its adapter and is started; loading and errors change no view.
 */
package com.quaronor.app.ui.fragment

import android.util.Log
import com.quaronor.data.entity.NoticeEntity
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.FlowCollector

/** 通知结果收集器 */
internal class NoticeResultCollector(private val fragment: HomeFragment) : FlowCollector<CommonResult<List<NoticeEntity>>> {
    override suspend fun emit(value: CommonResult<List<NoticeEntity>>) {
        when (value) {
            is CommonResult.Loading -> {}
            is CommonResult.Success -> {
                Log.d("ZSM", "获取通知成功: ${value.data}")
                // Appends, so a second Success keeps the earlier notices too.
                fragment.dataList.addAll(value.data)
                fragment.binding.noticeRecyclerView.adapter = fragment.adapter
                fragment.binding.noticeRecyclerView.start()
            }
            is CommonResult.Error -> {
                Log.d("ZSM", "获取通知失败 ${value.message}")
            }
        }
    }
}
