/*
 * Builds and shows the app's dialogs: each public function inflates its own view binding, wraps it
 * in an AlertDialog, a plain Dialog or a BottomSheetDialog, fills it from its arguments and
 * reports the user's action through the caller's lambdas. Input checks run inside the confirm
 * click listeners; a failed check shows a Toast and returns early, so the dialog stays open, while
 * a passing one calls the callback and then dismisses. Bottom sheets share one setup: peekHeight
 * is set to the full screen height before show(), and the design_bottom_sheet frame is made
 * transparent after show(). The only state shared between calls is spannableString, which
 * showLaunchAgreementDialog resets, getHighLightText fills with spans, and the agreement's content
 * view then displays, in that order. Each function creates views and dialogs, so it has to be
 * called on the main thread.
 */
package com.quaronor.app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.icu.util.Calendar
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loading.dates.ui.tools.WheelView
import com.quaronor.app.R
import com.quaronor.app.databinding.DialogBottomDateBinding
import com.quaronor.app.databinding.DialogCenterInputBinding
import com.quaronor.app.databinding.DialogChooseNumberBinding
import com.quaronor.app.databinding.DialogChooseScopeBinding
import com.quaronor.app.databinding.DialogChooseSexBinding
import com.quaronor.app.databinding.DialogInputNicknameBinding
import com.quaronor.app.databinding.DialogInputScopeBinding
import com.quaronor.app.databinding.DialogInputSignatureBinding
import com.quaronor.app.databinding.DialogLaunchAgreementBinding
import com.quaronor.app.databinding.DialogLoginBinding
import com.quaronor.app.databinding.DialogNormalBinding
import com.quaronor.app.databinding.DialogNormalStartBinding
import com.quaronor.app.databinding.DialogUpdateBinding
import com.quaronor.app.databinding.DialogUpdatePasswordBinding
import com.quaronor.app.databinding.DialogUpdateUsernameBinding
import com.quaronor.app.databinding.DialogUserinfoBinding
import com.quaronor.app.databinding.DialogValueBinding
import com.quaronor.app.ui.adapter.HomeAdapter
import com.quaronor.app.ui.viewmodel.HomeViewModel
import com.quaronor.app.ui.viewmodel.LoginViewModel
import com.quaronor.app.utils.DateTimeUtils
import com.quaronor.app.utils.ExperienceUtils
import com.quaronor.app.utils.MyTools
import com.quaronor.data.bmob.bean.HomeTest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Singleton with no per-dialog fields besides the agreement text, so every dialog's state lives in
 * locals captured by its own listeners and closes over nothing from earlier calls.
 */
object DialogHelper {

    /**
     * Agreement body shown by showLaunchAgreementDialog. getHighLightText finds link positions by
     * searching this exact string, so each bracketed title must appear in it verbatim; as written,
     * each of the two titles appears twice, and both occurrences become tappable.
     */
    private val fullText by lazy {
        "超级速算是示例软件工作室旗下(以下简称\"超级速算“或”我们\")开发、管理、运营的速算、闪算游戏平台。" +
                "我们将依据《用户协议》、《隐私政策》来帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享" +
                "有的相关权利。我们承诺会采取业界先进的安全措施保护您的信息安全，在您使用本应用的过程中，我们会以弹窗" +
                "或页面文案的形式向您明确说明并申请定位、相机、相册、通知等系统权限，这些权限并不会默认开启，我们仅在您" +
                "使用到相应业务功能时，在您明确同意后开启。点击“同意\"，即视为您已阅读并同意超级速算《用户协议》、《隐私政策》" +
                "及上述内容;如您拒绝同意，您仍然能够在无注册/登录状态下进行部分基础信息的浏览。您也可以在后续使用服务过程" +
                "中单独进行授权。"
    }

    /**
     * Search key for the first link, brackets included, so the whole bracketed title gets colored
     * and clickable, not just the inner words.
     */
    private val highlightText1 by lazy {
        "《用户协议》"
    }
    /**
     * Search key for the second link; like the first, it is matched against fullText by plain
     * substring search.
     */
    private val highlightText2 by lazy {
        "《隐私政策》"
    }

