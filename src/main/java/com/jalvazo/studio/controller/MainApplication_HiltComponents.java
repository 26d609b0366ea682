/*
 * Declares the Dagger component tree of the application. SingletonC is the root, with
 * ActivityRetainedC and ServiceC below it, ActivityC and ViewModelC below ActivityRetainedC, ViewC
 * and FragmentC below ActivityC, and ViewWithFragmentC below FragmentC. Each edge comes from a
 * builder module that names the child in its subcomponents attribute and binds the child's Builder
 * to a Hilt builder type. The parent then exposes that builder through an entry-point interface it
 * implements. A child sees its ancestors' bindings, so a module listed on a component serves that
 * component and all below it.
 */
package com.jalvazo.studio.controller;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.jalvazo.studio.controller.ppsspp.feature.gamemenu.GameMenuActivity_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.feature.gamemenu.GameMenuCoreOptionsFragment_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.feature.gamemenu.GameMenuFragment_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.feature.gamemenu.GameMenuLoadFragment_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.feature.gamemenu.GameMenuSaveFragment_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.feature.input.GamePadBindingActivity_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.shared.game.GameActivity_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.shared.library.CoreUpdateWork_HiltModule;
import com.jalvazo.studio.controller.ppsspp.shared.library.LibraryIndexWork_HiltModule;
import com.jalvazo.studio.controller.ppsspp.shared.savesync.SaveSyncWork_HiltModule;
import com.jalvazo.studio.controller.ppsspp.shared.settings.StorageFrameworkPickerLauncher_GeneratedInjector;
import com.jalvazo.studio.controller.ppsspp.shared.storage.cache.CacheCleanerWork_HiltModule;
import com.jalvazo.studio.controller.ui.choose_mode.ChooseModeViewModel_HiltModules;
import com.jalvazo.studio.controller.ui.download.DownloadActivity_GeneratedInjector;
import com.jalvazo.studio.controller.ui.download.DownloadViewModel_HiltModules;
import com.jalvazo.studio.controller.ui.download.GuideActivity_GeneratedInjector;
import com.jalvazo.studio.controller.ui.gamepage.GamePageActivity_GeneratedInjector;
import com.jalvazo.studio.controller.ui.gamepage.GamePageViewModel_HiltModules;
import com.jalvazo.studio.controller.ui.import_game.ImportGameActivity_GeneratedInjector;
import com.jalvazo.studio.controller.ui.import_game.ImportGameVM_HiltModules;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; it only groups the nested component and module
   * types.
   */
  private MainApplication_HiltComponents() {
  }

  @Singleton
  @Component(
      modules =  {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MainApplicationModule.class,
          CoreUpdateWork_HiltModule.class,
          LibraryIndexWork_HiltModule.class,
          CacheCleanerWork_HiltModule.class,
          SaveSyncWork_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules =  {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ChooseModeViewModel_HiltModules.KeyModule.class,
          DownloadViewModel_HiltModules.KeyModule.class,
          GamePageViewModel_HiltModules.KeyModule.class,
          ImportGameVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, so code asking
    // for the Hilt type receives this builder.
    @Subcomponent.Builder
    @SuppressWarnings("InvalidInjector")
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created from ActivityRetainedC, so each activity graph can reach retained-scope and singleton
   * bindings. It is the injector for eight types, including StorageFrameworkPickerLauncher,
   * through the interfaces it implements. ViewCBuilderModule and FragmentCBuilderModule make ViewC
   * and FragmentC its children, and the two builder entry points expose them. The two view-model
   * entry points give activity code a route to the view model factories backed by ViewModelC.
   */
  @Subcomponent(
      modules =  {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements GameMenuActivity_GeneratedInjector,
      GamePadBindingActivity_GeneratedInjector,
      GameActivity_GeneratedInjector,
      StorageFrameworkPickerLauncher_GeneratedInjector,
      DownloadActivity_GeneratedInjector,
      GuideActivity_GeneratedInjector,
      GamePageActivity_GeneratedInjector,
      ImportGameActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    @SuppressWarnings("InvalidInjector")
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built under ActivityRetainedC rather than ActivityC, so view models can use retained-scope
   * bindings but not activity-level ones. The four BindsModule classes and the
   * HiltViewModelFactory module are installed here, and ViewModelFactoriesEntryPoint is how the
   * factory reaches this graph.
   */
  @Subcomponent(
      modules =  {
          ChooseModeViewModel_HiltModules.BindsModule.class,
          DownloadViewModel_HiltModules.BindsModule.class,
          GamePageViewModel_HiltModules.BindsModule.class,
          ImportGameVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    @SuppressWarnings("InvalidInjector")
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Leaf under FragmentC with no modules and no scope, so a view attached to a fragment sees only
   * what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    @SuppressWarnings("InvalidInjector")
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf under ActivityC with no modules or scope; unlike ViewWithFragmentC it cannot reach
   * fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    @SuppressWarnings("InvalidInjector")
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that is the injector for the four game menu fragments named in its
   * interface list. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its only child, and
   * ViewWithFragmentComponentBuilderEntryPoint exposes that builder.
   */
  @Subcomponent(
      modules =  {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements GameMenuCoreOptionsFragment_GeneratedInjector,
      GameMenuFragment_GeneratedInjector,
      GameMenuLoadFragment_GeneratedInjector,
      GameMenuSaveFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    @SuppressWarnings("InvalidInjector")
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC with no modules, scope or injector interfaces, so it offers only
   * singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    @SuppressWarnings("InvalidInjector")
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @SuppressWarnings("InvalidInjector")
  interface ActivityRetainedCBuilderModule {
    /**
     * No body is needed: Dagger supplies the ActivityRetainedC.Builder implementation wherever
     * ActivityRetainedComponentBuilder is requested.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC, so every ActivityC is created from a retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @SuppressWarnings("InvalidInjector")
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @SuppressWarnings("InvalidInjector")
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on FragmentC, the only component that can build ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @SuppressWarnings("InvalidInjector")
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed on ActivityC, so views built through it see activity bindings but no fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @SuppressWarnings("InvalidInjector")
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityC, placing every FragmentC inside the activity graph that created it.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @SuppressWarnings("InvalidInjector")
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on SingletonC; it and ActivityRetainedCBuilderModule are the only builder modules
   * attached to the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @SuppressWarnings("InvalidInjector")
  interface ServiceCBuilderModule {
    /**
     * Resolved through ServiceComponentBuilderEntryPoint, which SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
