package com.quaronor.app.ui.fragment

import androidx.fragment.app.Fragment

/** 开始页面 */
internal val StartFragmentProvider: () -> Fragment = {
    StartFragment()
}
