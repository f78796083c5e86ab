/*
 * Declares the Dagger component tree that Hilt uses to inject the app, from a singleton root down
 * to views. Each nested builder module names one subcomponent and binds its Builder to a generic
 * Hilt builder type. Listing that module in a parent makes the subcomponent its child, which gives
 * this tree: SingletonC parents ActivityRetainedC and ServiceC, ActivityRetainedC parents
 * ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. A child sees every binding of its ancestors, so objects from NetworkModule
 * reach all levels, and a child can only be built from a live parent instance. Scope annotations
 * tie each component's cached objects to the matching Android lifetime.
 */
package com.caldadex.caldadexDriver;

import com.caldadex.caldadexDriver.hilt.NetworkModule;
import com.caldadex.caldadexDriver.ui.MainActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.cargos.CargoDetailActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.cargos.CargoListFragment_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.cargos.CargoViewModel_HiltModules;
import com.caldadex.caldadexDriver.ui.cargos.filter.FilterActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.home.HomeViewModel_HiltModules;
import com.caldadex.caldadexDriver.ui.login.LoginActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.login.LoginViewModel_HiltModules;
import com.caldadex.caldadexDriver.ui.login.fragment.LoginFragment_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.login.fragment.OtpFragment_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.mycargo.MyCargoDetailActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.mycargo.MyCargoViewModel_HiltModules;
import com.caldadex.caldadexDriver.ui.mycargo.MyCargosFragment_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.profile.EditProfileActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.profile.LogoutDialogFragment_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.profile.ProfileFragment_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.profile.ProfileViewModel_HiltModules;
import com.caldadex.caldadexDriver.ui.profile.vehicle.EditVehicleActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.profile.vehicle.VehicleViewModel_HiltModules;
import com.caldadex.caldadexDriver.ui.splash.SplashActivity_GeneratedInjector;
import com.caldadex.caldadexDriver.ui.splash.SplashViewModel_HiltModules;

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

public final class CaldadexApplication_HiltComponents {
  /**
   * Only a namespace for the nested types, so it is never instantiated.
   */
  private CaldadexApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC becomes a direct child of the singleton root.
   */
  @Module(
      subcomponents = CaldadexApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {

    /**
     * Exposes the concrete builder under Hilt's generic builder interface, which is the type that
     * SingletonC's retained-component builder entry point hands out.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC a child of the root.
   */
  @Module(
      subcomponents = CaldadexApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {

    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Has no modules of its own, so it only offers what SingletonC provides; ServiceScoped objects
   * are cached for the life of one service component.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is created beneath the retained component
   * and can use its bindings.
   */
  @Module(
      subcomponents = CaldadexApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {

    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Outlives configuration changes of an activity, so objects scoped here survive rotation. It
   * carries the KeyModule of each of the seven view models, one level above ViewModelC, which
   * carries the matching BindsModule. A view model added here therefore needs its BindsModule
   * added to ViewModelC as well. The lifecycle module and entry point let Hilt's manager reach the
   * retained lifecycle object.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CargoViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MyCargoViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VehicleViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so every new ActivityC shares the retained-scoped objects of
   * its parent across rotations.
   */
  @Module(
      subcomponents = CaldadexApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {

    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * One instance per view model. The seven BindsModules supply the view models, and the factory
   * module exposes them to HiltViewModelFactory through ViewModelFactoriesEntryPoint.
   * ViewModelScoped objects are shared only within one view model's component.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          CargoViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MyCargoViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VehicleViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(
      subcomponents = CaldadexApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {

    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * One instance per activity. It implements the injector interface of each of the eight listed
   * activities, so those activities are injected through this component. Its modules make
   * FragmentC and ViewC its children and supply the default view model factories to activities.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CargoDetailActivity_GeneratedInjector,
      FilterActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MyCargoDetailActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      EditVehicleActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(
      subcomponents = CaldadexApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {

    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * One instance per fragment, created as a child of its activity's ActivityC. It implements the
   * injectors of the six listed fragments and, through ViewWithFragmentCBuilderModule, is the
   * parent of ViewWithFragmentC.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CargoListFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      MyCargosFragment_GeneratedInjector,
      LogoutDialogFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = CaldadexApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {

    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Built from ActivityC for views that are hosted directly by an activity, and adds no modules of
   * its own.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built from FragmentC for views inside a fragment, so unlike ViewC it also sees fragment-scoped
   * bindings.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root of the tree and the only Component here; every other component descends from it. It
   * injects the application object, and its entry points let Hilt's managers fetch the
   * retained-component and service builders and the fragment context flag. Singleton objects,
   * including those from NetworkModule, live as long as this instance.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          NetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CaldadexApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }
}