    /**
     * Built anew from fullText for each agreement dialog, so getHighLightText attaches the spans
     * of that dialog alone.
     */
    private var spannableString = SpannableString(fullText)

    /**
     * Two-button confirmation dialog. Because it is not cancelable, back presses do not close it,
     * so exactly one of onConfirm or onCancel runs before it is dismissed. onCancel defaults to
     * doing nothing, which lets callers that only care about confirmation omit it.
     */
    fun showNormalDialog(
        context: Context,
        title: String,
        content: String,
        btnConfirmText: String = "确定",
        btnCancelText: String = "取消",
        onConfirm: () -> Unit,
        onCancel: () -> Unit = {},
    ) {
        val binding = DialogNormalStartBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        with(binding) {
            titleTV.text = title
            contentTV.text = content
            btnConfirm.text = btnConfirmText
            btnCancel.text = btnCancelText
            btnConfirm.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
            btnCancel.setOnClickListener {
                onCancel()
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Profile bottom sheet filled from HomeViewModel's current values. username, avator and
     * experience are read with !!, so all three must already hold values when this is called, or
     * it throws before the sheet appears. sex, age and createdAt may be null. Logout and edit each
     * run their callback and then close the sheet.
     */
    fun showUserInfoDialog(
        context: Context,
        viewModel: HomeViewModel,
        onLogout: () -> Unit,
        onEdit: () -> Unit
    ) {
        val binding = DialogUserinfoBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        with(binding) {
            // Throws NullPointerException if the username value is still null.
            username.text = viewModel.username.value!!
            // The stored avatar path goes through MyTools.getAbsoluteImageUrl before Glide loads
            // it into the avatar view, bound to the given context's lifecycle.
            Glide.with(context).load(MyTools.getAbsoluteImageUrl(viewModel.avator.value!!)).into(avatar)
            expRank.text = ExperienceUtils.getExperienceToRank(viewModel.experience.value!!)
            exit.setOnClickListener {
                onLogout()
                dialog.dismiss()
            }
            edit.setOnClickListener {
                onEdit()
                dialog.dismiss()
            }
            // Sex code 1 picks one icon and 0 the other; null or any other value hides the icon
            // view entirely instead of showing a default.
            when (viewModel.sex.value) {
                1 -> gender.setImageDrawable(context.getDrawable(R.drawable.gender_nan))
                0 -> gender.setImageDrawable(context.getDrawable(R.drawable.gender_nv))
                else -> gender.visibility = View.GONE
            }
            // A missing age is passed on as an empty string; whatever calculateAge returns is
            // shown with the 岁 suffix appended.
            age.text = "${DateTimeUtils.calculateAge(viewModel.age.value ?: "")}岁"
            Log.d("ZSM", "时间：" + viewModel.createdAt.value.toString())
            // Same empty-string fallback for a missing join time; the day count from
            // DateTimeUtils.day is embedded between the fixed prefix and the 天 suffix.
            createdAt.text = "加入超级速算${DateTimeUtils.day((viewModel.createdAt.value ?: ""))}天"

            // behaviorView starts disabled. The callback below enables it only while the sheet is
            // being dragged or is settling, and disables it again when the sheet comes to rest
            // collapsed, expanded or hidden. Any other state leaves it as it was.
            binding.behaviorView.isEnabled = false

            dialog.behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.behaviorView.isEnabled = false
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.behaviorView.isEnabled = false
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.behaviorView.isEnabled = false
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            binding.behaviorView.isEnabled = true
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            binding.behaviorView.isEnabled = true
                        }
                    }

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })

        }

        // A peek height equal to the whole display height in pixels makes the collapsed sheet as
        // tall as the screen, so the sheet opens showing all of its content rather than a partial
        // strip. The height comes from system display metrics, not from the passed context.
        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        dialog.show()

