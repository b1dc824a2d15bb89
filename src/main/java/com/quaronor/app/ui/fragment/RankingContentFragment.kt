/*
 * Shows one page of a leaderboard in a list with pull-to-refresh and paged load-more. The page
 * index from the arguments goes to the view model. Each swipe listener updates the view model's
 * paging state and then sends a LoadData intent, and a change of period sends the same intent.
 * Results arrive on the view model's state flow, which is collected for as long as the view
 * exists, and newData applies them. newData stops the loading indicators and, depending on the
 * view model's refresh flag, either replaces the list or appends to it.
 */
package com.quaronor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaronor.app.databinding.FragmentRankingContentBinding
import com.quaronor.app.ktx.initRefreshLayout
import com.quaronor.app.ui.adapter.ScoreAdapter
import com.quaronor.app.ui.intent.LoadRankingData
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.ui.viewmodel.RankingContentViewModel
import com.quaronor.data.entity.HistoryLeaderboardItem
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RankingContentFragment : Hilt_RankingContentFragment() {
    private lateinit var binding: FragmentRankingContentBinding
    val viewModel: RankingContentViewModel by viewModels()
    private lateinit var adapter: ScoreAdapter
    var type: String? = null

    companion object {
        private const val ARG_PAGE_INDEX = "page_index"

        /**
         * Keeps the page index in the fragment arguments so the framework can restore it when it
         * recreates the fragment, and onCreateView reads it back with a default of 0.
         */
        fun newInstance(position: Int): RankingContentFragment {
            val fragment = RankingContentFragment()
            val args = Bundle().apply {
                putInt(ARG_PAGE_INDEX, position)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRankingContentBinding.inflate(inflater, container, false)
        // If there are no arguments, getType is never called.
        arguments?.let {
            viewModel.getType(it.getInt(ARG_PAGE_INDEX, 0))
        }
        Log.d("ChartsActivity", "position: ${arguments}")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = ScoreAdapter {

        }
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.initRefreshLayout(binding.chatHeader)

        binding.smartRefreshLayout.setOnRefreshListener {
            // 支持下拉刷新
            binding.smartRefreshLayout.setNoMoreData(false)
            // refresh and loadMore run before LoadData is sent, so any paging state they set is
            // already in place when the load is handled.
            viewModel.refresh()
            viewModel.sendIntent(LoadRankingData.LoadData)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
            viewModel.sendIntent(LoadRankingData.LoadData)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                Log.d("RankingContentFragment", "onCreate: $state")
                when (state) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireContext())
                    }

                    is CommonResult.Success -> {
                        ToastHelper.close()
                        Log.d("ZSM", "state: $state")
                        // A page shorter than limit marks the end of the data: with a limit of 20,
                        // a page of 7 items sets isNotMore to true, while a page of exactly 20
                        // items keeps load-more enabled.
                        viewModel.isNotMore = if (state.data!!.size < viewModel.limit) {
                            true
                        } else {
                            false
                        }
                        state.data?.let {
                            newData(it, viewModel.isRefresh, viewModel.isNotMore)
                        }

                    }

                    is CommonResult.Error -> {
                        ToastHelper.close()
                        // On error, newData gets an empty list with no-more-data set, so the
                        // indicators stop and a refresh clears the list.
                        newData(arrayListOf(), viewModel.isRefresh, true)
                    }

                    else -> Unit
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each period emission sends a load, including any value that was already set when
        // observation starts.
        viewModel.period.observe(viewLifecycleOwner) {
            viewModel.sendIntent(LoadRankingData.LoadData)
        }
        viewModel.achievement.observe(viewLifecycleOwner) {
            Log.d("ChartsActivity", "onCreate: $it")
        }
    }

    /**
     * Both the refresh and load-more indicators are always finished, so the one started by the
     * gesture stops.
     */
    fun newData(list: List<HistoryLeaderboardItem>, isRef: Boolean, isNotMore: Boolean) {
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
