package com.quaronor.app

import androidx.lifecycle.ViewModelProvider
import com.quaronor.app.game.viewmodel.AbacusViewModel
import com.quaronor.app.game.viewmodel.CountViewModel
import com.quaronor.app.ui.activity.MainActivity
import com.quaronor.app.ui.viewmodel.ChartsViewModel
import com.quaronor.app.ui.viewmodel.CustomAbacusViewModel
import com.quaronor.app.ui.viewmodel.CustomViewModel
import com.quaronor.app.ui.viewmodel.EditUserInfoViewModel
import com.quaronor.app.ui.viewmodel.HomeViewModel
import com.quaronor.app.ui.viewmodel.LoginViewModel
import com.quaronor.app.ui.viewmodel.RankingContentViewModel
import com.quaronor.app.ui.viewmodel.RegisterViewModel
import com.quaronor.app.ui.viewmodel.SettingViewModel
import com.quaronor.app.ui.viewmodel.StartViewModel
import com.quaronor.app.ui.viewmodel.TemplatesViewModel
import com.quaronor.data.repository.history.HistoryRepositoryImpl
import com.quaronor.data.repository.notice.NoticeRepositoryImpl
import com.quaronor.data.repository.release.ReleaseRepositoryImpl
import com.quaronor.data.repository.user.UserRepositoryImpl
import javax.inject.Inject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** View models come out of the app's generated Hilt graph with their fields injected. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun homeViewModelFromMainActivityHasItsRepositoriesAndMmkvWrappers() {
        val vm = ViewModelProvider(activity)[HomeViewModel::class.java]
        assertTrue(vm.historyRepository is HistoryRepositoryImpl)
        assertTrue(vm.noticeRepository is NoticeRepositoryImpl)
        assertTrue(vm.releaseRepository is ReleaseRepositoryImpl)
        assertTrue(vm.userRepository is UserRepositoryImpl)
        listOf(vm.setting, vm.setInfo, vm.userInfo, vm.appConfig, vm.localJsonRep).forEach(::assertNotNull)
        // Repositories are singletons: a second view model shares them.
        assertSame(vm.userRepository, ViewModelProvider(activity)[RegisterViewModel::class.java].userRepository)
    }

    @Test
    fun everyViewModelWithAHiltModuleIsInjectedThroughAFragment() {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout)!!
        val classes = listOf(
            AbacusViewModel::class, CountViewModel::class, ChartsViewModel::class, CustomAbacusViewModel::class,
            CustomViewModel::class, EditUserInfoViewModel::class, HomeViewModel::class, LoginViewModel::class,
            RankingContentViewModel::class, RegisterViewModel::class, SettingViewModel::class,
            StartViewModel::class, TemplatesViewModel::class,
        )
        for (cls in classes) {
            // A class missing from Hilt's maps falls back to its no-arg constructor, uninjected.
            val vm = ViewModelProvider(fragment)[cls.java]
            generateSequence<Class<*>>(cls.java) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(Inject::class.java) }
                .forEach { assertNotNull("${cls.simpleName}.${it.name}", it.apply { isAccessible = true }.get(vm)) }
        }
    }
}
