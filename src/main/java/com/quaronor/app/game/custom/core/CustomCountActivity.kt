/*
 * Runs a timed mental-arithmetic challenge screen. onCreate reads the round settings from the
 * launching intent, sizes and labels a twelve-key number pad, and shows a start dialog. Confirming
 * that dialog records the start time and starts three things: a timer runnable (count-down or
 * count-up, each scheduling a java.util.Timer task once a second), a runnable that attaches a text
 * watcher to the answer field, and, for select 1 or 2, a producer thread that fills formulas with
 * the whole question sequence. Key presses in Enter build userInput, compare it with the current
 * formula's result once the lengths match, and either advance through formulas or end the round.
 * showInsert and showSimpleDialog close the round, may report score and ranking through
 * CountViewModel, and offer a restart with the same extras.
 */
package com.quaronor.app.game.custom.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.kc.openset.ad.banner.OSETBanner
import com.kc.openset.ad.banner.OSETBannerAd
import com.kc.openset.ad.listener.OSETBannerAdLoadListener
import com.quaronor.app.R
import com.quaronor.app.databinding.ActivityGameCountBinding
import com.quaronor.app.game.MaxFormula
import com.quaronor.app.game.utils.KeySoundEffect
import com.quaronor.app.game.viewmodel.CountViewModel
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.ui.intent.AddHistoryIntent
import com.quaronor.app.ui.intent.FindUserTypeChartsIntent
import com.quaronor.app.ui.intent.UpdateChartsIntent
import com.quaronor.app.utils.DateTimeUtils
import com.quaronor.app.utils.MyTools
import com.quaronor.app.utils.ViewTools
import com.quaronor.data.mmkv.LayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import java.util.Date
import java.util.Timer
import java.util.concurrent.ThreadLocalRandom
import javax.inject.Inject
import kotlin.math.min
import kotlin.random.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Hilt entry point: layoutInfo is injected during super.onCreate, which is why initKeyboardLayout
 * can read it right after the layout is inflated.
 */
@AndroidEntryPoint
class CustomCountActivity : Hilt_CustomCountActivity() {

    // 常量定义
    val TAG = "CustomCountActivity"

    // 变量定义
    internal lateinit var symbols1: CharArray
    internal lateinit var symbols2: CharArray
    /**
     * Texts for the next DialogHelper dialog. showStartDialog and showSimpleDialog unwrap all four
     * with !!, so every path that shows a dialog assigns them first: onCreate for the start
     * dialog, and the failure and error handlers before showInsert.
     */
    internal var dialogTitle: String? = null
    internal var dialogContent: String? = null
    internal var dialogConfirmText: String? = null
    internal var dialogCancelText: String? = null
    /**
     * Both take the 'time' extra; initialTime keeps it unchanged, while currentTime is what the
     * count-down label is first formatted from.
     */
    internal var currentTime: Int = 0
    internal var initialTime: Int = 0
    /**
     * Number of questions in the round. The producers build 2 × questionCount slots, and
     * handleSuccess stops advancing once questionIndex reaches it.
     */
    internal var questionCount: Int = 0
    /**
     * Read from the 'num' extra. The OneBiteClearProducer call passes twoUp instead, and that
     * producer's parameter of the same name shadows this field.
     */
    internal var targetNumber: Long = 0
    /**
     * Multiplier in the score formula of challengeSucceed.
     */
    internal var difficulty: Float = 0f
    internal var title: String? = null
    internal lateinit var symbols: CharArray
    /**
     * Operand ranges. The first operand is drawn from oneDown (inclusive) to oneUp (exclusive) and
     * the second from twoDown to twoUp in the same way. Mode 2 uses twoUp as its fixed second
     * operand.
     */
    internal var oneUp: Long = 0
    internal var oneDown: Long = 0
    internal var twoUp: Long = 0
    internal var twoDown: Long = 0
    /**
     * Read with a default of false in onCreate, so it is non-null afterwards. When true, it shows
     * the pause button and skips score upload in showInsert.
     */
    private var isCustom: Boolean? = null
    /**
     * A value of 1 starts AddSubProducer and 2 starts OneBiteClearProducer. Any other value starts
     * no producer, so currentQuestion stays null and key presses only log.
     */
    internal var select = 0
    internal var twoOneUpLimit: Long = 0L
    internal var twoOneDownLimit: Long = 0L
    /**
     * Assigned only in onLoadSuccess; reading a lateinit before it is assigned throws.
     */
    private lateinit var mOSETBannerAd: OSETBannerAd
    internal lateinit var binding: ActivityGameCountBinding
    /**
     * Holds the Timer created by CountDown or CountTime, which drives the once-per-second task.
     */
    internal var timer: Timer? = null
    /**
     * Question slots written by a producer thread. After its shift, slot 2k holds question k and
     * slot 2k+1 holds question k+1, which is how handleSuccess finds the current and next
     * formulas.
     */
    private var formulas: Array<MaxFormula?> = arrayOfNulls<MaxFormula>(0)
    /**
     * Elapsed-realtime milliseconds at the start, stored as a Double. togglePause moves it forward
     * by each pause's length, so time measured from it leaves pauses out.
     */
    internal var startTime: Double = 0.0
    internal var endTime: Double = 0.0
    private var isGameActive = true
    private var userInput = ""
    /**
     * Written on the producer thread and read on the UI thread; while it is null, Enter ignores
     * digit keys.
     */
    private var currentQuestion: MaxFormula? = null
    private var nextQuestion: MaxFormula? = null
    internal val viewModel: CountViewModel by viewModels()
    // 当前题目索引
    private var questionIndex = 1
    
