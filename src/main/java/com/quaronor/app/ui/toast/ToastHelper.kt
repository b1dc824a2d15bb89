/*
 * Shows one centered, non-cancelable loading dialog with a transparent, undimmed window, and
 * removes it on request. The object keeps a single shared dialog reference. `show` creates nothing
 * while that dialog is still showing. `close` dismisses it and clears the reference, so each
 * `show` should be paired with a later `close`.
 */
package com.quaronor.app.ui.toast

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.quaronor.app.databinding.ToastLoadingBinding

object ToastHelper {
    private var dialog: Dialog? = null
    
    fun show(context: Context) {
        // A stored dialog that is no longer showing does not block this call; a new dialog
        // replaces the reference.
        if (dialog?.isShowing == true) return
        
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches cannot dismiss it, so only `close` removes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        
        // 使用 ViewBinding 加载布局
        val binding = ToastLoadingBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        
        val window = dialog.window
        if (window != null) {
            // 设置窗口背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent)
            
            // WRAP_CONTENT both ways, so the window fits the layout.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            
            // 背景不变暗
            val params = window.attributes
            params.dimAmount = 0f
            window.attributes = params
        }
        
        this.dialog = dialog
        dialog.show()
    }
    
    fun close() {
        dialog?.dismiss()
        dialog = null
    }
}
