package com.quaronor.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quaronor.app.databinding.FragmentRankingBinding
import com.quaronor.app.ui.FragmentNavigator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The leaderboard: one RankingContentFragment per period. A tab's position is the page index
 * RankingContentViewModel.getType maps to daily, monthly, yearly and all, so the titles must stay
 * in that order. Hilt_RankingFragment is a BaseFragment<FragmentRankingBinding>.
 */
@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment() {

    private val titles = arrayOf("日榜", "月榜", "年榜", "总榜")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRankingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("排行榜")
        setBackButton { FragmentNavigator.popBack(this) }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                RankingContentFragment.newInstance(position)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
