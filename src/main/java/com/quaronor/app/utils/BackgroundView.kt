/*
 * A custom view that fills its area with a background colour, draws evenly spaced vertical and
 * horizontal grid lines starting from the top-left corner, and can add a stroked border. Line and
 * border styling live in two Paint objects. init copies the default fields into them. Each setter
 * updates its field and, where one is affected, its Paint, then calls invalidate() to schedule a
 * redraw.
 */
package com.quaronor.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class BackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 绘制线条的画笔
    private var paint: Paint = Paint()

    // 绘制边框的画笔
    private var borderPaint: Paint = Paint()

    // 线条宽度
    private var lineWidth: Float = 2f

    // 线条颜色
    private var lineColor: Int = Color.GRAY

    // 背景颜色
    private var gridBackgroundColor: Int = Color.WHITE

    // 网格间距
    private var gridSpacing: Float = 50f

    /**
     * Off by default; onDraw checks this on every draw.
     */
    private var showBorder: Boolean = false

    // 边框宽度
    private var borderWidth: Float = 4f

    // 边框颜色
    private var borderColor: Int = Color.BLACK

    /**
     * This block sits after the property declarations because Kotlin runs initializers in order,
     * so the defaults are already set when the paints are configured.
     */
    init {
        init()
    }

    private fun init() {
        paint.isAntiAlias = true
        paint.strokeWidth = lineWidth
        paint.color = lineColor
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 设置背景颜色
        canvas.drawColor(gridBackgroundColor)

        // 绘制网格线
        var x = 0f
        // Lines step by gridSpacing from 0 while x <= width, so the right edge gets a line only
        // when width is a multiple of the spacing. For example, width 120 with spacing 50 draws
        // lines at 0, 50 and 100.
        while (x <= width) {
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
            x += gridSpacing
        }

        var y = 0f
        while (y <= height) {
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
            y += gridSpacing
        }

        // 绘制边框
        if (showBorder) {
            // The stroke is centred on the rectangle's outline, so insetting by half the border
            // width keeps the whole border inside the view. A width of 4 insets by 2.
            val halfBorderWidth = borderWidth / 2
            canvas.drawRect(
                halfBorderWidth,
                halfBorderWidth,
                width.toFloat() - halfBorderWidth,
                height.toFloat() - halfBorderWidth,
                borderPaint
            )
        }
    }

    // 提供公共方法设置属性
    fun setLineWidth(width: Float) {
        // The Paint is updated too, because onDraw strokes with paint, not with this field.
        lineWidth = width
        paint.strokeWidth = width
        invalidate()
    }

    fun setLineColor(color: Int) {
        lineColor = color
        paint.color = color
        invalidate()
    }

    fun setGridBackgroundColor(color: Int) {
        gridBackgroundColor = color
        invalidate()
    }

    /**
     * Only onDraw reads this value, so no Paint needs changing.
     */
    fun setGridSpacing(spacing: Float) {
        gridSpacing = spacing
        invalidate()
    }

    fun setShowBorder(show: Boolean) {
        showBorder = show
        invalidate()
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
        borderPaint.strokeWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        borderPaint.color = color
        invalidate()
    }

    fun getBorderColor(): Int {
        return borderColor
    }

    fun getBorderWidth(): Float {
        return borderWidth
    }

    fun isShowBorder(): Boolean {
        return showBorder
    }
}
