/*
 * Lets the user configure a custom arithmetic question session (mode, operators, operand ranges,
 * question count and timing), then either launch it or save it as a template. The three mode
 * buttons write an index into viewModel.index. Its observer then sets action and type and decides
 * which controls are visible, while the dialog callbacks store ranges and times in this fragment's
 * fields. Start and Save both pass through onClickListener, which fills selectedOperators, and
 * then through showInsert, which runs the continuation once the interstitial closes, errors or
 * fails to load. startGame packs the fields into an Intent; saveTemplates sends them to the view
 * model, whose createState is collected to show progress and result toasts.
 */
package com.quaronor.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kc.openset.ad.intestitial.OSETInterstitial
import com.kc.openset.ad.intestitial.OSETInterstitialAd
import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener
import com.kc.openset.ad.listener.OSETInterstitialListener
import com.quaronor.app.R
import com.quaronor.app.databinding.FragmentCustomBinding
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.ui.intent.CreateTemplatesIntent
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.ui.viewmodel.CustomViewModel
import com.quaronor.data.model.request.CreateTemplateRequest
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 自定义模式Fragment
 */
@AndroidEntryPoint
class CustomFragment : Hilt_CustomFragment() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCustomBinding {
        return FragmentCustomBinding.inflate(inflater, container, false)
    }

    /**
     * Fragment-scoped view model holding the selected mode index, the user info and the
     * create-template state.
     */
    val viewModel: CustomViewModel by viewModels()

    /**
     * The order matches the check boxes built in onClickListener (add, sub, ride, except), so the
     * box at index i contributes operators[i].
     */
    val operators: CharArray = charArrayOf('+', '-', '×', '÷')
    /**
     * Both operand ranges default to 1 and 20. These fields are nullable but only ever assigned
     * non-null values here, which the !! in startGame and saveTemplates relies on.
     */
    var oneUpLimit: Long? = 20L
    var oneDownLimit: Long? = 1L
    var twoUpLimit: Long? = 20L
    var twoDownLimit: Long? = 1L
    /**
     * Serves both as the Intent action used to start the session and as the value saved in a
     * template; the index observer rewrites it on every mode change.
     */
    private var action = "/CustomCountActivity"
    private var type = "普通"
    /**
     * Assigned only in onClickListener, so startGame and saveTemplates must run after it; the
     * Start and Save handlers guarantee this order.
     */
    private lateinit var selectedOperators: CharArray
    /**
     * Shared by the time-limit dialog and the +/- interval buttons, so whichever ran last is the
     * value sent as "time".
     */
    var intervalTime: Int = 1000
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置标题栏
        setTitle("自定义模式")
        setBackButton {
            FragmentNavigator.popBack(this)
        }
        setRightButton {
            FragmentNavigator.navigate(
                fragment = this,
                containerId = R.id.frameLayout,
                tag = "TemplatesFragment",
                args = null,
                fragmentProvider = { TemplatesFragment() }
            )
        }
        setRightButtonDrawable(R.drawable.baseline_access_time_24)

        // Collected on the view lifecycle, so collection stops with the view. Loading opens the
        // progress toast, and Success or Error closes it before reporting the outcome.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.createState.collect { state ->
                when (state) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireContext())
                    }

                    is CommonResult.Success -> {
                        ToastHelper.close()
                        Toast.makeText(requireContext(), "保存成功", Toast.LENGTH_SHORT).show()
                    }

                    is CommonResult.Error -> {
                        ToastHelper.close()
                        Toast.makeText(requireContext(), "保存失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // A button's position in this list is the mode index (0 normal, 1 amouclear, 2 abacus).
        // Every button is cleared before the tapped one is selected, so exactly one stays
        // selected.
        val buttons = listOf(binding.normal, binding.amouclear, binding.abacus)
        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                buttons.forEach { it.isSelected = false }
                button.isSelected = true
                viewModel.index.value = index
            }
        }
        // Starts in mode 0 so the observer lays out the screen on first display.
        binding.normal.isSelected = true
        viewModel.index.value = 0
        // The time field is shown only while the limited-time control is checked.
        binding.limitedTime.setOnCheckedChangeListener { _ ->
            binding.timeLayout.visibility = if (binding.limitedTime.isChecked) View.VISIBLE else View.GONE
        }

        // Mode 1 hides add and subtract and also unchecks them, so hidden boxes cannot contribute
        // operators. Mode 2 does the same for multiply and divide, hides the second-number range,
        // and shows the interval control in place of the limited-time one.
        viewModel.index.observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    action = "/CustomCountActivity"
                    type = "普通"
                    binding.twoNumberText.text = "第二个数的范围"
                    binding.twoNumberLayout.visibility = View.VISIBLE
                    binding.checkBoxAdd.visibility = View.VISIBLE
                    binding.checkBoxSub.visibility = View.VISIBLE
                    binding.checkBoxRide.visibility = View.VISIBLE
                    binding.checkBoxExcept.visibility = View.VISIBLE
                    binding.intervalLayout.visibility = View.GONE
                    binding.limitedTimeLayout.visibility = View.VISIBLE
                }

                1 -> {
                    action = "/CustomCountActivity"
                    type = "一口清"
                    binding.twoNumberText.text = "第二个数"
                    binding.twoNumberLayout.visibility = View.VISIBLE
                    binding.checkBoxAdd.visibility = View.GONE
                    binding.checkBoxAdd.isChecked = false
                    binding.checkBoxSub.visibility = View.GONE
                    binding.checkBoxSub.isChecked = false
                    binding.checkBoxRide.visibility = View.VISIBLE
                    binding.checkBoxExcept.visibility = View.VISIBLE
                    binding.intervalLayout.visibility = View.GONE
                    binding.limitedTimeLayout.visibility = View.VISIBLE
                }

                2 -> {
                    action = "/CustomAbacusActivity"
                    type = "闪算"
                    binding.twoNumberLayout.visibility = View.GONE
                    binding.checkBoxRide.visibility = View.GONE
                    binding.checkBoxRide.isChecked = false
                    binding.checkBoxExcept.visibility = View.GONE
                    binding.checkBoxExcept.isChecked = false
                    binding.checkBoxAdd.visibility = View.VISIBLE
                    binding.checkBoxSub.visibility = View.VISIBLE
                    binding.intervalLayout.visibility = View.VISIBLE
                    binding.limitedTimeLayout.visibility = View.GONE
                }
            }
        }

        // The label shows the chosen bounds as a half-open interval; picking 1 and 20 shows
        // "(1,20]".
        binding.onenumberTV.setOnClickListener {
            DialogHelper.showBottomInputScopeDialog(requireContext(), "第一个数区间") { downLimit, upLimit ->
                oneDownLimit = downLimit.toLong()
                oneUpLimit = upLimit.toLong()
                binding.onenumberTV.text = "($downLimit,$upLimit]"
            }
        }

        // Mode 0 picks a full range. Mode 1 picks a single value that is stored only as
        // twoUpLimit, leaving twoDownLimit at its previous value. In mode 2 the tap does nothing.
        binding.twonumberTV.setOnClickListener {
            when (viewModel.index.value) {
                0 -> {
                    DialogHelper.showBottomInputScopeDialog(requireContext(), "第二个数区间") { downLimit, upLimit ->
                        twoDownLimit = downLimit.toLong()
                        twoUpLimit = upLimit.toLong()
                        binding.twonumberTV.text = "($downLimit,$upLimit]"
                    }
                }
                1 -> {
                    DialogHelper.showBottomChooseNumberDialog(requireContext(),"第二个数",10,1000,2) { value ->
                        twoUpLimit = value.toLong()
                        binding.twonumberTV.text = value
                    }
                }
            }
        }

        // The text of countTV is itself the question count; startGame and saveTemplates parse it
        // back with toInt.
        binding.countTV.setOnClickListener {
            DialogHelper.showSetLayoutValueDialog(requireContext(), "题目数量", 10, 100, { value ->
                binding.countTV.text = value.toString()
            }, {}, { value ->
                binding.countTV.text = value.toString()
            })
        }

        // Writes the chosen seconds into intervalTime as well as the label, overwriting any
        // interval set with the +/- buttons.
        binding.timeTV.setOnClickListener {
            DialogHelper.showSetLayoutValueDialog(requireContext(), "时间限制（秒）", 10, 100, { value ->
                binding.timeTV.text = value.toString()
                intervalTime = value
            }, {}, { value ->
                binding.timeTV.text = value.toString()
                intervalTime = value
            })
        }

        binding.add.setOnClickListener {
            // Steps by 100 with no upper bound.
            intervalTime += 100
            binding.intervalTV.text = intervalTime.toString()
        }

        binding.reduce.setOnClickListener {
            // Never goes below 100: 200 becomes 100, while 150 only shows the toast and keeps its
            // value.
            if (intervalTime >= 200) {
                intervalTime -= 100
                binding.intervalTV.text = intervalTime.toString()
            } else {
                Toast.makeText(requireContext(), getString(R.string.toast_cannot_decrease), Toast.LENGTH_SHORT).show()
            }
        }

        // Order is: validate operators, show the interstitial, then start the session.
        binding.btnStart.setOnClickListener {
            onClickListener {
                showInsert {
                    startGame()
                }
            }
        }
        // The title is asked for first; operators are checked only after the dialog returns its
        // input.
        binding.btnSave.setOnClickListener {
            DialogHelper.showCenterInputDialog(requireContext(),"模板标题","请输入标题"){ input ->
                onClickListener {
                    showInsert {
                        saveTemplates(input)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds selectedOperators from the current boxes on every call and runs onClick only when
     * at least one operator is checked; otherwise it shows a toast and does nothing else.
     */
    fun onClickListener(onClick: () -> Unit) {
        val checkBoxes = arrayOf(
            binding.checkBoxAdd,
            binding.checkBoxSub,
            binding.checkBoxRide,
            binding.checkBoxExcept
        )
        selectedOperators = collectSelectedOperators(checkBoxes, operators)
        if (selectedOperators.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.toast_choose_operator), Toast.LENGTH_SHORT).show()
        } else {
            onClick()
        }
    }

    /**
     * Pairs boxes with operators by position and skips any index beyond operators.size; with add
     * and ride checked the result is ['+','×'].
     */
    fun collectSelectedOperators(
        checkBoxes: Array<CheckBox>,
        operators: CharArray
    ): CharArray {
        val selectedOperators = mutableListOf<Char>()

        for (i in checkBoxes.indices) {
            if (i < operators.size && checkBoxes[i].isChecked) {
                selectedOperators.add(operators[i])
            }
        }
        return selectedOperators.toCharArray()
    }

    // 先展示插屏广告，广告关闭、出错或加载失败后再继续
    internal fun showInsert(onListener: ()->Unit){
        // The progress toast stays up until the load result arrives. The continuation runs on
        // close, on show error or on load failure, so the action goes ahead even when no ad
        // appears; onShow and onClick do nothing.
        ToastHelper.show(requireActivity())
        OSETInterstitial.getInstance().setContext(requireActivity()).setPosId("YOUR_INTERSTITIAL_POS_ID")
            .loadAd(object : OSETInterstitialAdLoadListener {
                override fun onLoadSuccess(osetInterstitialAd: OSETInterstitialAd) {
                    ToastHelper.close()
                    osetInterstitialAd.showAd(requireActivity(), object : OSETInterstitialListener {
                        override fun onShow() {
                        }
                        override fun onClick() {
                        }
                        override fun onError(code: String?, message: String?) {
                            onListener()
                        }
                        override fun onClose() {
                            onListener()
                        }
                    })
                }
                override fun onLoadFail(code: String?, message: String?) {
                    ToastHelper.close()
                    onListener()
                }
            })
    }
    internal fun startGame(){
        // Implicit Intent, so the target activity is resolved from the action string chosen by the
        // mode observer.
        val startIntent = Intent(action)
        startIntent.putExtra("action", this.action)
        startIntent.putExtra("title", "自定义")
        startIntent.putExtra("isCustom", true)
        startIntent.putExtra("symbols", selectedOperators)
        // Throws if countTV holds text that is not an integer.
        startIntent.putExtra("numQuestion", binding.countTV.text.toString().toInt())
        startIntent.putExtra("time", this.intervalTime)
        startIntent.putExtra("isCountdown", binding.limitedTime.isChecked)
        startIntent.putExtra("oneUp", this.oneUpLimit!!)
        startIntent.putExtra("oneDown", this.oneDownLimit!!)
        startIntent.putExtra("twoUp", this.twoUpLimit!!)
        startIntent.putExtra("twoDown", this.twoDownLimit!!)
        // "select" is 1-based, so mode index 2 (abacus) is sent as 3.
        startIntent.putExtra("select", viewModel.index.value!! + 1)
        startActivity(startIntent)
    }

    internal fun saveTemplates(input: String){
        // Requires a non-null current user id. Symbols are joined into a string, so ['+','×']
        // becomes "+×", and the Long bounds are narrowed with toInt. Difficulty is fixed at 0 and
        // visible at false.
        viewModel.sendIntent(
            CreateTemplatesIntent.createTemplate(
                CreateTemplateRequest(
                    user = viewModel.userInfo.currentUserId!!,
                    action = action,
                    title = input,
                    type = type,
                    difficulty = 0.0f,
                    isCustom = true,
                    visible = false,
                    isCountdown = binding.limitedTime.isChecked,
                    symbols = selectedOperators.joinToString(""),
                    numQuestion = binding.countTV.text.toString().toInt(),
                    time = intervalTime,
                    oneUp = oneUpLimit!!.toInt(),
                    oneDown = oneDownLimit!!.toInt(),
                    twoUp = twoUpLimit!!.toInt(),
                    twoDown = twoDownLimit!!.toInt(),
                    select = viewModel.index.value!! + 1
                )
            )
        )
    }
}
