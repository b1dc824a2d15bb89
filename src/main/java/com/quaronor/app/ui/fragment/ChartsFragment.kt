/*
 * Shows a ranking list for the chart type passed in the fragment arguments, with a header for the
 * current user's own rank. onViewCreated stores the type in the view model, sets up the list and
 * pull-to-refresh, starts collecting two state flows, and then sends the first load intents. List
 * results go through newData, which ends the refresh and load-more animations and then either
 * replaces or appends items. The user-rank request is sent only when MyTools.isLogin takes its
 * first branch; otherwise the header is hidden.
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
import com.bumptech.glide.Glide
import com.quaronor.app.databinding.FragmentChartsBinding
import com.quaronor.app.ktx.initRefreshLayout
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.adapter.ChartsAdapter
import com.quaronor.app.ui.intent.ChartsIntent
import com.quaronor.app.ui.intent.ChartsUserRankIntent
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.ui.viewmodel.ChartsViewModel
import com.quaronor.app.utils.MyTools
import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChartsFragment : Hilt_ChartsFragment() {

    /**
     * Assigned in onViewCreated before any collector can call newData, which uses it.
     */
    private lateinit var adapter: ChartsAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChartsBinding.inflate(inflater, container, false)

    val viewModel: ChartsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.type = arguments?.getString("type")
        // The "type" argument is required; the non-null assertion throws if the fragment was
        // created without it.
        val type = viewModel.type!!
        setTitle(type)

        setBackButton {
            FragmentNavigator.popBack(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Item clicks are currently ignored
        adapter = ChartsAdapter { userId: String ->
        }
        binding.recyclerView.adapter = adapter

        Glide.with(this).load(viewModel.userInfo.userAvatar).into(binding.avatarCI)
        binding.usernameTV.text = viewModel.userInfo.userName

        binding.recyclerView.adapter =adapter

        val avatar = viewModel.userInfo.userAvatar
        // The avatar is loaded only when a non-empty URL exists, so a missing one never reaches
        // Glide.
        if (!avatar.isNullOrEmpty()) {
            Glide.with(this)
                .load(viewModel.userInfo.userAvatar)
                .into(binding.avatarCI)
        }

        binding.usernameTV.text = viewModel.userInfo.userName ?: "未登录"

        binding.rankTV.text = "-"

        val smartRefreshLayout = binding.smartRefreshLayout
        val chatHeader = binding.chatHeader
        smartRefreshLayout.initRefreshLayout(chatHeader)
        // Clearing the no-more-data flag re-enables load-more after a previous page hit the end.
        smartRefreshLayout.setOnRefreshListener {
            smartRefreshLayout.setNoMoreData(false)
            // Runs before LoadData is sent, so the view model's refresh step is done when the
            // request goes out.
            viewModel.refresh()
            viewModel.sendIntent(ChartsIntent.LoadData(viewModel.type!!))
        }
        smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
            viewModel.sendIntent(ChartsIntent.LoadData(viewModel.type!!))
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { result ->
                when (result) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireContext())
                    }

                    is CommonResult.Success -> {
                        Log.d("ZSM", "state: $result")
                        // A page shorter than limit is treated as the last one. For example, with
                        // limit 20 and 12 items, isNotMore is true.
                        viewModel.isNotMore = result.data!!.size < viewModel.limit
                        result.data?.let { newData(it, viewModel.isRefresh, viewModel.isNotMore) }
                    }

                    is CommonResult.Error -> {
                        // An error ends paging. During a refresh, the empty list replaces and
                        // clears the current items.
                        newData(listOf<ChartsEntity>(), viewModel.isRefresh,true)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userRankState.collect { result ->
                Log.d("ZSM", "userRankState: $result")
                when (result) {
                    is CommonResult.Loading -> {}
                    is CommonResult.Success -> {
                        val userRank = result.data
                        val chartsEntity = userRank?.record
                        // A null record means the user has no entry in this chart, so the header
                        // is hidden.
                        if (chartsEntity != null) {
                            chartsEntity.achievement?.let {
                                viewModel.achievement.value = it
                            }
                            // Shows the achievement with an "s" suffix, or "-s" when it is null.
                            binding.achievementTV.text = "${chartsEntity.achievement?.toString() ?: "-"}s"
                            binding.timeTV.text = chartsEntity.updatedAt
                            binding.rankTV.text = userRank?.rank?.toString() ?: "-"

                            // Replaces the avatar set earlier with the one from the rank record,
                            // resolved to an absolute URL.
                            Glide.with(this@ChartsFragment)
                                .load(MyTools.getAbsoluteImageUrl(chartsEntity.userAvatar))
                                .into(binding.avatarCI)
                        } else {
                            binding.userinfo.visibility = View.GONE
                        }

                    }

                    is CommonResult.Error -> {
                        binding.rankTV.text = "-"
                        binding.userinfo.visibility = View.GONE
                    }
                }
            }
        }

        // Initial load, sent after both collectors are started.
        viewModel.sendIntent(ChartsIntent.LoadData(viewModel.type!!))

        MyTools.isLogin(viewModel.userInfo.currentUserId,{
            // Runs only in the logged-in branch; the assertion throws if currentUserId is null.
            viewModel.sendUserRankIntent(ChartsUserRankIntent.LoadData(viewModel.userInfo.currentUserId!!, viewModel.type!!))
        },{
            binding.userinfo.visibility = View.GONE
        })
    }

    /**
     * Finishes both refresh and load-more, because the caller does not say which one triggered the
     * load.
     */
    fun newData(list: List<ChartsEntity>, isRef: Boolean, isNotMore: Boolean) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        // Marks the end of data; the refresh listener resets this with setNoMoreData(false).
        if (isNotMore) binding.smartRefreshLayout.finishRefreshWithNoMoreData()

        // On a refresh the list is replaced; on a load-more the new items are appended to the
        // existing ones.
        if (isRef) adapter.submitList(list)
        else adapter.addAll(list)
    }
}
