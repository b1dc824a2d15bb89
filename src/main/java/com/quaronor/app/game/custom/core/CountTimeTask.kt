/*
 * Counts a round's elapsed time upward. Each timer tick adds one to the seconds counter and shows
 * the total on the UI thread. The counter is a Ref.IntRef owned by the caller, so its value
 * persists across ticks and can be read outside the task. Ticks while isPaused change nothing, and
 * once the activity sets shouldStop, the next tick cancels the timer.
 */
package com.quaronor.app.game.custom.core

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import com.quaronor.app.utils.DateTimeUtils

import java.util.TimerTask

import kotlin.jvm.internal.Ref

//计时
class CountTimeTask(private val activity: CustomCountActivity, private val seconds: Ref.IntRef) :
    TimerTask() {
    // 以相同参数重新开始本局
    private fun onClick(dialog: DialogInterface, which: Int) {
        // Same restart as in CountDownTask: it copies the round settings into new extras, stops
        // this round, then relaunches the activity.
        val intent = Intent(activity, CustomCountActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("numQuestion", activity.questionCount)
        bundle.putInt("time", activity.initialTime)
        bundle.putInt("select", activity.select)
        bundle.putString("title", activity.title)
        bundle.putCharArray("symbols", activity.symbols)
        bundle.putCharArray("symbols1", activity.symbols1)
        bundle.putCharArray("symbols2", activity.symbols2)
        bundle.putLong("oneUp", activity.oneUp)
        bundle.putLong("oneDown", activity.oneDown)
        bundle.putLong("twoUp", activity.twoUp)
        bundle.putLong("twoDown", activity.twoDown)
        bundle.putLong("twoOneUpLimit", activity.twoOneUpLimit)
        bundle.putLong("twoOneDownLimit", activity.twoOneDownLimit)
        bundle.putLong("num", activity.targetNumber)
        bundle.putFloat("difficulty", activity.difficulty)
        intent.putExtras(bundle)
        activity.shouldStop = true
        activity.finish()
        activity.startActivity(intent)
    }

    override fun run() {
        if (activity.shouldStop) {
            activity.timer?.cancel()
            return
        }
        if (activity.isPaused) return
        seconds.element++

        activity.runOnUiThread {
            activity.binding.timeRemain.text = DateTimeUtils.formatSecondsToMMSS(seconds.element)
        }

    }
}
