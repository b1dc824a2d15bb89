/*
 * After every text edit, checks whether the round is finished, judged only by the view model's
 * numQuestion being 0; the typed text is not read here. When it is finished, it records the end
 * time and sets shouldStop so the timer tasks cancel. It then stores the elapsed seconds in
 * thisTimeResult and fills in and shows the success dialog.
 */
package com.quaronor.app.game.custom.core

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

//答案匹配规则
class JudgeTextWatcher(private val activity: CustomCountActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        activity.runOnUiThread {
            val numQuestion = activity.viewModel.numQuestion.value
            if (numQuestion == 0) {
                activity.endTime = SystemClock.elapsedRealtime().toDouble()
                activity.shouldStop = true
                activity.viewModel.thisTimeResult.value =
                    (activity.endTime - activity.startTime) / 1000.0
                Log.d("ZSM", "游戏结束时间计算:")
                Log.d("ZSM", "  endTime: ${activity.endTime}")
                Log.d("ZSM", "  startTime: ${activity.startTime}")
                Log.d(
                    "ZSM",
                    "  用时: ${(activity.endTime - activity.startTime) / 1000.0} 秒"
                )
                val thisTimeResult = activity.viewModel.thisTimeResult.value!!
                // For example, 15.5 s over 10 questions gives 1.55, shown as 1.550 by the %.3f
                // format.
                val averageStatistics = thisTimeResult / activity.questionCount
                val bestResult = activity.bestResult(thisTimeResult, activity.viewModel.rankingResult.value)
                activity.dialogTitle = "挑战成功"
                activity.dialogContent =
                    "本次成绩${thisTimeResult}s。\n平均每题:${
                        String.format(
                            "%.3f",
                            averageStatistics
                        )
                    }s\n最佳成绩:${bestResult}s"

                activity.dialogConfirmText = "再来一次"
                activity.dialogCancelText = "取消"
                activity.showInsert(true)
            }
        }
    }
}
