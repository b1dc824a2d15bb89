package com.quaronor.app.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Applies the keyboard layout values LayoutInfo stores: sizes in dp, text size in sp.
 */
object ViewTools {

    // The same margin on all four sides.
    fun setViewMargin(view: View, value: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val px = dp(view, value)
        params.setMargins(px, px, px, px)
        view.layoutParams = params
    }

    fun setViewPadding(view: View, value: Int) {
        val px = dp(view, value)
        view.setPadding(px, px, px, px)
    }

    fun setViewHeight(view: View, value: Int) {
        val params = view.layoutParams
        params.height = dp(view, value)
        view.layoutParams = params
    }

    // The layout page passes a Float, the game screens the stored Int.
    fun setTextSize(view: TextView, value: Number) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.toFloat())
    }

    private fun dp(view: View, value: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), view.resources.displayMetrics
        ).toInt()
    }
}
