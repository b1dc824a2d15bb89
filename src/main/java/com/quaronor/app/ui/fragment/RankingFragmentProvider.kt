package com.quaronor.app.ui.fragment

import androidx.fragment.app.Fragment

/** 排行榜页面 */
internal val RankingFragmentProvider: () -> Fragment = {
    RankingFragment()
}
