/*
 * Auto-scrolls through the items in a loop and swallows touch input. start() resets the position
 * to 0 and posts AutoPollTask after 2000 ms. The task posts a step after another 2000 ms, and that
 * step advances the position, smooth-scrolls to it and reposts the task, so each advance comes
 * about 4000 ms after the last. stop() removes both the task and any queued step. The task holds
 * the view only through a weak reference.
 */
package cn.brisavik.app.utils

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

// 添加自动轮播功能
class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var currentPosition = 0 // 当前显示的是第几个
    private var running = false

    private val autoPollTask = AutoPollTask(this) // 自动轮播任务实例

    private var pendingStep: Runnable? = null // 已排队、尚未执行的前进一步

    private var canRun = false

    private val PAUSE_DURATION: Long = 2000 // 每次暂停的时间（毫秒）
    private val SCROLL_SPEED_MULTIPLIER: Float = 0.05f // 控制滚动速度

    private fun scrollToNextItem() {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 调整速度以适应你的需求
                val desiredSpeedPixelsPerSecond = 25.0f
                // Gives milliseconds per pixel: 25 / 0.05 = 500, divided by densityDpi, so a 160
                // dpi screen scrolls at 3.125 ms per pixel.
                return desiredSpeedPixelsPerSecond / SCROLL_SPEED_MULTIPLIER / displayMetrics.densityDpi
            }

        }

        smoothScroller.targetPosition = currentPosition
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun start() {
        if (running) {
            stop() // 先停止已有的滚动任务
        }

        canRun = true

        running = true
        currentPosition = 0 // 重置当前位置
        postDelayed(autoPollTask, PAUSE_DURATION) // 启动自动轮播任务
    }

    fun stop() {
        running = false
        removeCallbacks(autoPollTask) // 停止自动轮播任务
        removeCallbacks(pendingStep)
    }

    // 拦截所有触摸事件，禁止手动滚动
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return true
    }

    private class AutoPollTask(rv: AutoPollRecyclerView) : Runnable {
        private val mReference: WeakReference<AutoPollRecyclerView> = WeakReference(rv)

        override fun run() {
            val rv = mReference.get()
            if (rv != null && rv.running && rv.canRun) {
                rv.postDelayed(Runnable {
                    // stop() removes this pending step too, so a restart leaves only one chain.
                    if (rv.running && rv.canRun) {
                        val adapter = rv.adapter
                        // With no adapter or no items, nothing is reposted, so the loop ends until
                        // start() is called again.
                        if (adapter != null && adapter.itemCount > 0) {
                            // Wraps past the last item: with 3 items, 2 becomes 0. Since start()
                            // sets 0, the first step scrolls to item 1.
                            rv.currentPosition = (rv.currentPosition + 1) % adapter.itemCount
                            rv.scrollToNextItem()
                            rv.postDelayed(rv.autoPollTask, rv.PAUSE_DURATION)
                        }
                    }
                }.also { rv.pendingStep = it }, rv.PAUSE_DURATION)
            }
        }
    }

}
