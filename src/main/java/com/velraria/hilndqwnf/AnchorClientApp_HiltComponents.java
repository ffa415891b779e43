/*
 * Builds the Dagger component tree that Hilt uses to inject this app. SingletonC is the root, and
 * each child subcomponent is reached through a small builder module installed in its parent:
 * SingletonC leads to ActivityRetainedC and ServiceC, ActivityRetainedC leads to ActivityC and
 * ViewModelC, ActivityC leads to FragmentC and ViewC, and FragmentC leads to ViewWithFragmentC.
 * Each scope annotation ties scoped bindings to one instance of that component. Activities and
 * dialogs get their fields injected through the injector interfaces that ActivityC and FragmentC
 * implement. ViewModels are wired in two places, which must stay paired, as described at
 * ActivityRetainedC and ViewModelC.
 */
package com.velraria.hilndqwnf;

import com.velraria.activities.BaseActivity_GeneratedInjector;
import com.velraria.activities.FerrySDKFeedbackActivity_GeneratedInjector;
import com.velraria.activities.FerrySDKHBWalletActivity_GeneratedInjector;
import com.velraria.activities.FerrySDKHomeActivity_GeneratedInjector;
import com.velraria.activities.FerrySDKWalletBookingActivity_GeneratedInjector;
import com.velraria.activities.FerrySdkMapActivity_GeneratedInjector;
import com.velraria.activities.FerryWalletActivity_GeneratedInjector;
import com.velraria.activities.LandingActivity_GeneratedInjector;
import com.velraria.activities.LandingConfigsViewModel_HiltModules;
import com.velraria.activities.SplashActivity_GeneratedInjector;
import com.velraria.activities.augumentreality.ArPointsViewModel_HiltModules;
import com.velraria.activities.augumentreality.AugmentedRealityActivity_GeneratedInjector;
import com.velraria.activities.auth.common.di.AuthModule;
import com.velraria.activities.auth.email.EmailAuthViewModel_HiltModules;
import com.velraria.activities.auth.email.UnifiedEmailAuthActivity_GeneratedInjector;
import com.velraria.activities.auth.phone.AuthViewModel_HiltModules;
import com.velraria.activities.auth.phone.UnifiedAuthActivity_GeneratedInjector;
import com.velraria.activities.landing.LandingWelcomeActivity_GeneratedInjector;
import com.velraria.activities.landing.LandingWelcomeViewModel_HiltModules;
import com.velraria.activities.liveaudiotours.LiveAudioToursActivity_GeneratedInjector;
import com.velraria.activities.mytickets.FerrySDKTicketActivity_GeneratedInjector;
import com.velraria.activities.mytickets.FerrySDKTicketViewModel_HiltModules;
import com.velraria.activities.mytickettabs.FerrySDKWalletBookingTabsActivity_GeneratedInjector;
import com.velraria.activities.mytickettabs.FerrySDKWalletBookingTabsViewModel_HiltModules;
import com.velraria.activities.pdfviewer.PDFViewerActivity_GeneratedInjector;
import com.velraria.activities.pdfviewer.PDFViewerViewModel_HiltModules;
import com.velraria.activities.uber.helper.UberModules;
import com.velraria.activities.uber.preferences.SharedPreferencesModule;
import com.velraria.activities.uber.ui.UberGoogleMapActivity_GeneratedInjector;
import com.velraria.dialog.ConfigComposableDialog_GeneratedInjector;
import com.velraria.dialog.ratingdialog.RatingDialogViewModel_HiltModules;
import com.velraria.dialog.ratingdialog.RatingViewDialog_GeneratedInjector;
import com.velraria.dialog.shareticket.ShareTicketDialogViewModel_HiltModules;
import com.velraria.dialog.shareticket.ShareTicketDialog_GeneratedInjector;
import com.velraria.dialog.updatedialog.AppUpdateDialogViewModel_HiltModules;
import com.velraria.dialog.updatedialog.AppUpdateDialog_GeneratedInjector;
import com.velraria.networks.DatabaseModule;
import com.velraria.networks.GraphqlViewModel_HiltModules;
import com.velraria.networks.NetworkModule;
import com.velraria.networks.StopRouteDirectionsViewModel_HiltModules;
import com.velraria.networks.vessels.VesselsViewModel_HiltModules;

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

public final class AnchorClientApp_HiltComponents {
  /**
   * The private constructor keeps this class as a namespace only; its nested types are the parts
   * Dagger reads.
   */
  private AnchorClientApp_HiltComponents() {
  }