    // 线程引用
    private var questionGeneratorThread: Thread? = null
    /**
     * Kept so onDestroy can interrupt each thread that was started.
     */
    private var judgeThread: Thread? = null
    private var countTimeThread: Thread? = null
    private var countDownThread: Thread? = null
    /**
     * Set true when the round ends by failure, error, exit or restart; once it is true,
     * togglePause does nothing.
     */
    internal var shouldStop = false
    
    // 暂停状态
    @Volatile
    internal var isPaused: Boolean = false
    
    // 时间记录
    private var timeStart: Long = 0L
    // 计时相关
    private var isCountdown = false
    /**
     * Private and only assigned in onCreate in this class, so showSimpleDialog's restart passes on
     * the same starting time this round was given.
     */
    private var timeRemaining = 0
    // 暂停时间跟踪
    private var pauseStartTime: Long = 0L
    /**
     * Running sum of pause lengths in milliseconds, increased in togglePause on each resume.
     */
    private var totalPauseTime: Long = 0L
    /**
     * Supplies the margin, padding, height and text size for the keypad.
     */
    @Inject
    lateinit var layoutInfo: LayoutInfo

    /**
     * Created in onCreate and released in onDestroy; playSound uses it only when key sounds are
     * switched on in settings.
     */
    lateinit var keySoundEffect: KeySoundEffect
    
