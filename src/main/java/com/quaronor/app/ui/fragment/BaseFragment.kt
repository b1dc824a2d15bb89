/*
 * Gives each subclass fragment a shared title bar stacked above its own ViewBinding content,
 * inside a vertical LinearLayout built in onCreateView. Subclasses only supply inflateBinding. The
 * base keeps both bindings for the lifetime of the view and drops them in onDestroyView. The
 * title-bar helpers act through the nullable title binding, so calling them before the view exists
 * or after it is destroyed does nothing, while reading binding in those windows throws.
 */
package com.quaronor.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quaronor.app.databinding.LayoutTitleBarBinding

/**
 * 基础 Fragment
 * 使用 ViewBinding 简化 View 访问
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    private var _titleBarBinding: LayoutTitleBarBinding? = null

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    private var rootLayout: LinearLayout? = null

    /**
     * The returned root is added to rootLayout, so it must not already be attached to container. A
     * binding inflated with attachToRoot true would make addView throw.
     */
    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 创建根容器
        rootLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Lets the root apply system window insets as padding.
            fitsSystemWindows = true
        }

        // 添加标题栏
        _titleBarBinding = LayoutTitleBarBinding.inflate(inflater, container, false)
        // Added before the content, so the title bar sits at the top of the vertical stack.
        rootLayout!!.addView(_titleBarBinding!!.root)

        // 添加内容区域
        _binding = inflateBinding(inflater, container)
        rootLayout!!.addView(binding.root)

        return rootLayout!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here releases the destroyed view hierarchy; after this the title-bar helpers
        // become no-ops.
        _binding = null
        _titleBarBinding = null
    }

    // 设置标题
    fun setTitle(text: String) {
        _titleBarBinding?.titleText?.text = text
    }

    // 设置返回按钮
    fun setBackButton(onClick: () -> Unit) {
        _titleBarBinding?.apply {
            // btnBack and btnRight are nullable in the generated binding, so each call is skipped
            // when the layout lacks the button.
            btnBack?.visibility = View.VISIBLE
            btnBack?.setOnClickListener { onClick() }
        }
    }

    fun setBackButtomDrawable(resId: Int){
        _titleBarBinding?.apply {
            btnBack?.setImageResource(resId)
        }
    }

    // 设置右侧按钮
    fun setRightButton(onClick: () -> Unit) {
        _titleBarBinding?.apply {
            btnRight?.visibility = View.VISIBLE
            btnRight?.setOnClickListener { onClick() }
        }
    }

    fun setRightButtonDrawable(resId: Int){
        _titleBarBinding?.apply {
            btnRight?.setImageResource(resId)
        }
    }

    // 隐藏返回按钮
    fun hideBackButton() {
        _titleBarBinding?.btnBack?.visibility = View.GONE
    }

    // 隐藏右侧按钮
    fun hideRightButton() {
        _titleBarBinding?.btnRight?.visibility = View.GONE
    }

    // 设置右侧按钮（text 参数未使用）
    fun setRightButton(text: String, onClick: () -> Unit) {
        // Behaves the same as the one-argument setRightButton.
        _titleBarBinding?.apply {
            btnRight?.visibility = View.VISIBLE
            btnRight?.setOnClickListener { onClick() }
        }
    }
}