  /**
   * Installed in SingletonC. Listing ActivityRetainedC under subcomponents makes it a child of
   * SingletonC, so its bindings can depend on anything in the root.
   */
  @Module(
      subcomponents = AnchorClientApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Hilt's managers ask for the general ActivityRetainedComponentBuilder type. This binding
     * hands them the builder Dagger creates for this subcomponent, so they need no knowledge of
     * the concrete class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get a ServiceC that can see singleton bindings.
   */
  @Module(
      subcomponents = AnchorClientApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC can see activity-retained bindings such as
   * the SavedStateHandle support.
   */
  @Module(
      subcomponents = AnchorClientApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created as a child of the retained
   * component and shares its retained-scope instances.
   */
  @Module(
      subcomponents = AnchorClientApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment's component can reach the ActivityScoped bindings of its
   * host activity.
   */
  @Module(
      subcomponents = AnchorClientApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC. Views that are not attached to a fragment get a ViewC whose parent is
   * the activity component.
   */
  @Module(
      subcomponents = AnchorClientApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC. A view inside a fragment gets a ViewWithFragmentC that sees fragment
   * bindings, which ViewC cannot see.
   */
  @Module(
      subcomponents = AnchorClientApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs no modules, so it only exposes the bindings of FragmentC and its ancestors. Its
   * ViewScoped instances last as long as this one component instance.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Its implemented injector interfaces decide which dialogs can receive members-injection. A new
   * injected dialog must add its injector interface here. FragmentEntryPoint lets a fragment get
   * the default ViewModel factory from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ConfigComposableDialog_GeneratedInjector,
      RatingViewDialog_GeneratedInjector, ShareTicketDialog_GeneratedInjector,
      AppUpdateDialog_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This is the view component for views hosted directly by an activity. It adds no modules, so
   * its bindings come from ActivityC and the components above it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here puts one ViewModel into the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. The same fourteen ViewModels have a KeyModule in
   * ActivityRetainedC. A ViewModel registered in only one of the two lists cannot be created
   * through the Hilt factory.
   */
  @Subcomponent(
      modules = {
          AppUpdateDialogViewModel_HiltModules.BindsModule.class,
          ArPointsViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          EmailAuthViewModel_HiltModules.BindsModule.class,
          FerrySDKTicketViewModel_HiltModules.BindsModule.class,
          FerrySDKWalletBookingTabsViewModel_HiltModules.BindsModule.class,
          GraphqlViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LandingConfigsViewModel_HiltModules.BindsModule.class,
          LandingWelcomeViewModel_HiltModules.BindsModule.class,
          PDFViewerViewModel_HiltModules.BindsModule.class,
          RatingDialogViewModel_HiltModules.BindsModule.class,
          ShareTicketDialogViewModel_HiltModules.BindsModule.class,
          StopRouteDirectionsViewModel_HiltModules.BindsModule.class,
          VesselsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each injector interface here lets Dagger inject one activity class.
   * LauncherActivity_GeneratedInjector has no import because it is in this package. The builder
   * entry points let fragment and view managers create child components from an activity's
   * component, and ActivityCreatorEntryPoint supplies the ViewModel factory.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      FerrySDKFeedbackActivity_GeneratedInjector, FerrySDKHBWalletActivity_GeneratedInjector,
      FerrySDKHomeActivity_GeneratedInjector, FerrySDKWalletBookingActivity_GeneratedInjector,
      FerrySdkMapActivity_GeneratedInjector, FerryWalletActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      AugmentedRealityActivity_GeneratedInjector, UnifiedEmailAuthActivity_GeneratedInjector,
      UnifiedAuthActivity_GeneratedInjector, LandingWelcomeActivity_GeneratedInjector,
      LiveAudioToursActivity_GeneratedInjector, FerrySDKTicketActivity_GeneratedInjector,
      FerrySDKWalletBookingTabsActivity_GeneratedInjector, PDFViewerActivity_GeneratedInjector,
      UberGoogleMapActivity_GeneratedInjector, LauncherActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the key modules that list which ViewModel classes Hilt may create, together with
   * SavedStateHandle support and the retained lifecycle. Its ActivityRetainedScoped bindings keep
   * one instance across activity recreation, for as long as the retained lifecycle lasts.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AppUpdateDialogViewModel_HiltModules.KeyModule.class,
          ArPointsViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          EmailAuthViewModel_HiltModules.KeyModule.class,
          FerrySDKTicketViewModel_HiltModules.KeyModule.class,
          FerrySDKWalletBookingTabsViewModel_HiltModules.KeyModule.class,
          GraphqlViewModel_HiltModules.KeyModule.class,
          LandingConfigsViewModel_HiltModules.KeyModule.class,
          LandingWelcomeViewModel_HiltModules.KeyModule.class,
          PDFViewerViewModel_HiltModules.KeyModule.class,
          RatingDialogViewModel_HiltModules.KeyModule.class,
          ShareTicketDialogViewModel_HiltModules.KeyModule.class,
          StopRouteDirectionsViewModel_HiltModules.KeyModule.class,
          VesselsViewModel_HiltModules.KeyModule.class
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

  /**
   * Exposes no injector interfaces and installs no modules, so injected services see only bindings
   * from SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component, holding one instance of each Singleton binding for the whole process. The
   * app-level modules for auth, database, network, shared preferences and Uber are installed here,
   * so their bindings are visible to every child component. The builder entry points on this class
   * are how Hilt's managers start the activity-retained and service components.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AuthModule.class,
          DatabaseModule.class,
          NetworkModule.class,
          SharedPreferencesModule.class,
          UberModules.class
      }
  )
  public abstract static class SingletonC implements AnchorClientApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
