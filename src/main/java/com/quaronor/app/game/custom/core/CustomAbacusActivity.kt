/*
 * Runs a flash-arithmetic drill. Once the player confirms the start dialog, a background thread
 * builds numQuestion random formulas from the intent's bounds and symbols and sums their results,
 * and a lifecycle coroutine then shows the formulas one at a time, counting down the questions
 * left. The player types an answer on an on-screen keypad, forwards or in reverse order depending
 * on settings, and when its length matches the sum's length it is judged and a win or loss dialog
 * appears. Dialog text lives in four shared fields that each caller fills before showing a dialog,
 * and the replay button relaunches the same action with the same extras.
 */
package com.quaronor.app.game.custom.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.kc.openset.ad.banner.OSETBanner
import com.kc.openset.ad.banner.OSETBannerAd
import com.kc.openset.ad.listener.OSETBannerAdLoadListener
import com.kc.openset.ad.listener.OSETBannerListener
import com.quaronor.app.R
import com.quaronor.app.databinding.ActivityGameAbacusBinding
import com.quaronor.app.game.AbacusFormula
import com.quaronor.app.game.utils.KeySoundEffect
import com.quaronor.app.game.utils.SoundEffectUtil
import com.quaronor.app.game.viewmodel.CountViewModel
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.utils.ViewTools
import com.quaronor.data.mmkv.LayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects layoutInfo during super.onCreate, so it is ready when onCreate calls
 * initKeyboardLayout.
 */
@AndroidEntryPoint
class CustomAbacusActivity : Hilt_CustomAbacusActivity() {
    internal val TAG="CustomAbacusActivity"

    // 随机数列表，随机生成数值和符号
    private var formulas: Array<AbacusFormula> =
        arrayOf() // 初始化空数组，后续会赋值

    //题目总数默认值
    private var numQuestion: Int = 20

    //每道题的显示时间（毫秒）
    private var time: Int = 0

    /**
     * Intent action this screen was opened with; showSimpleDialog reuses it as the action of the
     * replay intent.
     */
    private var action: String? = null

    //用于存放随机生成的数字+符号
    private var formulaString = ""

    //总结果
    private var result = 0

    @Inject
    lateinit var layoutInfo: LayoutInfo
    /**
     * Only setInfo is read, for the vibrate, key sound, keyboard swap and input order flags.
     */
    private val viewModel: CountViewModel by viewModels() // 通过依赖注入获取 ViewModel

    //上限
    private var oneUp = 0
    //下限
    private var oneDown = 0
    //是否自定义
    private var isCustom: Boolean?=null

    //用户输入的
    private var realString = ""

    //题目总数，用于显示剩余题数
    private var questionTotal = 0

    private var title:String?=null

    /**
     * Operator characters picked at random for each formula; an empty array makes
     * Random.nextInt(0) throw in the generator, which then shows the error dialog.
     */
    private lateinit var symbols: CharArray


    /**
     * Shared text for the next dialog; every caller sets all four before calling showStartDialog
     * or showSimpleDialog, which unwrap them with !!.
     */
    private var dialogTitle:String?=null
    private var dialogContent:String?=null
    private var dialogConfirmText:String?=null
    private var dialogCancelText:String?=null

    // 当前已刷新出的题目个数
    private var currentIndex = 0

    // 刷新间隔（毫秒），在 onCreate 中乘以 time
    private var updateRate = 1L

    /**
     * Played once per displayed formula in startTimer; created in onCreate and released in
     * onDestroy.
     */
    lateinit var soundEffect: SoundEffectUtil

    /**
     * Played on key presses through playSound, only when the key sound setting is on; released in
     * onDestroy.
     */
    lateinit var keySoundEffect: KeySoundEffect

    //横幅广告
    private lateinit var mOSETBannerAd: OSETBannerAd


    private var shouldStop = false
    private var generatorThread: Thread? = null

    private var isRunning = true

    lateinit var binding: ActivityGameAbacusBinding




