package com.quaronor.app.ui.fragment

import androidx.fragment.app.Fragment

/** 榜单页面 */
internal val ChartsFragmentProvider: () -> Fragment = {
    ChartsFragment()
}
