/*
 * Lets the user tune the keypad's outer margin, key padding, key height and key text size,
 * previewing each change on a live sample keypad. On view creation the values stored in LayoutInfo
 * are applied to the grid and its twelve key views. Each setting row opens a value dialog: every
 * update restyles the views only, and only confirming writes the value back to LayoutInfo. The
 * restore button writes fixed defaults and reapplies them through the same updateView methods the
 * dialogs use.
 */
package com.quaronor.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaronor.app.databinding.FragmentSettingLayoutBinding
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.utils.ViewTools
import com.quaronor.data.mmkv.LayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetLayoutFragment : Hilt_SetLayoutFragment() {

    /**
     * Hilt injects this before onViewCreated runs, so the reads in initKeyboardLayout and the
     * click listeners can rely on it being set.
     */
    @Inject
    lateinit var layoutInfo: LayoutInfo

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSettingLayoutBinding {
        // attachToParent is false because the fragment host attaches the returned root view
        // itself.
        return FragmentSettingLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("页面设置")
        // Back pops this fragment off the navigator's stack.
        setBackButton({ FragmentNavigator.popBack(this)})
        // 初始化键盘布局
        initKeyboardLayout()
        // Margin dialog: starts at the stored value, caps at 50, previews on the grid container
        // and saves only on confirm.
        binding.margins.setOnClickListener {
            showDialog("外边距", layoutInfo.marginValue, 50, {
                updateViewMargin(it)
            }, {
                layoutInfo.marginValue = it
            })
        }

        // Padding uses the same cap of 50 as margin, but applies to every key rather than to the
        // grid.
        binding.padding.setOnClickListener {
            showDialog("内边距", layoutInfo.paddingValue, 50, {
                updateViewPadding(it)
            }, {
                layoutInfo.paddingValue = it
            })
        }

        // Height and text size allow up to 100, twice the margin and padding caps.
        binding.height.setOnClickListener {
            showDialog("高度", layoutInfo.heightValue, 100, {
                updateViewHeight(it)
            }, {
                layoutInfo.heightValue = it
            })
        }

        // Text size is kept as an Int in LayoutInfo and converted to Float only when applied to
        // the views.
        binding.textSize.setOnClickListener {
            showDialog("字体大小", layoutInfo.textSizeValue, 100, {
                updateViewTextSize(it)
            }, {
                layoutInfo.textSizeValue = it
            })
        }

        // Each default appears twice, once stored and once applied, so storage and preview agree;
        // changing a default means editing both lines.
        binding.restoreDefault.setOnClickListener{
            // 恢复默认值
            layoutInfo.marginValue = 0
            layoutInfo.paddingValue = 1
            layoutInfo.heightValue = 64
            layoutInfo.textSizeValue = 20

            updateViewMargin(0)
            updateViewPadding(1)
            updateViewHeight(64)
            updateViewTextSize(20)
        }
    }

    /**
     * Applies the stored values to the views on first display: the margin goes only to the grid
     * container, while padding, height and text size go to each of the twelve keys. It reads
     * binding, so it must run after the view is inflated, as it does from onViewCreated.
     */
    fun initKeyboardLayout() {
        ViewTools.setViewMargin(binding.grid, layoutInfo.marginValue)
        ViewTools.setViewPadding(binding.one, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.two, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.three, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.four, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.five, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.six, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.seven, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.eight, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.nine, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.zero, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.negative, layoutInfo.paddingValue)
        ViewTools.setViewPadding(binding.recall, layoutInfo.paddingValue)
        ViewTools.setViewHeight(binding.one, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.two, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.three, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.four, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.five, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.six, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.seven, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.eight, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.nine, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.zero, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.negative, layoutInfo.heightValue)
        ViewTools.setViewHeight(binding.recall, layoutInfo.heightValue)
        // setTextSize takes a Float, so the stored Int is converted here, as updateViewTextSize
        // also does.
        ViewTools.setTextSize(binding.one, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.two, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.three, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.four, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.five, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.six, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.seven, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.eight, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.nine, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.zero, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.negative, layoutInfo.textSizeValue.toFloat())
        ViewTools.setTextSize(binding.recall, layoutInfo.textSizeValue.toFloat())
    }

    /**
     * Live margin preview; only the grid container moves, and the keys keep their own sizes.
     */
    fun updateViewMargin(value: Int) {
        ViewTools.setViewMargin(binding.grid, value)
    }

    /**
     * Uses the same twelve keys as initKeyboardLayout, so a key added to the layout must be added
     * to both lists.
     */
    fun updateViewPadding(value: Int) {
        ViewTools.setViewPadding(binding.one, value)
        ViewTools.setViewPadding(binding.two, value)
        ViewTools.setViewPadding(binding.three, value)
        ViewTools.setViewPadding(binding.four, value)
        ViewTools.setViewPadding(binding.five, value)
        ViewTools.setViewPadding(binding.six, value)
        ViewTools.setViewPadding(binding.seven, value)
        ViewTools.setViewPadding(binding.eight, value)
        ViewTools.setViewPadding(binding.nine, value)
        ViewTools.setViewPadding(binding.zero, value)
        ViewTools.setViewPadding(binding.negative, value)
        ViewTools.setViewPadding(binding.recall, value)
    }

    /**
     * Sets every key to the same height; with 64 as the default, each of the twelve keys gets a
     * height of 64.
     */
    fun updateViewHeight(value: Int) {
        ViewTools.setViewHeight(binding.one, value)
        ViewTools.setViewHeight(binding.two, value)
        ViewTools.setViewHeight(binding.three, value)
        ViewTools.setViewHeight(binding.four, value)
        ViewTools.setViewHeight(binding.five, value)
        ViewTools.setViewHeight(binding.six, value)
        ViewTools.setViewHeight(binding.seven, value)
        ViewTools.setViewHeight(binding.eight, value)
        ViewTools.setViewHeight(binding.nine, value)
        ViewTools.setViewHeight(binding.zero, value)
        ViewTools.setViewHeight(binding.negative, value)
        ViewTools.setViewHeight(binding.recall, value)
    }

    /**
     * Changes text size on all twelve keys at once, so they always share one size.
     */
    fun updateViewTextSize(value: Int) {
        ViewTools.setTextSize(binding.one, value.toFloat())
        ViewTools.setTextSize(binding.two, value.toFloat())
        ViewTools.setTextSize(binding.three, value.toFloat())
        ViewTools.setTextSize(binding.four, value.toFloat())
        ViewTools.setTextSize(binding.five, value.toFloat())
        ViewTools.setTextSize(binding.six, value.toFloat())
        ViewTools.setTextSize(binding.seven, value.toFloat())
        ViewTools.setTextSize(binding.eight, value.toFloat())
        ViewTools.setTextSize(binding.nine, value.toFloat())
        ViewTools.setTextSize(binding.zero, value.toFloat())
        ViewTools.setTextSize(binding.negative, value.toFloat())
        ViewTools.setTextSize(binding.recall, value.toFloat())
    }

    /**
     * Wraps DialogHelper for all four settings: start is the initial value and max the upper bound
     * of the selectable range. requireContext throws if the fragment is detached, which the click
     * listeners that call this avoid by running only while the view is shown.
     */
    fun showDialog(title: String, start: Int, max: Int, onUpdate: (value: Int) -> Unit, onConfirm: (value: Int) -> Unit) {

        // The middle callback is empty, so ending the dialog that way changes nothing in
        // LayoutInfo and leaves the views showing the last previewed value.
        DialogHelper.showSetLayoutValueDialog(
            requireContext(),
            title,
            start,
            max,
            { value -> onUpdate(value) },
            { },
            { value -> onConfirm(value) }
        )
    }
}