    // 启动协程，按 updateRate 间隔依次显示生成的式子
    private fun startTimer() {

        // 在主线程启动一个协程，用来定时做刷新；随 Activity 销毁而取消
        lifecycleScope.launch {
            // 循环：直到刷新完 array 中所有数字
            while (currentIndex < formulas.size) {
                Log.d(TAG, "生成式子 ${formulas[currentIndex].formula}")
                soundEffect.playSound()
                binding.result.text = formulas[currentIndex].formula
                // Incrementing before the count update makes titleCount show questions still to
                // come: with 20 questions the first formula leaves 19.
                currentIndex++  // 已刷新数量+1
                binding.titleCount.text = (questionTotal - currentIndex).toString()
                // Builds the full sequence text used in the failure dialog; the index is
                // currentIndex - 1 because the counter was already advanced.
                formulaString += formulas[currentIndex - 1].formula
                // updateRate holds time milliseconds, so with time 800 each formula stays on
                // screen for 800 ms.
                delay(updateRate)
            }
            // With zero questions the loop never runs and this prompt appears at once, leaving
            // result at 0.
            binding.result.text = "请作答"
        }
    }


    fun showStartDialog(){
        DialogHelper.showNormalDialog(this, dialogTitle!!,dialogContent!!, dialogConfirmText!!,dialogCancelText!!, {
            // Formulas and result are only built after the player confirms, on a separate thread
            // that calls startTimer through runOnUiThread once the whole array is ready.
            generatorThread = Thread(NumberSequenceGenerator())
            generatorThread?.start()
        }, {
            finish()
        })
    }

    fun showSimpleDialog(){
        DialogHelper.showNormalDialog(this, dialogTitle!!,dialogContent!!, dialogConfirmText!!,dialogCancelText!!, {
            // Replays with the same settings: the extra keys and types match what onCreate reads,
            // which is why oneUp and oneDown go out as Long for getLongExtra.
            val intent = Intent(action)
            intent.putExtra("action", action)
            intent.putExtra("title", title)
            // isCustom is a nullable Boolean, so the cast selects the Serializable overload of
            // putExtra; getBooleanExtra still reads the boxed value back.
            intent.putExtra("isCustom", isCustom as Serializable?)
            intent.putExtra("symbols", symbols)
            intent.putExtra("numQuestion", numQuestion)
            intent.putExtra("time", time)
            intent.putExtra("oneUp", oneUp.toLong())
            intent.putExtra("oneDown", oneDown.toLong())
            startActivity(intent)
            // Finishing after starting the new round keeps this finished round off the back stack.
            finish()

            shouldStop = true
            isRunning = false
        }, {
            finish()
        })
    }

    // 生成器线程
    inner class NumberSequenceGenerator : Runnable {
        override fun run() {
            try {
                // Random.nextInt(from, until) excludes until, so oneUp + 1 makes both bounds
                // inclusive: bounds 1 and 9 give 1 through 9. If oneDown is greater than oneUp,
                // nextInt throws and the catch below reports it; a negative numQuestion also
                // throws in Array.
                formulas = Array(numQuestion) {
                    val number = Random.nextInt(oneDown, oneUp + 1)
                    val symbol = symbols[Random.nextInt(symbols.size)]
                    AbacusFormula(number, symbol).also {
                        // result is the sum of every generated AbacusFormula.result. It is never reset
                        // here, because "再来一次" starts a new activity instead of reusing this one.
                        result += it.result
                    }
                }
                // Views may only be touched on the main thread, so the display loop is started
                // there.
                runOnUiThread { startTimer() }
            } catch (e: Exception) {
                // The error dialog is built on the main thread too; its confirm button relaunches
                // a round with the same extras.
                runOnUiThread {
                    dialogTitle = "提示"
                    dialogContent = "异常信息: $e"
                    dialogConfirmText = "确定"
                    dialogCancelText = "取消"

                    showSimpleDialog()
                    vibrate()
                }
            }
        }
    }

    // 在Activity中停止线程时调用
    override fun onDestroy() {
        super.onDestroy()
        // 确保在Activity销毁时停止线程
        soundEffect.release()
        // Both sound helpers are lateinit and assigned in onCreate, so this assumes onCreate got
        // that far.
        keySoundEffect.release()
        // interrupt only affects the generator if it is still running. The display coroutine
        // runs in lifecycleScope, so it is cancelled with the activity.
        generatorThread?.interrupt()  // 如果线程正在阻塞，立即中断它
        // Releases the banner if one was loaded; destroyBanner skips it otherwise.
        destroyBanner()
    }

