/*
 * Declares the Dagger component tree that Hilt uses for this app, from one root component down to
 * per-view children. SingletonC is the root. Each XBuilderModule names one subcomponent and binds
 * its Builder to Hilt's builder interface, and installing that module in a parent makes the
 * subcomponent its child. This gives SingletonC over ActivityRetainedC and ServiceC,
 * ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and
 * FragmentC over ViewWithFragmentC. Activities, fragments and the application are injected through
 * the injector interfaces the components implement, and ViewModels through modules split between
 * ActivityRetainedC and ViewModelC.
 */
package com.quaronor.app.application;

import com.quaronor.app.game.custom.core.CustomAbacusActivity_GeneratedInjector;
import com.quaronor.app.game.custom.core.CustomCountActivity_GeneratedInjector;
import com.quaronor.app.game.viewmodel.AbacusViewModel_HiltModules;
import com.quaronor.app.game.viewmodel.CountViewModel_HiltModules;
import com.quaronor.app.ui.activity.MainActivity_GeneratedInjector;
import com.quaronor.app.ui.activity.WebViewActivity_GeneratedInjector;
import com.quaronor.app.ui.fragment.ChartsFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.CustomFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.EditUserInfoFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.HomeFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.RankingContentFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.RankingFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.RegisterFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.SetLayoutFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.SettingsFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.StartFragment_GeneratedInjector;
import com.quaronor.app.ui.fragment.TemplatesFragment_GeneratedInjector;
import com.quaronor.app.ui.viewmodel.ChartsViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.CustomAbacusViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.CustomViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.EditUserInfoViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.HomeViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.LoginViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.RankingContentViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.RegisterViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.SettingViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.StartViewModel_HiltModules;
import com.quaronor.app.ui.viewmodel.TemplatesViewModel_HiltModules;
import com.quaronor.data.di.ChartsRepositoryModule;
import com.quaronor.data.di.HistoryRepositoryModule;
import com.quaronor.data.di.ImageRepositoryModule;
import com.quaronor.data.di.NetworkModule;
import com.quaronor.data.di.NoticeRepositoryModule;
import com.quaronor.data.di.ReleaseRepositoryModule;
import com.quaronor.data.di.TemplateRepositoryModule;
import com.quaronor.data.di.UserRepositoryModule;
import com.quaronor.data.local.HiltWrapper_BindsModule;
import com.quaronor.data.room.di.RoomModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Application_HiltComponents {
  /**
   * Private constructor: the class only groups the nested modules and components and cannot be
   * instantiated from outside.
   */
  private Application_HiltComponents() {
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC is a child of that component; the binding means a
   * request for Hilt's ActivityComponentBuilder is answered with ActivityC.Builder.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built under an activity's component and can use
   * its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC; ServiceC hangs off the root directly, not off any activity component.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC sits beside ActivityC
   * under the retained component instead of under one activity component.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC an activity-level view child, separate from
   * ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC exists below fragments and not below
   * activities.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      CustomAbacusActivity_GeneratedInjector,
      CustomCountActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Adds no methods, so the inputs for building ActivityC are exactly those declared by
    // ActivityComponentBuilder; the other Builder interfaces here follow the same pattern.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component implementing the injectors of eleven fragments, so a fragment type
   * not in this list has no injector method here. It installs only the builder module for
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ChartsFragment_GeneratedInjector,
      CustomFragment_GeneratedInjector,
      EditUserInfoFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      RankingContentFragment_GeneratedInjector,
      RankingFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      SetLayoutFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      StartFragment_GeneratedInjector,
      TemplatesFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AbacusViewModel_HiltModules.BindsModule.class,
          ChartsViewModel_HiltModules.BindsModule.class,
          CountViewModel_HiltModules.BindsModule.class,
          CustomAbacusViewModel_HiltModules.BindsModule.class,
          CustomViewModel_HiltModules.BindsModule.class,
          EditUserInfoViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          RankingContentViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          TemplatesViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AbacusViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChartsViewModel_HiltModules.KeyModule.class,
          CountViewModel_HiltModules.KeyModule.class,
          CustomAbacusViewModel_HiltModules.KeyModule.class,
          CustomViewModel_HiltModules.KeyModule.class,
          EditUserInfoViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          RankingContentViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          TemplatesViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ChartsRepositoryModule.class,
          HiltWrapper_BindsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HistoryRepositoryModule.class,
          ImageRepositoryModule.class,
          NetworkModule.class,
          NoticeRepositoryModule.class,
          ReleaseRepositoryModule.class,
          RoomModule.class,
          TemplateRepositoryModule.class,
          UserRepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