        // Done after show() so it acts on the window's bottom-sheet frame as displayed; clearing
        // its background leaves only the inflated layout's own background visible. The safe calls
        // skip this if the window or frame is not found.
        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)

    }

    /**
     * Login form. Only a non-empty username and password reach onLogin, as the raw field text,
     * untrimmed. Register and forgot-password links run their callback and close the dialog. The
     * dialog is cancelable, so it can also be closed without any callback running.
     */
    fun showLoginDialog(
        context: Context,
        vm: LoginViewModel,
        onRegister: () -> Unit,
        onForget: () -> Unit,
        onLogin: (String, String) -> Unit
    ) {
        val binding = DialogLoginBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        // Scope bound to the dialog's lifetime. The dismiss listener cancels it whether the dialog
        // closes through a button or by being cancelled, and SupervisorJob keeps one failing child
        // from cancelling its siblings before then.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        dialog.setOnDismissListener {
            scope.cancel()
        }
        scope.launch {
        }
        // 登录按钮点击事件
        binding.btnLogin.setOnClickListener {
            // Checks run in order, and only the first failing one shows a Toast. With both fields
            // empty, the user sees the username message. Whitespace-only text has length ≥ 1 and
            // passes.
            when {
                binding.etUsername.text.length < 1 -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_username), Toast.LENGTH_SHORT
                    ).show()
                }

                binding.etPassword.text.length < 1 -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_password), Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    onLogin(
                        binding.etUsername.text.toString(),
                        binding.etPassword.text.toString()
                    )
                    // Only a complete form closes the dialog; otherwise it stays to be corrected.
                    dialog.dismiss()
                }
            }
        }
        binding.tvRegister.setOnClickListener {
            onRegister()
            dialog.dismiss()
        }
        binding.tvForgotPassword.setOnClickListener {
            onForget()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Single-field rename dialog. It rejects only empty text, with the same toast as the login
     * form's username check, and passes the text unchanged to onConfirm.
     */
    fun showUpdateUserInfoDialog(
        context: Context,
        onConfirm: (String) -> Unit
    ) {
        val binding = DialogUpdateUsernameBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        binding.btnConfirm.setOnClickListener {
            if (binding.etNickName.text.length < 1) {
                Toast.makeText(
                    context,
                    context.getString(R.string.toast_input_username), Toast.LENGTH_SHORT
                ).show()
            } else {
                onConfirm(binding.etNickName.text.toString())
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Range picker with two linked NumberPickers returned as strings. The first spans
     * minNumber..maxNumber starting at startNumber; the second spans from the first's value to
     * that value plus maxNumber, preset one above it. Example: min 1, max 10, start 3 gives a
     * first picker of 1..10 at 3 and a second of 3..13 at 4.
     */
    fun showBottomChooseScopeDialog(
        context: Context,
        title: String,
        startNumber: Int,
        maxNumber: Int,
        minNumber: Int,
        onChoose: (String, String) -> Unit
    ) {
        val binding = DialogChooseScopeBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        with(binding) {
            tvTitle.text = title

            numberPicker.minValue = minNumber
            numberPicker.maxValue = maxNumber
            numberPicker.value = startNumber

            numberPicker2.minValue = startNumber
            // The second picker's upper bound is maxNumber added to its lower bound, so it can
            // exceed maxNumber: 3 + 10 = 13 in the example above.
            numberPicker2.maxValue = (maxNumber + startNumber)
            numberPicker2.value = startNumber + 1

            btnConfirm.setOnClickListener {
                onChoose(numberPicker.value.toString(), numberPicker2.value.toString())
                dialog.dismiss()
            }

            // Re-bases the second picker on every change of the first, discarding the user's
            // earlier pick there. In the example, moving the first to 5 makes the second 5..15 at
            // 6.
            numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                numberPicker2.minValue = newVal
                numberPicker2.maxValue = (maxNumber + newVal)
                numberPicker2.value = newVal + 1
            }
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        dialog.show()

        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Free-text range entry. Both fields must be filled and the minimum must not exceed the
     * maximum: "5"/"3" is rejected, while "3"/"3" is accepted. The callback receives the original
     * strings, not the parsed numbers.
     */
    fun showBottomInputScopeDialog(
        context: Context,
        title: String,
        onInputValue: (String, String) -> Unit
    ) {
        val binding = DialogInputScopeBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)


        with(binding) {
            tvTitle.text = title
            btnConfirm.setOnClickListener {
                val minValue = binding.etminValue.text.toString()
                val maxValue = binding.etmaxValue.text.toString()

                // The || chain short-circuits, so toInt() is reached only when both strings are
                // non-empty. The comparison expects whole numbers within Int range in both fields.
                if (minValue.isEmpty() || maxValue.isEmpty() || minValue.toInt() > maxValue.toInt()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_range), Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                onInputValue(minValue, maxValue)
                dialog.dismiss()
            }
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        dialog.show()

        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Password change. The old password, the new password and its repeat must each be non-blank,
     * with whitespace-only counting as blank, and the two new entries must match exactly. The
     * callback receives the old and new passwords untrimmed.
     */
    fun showBottomUpdatePasswordDialog(
        context: Context,
        onConfirm: (String, String) -> Unit
    ) {
        val binding = DialogUpdatePasswordBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        with(binding) {
            btnConfirm.setOnClickListener {
                val oldPassword = etOldPassword.text.toString()
                val newPassword = etNewPassword.text.toString()
                val newPassword2 = etNewPassword2.text.toString()
                // Checks run in on-screen order and stop at the first failure, so only one toast
                // shows per tap.
                if (oldPassword.isBlank()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_old_pwd),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (newPassword.isBlank()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_new_pwd),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (newPassword2.isBlank()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_new_pwd_again),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Compared only after both are known non-blank; a difference such as a trailing
                // space on one entry counts as a mismatch.
                if (newPassword != newPassword2) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_pwd_not_same),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                onConfirm(oldPassword, newPassword)
                dialog.dismiss()
            }
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        dialog.show()

        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Single NumberPicker from minNumber to maxNumber, starting at startNumber. Confirm sends the
     * current value as a decimal string.
     */
    fun showBottomChooseNumberDialog(
        context: Context,
        title: String,
        startNumber: Int,
        maxNumber: Int,
        minNumber: Int,
        onChoose: (String) -> Unit
    ) {
        val binding = DialogChooseNumberBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        with(binding) {
            tvTitle.text = title

            numberPicker.minValue = minNumber
            numberPicker.maxValue = maxNumber
            numberPicker.value = startNumber

            btnConfirm.setOnClickListener {
                onChoose(numberPicker.value.toString())
                dialog.dismiss()
            }
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        dialog.show()

        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Builds zero-padded day labels where index i holds day i+1, for example 3 gives "01", "02",
     * "03". That matches a picker with minValue 1 and maxValue maxDay, whose displayedValues array
     * must have exactly maxValue − minValue + 1 entries.
     */
    private fun getNewDays(maxDay: Int): Array<String> {
        val newDays = Array(maxDay) { "" }
        for (index in 0 until maxDay) {
            newDays[index] = String.format("%02d", index + 1)
        }
        return newDays
    }

    /**
     * Overload that lists HomeTest items in a RecyclerView inside a bottom sheet. Both adapter
     * callbacks forward to the caller and then dismiss, so picking either action on any row closes
     * the sheet. behaviorView follows the same drag and settle toggling as in the profile sheet.
     */
    fun showNormalDialog(
        context: Context,
        title: String,
        dataList: List<HomeTest>,
        onStartClick: (HomeTest) -> Unit,
        onChartsClick: (String) -> Unit
    ) {
        val binding = DialogNormalBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        val myAdapter = HomeAdapter({
            onStartClick(it)
            dialog.dismiss()
        }, { it ->
            onChartsClick(it)
            dialog.dismiss()
        })
        with(binding) {
            this.title.text = title
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = myAdapter
            // The list is handed to the adapter after it is attached, in the order given.
            myAdapter.addAll(dataList)
            binding.behaviorView.isEnabled = false
            dialog.behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.behaviorView.isEnabled = false
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.behaviorView.isEnabled = false
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.behaviorView.isEnabled = false
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            binding.behaviorView.isEnabled = true
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            binding.behaviorView.isEnabled = true
                        }
                    }

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        dialog.show()
        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }


    /**
     * Launch agreement in a centered Dialog that neither back nor an outside tap can close. Agree
     * runs onAgree and dismisses. Cancel only runs onCancel and leaves the dialog showing, so
     * closing it after a refusal is up to the callback. Taps on either title call onClickWeb with
     * a title and a string resource.
     */
    fun showLaunchAgreementDialog(
        context: Context,
        title: String,
        onClickWeb: (String, String) -> Unit,
        onAgree: () -> Unit,
        onCancel: () -> Unit
    ) {
        val binding = DialogLaunchAgreementBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.dialog_center)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        with(binding) {
            this.title.text = title
            // Has to come before the two getHighLightText calls, which add their spans to whatever
            // object this field holds at that moment.
            spannableString = SpannableString(fullText)

            // 获取高亮部分的文本后做对应操作
            getHighLightText(context, highlightText1) {
                // Each occurrence of the first title triggers this same call; the label and the
                // resource string are fixed per link, independent of which occurrence was tapped.
                onClickWeb("用户协议", context.getString(R.string.server_agreement))
            }

            getHighLightText(context, highlightText2) {
                onClickWeb("隐私政策", context.getString(R.string.privacy_policy))
            }
            with(content) {
                text = spannableString
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
                // transparent highlight color removes the tint that would otherwise flash over the
                // tapped span.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            btnCancel.setOnClickListener {
                onCancel()
            }
            btnAgree.setOnClickListener {
                onAgree()
                dialog.dismiss()
            }
        }
        dialog.show()
    }


    /**
     * 在协议全文中为每处匹配的文本设置高亮颜色和点击事件
     */
    private fun getHighLightText(context: Context, text: String, onClick: () -> Unit) {
        // Positions are found in fullText but the spans go on spannableString, so this relies on
        // the field having been built from fullText just before.
        val colorSpan =
            ForegroundColorSpan(context.getColor(R.color.fen))
        var startIndex = 0
        // Scans left to right with indexOf from startIndex. After a hit, the search resumes at its
        // end, so matches never overlap. For a 6-character title found at index i, the next search
        // starts at i + 6. When indexOf returns -1, the break ends the loop, since startIndex
        // itself never goes negative.
        while (startIndex >= 0) {
            val index = fullText.indexOf(text, startIndex)
            if (index != -1) {
                val endIndex = index + text.length
                spannableString.setSpan(
                    colorSpan,
                    index,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A new ClickableSpan object per occurrence, each covering exactly index..endIndex
                // and calling the same onClick.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // 点击高亮部分的处理逻辑
                            onClick()
                        }

                        // 去掉下划线
                        override fun updateDrawState(ds: TextPaint) {
                            // The superclass applies the link color and turns underlining on; the
                            // next line turns only the underline back off.
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    },
                    index,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndex = endIndex
            } else {
                break
            }
        }
    }

    /**
     * Date picker bottom sheet, initialized to today. Years span the 60 years up to the current
     * one, months 1..12, and days 1..the last day of the current month. Confirm sends year-MM-dd
     * with month and day padded to two digits, for example month 3 and day 7 give "…-03-07".
     */
    fun showBottomChooseDateDialog(
        context: Context,
        title: String,
        onChoose: (String) -> Unit
    ) {
        val binding = DialogBottomDateBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        val calendar = Calendar.getInstance() // Calendar.getInstance()默认获取当前日期和时间
        val currentYear = calendar.get(Calendar.YEAR)
        with(binding) {
            // 设置年份范围
            year.minValue = currentYear - 60
            // Setting maxValue to the current year means no future year can be chosen; the minimum
            // is 60 below it.
            year.maxValue = currentYear
            year.value = currentYear // 默认显示当前年份
            // 设置月份范围
            val months = Array(12) { "" }
            for (i in 0 until 12) {
                months[i] = (i + 1).toString()
            }
            titleTV.text = title
            btnConfirm.setOnClickListener {
                // Read through binding because this local year shadows the picker of the same name
                // for the rest of the lambda.
                val year = binding.year.value.toString()
                val month = String.format("%02d", binding.month.value)
                val day = String.format("%02d", binding.day.value)
                val date = "$year-$month-$day"
                onChoose(date)
                dialog.dismiss()
            }
            month.minValue = 1
            month.maxValue = 12
            month.displayedValues = months
            // Calendar.MONTH is zero-based, so adding 1 maps it onto the picker's 1..12 range.
            month.value = calendar.get(Calendar.MONTH) + 1
            // 设置天数范围
            day.minValue = 1
            // Day range for the month that is current when the sheet opens, for example 30 in a
            // 30-day month. The label array below is built with the same count so its length
            // matches maxValue − minValue + 1.
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val days = getNewDays(daysInMonth)
            day.maxValue = daysInMonth
            day.displayedValues = days
            day.value = calendar.get(Calendar.DAY_OF_MONTH)
            // 增加监听器，当年份或月份改变时更新日期的天数

            year.setOnValueChangedListener { picker, oldVal, newVal ->
                val newCalendar = Calendar.getInstance()
                // The new day count is taken from both pickers' current values, so changing either
                // the year or the month recomputes it.
                newCalendar.set(Calendar.YEAR, year.value)
                newCalendar.set(Calendar.MONTH, month.value - 1)
                newCalendar.set(Calendar.DAY_OF_MONTH, 1)
                // From day 1, rolling DAY_OF_MONTH back by one wraps within the same month to its
                // last day without changing the month or year. February gives 29 in a leap year
                // and 28 otherwise.
                newCalendar.roll(Calendar.DAY_OF_MONTH, -1)
                val newDaysInMonth = newCalendar.get(Calendar.DAY_OF_MONTH)
                // The old labels go first, or a longer month indexes past them.
                day.displayedValues = null
                // Lowering maxValue below the current value pulls the selected day down to it, for
                // example 31 becomes 30 when switching to a 30-day month.
                day.maxValue = newDaysInMonth
                val newDays = getNewDays(newDaysInMonth)
                day.displayedValues = newDays
            }
            month.setOnValueChangedListener { _, _, _ ->
                val newCalendar = Calendar.getInstance()
                newCalendar.set(Calendar.YEAR, year.value)
                // Same computation as the year listener; the month picker's 1..12 value is shifted
                // back to Calendar's zero-based month.
                newCalendar.set(Calendar.MONTH, month.value - 1)
                newCalendar.set(Calendar.DAY_OF_MONTH, 1)
                newCalendar.roll(Calendar.DAY_OF_MONTH, -1)
                val newDaysInMonth = newCalendar.get(Calendar.DAY_OF_MONTH)
                // The old labels go first, or a longer month indexes past them.
                day.displayedValues = null
                day.maxValue = newDaysInMonth
                val newDays = getNewDays(newDaysInMonth)
                day.displayedValues = newDays
            }
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        dialog.show()
        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Sex chooser on a WheelView with two labels. selected starts as the first label, so
     * confirming without any wheel event sends that. Every onSelected updates it, and confirm
     * passes the label text itself, not an index.
     */
    fun showBottomChooseSexDialog(
        context: Context,
        title: String,
        onChoose: (String) -> Unit
    ) {
        val binding = DialogChooseSexBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        val list: Array<String> = arrayOf("男", "女")
        var selected = list[0]
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        with(binding) {
            tvTitle.text = title

            btnConfirm.setOnClickListener {
                onChoose(selected)
                dialog.dismiss()
            }
            wheel.setItems(list)
            wheel.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
                override fun onSelected(selectedIndex: Int, item: String) {
                    selected = item
                }
            })
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        dialog.show()
        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)

    }

    /**
     * Nickname editor prefilled with content. Only an empty field is refused; whitespace-only text
     * passes. The text is sent as typed.
     */
    fun showBottomInputNickNameDialog(
        context: Context,
        title: String,
        content: String,
        onInputValue: (String) -> Unit
    ) {
        val binding = DialogInputNicknameBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        with(binding) {
            tvTitle.text = title
            etNickName.setText(content)
            btnConfirm.setOnClickListener {
                if (etNickName.text.toString().isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_nickname),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }
                onInputValue(etNickName.text.toString())
                dialog.dismiss()
            }
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        dialog.show()
        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Same flow as the nickname editor, applied to the signature field, with its own empty-content
     * toast.
     */
    fun showBottomInputSignatureDialog(
        context: Context,
        title: String,
        content: String,
        onInputValue: (String) -> Unit
    ) {
        val binding = DialogInputSignatureBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        with(binding) {
            tvTitle.text = title
            etSignature.setText(content)
            btnConfirm.setOnClickListener {

                if (etSignature.text.toString().isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_input_content),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                onInputValue(etSignature.text.toString())
                dialog.dismiss()
            }
        }


        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        dialog.show()
        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Centered single-line input where content is the hint, not the initial text. There is no
     * validation, so confirm can pass an empty string.
     */
    fun showCenterInputDialog(
        context: Context,
        title: String,
        content: String,
        onInputValue: (String) -> Unit

    ) {
        val binding = DialogCenterInputBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        with(binding) {
            tvTitle.text = title
            etNickName.hint = content
            btnConfirm.setOnClickListener {
                onInputValue(binding.etNickName.text.toString())
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Update prompt that back cannot dismiss. With forceUpdate, the Later button is hidden.
     * Confirm and the browser button run their callbacks without dismissing, so the sheet stays up
     * after them; the only path here that closes it is Later.
     */
    fun showBottomDialog(
        context: Context,
        forceUpdate: Boolean,
        title: String,
        content: String,
        onLater: () -> Unit,
        onBrowser: () -> Unit,
        onConfirm: () -> Unit
    ) {
        val binding = DialogUpdateBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        with(binding) {
            titleTV.text = title
            contentTV.text = content
            btnLater.visibility = if (forceUpdate) View.GONE else View.VISIBLE
            btnLater.setOnClickListener {
                onLater()
                dialog.dismiss()
            }
            btnConfirm.setOnClickListener {
                onConfirm()
            }
            btnCancel.setOnClickListener {
                // The button named btnCancel is the one wired to onBrowser.
                onBrowser()
            }
        }

        dialog.behavior.apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        dialog.show()
        dialog.window?.findViewById<FrameLayout>(com.kc.openset.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }


    /**
     * Seek-bar value editor. Each progress change updates the label and calls onUpdate; confirm
     * sends the current progress and cancel runs onCancel, and both then close the dialog.
     */
    fun showSetLayoutValueDialog(
        context: Context,
        title: String,
        start: Int,
        max: Int,
        onUpdate: (Int) -> Unit,
        onCancel: () -> Unit,
        onConfirm: (Int) -> Unit,
    ) {
        val binding = DialogValueBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        binding.titleTV.text = title
        // max is set before progress because SeekBar clamps progress to its range; a start above
        // max would otherwise be cut to the old limit.
        binding.valueSB.max = max
        binding.valueSB.progress = start
        binding.valueTV.text = start.toString()
        binding.valueSB.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for every change whether or not it came from the user, since fromUser is
                // ignored, so the caller sees a live stream of intermediate values.
                onUpdate(progress)
                binding.valueTV.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // 拖到最大值时把上限扩大为原来的 5 倍
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Growth only happens when the thumb is released exactly at the end. For example,
                // max 100 released at 100 becomes max 500 with progress still 100, so the thumb
                // sits at one fifth and can be dragged further; releasing at 500 then gives 2500.
                if (binding.valueSB.progress == binding.valueSB.max) {
                    binding.valueSB.max *= 5
                }
            }
        })
        binding.btnConfirm.setOnClickListener {
            onConfirm(binding.valueSB.progress)
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            onCancel()
            dialog.dismiss()
        }
        dialog.show()
    }
}
