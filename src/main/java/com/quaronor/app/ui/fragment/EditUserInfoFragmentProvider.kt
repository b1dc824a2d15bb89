package com.quaronor.app.ui.fragment

import androidx.fragment.app.Fragment

/** 编辑资料页面 */
internal val EditUserInfoFragmentProvider: () -> Fragment = {
    EditUserInfoFragment()
}
