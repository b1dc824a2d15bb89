package com.quaronor.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quaronor.app.ui.fragment.StartFragment

/**
 * Pages are added and the current one hidden rather than replaced, so hidden pages keep their
 * views and state.
 */
object FragmentNavigator {

    /**
     * 通用页面导航方法
     * @param fragmentManager 当前 FragmentManager（Activity 或 Fragment 内部调用）
     * @param containerId 容器 ID
     * @param tag 页面唯一标识
     * @param args 页面参数
     * @param fragmentProvider Fragment 工厂，用户传入 { YourFragment() }
     * @param addToBackStack 是否加入返回栈，默认 true
     */
    fun navigateTo(
        fragmentManager: FragmentManager,
        containerId: Int,
        tag: String,
        args: Bundle? = null,
        fragmentProvider: () -> Fragment,
        addToBackStack: Boolean = true
    ) {
        val transaction = fragmentManager.beginTransaction()

        val current = fragmentManager.findFragmentById(containerId)
        // Navigating to the page already shown is a no-op, so repeated taps don't stack
        // duplicates.
        if (current?.tag == tag) return

        // Popping this entry later reverses the hide, showing the previous page again.
        current?.takeIf { it.isAdded }?.let { transaction.hide(it) }

        fragmentManager.findFragmentByTag(tag)
        // A fresh instance is built on every call. Null args leave it without arguments.
        val fragment: Fragment = fragmentProvider().apply {
            arguments = args
        }

        transaction.add(containerId, fragment, tag)
        // The entry is named by tag, so popBackStack(tag, ...) can target it.
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.show(fragment)
        // Avoids the exception after onSaveInstanceState, at the cost of possibly losing this
        // transaction. The commit runs asynchronously.
        transaction.commitAllowingStateLoss()
    }

    // Fragment 导航
    fun navigate(
        fragment: Fragment,
        containerId: Int,
        tag: String,
        args: Bundle? = null,
        fragmentProvider: () -> Fragment,
        addToBackStack: Boolean = true
    ) {
        // Uses the activity's manager, not childFragmentManager, so containerId must belong to the
        // activity layout.
        val fm = fragment.requireActivity().supportFragmentManager
        navigateTo(fm, containerId, tag, args, fragmentProvider, addToBackStack)
    }

    // Activity 扩展导航
    fun FragmentActivity.navigate(
        containerId: Int,
        tag: String,
        args: Bundle? = null,
        fragmentProvider: () -> Fragment,
        addToBackStack: Boolean = true
    ) {
        val fm = supportFragmentManager
        navigateTo(fm, containerId, tag, args, fragmentProvider, addToBackStack)
    }

    fun popBack(fragment: Fragment) {
        // Only entries added with addToBackStack can be popped. Pages added without it stay.
        if (fragment.parentFragmentManager.backStackEntryCount > 0) {
            fragment.parentFragmentManager.popBackStack()
        }
    }


    fun FragmentActivity.popBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }


    fun FragmentActivity.resetToStartFragment(containerId: Int) {
        val fm = supportFragmentManager
        // Clears every back-stack entry, then removes all fragments still attached, including ones
        // never put on the stack. Both run at once, so a start page already shown is gone before
        // navigate looks at the container.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val tx = fm.beginTransaction()
        for (f in fm.fragments) { tx.remove(f) }
        tx.commitAllowingStateLoss()
        fm.executePendingTransactions()

        // Not added to the back stack, so popBack can't remove the start page.
        navigate(
            containerId = containerId,
            tag = "StartFragment",
            args = null,
            fragmentProvider = { StartFragment() },
            addToBackStack = false
        )
    }

    // 针对 AppCompatActivity 的扩展方法
    fun AppCompatActivity.navigate(
        containerId: Int,
        tag: String,
        args: Bundle? = null,
        fragmentProvider: () -> Fragment,
        addToBackStack: Boolean = true
    ) {
        val fm = supportFragmentManager
        navigateTo(fm, containerId, tag, args, fragmentProvider, addToBackStack)
    }

}
