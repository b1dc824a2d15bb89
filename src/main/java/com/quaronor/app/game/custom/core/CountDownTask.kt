/*
 * Runs once per timer tick to count a round down by one second, showing the remaining time on the
 * UI thread and ending the round as a failure at zero. It reads shouldStop, isPaused, currentTime
 * and the view model's settings from the shared CustomCountActivity, which JudgeTextWatcher also
 * writes. Once shouldStop is set, the next tick cancels the activity's timer. With hideCountDown
 * set, the seconds come from parsing the on-screen text; otherwise they come from
 * activity.currentTime.
 */
package com.quaronor.app.game.custom.core

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import com.quaronor.app.utils.DateTimeUtils

import java.util.TimerTask

//倒计时
class CountDownTask(private val activity: CustomCountActivity) : TimerTask() {
    // 以相同参数重新开始本局
    private fun onClick(dialog: DialogInterface, which: Int) {
        // Copies the round's settings into new extras and sets shouldStop so this task cancels its
        // timer on the next tick. It then finishes this activity and starts a fresh one with the
        // same settings.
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
        // 暂停时不更新时间
        if (activity.isPaused) return

        // 更新剩余时间
        val countDown = activity.viewModel.setInfo.hideCountDown
        // Both branches stop at zero. If the parsed or stored value is 65, the new time is 64; a
        // value already at 0 stays 0.
        val newTime = if (countDown) {
            // 从TextView获取并递减时间
            val timeStr =
                activity.binding.timeRemain.text.toString()  // 从View获取
            val currentTime = DateTimeUtils.convertMMSSToSeconds(timeStr)
            if (currentTime > 0) currentTime - 1 else 0
        } else {
            // 从Activity获取并递减时间
            activity.currentTime = if (activity.currentTime > 0) activity.currentTime - 1 else 0
            activity.currentTime  // 从Activity获取
        }

        // 确保时间不为负数
        val timeToDisplay = if (newTime >= 0) newTime else 0

        // 更新显示
        activity.runOnUiThread {
            // TimerTask runs on the Timer's background thread, so the view must be updated through
            // runOnUiThread.
            activity.binding.timeRemain.text = DateTimeUtils.formatSecondsToMMSS(timeToDisplay)
        }
        // 时间到处理
        if (timeToDisplay == 0) {
            // This catches a round ended elsewhere during this tick, for example by
            // JudgeTextWatcher on success, so no failure dialog follows a success.
            if (activity.shouldStop) {
                activity.timer?.cancel()
                return
            }
            // Setting shouldStop before posting the dialog makes any later tick return at the top,
            // so the failure dialog is raised once.
            activity.shouldStop = true
            activity.timer?.cancel()
            activity.runOnUiThread {
                activity.vibrate()
                activity.dialogTitle = "挑战失败"
                activity.dialogContent = "挑战超时，还有${activity.viewModel.numQuestion.value}题未完成"
                activity.dialogConfirmText = "再来一次"
                activity.dialogCancelText = "取消"
                // JudgeTextWatcher passes true here on its success path.
                activity.showInsert(false)
            }


        }
    }

}