    /**
     * The extras are read before anything uses them. 'symbols' is unwrapped with !!, so a launch
     * without it throws. The start dialog is requested near the end, after listeners and keypad
     * labels are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGameCountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 获取intent参数
        questionCount = intent.getIntExtra("numQuestion", 0)
        // 获取初始时间值
        val timeValue = intent.getIntExtra("time", 0)
        currentTime = timeValue
        initialTime = timeValue  // 保存初始时间
        timeRemaining = timeValue  // 初始化剩余时间
        // Seeding the LiveData triggers the observer registered below, which mirrors the remaining
        // count in titleCount as handleSuccess lowers it.
        viewModel.numQuestion.setValue(questionCount)
        select = intent.getIntExtra("select", 0)
        title = intent.getStringExtra("title")
        // Non-null assertion: launching without a 'symbols' char array throws here.
        symbols = intent.getCharArrayExtra("symbols")!!
        oneUp = intent.getLongExtra("oneUp", 0)
        oneDown = intent.getLongExtra("oneDown", 0)
        twoUp = intent.getLongExtra("twoUp", 0)
        twoDown = intent.getLongExtra("twoDown", 0)
        targetNumber = intent.getLongExtra("num", 0)
        difficulty = intent.getFloatExtra("difficulty", 0.0f)
        isCustom = intent.getBooleanExtra("isCustom", false)
        // Decides which timer runnable starts and whether the remaining-time label is filled in.
        isCountdown = intent.getBooleanExtra("isCountdown", false)
        binding.fl.removeAllViews()

        // Needs both binding and the injected layoutInfo, and both are ready at this point.
        initKeyboardLayout()
        viewModel.numQuestion.observe(this) {
            binding.titleCount.setText(it.toString())
        }

        // 收集上传结果状态
        lifecycleScope.launch {
            // Each collector receives the activity. lifecycleScope cancels these collections when
            // the activity is destroyed.
            viewModel.uploadResultState.collect(ChartsResultCollector(this@CustomCountActivity))
        }

        // 收集添加历史记录状态
        lifecycleScope.launch {
            viewModel.addHistoryState.collect(HistoryResultCollector(this@CustomCountActivity))
        }

        // 收集添加经验值状态
        lifecycleScope.launch {
            viewModel.addExperienceState.collect(UserResultCollector(this@CustomCountActivity))
        }
        
        // 监听排行榜状态
        lifecycleScope.launch {
            viewModel.state.collect(UserRankResultCollector(this@CustomCountActivity))
        }
        binding.fl.removeAllViews()
        binding.appbartitle.setText(title)
        binding.close.setOnClickListener { finish() }
        // The pause button is shown only for custom rounds. btnConfirm on the pause overlay
        // toggles the pause back off, and btnCancel leaves the screen.
        binding.more.visibility = if (isCustom == true) View.VISIBLE else View.GONE
        binding.more.setOnClickListener { togglePause() }
        binding.btnConfirm.setOnClickListener { togglePause() }
        binding.btnCancel.setOnClickListener { finish() }
        showBanner()

        val userId = viewModel.userInfo.currentUserId
        // Copied into the ViewModel only when a user id exists.
        if (userId != null) {
            viewModel.currentUserId.value = userId
        }

        // When MyTools.isLogin runs this callback, the user's chart entry for this title is
        // requested. Because of title!!, a signed-in launch needs the 'title' extra.
        MyTools.isLogin(userId, {
            viewModel.sendQueryChartsIntent(
                FindUserTypeChartsIntent.loadData(
                    userId!!, title!!))
        })

        keySoundEffect = KeySoundEffect(this)

        // Every digit key and the minus key share the Enter logic. Enter reads the label of the
        // pressed button rather than its id, so relabelled or shuffled keys still type what they
        // show.
        binding.one.setOnClickListener(Enter())
        binding.two.setOnClickListener(Enter())
        binding.three.setOnClickListener(Enter())
        binding.four.setOnClickListener(Enter())
        binding.five.setOnClickListener(Enter())
        binding.six.setOnClickListener(Enter())
        binding.seven.setOnClickListener(Enter())
        binding.eight.setOnClickListener(Enter())
        binding.nine.setOnClickListener(Enter())
        binding.zero.setOnClickListener(Enter())
        binding.negative.setOnClickListener(Enter())
        // Recall deletes one character through Clear instead of typing.
        binding.recall.setOnClickListener(Clear())
        // 初始化显示
        binding.titleCount.setText(questionCount.toString())

        // 更新计时显示
        if (isCountdown) {
            // The remaining-time label is filled only in count-down mode.
            binding.timeRemain.setText(DateTimeUtils.formatSecondsToMMSS(currentTime))
        }

        // Both calls only hide views when the matching setting is on.
        hideTime()
        hideNumQuestion()

        // The start dialog reads these four texts through the !! calls in showStartDialog.
        dialogTitle = "提示"
        dialogContent = "挑战题数：" + viewModel.numQuestion.value + "\n你准备好了吗？"
        dialogConfirmText = "开始"
        dialogCancelText = "取消"

        showStartDialog()
        // Relabelling happens after the dialog is requested; no game thread runs until Start is
        // tapped.
        switchKeyboard()
    }

    /**
     * Start sets both clocks and then starts the timer runnable, Judge, and the producer chosen by
     * select. The producer runs in the background, so the first formula appears only after it
     * posts to the UI thread. Cancel marks the round stopped and closes the screen.
     */
    fun showStartDialog() {
        DialogHelper.showNormalDialog(this, dialogTitle!!, dialogContent!!, dialogConfirmText!!,
            dialogCancelText!!, {
                // 在点击开始按钮时记录游戏开始时间
                timeStart = SystemClock.elapsedRealtime()
                // 在游戏开始时设置开始时间
                startTime = SystemClock.elapsedRealtime().toDouble()
                Log.d("ZSM", "游戏开始时间设置: startTime = $startTime")
                isGameActive = false
                // 启动计时器
                if (isCountdown) {
                    countDownThread = Thread(CountDown())
                    countDownThread!!.start()
                } else {
                    countTimeThread = Thread(CountTime())
                    countTimeThread!!.start()
                }
                judgeThread = Thread(Judge())
                judgeThread!!.start()
                // Select 1 uses both operand ranges. Select 2 passes twoUp as the fixed second
                // operand.
                when (select) {
                    1 -> {
                        questionGeneratorThread = Thread(AddSubProducer(symbols, oneUp, oneDown, twoUp, twoDown))
                        questionGeneratorThread!!.start()
                    }
                    2 -> {
                        questionGeneratorThread = Thread(OneBiteClearProducer(symbols, oneUp, oneDown, twoUp))
                        questionGeneratorThread!!.start()
                    }
                }
            }, {
            shouldStop = true
            finish()
        })
    }