    //震动
    private fun vibrate() {
        if (viewModel.setInfo.vibrate) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 100 ms, only when the vibrate setting is on.
            vibrator.vibrate(100)
        }
    }
    //播放声音
    private fun playSound() {
        if (viewModel.setInfo.keySoundEffect) {
            keySoundEffect.playSound()
        }
    }
    //键盘转换
    private fun switchKeyboard() {
        // Only the labels change. Enter reads the pressed view's text, so after the swap the top
        // row enters 7, 8, 9 and the bottom row enters 1, 2, 3.
        if (viewModel.setInfo.changeKeyboard) {
            binding.one.text = getString(R.string.seven)
            binding.two.text = getString(R.string.eight)
            binding.three.text = getString(R.string.nine)
            binding.seven.text = getString(R.string.one)
            binding.eight.text = getString(R.string.two)
            binding.nine.text = getString(R.string.three)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGameAbacusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = intent.getStringExtra("title")

        isCustom = intent.getBooleanExtra("isCustom", false)

        // !! makes a missing symbols extra fail here rather than later in the generator.
        symbols = intent.getCharArrayExtra("symbols")!!

        numQuestion = intent.getIntExtra("numQuestion", 0)

        time = intent.getIntExtra("time", 0)

        // Bounds arrive as Long extras and are narrowed to Int; missing extras default to 0.
        oneUp = intent.getLongExtra("oneUp", 0).toInt()

        oneDown = intent.getLongExtra("oneDown", 0).toInt()


        // questionTotal keeps the starting count so startTimer can show how many remain.
        questionTotal = numQuestion


        // updateRate starts at 1, so this leaves it equal to time in milliseconds.
        updateRate *= time

        //游戏样式
        action = intent.getStringExtra("action")

        // Needs binding inflated and layoutInfo injected, both done above.
        initKeyboardLayout()
        // Empties the banner container before showBanner fills it.
        binding.fl.removeAllViews()

        //标题
        binding.appbartitle.text = title

        binding.close.setOnClickListener{
            finish()
        }


        showBanner()

        soundEffect = SoundEffectUtil(this)
        keySoundEffect = KeySoundEffect(this)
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

        binding.recall.setOnClickListener(Clear())

        dialogTitle = "提示"
        dialogContent = "当前为：$title\n你准备好了吗？"
        dialogConfirmText = "开始"
        dialogCancelText = "取消"

        // Nothing is generated until the player presses the confirm button; cancel closes the
        // screen.
        showStartDialog()
        switchKeyboard()
    }

    /**
     * 删除键：按输入顺序删掉一位
     */
    inner class Clear : View.OnClickListener {
        override fun onClick(v: View) {


            val id = v.id
            if (id == R.id.recall) {
                try {
                    // In reverse order new keys are prepended, so the most recent one is the first
                    // character and substring(1) removes it; otherwise the last character goes. On
                    // an empty string either call throws and the catch only logs, leaving the text
                    // as it was.
                    if (viewModel.setInfo.inputOrder) {
                        realString = realString.substring(1)

                    } else {
                        realString = realString.substring(0, realString.length - 1)
                    }
                    binding.result.text = realString

                } catch (e: Exception) {
                    Log.e("Bug", "" + e)
                }
            }

        }
    }

    /**
     * 按键
     */
    inner class Enter : View.OnClickListener {

        override fun onClick(v: View) {

            var textView: TextView = v as TextView

            playSound()

            // In reverse order a minus pressed after the digits ends up leading the number, which
            // is why it is only accepted once something has been typed.
            if (textView.id == R.id.negative) {
                if (viewModel.setInfo.inputOrder) {
                    if (realString.isEmpty()) {
                        //倒序输入时，还没有输入内容则不处理负号
                        return
                    }
                } else {
                    // In forward order the minus sign comes first, so it is refused once anything
                    // has been entered.
                    if (realString.isNotEmpty() && "-" == textView.text.toString()) {
                        //已经有输入时不再输入负号
                        return
                    }
                }
            }

            val temp = textView.text.toString()

            try {
                if (viewModel.setInfo.inputOrder) {
                    // Reverse order: pressing 7 and then 3 gives "37".
                    realString = "" + temp + realString
                } else {
                    realString += temp
                }
            } catch (e: Exception) {
                Log.e(TAG, "getInputOrder error", e) // print exception
                realString += temp
            }
            binding.result.text = realString

            try {
                //把用户输入的值与答案对比
                if (binding.result.text.toString().length == result.toString().length && ("-" == binding.result.text.toString())) {
                    vibrate()
                    runOnUiThread {
                        dialogTitle = "挑战失败"
                        dialogContent = "$formulaString" + "≠" +  "${binding.result.text}" + "\n$formulaString" +"=" +"$result"
                        dialogConfirmText = "再来一次"
                        dialogCancelText = "取消"

                        showSimpleDialog()
                    }
                } else if (binding.result.text.toString().length == result.toString().length && ("-" != binding.result.text.toString())) {
                    // toInt throws on text such as "--3", which reverse order allows; that lands
                    // in the catch and shows the error dialog.
                    if (binding.result.text.toString().toInt() == result) {
                        runOnUiThread {
                            dialogTitle = "提示"
                            dialogContent = "恭喜你，你答对了！"
                            dialogConfirmText = "再来一次"
                            dialogCancelText = "取消"

                            showSimpleDialog()
                        }

                    } else {
                        vibrate()
                        runOnUiThread {
                            dialogTitle = "挑战失败"
                            dialogContent = "$formulaString" + "≠" +  "${binding.result.text}" + "\n$formulaString" +"=" +"$result"
                            dialogConfirmText = "再来一次"
                            dialogCancelText = "取消"
                            showSimpleDialog()
                        }
                    }
                }
            } catch (e: Exception) {
                // The confirm button on this error dialog also relaunches a round with the same
                // extras.
                runOnUiThread {
                    dialogTitle = "提示"
                    dialogContent = "异常信息: $e"
                    dialogConfirmText = "确定"
                    dialogCancelText = "取消"

                    showSimpleDialog()
                }
                vibrate()
            }
        }



    }

    //横幅广告
    private fun showBanner() {
        //加载横幅广告
        OSETBanner.getInstance().setContext(this).setPosId("YOUR_BANNER_POS_ID")
            .loadAd(object : OSETBannerAdLoadListener {
                override fun onLoadSuccess(osetBannerAd: OSETBannerAd?) {
                    // mOSETBannerAd is assigned only here, which is why destroyBanner checks
                    // isInitialized before using it.
                    mOSETBannerAd = osetBannerAd!!
                    mOSETBannerAd.render(this@CustomAbacusActivity, object : OSETBannerListener {
                        override fun onRenderSuccess(view: View?) {
                            Log.d(TAG, "onRenderSuccess")
                            //view就是展示view 可以add到自己的容器进行自己定义摆放
                            binding.fl.removeAllViews()
                            binding.fl.addView(view)
                        }

                        override fun onError(code: String?, message: String?) {
                            // A failed render is released right away; onClose below does the same
                            // once the banner is closed.
                            destroyBanner()
                            // 渲染失败，处理错误信息
                            Log.e(TAG, "code:$code----message:$message")
                        }

                        override fun onShow(view: View?) {
                            Log.d(TAG, "onShow")
                        }

                        override fun onClick(view: View?) {
                            Log.d(TAG, "onClick")
                        }

                        override fun onClose(view: View?) {
                            destroyBanner()
                            Log.d(TAG, "onClose")
                        }


                    })


                }

                // A failed load is only logged, and the container stays empty.
                override fun onLoadFail(errorCode: String?, message: String?) {
                    Log.e(TAG, "code:$errorCode----message:$message")
                }
            })
    }

    private fun destroyBanner() {
        if (::mOSETBannerAd.isInitialized) {
            // Runs from onDestroy, a render error or a close, so it may be called more than once
            // for the same banner.
            mOSETBannerAd.destroy()
        }
    }
    /**
     * 设置键盘高宽
     */
    fun initKeyboardLayout() {

        // Applies the stored margin to the keypad grid, then the same padding, height and text
        // size to all twelve keys, digits, minus and delete alike.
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


}
