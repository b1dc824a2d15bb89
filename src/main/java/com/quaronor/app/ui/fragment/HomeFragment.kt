/*
 * Drives the home screen: onCreateView starts collectors on six HomeViewModel flows, and
 * onViewCreated wires LiveData observers, startup intents and click handlers. At startup it sends
 * update-check, notice and local-data intents. Setting currentUserId makes its observer request
 * user info and rank, and those results come back through the collected flows. The mode buttons
 * filter homeData by type and open a selection dialog, which either starts an Activity named by
 * the item's action, with its settings as extras, or opens a charts fragment. A MessageEvent with
 * refresh set repeats the user-info and rank requests.
 */
package com.quaronor.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quaronor.app.R
import com.quaronor.app.databinding.FragmentHomeBinding
import com.quaronor.app.mService
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.adapter.NoticeAdapter
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.ui.intent.HomeLoadLocalDataIntent
import com.quaronor.app.ui.intent.LoadNoticeIntent
import com.quaronor.app.ui.intent.LoadRankIntent
import com.quaronor.app.ui.intent.LoginIntent
import com.quaronor.app.ui.intent.UserIntent
import com.quaronor.app.ui.intent.checkUpdateIntent
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.ui.viewmodel.HomeViewModel
import com.quaronor.app.ui.viewmodel.LoginViewModel
import com.quaronor.app.utils.MessageEvent
import com.quaronor.app.utils.MyTools
import com.quaronor.data.bmob.bean.HomeTest
import com.quaronor.data.entity.NoticeEntity
import com.quaronor.data.entity.ReleaseEntity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Both view models are scoped to this fragment, so they outlive view recreation but not the
     * fragment; loginViewModel is only handed to the login dialog.
     */
    val viewModel by viewModels<HomeViewModel>()
    val loginViewModel by viewModels<LoginViewModel>()
    var dataList: MutableList<NoticeEntity> = ArrayList()
    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached; it receives the dataList object itself.
     */
    val adapter: NoticeAdapter by lazy { NoticeAdapter(requireContext(), dataList) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Runs in the view's lifecycleScope, so collection stops when the view is destroyed and
        // each onCreateView call launches the one set of collectors for its view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for as long as the view scope lives, which is why every flow needs
            // its own launch; each gets a separate collector object holding this fragment.
            viewModel.loginState.collect(LoginResultCollector(this@HomeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentUserInfoState.collect(UserInfoResultCollector(this@HomeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rank.collect(StatsResultCollector(this@HomeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.localstate.collect(HomeDataCollector(this@HomeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkUpdateState.collect(ReleaseResultCollector(this@HomeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.noticeState.collect(NoticeResultCollector(this@HomeFragment))
        }

        binding.noticeRecyclerView.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment so that onMessageEvent receives posted MessageEvents on the main
        // thread.
        EventBus.getDefault().register(this)

        // Only the first callback does anything: it copies the stored id into currentUserId. The
        // LiveData keeps that value, so the observer registered below still receives it and loads
        // user info and rank.
        MyTools.isLogin(viewModel.userInfo.currentUserId, {
            viewModel.currentUserId.value = viewModel.userInfo.currentUserId
        }, {

        })

        // The update check result arrives through checkUpdateState and the notices through
        // noticeState, both collected in onCreateView.
        viewModel.sendCheckUpdateIntent(checkUpdateIntent.loadData("Game"))
        viewModel.sendIntentNotice(LoadNoticeIntent.loadData)

        // The view is the lifecycle owner for these observers, so they go with it and a new view
        // gets a single new set.
        viewModel.currentUserId.observe(viewLifecycleOwner) { currentUserId ->
            viewModel.sendFindCurrentUserInfoIntent(UserIntent.loadData)
            // The rank request uses the id delivered by the LiveData, whereas onMessageEvent reads
            // it from userInfo.
            viewModel.sendIntentRank(LoadRankIntent.loadData(currentUserId))
        }

        // The avatar path is resolved with getAbsoluteImageUrl first; Glide is bound to the
        // activity rather than the fragment.
        viewModel.avator.observe(viewLifecycleOwner) { avator ->
            Glide.with(requireActivity()).load(MyTools.getAbsoluteImageUrl(avator)).into(binding.avatar)
        }

        viewModel.username.observe(viewLifecycleOwner) { username ->
            binding.username.text = username
        }

        viewModel.signature.observe(viewLifecycleOwner) { signature ->
            binding.signature.text = signature
        }

        val activity = requireActivity()
        viewModel.sendIntentLocal(HomeLoadLocalDataIntent.loadLocalData(activity))

        // The mode buttons read homeData.value with !!, so a click throws if it is still null;
        // type strings must match exactly, e.g. items typed 普通, 闪算, 普通 give a two-item list here.
        binding.normalLayout.setOnClickListener {
            showNormalDialog("普通模式", viewModel.homeData.value!!.filter { it.type == "普通" }.toMutableList())
        }


        binding.amouclearLayout.setOnClickListener {
            showNormalDialog("一口清模式", viewModel.homeData.value!!.filter { it.type == "一口清" }.toMutableList())
        }


        binding.abacusLayout.setOnClickListener {
            showNormalDialog("闪算模式", viewModel.homeData.value!!.filter { it.type == "闪算" }.toMutableList())
        }


        binding.customLayout.setOnClickListener {
            // Every navigation targets R.id.frameLayout with a tag and a provider; the last flag
            // is true here, and false for logout and register.
            FragmentNavigator.navigate(
                this,
                R.id.frameLayout,
                "CustomFragment",
                null,CustomFragmentProvider,
                true
            )
        }

        binding.avatar.setOnClickListener {
            // Tapping the avatar or the username runs the same id check, giving the user-info
            // dialog through the first callback or the login dialog through the second.
            MyTools.isLogin(viewModel.userInfo.currentUserId, {
                showUserInfoDialog()
            }, {
                showLoginDialog(loginViewModel)
            })

        }

        binding.username.setOnClickListener {
            MyTools.isLogin(viewModel.userInfo.currentUserId, {
                showUserInfoDialog()
            }, {
                showLoginDialog(loginViewModel)
            })
        }

        binding.chartsButton.setOnClickListener {
            FragmentNavigator.navigate(
                this, R.id.frameLayout, "RankingFragment", null, RankingFragmentProvider,
                true
            )
        }

        binding.setting.setOnClickListener {
            FragmentNavigator.navigate(
                this, R.id.frameLayout, "SettingsFragment", null, SettingsFragmentProvider,
                true
            )
        }
    }

    // 显示个人信息弹窗
    fun showUserInfoDialog(){
        DialogHelper.showUserInfoDialog(requireActivity(), viewModel, {
            // User info is cleared before navigating to the start fragment, so anything reading
            // userInfo afterwards sees it empty.
            viewModel.userInfo.clearUserInfo()
            FragmentNavigator.navigate(
                this,
                R.id.frameLayout,
                "StratFragment",
                null,StartFragmentProvider,
                false
            )
        },{
            FragmentNavigator.navigate(
                this, R.id.frameLayout, "EditUserInfoFragment", null, EditUserInfoFragmentProvider,
                true
            )
        })
    }

    // 显示登录弹窗
    fun showLoginDialog(vm: LoginViewModel){
        DialogHelper.showLoginDialog(requireActivity(), vm, {
            FragmentNavigator.navigate(
                this,
                R.id.frameLayout,
                "RegisterFragment",
                bundleOf("type" to "register"), RegisterFragmentProvider,
                false
            )
        }, {
            // The forget flow reuses the "RegisterFragment" tag, with type "forget", but is built
            // by ForgetPasswordFragmentProvider.
            FragmentNavigator.navigate(
                this,
                R.id.frameLayout,
                "RegisterFragment",
                bundleOf("type" to "forget"), ForgetPasswordFragmentProvider,
                true
            )
        }) { username, password ->
            ToastHelper.show(requireActivity())
            // Credentials go to HomeViewModel, not to the dialog's LoginViewModel; the outcome
            // returns through loginState, collected in onCreateView.
            viewModel.sendLoginIntent(LoginIntent.Login(username, password))
        }
    }

    //显示选关弹窗
    private fun showNormalDialog(title: String, dataList: List<HomeTest>){
        DialogHelper.showNormalDialog(requireActivity(),title,dataList,{
            // The item's action string is used as an implicit Intent action; startActivity throws
            // ActivityNotFoundException if nothing handles it.
            val intent = Intent(it.action).apply {
                putExtra("action", it.action)
                putExtra("title", it.title)
                putExtra("type", it.type)
                putExtra("showCharts", it.showCharts)
                putExtra("isCountdown", it.isCountdown)
                // symbols must be non-null and is sent as a char array, e.g. "+-" becomes ['+',
                // '-'].
                putExtra("symbols", it.symbols!!.toCharArray())
                putExtra("numQuestion", it.numQuestion)
                putExtra("time", it.time)
                // The four bounds are widened with toLong, so the receiver must read them with
                // getLongExtra.
                putExtra("oneUp", it.oneUp.toLong())
                putExtra("oneDown", it.oneDown.toLong())
                putExtra("twoUp", it.twoUp.toLong())
                putExtra("twoDown", it.twoDown.toLong())
                putExtra("select", it.select)
                // The cast throws ClassCastException if difficulty's runtime type is not
                // Serializable.
                putExtra("difficulty", it.difficulty as Serializable)
            }
            startActivity(intent)

        },{
            // The second callback's value is placed under "type" for the charts fragment.
            FragmentNavigator.navigate(
                this,
                R.id.frameLayout,
                "ChartsFragment",
                bundleOf("type" to it),
                ChartsFragmentProvider,
                true
            )
        })
    }

    // 显示版本更新弹窗
    fun showUpdateInfo(data: ReleaseEntity){
        // The first callback stores versionCode in appConfig.version and toasts,
        // OpenDownloadAction gets the release and this fragment, and the last starts mService;
        // downloadUrl is dereferenced only when that last callback runs, throwing then if it is
        // null.
        DialogHelper.showBottomDialog(requireActivity(),data.forceUpdate,data.title, data.content, {
            viewModel.appConfig.version = data.versionCode
            Toast.makeText(requireActivity(), "当前版本将不再提示", Toast.LENGTH_SHORT).show()
        },
            OpenDownloadAction(data, this),
            { startService(data.title, data.content, data.downloadUrl!!) }
        )
    }

    //启动服务
    private fun startService(title: String, content: String, url: String) {
        // Title, content and url reach mService only as these three extras.
        val service = Intent(requireActivity(), mService::class.java)
        service.putExtra("title", title)
        service.putExtra("content", content)
        service.putExtra("url", url)
        requireActivity().startService(service)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread for each posted MessageEvent; only refresh set to true does work,
     * re-requesting user info and rank as the currentUserId observer does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.refresh){
            viewModel.sendFindCurrentUserInfoIntent(UserIntent.loadData)
            // The id is read with !!, so a refresh posted while no user id is stored throws
            // NullPointerException.
            viewModel.sendIntentRank(LoadRankIntent.loadData(viewModel.userInfo.currentUserId!!))
        }
    }
}