    /**
     * Shows the end-of-round dialog with whatever dialog texts the caller set. On success, the
     * result is reported only for non-custom rounds with a signed-in user, while the success toast
     * is shown in every case.
     */
    fun showInsert(isSuccess: Boolean) {
        Log.d(TAG, "showInsert called with isSuccess: $isSuccess, isCustom: $isCustom")
        showSimpleDialog()

        if (isSuccess) {
            // 检查是否为自定义模式
            if (!isCustom!!) {
                Log.d(TAG, "非自定义模式，检查登录状态")
                val userId = viewModel.userInfo.currentUserId

                // 使用登录检查工具方法
                MyTools.isLogin(userId, {
                    // 用户已登录
                    Log.d(TAG, "登录成功，调用challengeSucceed()")
                    challengeSucceed()
                }, {
                    // 用户未登录
                    Log.d(TAG, "登录失败，不上传成绩")
                    Toast.makeText(this, "未登录：不支持上传成绩", Toast.LENGTH_SHORT).show()
                })
            } else {
                Log.d(TAG, "自定义模式，跳过成绩上传")
            }

            Toast.makeText(this, getString(R.string.toast_challenge_success), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, getString(R.string.toast_challenge_fail), Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * 挑战成功处理方法
     */
    private fun challengeSucceed() {
        // Any exception from the ViewModel calls below is caught and logged instead of propagating
        // out of the success path.
        try {
            // 本次用时
            val thisTimeResult = viewModel.thisTimeResult.value
            // The score is questionCount / thisTimeResult × difficulty × 10, truncated. For 20
            // questions, a Double time of 40.0 and difficulty 1.5, that is 0.5 × 1.5 × 10 = 7.5,
            // stored as 7.
            val userId = viewModel.userInfo.currentUserId
            val title = this.title
            
            // 检查必要的值是否存在
            if (thisTimeResult == null || userId == null || title == null) {
                // All three values are required; if any is missing, nothing is recorded and no
                // reward is given.
                Log.e(TAG, "challengeSucceed: Missing required values - thisTimeResult: $thisTimeResult, currentUserId: $userId, title: $title")
                return
            }
            
            // 计算本次挑战得分
            val challengScore = (questionCount / thisTimeResult * difficulty * 10).toInt()
            
            // 记录历史成绩
            viewModel.sendAddHistoryIntent(
                AddHistoryIntent.addHistory(
                    title,
                    challengScore,
                    userId))
            
            // 更新排行榜
            val rankingResult = viewModel.rankingResult.value
            // A lower time is better. A new chart row is added when no ranking exists; the row is
            // updated only when the stored time is greater than this one and chartsId is known.
            // Otherwise only the smaller reward is given.
            val chartsId = viewModel.chartsId.value
            
            // First recorded attempt for this title: add the chart row and give the larger reward.
            if (rankingResult == null) {
                // 首次挑战该项目，添加新记录
                viewModel.sendChartsIntent(
                    UpdateChartsIntent.addCharts(
                        title,
                        thisTimeResult,
                        userId
                    ))
                
                // 增加奖励点数
                viewModel.increaseRewards(1, 15)
            } else {
                // 检查是否打破记录
                if (rankingResult > thisTimeResult && chartsId != null) {
                    // 更新排行榜成绩
                    viewModel.sendChartsIntent(
                        UpdateChartsIntent.updateCharts(
                            title,
                            chartsId,
                            thisTimeResult
                    ))

                    // 奖励额外点数
                    viewModel.increaseRewards(1, 15)
                } else {
                    // 未打破记录，但仍然获得基础奖励
                    viewModel.increaseRewards(1, 5)
                }
            }
        } catch (e: Exception) {
            // Logged only, so a reporting failure does not change what the player sees beyond the
            // dialog already shown.
            Log.e(TAG, "challengeSucceed error", e)
        }
    }
    
    /**
     * Returns the lower (better) of the chart and history times, or whichever one is non-null, and
     * null only when both are null. For example, 12.5 and 10.0 give 10.0.
     */
    internal fun bestResult(charts: Double?, history: Double?): Double? {

        return if (charts != null && history != null) {
            min(charts, history)
        } else if (charts != null) {
            charts
        } else {
            history
        }
    }

    /**
     * Confirm restarts the round by finishing this activity and starting a new one through the
     * '/CustomCountActivity' action with this round's extras. Cancel only stops and closes.
     */
    fun showSimpleDialog() {
        DialogHelper.showNormalDialog(this, dialogTitle!!, dialogContent!!, dialogConfirmText!!,
            dialogCancelText!!, {
                // 以相同参数重新开始
                val next = Intent("/CustomCountActivity")
                next.putExtra("symbols", symbols)
                next.putExtra("numQuestion", questionCount)
                next.putExtra("isCountdown", isCountdown)
                // timeRemaining still holds the starting 'time' value, so the new round gets the
                // same limit.
                next.putExtra("time", timeRemaining)
                next.putExtra("oneUp", oneUp)
                next.putExtra("oneDown", oneDown)
                next.putExtra("twoUp", twoUp)
                next.putExtra("twoDown", twoDown)
                next.putExtra("select", select)
                next.putExtra("title", title)
                next.putExtra("isCustom", isCustom)
                next.putExtra("difficulty",difficulty)
                shouldStop = true
                finish()
                startActivity(next)
            }, {
            shouldStop = true
            finish()
        })
    }

    /**
     * Vibrates for 100 ms, only when vibration is enabled in settings.
     */
    internal fun vibrate() {
        if (viewModel.setInfo.vibrate) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)
        }
    }

    private fun playSound() {
        if (viewModel.setInfo.keySoundEffect) {
            keySoundEffect.playSound()
        }
    }

    /**
     * 切换数字键盘，将数字顺序变为从大到小或从小到大
     */
    fun switchKeyboard() {
        // Swaps the top and bottom digit rows so 7-8-9 sit where 1-2-3 were. Only the labels
        // change, and Enter types the label.
        if (viewModel.setInfo.changeKeyboard) {
            binding.one.setText(getString(R.string.seven))
            binding.two.setText(getString(R.string.eight))
            binding.three.setText(getString(R.string.nine))
            binding.seven.setText(getString(R.string.one))
            binding.eight.setText(getString(R.string.two))
            binding.nine.setText(getString(R.string.three))
        }
    }

    /**
     * 打乱键盘数字顺序（舒尔特模式）
     */
    fun shuffleKeyboardNumbers() {
        // Builds a random order of 1 to 9 by rejection: each slot retries until it draws a digit
        // not yet used, so every digit appears exactly once. Zero, minus and recall keep their
        // labels.
        try {
            if (viewModel.setInfo.schult) {
                // 创建数字数组 1-9
                val numbers = IntArray(9)
                val used = BooleanArray(9)
                
                // 随机生成不重复的数字
                for (i in 0..8) {
                    var num = Random.nextInt(9) + 1 // 生成1-9的随机数
                    while (used[num - 1]) { // 确保数字不重复
                        num = Random.nextInt(9) + 1
                    }
                    numbers[i] = num
                    used[num - 1] = true
                }
                
                // 设置键盘数字
                binding.one.setText(numbers[0].toString())
                binding.two.setText(numbers[1].toString())
                binding.three.setText(numbers[2].toString())
                binding.four.setText(numbers[3].toString())
                binding.five.setText(numbers[4].toString())
                binding.six.setText(numbers[5].toString())
                binding.seven.setText(numbers[6].toString())
                binding.eight.setText(numbers[7].toString())
                binding.nine.setText(numbers[8].toString())
            }
        } catch (e: Exception) {
            Log.e(TAG, "shuffleKeyboardNumbers error", e)
        }
    }

    fun hideNumQuestion() {
        // Driven by settings; nothing in this class shows these views again.
        if (viewModel.setInfo.hideQuestionNum) {
            binding.numQuestionlayout.visibility = View.GONE
        }
    }

    fun hideTime() {
        if (viewModel.setInfo.hideCountDown) {
            binding.timelayout.visibility = View.GONE
        }
    }



    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * 加载并显示Banner广告
     */
    private fun showBanner() {
        val osetBanner = OSETBanner.getInstance()
        osetBanner.setContext(this).setPosId("YOUR_BANNER_POS_ID")
            .loadAd(object : OSETBannerAdLoadListener {
                // Rendering happens only after a successful load. A failed load is logged and
                // leaves mOSETBannerAd unassigned.
                override fun onLoadSuccess(ad: OSETBannerAd) {
                    mOSETBannerAd = ad
                    // 渲染广告
                    mOSETBannerAd.render(this@CustomCountActivity, BannerListener(this@CustomCountActivity))
                }

                override fun onLoadFail(code: String?, message: String?) {
                    Log.e(TAG, "code:$code----message:$message")
                }
            })
    }

    /**
     * 销毁广告（释放资源）
     */
    internal fun destroyBanner() {
        // Precondition: call only after onLoadSuccess has assigned mOSETBannerAd.
        mOSETBannerAd.destroy()
    }

    /**
     * Marks the round stopped, frees the key sound and interrupts each thread that was created.
     * The ?.let calls skip threads that never started, such as the producer when select is neither
     * 1 nor 2.
     */
    override fun onDestroy() {
        super.onDestroy()
        shouldStop = true
        isGameActive = true


        keySoundEffect.release()

        // 停止线程
        countDownThread?.let {
            it.interrupt()
        }

        questionGeneratorThread?.let {
            it.interrupt()
        }

        judgeThread?.let {
            it.interrupt()
        }

        // 中断计时线程
        countTimeThread?.let {
            it.interrupt()
        }
    }

    /**
     * Applies one margin to the key grid, and the same padding, height and text size to all twelve
     * keys, from layoutInfo.
     */
    fun initKeyboardLayout(){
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
        ViewTools.setTextSize(binding.one, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.two, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.three, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.four, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.five, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.six, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.seven, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.eight, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.nine, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.zero, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.negative, layoutInfo.textSizeValue)
        ViewTools.setTextSize(binding.recall, layoutInfo.textSizeValue)

    }

    /**
     * Ignored after the round stops, or before Start when no timer runnable exists. Example:
     * paused at elapsed 10 000 ms and resumed at 13 000 ms gives a pauseDuration of 3 000. That is
     * added to totalPauseTime and to startTime, so elapsed time since startTime leaves out the
     * three seconds.
     */
    private fun togglePause() {
        // 如果游戏已经结束，不响应暂停操作
        if (shouldStop) return
        // 如果游戏还没开始，不允许暂停
        if (countTimeThread == null && countDownThread == null) return
        // isPaused is @Volatile, so this write from the UI thread is visible to other threads that
        // read it.
        isPaused = !isPaused
        if (isPaused) {
            pauseStartTime = SystemClock.elapsedRealtime()
            // The overlay and disabled keys block input while paused.
            binding.pauseOverlay.visibility = View.VISIBLE
            // 更新暂停按钮图标
            binding.more.setImageResource(R.drawable.icon_play)
            // 禁用输入
            disableInputs(true)
        } else {
            // 累计暂停时间
            val pauseDuration = SystemClock.elapsedRealtime() - pauseStartTime
            totalPauseTime += pauseDuration
            // 更新开始时间，确保计算用时时不包含暂停时间
            startTime += pauseDuration
            binding.pauseOverlay.visibility = View.GONE
            // 恢复暂停按钮图标
            binding.more.setImageResource(R.drawable.icon_pause)
            // 启用输入
            disableInputs(false)
        }
    }

    // 禁用/启用输入
    private fun disableInputs(disable: Boolean) {
        // 禁用/启用所有输入按钮
        binding.one.isEnabled = !disable
        binding.two.isEnabled = !disable
        binding.three.isEnabled = !disable
        binding.four.isEnabled = !disable
        binding.five.isEnabled = !disable
        binding.six.isEnabled = !disable
        binding.seven.isEnabled = !disable
        binding.eight.isEnabled = !disable
        binding.nine.isEnabled = !disable
        binding.zero.isEnabled = !disable
        binding.negative.isEnabled = !disable
        binding.recall.isEnabled = !disable
        
        // 同时设置 clickable 属性
        binding.one.isClickable = !disable
        binding.two.isClickable = !disable
        binding.three.isClickable = !disable
        binding.four.isClickable = !disable
        binding.five.isClickable = !disable
        binding.six.isClickable = !disable
        binding.seven.isClickable = !disable
        binding.eight.isClickable = !disable
        binding.nine.isClickable = !disable
        binding.zero.isClickable = !disable
        binding.negative.isClickable = !disable
        binding.recall.isClickable = !disable
    }

    /**
     * Click handler shared by all digit keys and the minus key. It builds userInput and judges it
     * against currentQuestion.
     */
    inner class Enter : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                // 使用安全的类型转换
                val button = v as? TextView
                if (button == null) {
                    return
                }
                
                // 检查按键文本是否为null
                val numberText = button.getText()
                if (numberText == null) {
                    return
                }
                val number = numberText.toString()

                playSound()

                // Minus-key rules. In prepend mode (inputOrder true), a minus is refused on empty
                // input, so it can only go in front of digits already typed. In append mode, a
                // second leading minus is refused.
                if (v.id == R.id.negative) {
                    if (viewModel.setInfo.inputOrder) {
                        if (userInput.isEmpty()) {
                            return
                        }
                    } else {
                        if (userInput.isNotEmpty() && '-' == userInput[0] &&
                            "-" == button.getText().toString()) {
                            return
                        }
                    }
                }

                // Until a producer has set currentQuestion, key presses are only logged.
                if (currentQuestion != null) {
                    // 使用安全的方法处理inputOrder
                    try {
                        // Prepend mode builds the number from the right. For example, typing 2 and
                        // then 4 gives "42".
                        userInput = if (!viewModel.setInfo.inputOrder) {
                            userInput + number
                        } else {
                            number + userInput
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "getInputOrder error", e)
                        // 默认使用不倒序
                        userInput += number
                    }

                    // 先更新显示，再打乱数字
                    binding.result.setText(userInput)
                    
                    // 每次输入数字后打乱键盘顺序
                    try {
                        // The keypad is reshuffled after every accepted key when the setting is
                        // on.
                        shuffleKeyboardNumbers()
                    } catch (e: Exception) {
                        Log.e(TAG, "shuffleKeyboardNumbers error", e)
                    }

                    // 安全地获取文本并比较
                    val result = binding.result.getText()?.toString() ?: ""
                    val currentResult = currentQuestion?.result?.toString() ?: ""
                    
                    // Judged only when the lengths match. For an expected 42, typing '4' waits,
                    // '42' succeeds and '43' fails. A lone '-' against a one-character result
                    // fails at once.
                    if (result.length == currentResult.length) {
                        if ("-" == result) {
                            handleFailure()
                            return
                        }
                        if (result == currentResult) {
                            handleSuccess()
                            return
                        }
                        handleFailure()
                    }
                } else {
                    // 如果UI组件还没有初始化，可以在这里添加日志，便于调试
                    Log.e("ZSM", "UI components not initialized")
                }
            } catch (e: Exception) {
                // Any error while handling a key ends the round as a failure and shows a dialog
                // with the exception text.
                Log.e(TAG, "Enter onClick error", e)
                shouldStop = true
                dialogTitle = "提示"
                dialogContent = "出现异常3: ${e.javaClass.simpleName} - ${e.message ?: e.toString()}"
                dialogConfirmText = "确定"
                dialogCancelText = "取消"
                showInsert(false)
            }
        }

        /**
         * Stops the round first, then builds the failure dialog and hands it to showInsert(false).
         */
        private fun handleFailure() {
            shouldStop = true // 先设置状态
            vibrate()
            dialogTitle = "挑战失败"
            val formula = currentQuestion
            if (formula != null) {
                // Shows the formula text without its last character, then ≠ and the typed answer,
                // then on a new line the full formula text followed by the expected result. If
                // currentQuestion is null, the previous dialogContent is kept.
                dialogContent = formula.maxFormula.substring(0, formula.maxFormula.length - 1) + "≠" + userInput + "\n" + formula.maxFormula + formula.result
            }
            dialogConfirmText = "再来一次"
            dialogCancelText = "取消"
            showInsert(false)
        }

        /**
         * Worked trace for questionCount 3. Index 1 moves to question 1 (slot 2) with question 2
         * (slot 3) as next. Index 2 moves to question 2 (slot 4), and slot 5 repeats it. At index
         * 3 nothing moves. numQuestion goes 3→2→1→0.
         */
        private fun handleSuccess() {
            // 更新题目计数
            viewModel.numQuestion.value = viewModel.numQuestion.value?.minus(1)
            // 显示用户输入
            binding.result.setText(userInput)
            if (questionIndex != questionCount) {
                // 重置用户输入
                userInput = ""
                binding.result.setText(userInput)
                // 更新到下一题，添加安全检查
                nextQuestion = if (questionIndex * 2 + 1 < formulas.size) formulas[questionIndex * 2 + 1] else null
                binding.nextTitle.setText(if (nextQuestion != null) nextQuestion!!.maxFormula else "")

                currentQuestion = if (questionIndex * 2 < formulas.size) formulas[questionIndex * 2] else null
                binding.title.setText(if (currentQuestion != null) currentQuestion!!.maxFormula else "")
            }
            questionIndex++

            if (questionIndex == questionCount) {
                // When questionIndex reaches questionCount, the next label is replaced with
                // getMaxFormula(0) of the last next formula.
                binding.nextTitle.setText(if (nextQuestion != null) nextQuestion!!.getMaxFormula(BigInteger.valueOf(0)) else "")
            }
        }
    }

    /**
     * Deletes one character from the end the player types at: the first character in prepend mode,
     * the last in append mode.
     */
    inner class Clear : View.OnClickListener {
        override fun onClick(v: View) {
            if (v.id == R.id.recall) {
                try {
                    if (viewModel.setInfo.inputOrder) {
                        // On empty input, substring throws; the catch below only logs it, so
                        // recall does nothing.
                        userInput = userInput.substring(1) // 从索引1开始截取，删除首字符
                    } else {
                        userInput = userInput.substring(0, userInput.length - 1) // 删除末尾字符
                    }
                    // 更新显示
                    binding.result.setText(userInput)
                } catch (e: Exception) {
                    Log.e("Bug", e.toString() + "")
                }
            }
        }
    }

    /**
     * Resets startTime, then schedules CountDownTask on a new Timer.
     */
    inner class CountDown : Runnable {
        override fun run() {
            startTime = SystemClock.elapsedRealtime().toDouble()
            timer = Timer()

            // The first run comes 1 s from now and then every 1000 ms, on the Timer's own thread;
            // this runnable's thread ends right after scheduling.
            timer!!.schedule(CountDownTask(this@CustomCountActivity), Date(System.currentTimeMillis() + 1000), 1000)
        }
    }

    /**
     * Each start gets a fresh Ref.IntRef counter beginning at 0, passed to CountTimeTask.
     */
    inner class CountTime : Runnable {
        override fun run() {
            timer = Timer()
            timer!!.schedule(CountTimeTask(this@CustomCountActivity, Ref.IntRef()), Date(System.currentTimeMillis() + 1000), 1000)
        }

    }

    /**
     * Fills formulas for select 1, with both operands drawn from their own ranges. Its parameters
     * shadow the activity fields of the same names.
     */
    inner class AddSubProducer(private val symbols: CharArray, private val oneUp: Long, private val oneDown: Long, private val twoUp: Long, private val twoDown: Long) : Runnable {
        override fun run() {
            try {
                val random = java.util.Random()
                // Two slots per question, so the shift below can line up current and next pairs.
                formulas = arrayOfNulls(questionCount * 2)
                for (i in formulas.indices) {
                    // nextLong(origin, bound) excludes the bound, so oneDown 1 and oneUp 10 give 1
                    // to 9. It throws when oneDown is not below oneUp, and the catch below ends
                    // the round.
                    var operandA = ThreadLocalRandom.current().nextLong(oneDown, oneUp)
                    var operandB = ThreadLocalRandom.current().nextLong(twoDown, twoUp)
                    // Each formula picks its operator uniformly from symbols; an empty array
                    // throws here.
                    val operator = symbols[random.nextInt(symbols.size)]

                    formulas[i] = when (operator) {
                        '÷' -> {
                            // Division is built as A·B ÷ B so the quotient is always the whole
                            // number A; for example, A = 7 and B = 3 gives 21 ÷ 3. A divisor of 0
                            // is turned into A × 0.
                            if (operandB == 0L) {
                                MaxFormula(
                                    BigInteger.valueOf(operandA),
                                    BigInteger.valueOf(operandB),
                                    '×')
                            } else {
                                MaxFormula(
                                    BigInteger.valueOf(operandA).multiply(BigInteger.valueOf
                                        (operandB)),
                                    BigInteger.valueOf(operandB),
                                    operator)
                            }
                        }
                        '-' -> {
                            // 根据负数设置确保正确的交换逻辑
                            // 当负数设置关闭且被减数小于减数时需要交换
                            if (!viewModel.setInfo.negative && operandA < operandB) {
                                // With negatives off, the larger operand comes first; for example,
                                // 3 - 8 becomes 8 - 3.
                                val temp = operandA
                                operandA = operandB
                                operandB = temp
                            }

                            MaxFormula(
                                BigInteger.valueOf(operandA),
                                BigInteger.valueOf(operandB),
                                operator)
                        }
                        else -> {
                            MaxFormula(
                                BigInteger.valueOf(operandA),
                                BigInteger.valueOf(operandB),
                                operator)
                        }
                    }

                    // Each odd slot copies the slot before it. For 3 questions Q0, Q1, Q2, this
                    // gives [Q0, Q0, Q1, Q1, Q2, Q2].
                    if ((i + 1) % 2 == 0) formulas[i] = formulas[i - 1]
                }
                // Shifting slots 1 to size-2 down by one turns [Q0, Q0, Q1, Q1, Q2, Q2] into [Q0,
                // Q1, Q1, Q2, Q2, Q2], so slot 2k is question k and slot 2k+1 is question k+1. A
                // questionCount of 0 makes the length negative, which throws into the catch.
                System.arraycopy(formulas, 1, formulas, 0, formulas.size - 2)
                // These two fields must be set before the labels are posted; Enter starts
                // accepting digits from this point.
                currentQuestion = formulas[0]!!
                nextQuestion = formulas[1]!!
                // Views are changed only on the UI thread, so the labels are posted there.
                runOnUiThread {
                    binding.title.setText(currentQuestion!!.maxFormula)
                    binding.nextTitle.setText(nextQuestion!!.maxFormula)
                }
            } catch (e: Exception) {
                // Any generation error stops the round and shows a failure dialog on the UI
                // thread.
                shouldStop = true // 先设置状态
                runOnUiThread {
                    dialogTitle = "提示"
                    dialogContent = "出现异常2" + e.message
                    dialogConfirmText = "确定"
                    dialogCancelText = "取消"
                    Log.d("ZSM", "AddSubProducer" + e.message)
                    showInsert(false)
                }
            }
        }
    }

    /**
     * Fills formulas for select 2: a random first operand against one fixed second operand, which
     * the call site passes as twoUp.
     */
    inner class OneBiteClearProducer(private val symbols: CharArray, private val oneUp: Long, private val oneDown: Long,  private val targetNumber: Long) : Runnable {
        override fun run() {
            try {
                val random = java.util.Random()
                formulas = arrayOfNulls(questionCount * 2)
                for (i in formulas.indices) {
                    // Same exclusive upper bound and the same exception on an empty range as in
                    // AddSubProducer.
                    val operandA = ThreadLocalRandom.current().nextLong(oneDown, oneUp)
                    val operator = symbols[random.nextInt(symbols.size)]

                    formulas[i] = when (operator) {
                        '÷' -> {
                            // Division is built as A·t ÷ t so the quotient is A; for example, A =
                            // 6 and t = 4 gives 24 ÷ 4.
                            MaxFormula(
                                BigInteger.valueOf(operandA).multiply(BigInteger.valueOf
                                    (targetNumber)),
                                BigInteger.valueOf(targetNumber),
                                operator)
                        }
                        else -> {
                            MaxFormula(
                                BigInteger.valueOf(operandA),
                                BigInteger.valueOf(targetNumber),
                                operator)
                        }
                    }

                    // Same pairing and shift as in AddSubProducer, so slot 2k is question k and
                    // slot 2k+1 is question k+1.
                    if ((i + 1) % 2 == 0) formulas[i] = formulas[i - 1]
                }
                System.arraycopy(formulas, 1, formulas, 0, formulas.size - 2)
                currentQuestion = formulas[0]!!
                nextQuestion = formulas[1]!!
                runOnUiThread {
                    binding.title.setText(currentQuestion!!.maxFormula)
                    binding.nextTitle.setText(nextQuestion!!.maxFormula)
                }
            } catch (e: Exception) {
                // Same error path as AddSubProducer.
                shouldStop = true // 先设置状态
                runOnUiThread {
                    dialogTitle = "提示"
                    dialogContent = "出现异常1" + e.message
                    dialogConfirmText = "确定"
                    dialogCancelText = "取消"
                    Log.d("ZSM", "OneBiteClearProducer" + e.message)
                    showInsert(false)
                }
            }
        }
    }

    /**
     * Only attaches the text watcher to the result field, on the UI thread that also types into
     * it. The thread ends as soon as that is posted.
     */
    inner class Judge : Runnable {
        override fun run() {
            runOnUiThread { binding.result.addTextChangedListener(JudgeTextWatcher(this@CustomCountActivity)) }
        }
    }
}
