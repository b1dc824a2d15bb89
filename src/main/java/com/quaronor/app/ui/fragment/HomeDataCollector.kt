/*
 * Writes each successful home result's payload into the view model's homeData; other results leave
 * it untouched.
 */
package com.quaronor.app.ui.fragment

import com.quaronor.data.result.HomeResult
import kotlinx.coroutines.flow.FlowCollector

/** 程序主页数据收集器 */
internal class HomeDataCollector(private val fragment: HomeFragment) : FlowCollector<HomeResult<Any>> {
    override suspend fun emit(value: HomeResult<Any>) {
        if (value is HomeResult.Success) {
            // A Success with null data throws here.
            fragment.viewModel.homeData.value = value.data!!
        } else value is HomeResult.Error
    }
}
