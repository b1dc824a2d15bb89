/*
 * Lets the signed-in user view, edit and save their profile: avatar, nickname, signature, sex and
 * birthday. When the view is created it sets the view model's current user id, requests that
 * user's info, and collects three result flows: the loaded profile, the avatar upload and the
 * save. Loaded values go into LiveData fields, and observers copy them into the views. The
 * bottom-sheet dialogs then change the views directly, and Save reads the views back into a
 * UserEntity. A picked image is copied into the cache directory, shown as a preview and uploaded,
 * and the URL the server returns becomes the avatar value used on save.
 */
package com.quaronor.app.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.quaronor.app.R
import com.quaronor.app.databinding.FragmentEditUserinfoBinding
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.ui.intent.AddImageIntent
import com.quaronor.app.ui.intent.EditUserInfoIntent
import com.quaronor.app.ui.intent.UserIntent
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.ui.viewmodel.EditUserInfoViewModel
import com.quaronor.app.utils.MessageEvent
import com.quaronor.app.utils.MyTools
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class EditUserInfoFragment : Hilt_EditUserInfoFragment() {

    /**
     * Registered in onViewCreated, so openImagePicker must not run before the view has been
     * created.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    /**
     * Path of the most recent picked image after it has been copied into the cache; it is only
     * read inside the pick callback.
     */
    private var photoPath: String? = null
    /**
     * Holds the LiveData fields that the views mirror and the flows of load, upload and save
     * results.
     */
    internal val viewModel: EditUserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditUserinfoBinding {
        return FragmentEditUserinfoBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("编辑资料")
        setBackButton { FragmentNavigator.popBack(this) }

        // This id must be set before the load request below and before Save, which sends it with
        // the update.
        viewModel.currentUserId.value = viewModel.userInfo.currentUserId

        viewLifecycleOwner.lifecycleScope.launch {
            // On success the loaded profile is split into the LiveData fields, and the observers
            // registered later render it, so fetched data reaches the views only through those
            // fields.
            viewModel.currentUserInfoState.collect {
                when (it) {
                    is CommonResult.Success -> {
                        viewModel.avatar.value = it.data.avatar
                        viewModel.username.value = it.data.username
                        viewModel.signature.value = it.data.bio
                        viewModel.sex.value = it.data.sex
                        viewModel.age.value = it.data.birthday
                    }

                    is CommonResult.Error -> {
                        Toast.makeText(requireContext(), "获取用户信息失败" + it.message, Toast.LENGTH_SHORT).show()
                    }

                    is CommonResult.Loading -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A successful upload replaces the avatar value with the server URL. That change
            // reloads the image through the avatar observer and also becomes the avatar that Save
            // sends.
            viewModel.imageUrl.collect {
                when (it) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireContext())
                    }

                    is CommonResult.Success -> {
                        viewModel.avatar.value = it.data.url
                        Log.e("EditUserInfoFragment", "上传头像成功" + it.data.url)
                    }

                    is CommonResult.Error -> {
                        Log.e("EditUserInfoFragment", "上传头像失败" + it.message)
                        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // 收集 ViewModel 的 UI 状态并更新 UI
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission first closes any loading toast, including the one Save opens. A
            // Loading state closes it and shows it again, while Success or Error leave it closed.
            viewModel.state.collect { state ->
                ToastHelper.close()
                when (state) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireContext()) // 显示加载 Toast
                    }

                    is CommonResult.Success -> {
                        // Posts MessageEvent(true) on the default EventBus so that subscribers
                        // elsewhere can react to the saved profile.
                        EventBus.getDefault().post(MessageEvent(true))

                        Toast.makeText(requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
                    }

                    is CommonResult.Error -> {
                        Toast.makeText(requireContext(), state.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        viewModel.avatar.observe(viewLifecycleOwner) { avatarPath ->
            val fullUrl = MyTools.getAbsoluteImageUrl(avatarPath)
            Glide.with(this).load(fullUrl).into(binding.avatarImage)
        }

        viewModel.username.observe(viewLifecycleOwner) { username ->
            binding.usernameTV.setText(username)
        }

        viewModel.signature.observe(viewLifecycleOwner) { signature ->
            binding.signatureED.setText(signature)
        }

        // Codes 0, 1 and 2 map to three labels; any other code leaves the text as it was. Save
        // reverses this mapping by comparing the label text.
        viewModel.sex.observe(viewLifecycleOwner) { sex ->
            when (sex) {
                0 -> binding.tvSex.setText("女")
                1 -> binding.tvSex.setText("男")
                2 -> binding.tvSex.setText("未知")
            }
        }

        viewModel.age.observe(viewLifecycleOwner) { age ->
            binding.age.setText(age)
        }



        // Sent after the collectors and observers are set up, so the results of this load are
        // handled by them.
        viewModel.sendFindCurrentUserInfoIntent(UserIntent.loadData)

        binding.changeAvator.setOnClickListener {
            openImagePicker()
        }

        binding.chooseDate.setOnClickListener {
            // Each dialog writes its result straight into a view rather than into the view model,
            // so edits exist only in the views until Save reads them.
            DialogHelper.showBottomChooseDateDialog(requireContext(), "出生日期") {
                binding.age.setText(it)
            }
        }

        binding.chooseSex.setOnClickListener {
            DialogHelper.showBottomChooseSexDialog(requireContext(), "性别") {
                binding.tvSex.setText(it)
            }
        }

        binding.editNickname.setOnClickListener {
            DialogHelper.showBottomInputNickNameDialog(
                requireContext(),
                "修改昵称",
                binding.usernameTV.text.toString()
            ) {
                binding.usernameTV.setText(it)
            }
        }

        binding.editSignature.setOnClickListener {
            DialogHelper.showBottomInputSignatureDialog(
                requireContext(),
                "修改签名",
                binding.signatureED.text.toString()
            ) {
                binding.signatureED.setText(it)
            }
        }

        binding.save.setOnClickListener {

            ToastHelper.show(requireContext())

            val userId = viewModel.currentUserId.value.toString()
            val nickName = binding.usernameTV.text.toString()
            // Taken from the view model, not from a view, so it is either the loaded avatar path
            // or the URL from the last successful upload.
            val avatar = viewModel.avatar.value
            val signature = binding.signatureED.text.toString()
            // Reverses the display mapping: the first label gives 0, the second gives 1, and any
            // other text, including an empty field, gives 2.
            val sex = if (binding.tvSex.text.toString() == "女") 0 else if (binding.tvSex.text.toString() == "男") 1 else 2
            val age = binding.age.text.toString()

            val userEntity = UserEntity(
                username = nickName,
                avatar = avatar,
                bio = signature,
                sex = sex,
                birthday = age,
            )

            // The save result arrives through the state flow collected above, which closes the
            // loading toast shown at the start of this handler.
            viewModel.sendIntent(EditUserInfoIntent.updateUserInfo(userId, userEntity))

        }


        // For a single selection, the content URI is copied to a cache file and shown at once as a
        // preview, then the file is sent for upload. The avatar value only changes when the upload
        // succeeds.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // 单选逻辑
                val uri = data.data
                if (uri != null) {
                    val file = uriToFile(requireContext(), uri)
                    photoPath = file!!.path
                    val path = photoPath
                    if (!path.isNullOrBlank()) {
                        Glide.with(this).load(uri).into(binding.avatarImage)
                        viewModel.sendImageIntent(AddImageIntent.addImage(File(path)))
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.toast_invalid_image_path),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Runs after every pick with a non-null URI, whichever branch above was taken.
                    requestWritePermission()
                }
            }
        }
    }

    /**
     * Requests external storage write permission with request code 1, and only when it has not
     * already been granted. The caller carries on without waiting for the user's answer.
     */
    private fun requestWritePermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * Starts a pick activity limited to image MIME types. The chosen URI comes back to the
     * callback registered in onViewCreated.
     */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        pickImageLauncher.launch(intent)
    }

    /**
     * Copies the URI's content into a new cache file named from the current time in milliseconds
     * with a .jpg suffix, whatever the source format. Returns null when the resolver cannot open a
     * stream. Both streams are closed by use, even if the copy throws.
     */
    fun uriToFile(context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
        inputStream.use { input ->
            FileOutputStream(file).use { outputStream ->
                input.copyTo(outputStream)
            }
        }
        return file
    }

}
