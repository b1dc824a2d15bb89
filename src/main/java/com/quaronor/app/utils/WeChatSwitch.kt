package com.quaronor.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quaronor.app.R

/**
 * An on/off switch: a rounded track with a round thumb at its left (off) or right (on) end. A tap
 * toggles it. The attributes are R.styleable.WeChatSwitch; each has a default that looks right on
 * its own, and a size of 0 means "fit the view".
 */
class WeChatSwitch(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val borderColor: Int
    private val thumbColor: Int
    private val thumbRadius: Float
    private val trackCheckedColor: Int
    private val trackHeight: Float
    private val trackUncheckedColor: Int

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Setting a new value redraws the switch and tells the listener, whether a tap or code set it.
     */
    var isChecked = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            listener?.invoke(value)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WeChatSwitch)
        borderColor = a.getColor(R.styleable.WeChatSwitch_borderColor, 0xFFDDDDDD.toInt())
        thumbColor = a.getColor(R.styleable.WeChatSwitch_thumbColor, 0xFFFFFFFF.toInt())
        thumbRadius = a.getDimension(R.styleable.WeChatSwitch_thumbRadius, 0f)
        trackCheckedColor = a.getColor(R.styleable.WeChatSwitch_trackCheckedColor, 0xFF07C160.toInt())
        trackHeight = a.getDimension(R.styleable.WeChatSwitch_trackHeight, 0f)
        trackUncheckedColor = a.getColor(R.styleable.WeChatSwitch_trackUncheckedColor, 0xFFE5E5E5.toInt())
        a.recycle()
        isClickable = true
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        isChecked = !isChecked
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = (this.height - paddingTop - paddingBottom).toFloat()
        val centerY = paddingTop + height / 2
        val trackHalf = (if (trackHeight > 0) minOf(trackHeight, height) else height) / 2
        track.set(
            paddingLeft.toFloat(), centerY - trackHalf,
            (width - paddingRight).toFloat(), centerY + trackHalf
        )

        paint.style = Paint.Style.FILL
        paint.color = if (isChecked) trackCheckedColor else trackUncheckedColor
        canvas.drawRoundRect(track, trackHalf, trackHalf, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        paint.color = borderColor
        canvas.drawRoundRect(track, trackHalf, trackHalf, paint)

        // The thumb sits inside the track's end, 2dp from its edge unless a radius is set.
        val radius = if (thumbRadius > 0) thumbRadius else trackHalf - 2 * density
        val centerX = if (isChecked) track.right - trackHalf else track.left + trackHalf
        paint.style = Paint.Style.FILL
        paint.color = thumbColor
        canvas.drawCircle(centerX, centerY, radius, paint)
    }
}
