/*
 * Shows the current user's saved quiz templates in a paged list and lets each one be opened or
 * deleted. Two collectors listen to the view model's templateState and deleteState, and load
 * results go to newData. newData ends the refresh layout's animations and then replaces or extends
 * the adapter's list. Pull-to-refresh, load-more and a successful delete all send the same load
 * intent for the current user id, after calling refresh or loadMore on the view model.
 */
package com.quaronor.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaronor.app.databinding.FragmentTemplatesBinding
import com.quaronor.app.ktx.initRefreshLayout
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.adapter.TemplatesAdapter
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.ui.intent.LoadRankIntent
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.ui.viewmodel.TemplatesViewModel
import com.quaronor.app.utils.MyTools
import com.quaronor.data.entity.TemplateEntity
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplatesFragment : Hilt_TemplatesFragment() {
    /**
     * Created through viewModels(), so it is scoped to this fragment and shared by both collectors
     * and every listener below.
     */
    val viewModel: TemplatesViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTemplatesBinding {
        return FragmentTemplatesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("我的自定义模板")
        setBackButton {
            FragmentNavigator.popBack(this)
        }

        // Collected on viewLifecycleOwner's scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.templateState.collect { result ->
                Log.d("RankingContentFragment", "onCreate: $result")
                when (result) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireContext())
                    }

                    is CommonResult.Success -> {
                        ToastHelper.close()
                        Log.d("ZSM", "state: $result")
                        // A page shorter than limit ends paging. With limit 10, a page of 7 gives
                        // isNotMore true, while a page of exactly 10 keeps load-more enabled. The
                        // !! requires data to be non-null.
                        viewModel.isNotMore = (result.data!!.size >= viewModel.limit).not()
                        result.data?.let { newData(it, viewModel.isRefresh, viewModel.isNotMore) }
                    }

                    is CommonResult.Error -> {
                        ToastHelper.close()
                        // An error sends an empty list with no-more set, so in refresh mode the
                        // list is cleared and load-more stops.
                        newData(ArrayList(), viewModel.isRefresh, true)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteState.collect { result ->
                when (result) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireContext())
                    }

                    is CommonResult.Success -> {
                        ToastHelper.close()
                        Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                        // Paging and the no-more flag are reset before the reload, so the list is
                        // fetched again from the first page for the current user.
                        binding.smartRefreshLayout.setNoMoreData(false)
                        viewModel.refresh()
                        viewModel.sendIntent(LoadRankIntent.loadData(viewModel.userInfo.currentUserId!!))
                    }

                    is CommonResult.Error -> {
                        //关闭加载的弹窗
                        ToastHelper.close()
                        Toast.makeText(requireContext(), "删除失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter = TemplatesAdapter({ template ->
            val intent = Intent(template.action)
            intent.putExtra("action", template.action)
            intent.putExtra("title", template.title)//大标题
            intent.putExtra("type", template.type) //题目类型
            intent.putExtra("showCharts", template.showCharts)//显示表格
            intent.putExtra("isCountdown", template.isCountdown)//是否显示倒计时
            // symbols goes as a CharArray and the four bounds as Long, so the receiver must read
            // them with those types. A template with any of these null throws here before
            // startActivity.
            intent.putExtra("symbols", template.symbols!!.toCharArray())//运算符号
            intent.putExtra("numQuestion", template.numQuestion)//生成题目总数
            intent.putExtra("time", template.time)//倒计时 时长
            intent.putExtra("oneUp", template.oneUp!!.toLong())//一位数上限
            intent.putExtra("oneDown", template.oneDown!!.toLong())//一位数下限
            intent.putExtra("twoUp", template.twoUp!!.toLong())//两位数上限
            intent.putExtra("twoDown", template.twoDown!!.toLong())//两位数下限
            intent.putExtra("select", template.select)//是否开启轮询多个运算符计算
            intent.putExtra("difficulty", template.difficulty)//难度系数
            startActivity(intent)
        }, { item ->
            DialogHelper.showNormalDialog(requireActivity(), "是否删除该模板？", "删除后将无法恢复", "确定", "取消", {
                // The delete request reuses LoadRankIntent.loadData, carrying the template's
                // objectId rather than a user id. The cancel callback does nothing.
                viewModel.sendDeleteTemplateIntent(LoadRankIntent.loadData(item.objectId!!))
            }, {})
        })

        // The first load is passed as the callback to MyTools.isLogin with the current user id,
        // and its !! assumes that id is set whenever the callback runs.
        MyTools.isLogin(viewModel.userInfo.currentUserId, {
            viewModel.sendIntent(LoadRankIntent.loadData(viewModel.userInfo.currentUserId!!))
        })

        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.initRefreshLayout(binding.chatHeader)
        binding.smartRefreshLayout.setOnRefreshListener {
            // Clearing the no-more flag lets load-more work again after an earlier short page
            // ended paging.
            binding.smartRefreshLayout.setNoMoreData(false)
            viewModel.refresh()
            MyTools.isLogin(viewModel.userInfo.currentUserId, {
                viewModel.sendIntent(LoadRankIntent.loadData(viewModel.userInfo.currentUserId!!))
            })

        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // loadMore runs before the request, and the Success branch then reads
            // viewModel.isRefresh to choose between appending and replacing.
            viewModel.loadMore()
            MyTools.isLogin(viewModel.userInfo.currentUserId, {
                viewModel.sendIntent(LoadRankIntent.loadData(viewModel.userInfo.currentUserId!!))
            })

        }

    }

    /**
     * Assigned in onViewCreated, and newData needs it to be set first.
     */
    private lateinit var adapter: TemplatesAdapter

    fun newData(list: List<TemplateEntity>, isRef: Boolean, isNotMore: Boolean) {
        // Both animations are finished so neither keeps running, whichever gesture started the
        // load.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        if (isNotMore) {
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        }
        if (isRef) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }

    }

}
