/*
 * Robolectric tests that check Hilt injection through the classes Hilt generates. They cover the
 * application's SingletonC, the ActivityC of activities, the FragmentC of dialog fragments, and
 * view models served by HiltViewModelFactory. KEY_SET and ACTIVITIES list the types swept by the
 * two loop tests. hiltInject locates the generated inject() on a class's Hilt_ superclass, so
 * activities can be injected without running onCreate. LauncherActivity serves as the host in most
 * tests, while the view-model sweep uses PDFViewerActivity and clears its store at the end.
 */
package com.velraria.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velraria.activities.augumentreality.ArPointsViewModel;
import com.velraria.activities.augumentreality.AugmentedRealityActivity;
import com.velraria.activities.auth.email.EmailAuthViewModel;
import com.velraria.activities.auth.email.UnifiedEmailAuthActivity;
import com.velraria.activities.auth.phone.AuthViewModel;
import com.velraria.activities.auth.phone.UnifiedAuthActivity;
import com.velraria.activities.landing.LandingWelcomeActivity;
import com.velraria.activities.landing.LandingWelcomeViewModel;
import com.velraria.activities.liveaudiotours.LiveAudioToursActivity;
import com.velraria.activities.mytickets.FerrySDKTicketActivity;
import com.velraria.activities.mytickets.FerrySDKTicketViewModel;
import com.velraria.activities.mytickettabs.FerrySDKWalletBookingTabsActivity;
import com.velraria.activities.mytickettabs.FerrySDKWalletBookingTabsViewModel;
import com.velraria.activities.pdfviewer.PDFViewerActivity;
import com.velraria.activities.pdfviewer.PDFViewerViewModel;
import com.velraria.activities.uber.ui.UberGoogleMapActivity;
import com.velraria.dialog.ConfigComposableDialog;
import com.velraria.dialog.ratingdialog.RatingDialogViewModel;
import com.velraria.dialog.ratingdialog.RatingViewDialog;
import com.velraria.dialog.shareticket.ShareTicketDialog;
import com.velraria.dialog.shareticket.ShareTicketDialogViewModel;
import com.velraria.dialog.updatedialog.AppUpdateDialog;
import com.velraria.dialog.updatedialog.AppUpdateDialogViewModel;
import com.velraria.hilndqwnf.AnchorClientApp;
import com.velraria.hilndqwnf.AnchorClientApp_HiltComponents;
import com.velraria.hilndqwnf.LauncherActivity;
import com.velraria.networks.GraphqlViewModel;
import com.velraria.networks.StopRouteDirectionsViewModel;
import com.velraria.networks.vessels.VesselsViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.lang.reflect.Method;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Hilt mechanism end to end: the application, an activity and a dialog fragment are injected
 * from the generated component when Android creates them, and every view model in the component's
 * key set comes from Hilt's view-model factory.
 */
@RunWith(RobolectricTestRunner.class)
public class HiltInjectionTest {
    /**
     * The view models ViewModelC binds and ActivityRetainedC lists in its key set.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends ViewModel>[] KEY_SET = new Class[] {
        AppUpdateDialogViewModel.class, ArPointsViewModel.class, AuthViewModel.class,
        EmailAuthViewModel.class, FerrySDKTicketViewModel.class, FerrySDKWalletBookingTabsViewModel.class,
        GraphqlViewModel.class, LandingConfigsViewModel.class, LandingWelcomeViewModel.class,
        PDFViewerViewModel.class, RatingDialogViewModel.class, ShareTicketDialogViewModel.class,
        StopRouteDirectionsViewModel.class, VesselsViewModel.class
    };

    /**
     * Every activity ActivityC has an injector for.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] ACTIVITIES = new Class[] {
        FerrySDKFeedbackActivity.class, FerrySDKHBWalletActivity.class, FerrySDKHomeActivity.class,
        FerrySDKWalletBookingActivity.class, FerrySdkMapActivity.class, FerryWalletActivity.class,
        LandingActivity.class, SplashActivity.class, AugmentedRealityActivity.class,
        UnifiedEmailAuthActivity.class, UnifiedAuthActivity.class, LandingWelcomeActivity.class,
        LiveAudioToursActivity.class, FerrySDKTicketActivity.class, FerrySDKWalletBookingTabsActivity.class,
        PDFViewerActivity.class, UberGoogleMapActivity.class, LauncherActivity.class
    };

    /**
     * The inject() of the class's own Hilt_ base, the one its listener or onAttach calls.
     */
    private static Method hiltInject(Class<?> type) throws Exception {
        // Only the direct superclass is examined, and it must be named Hilt_ followed by the
        // class's simple name. A class whose Hilt_ base lies further up the hierarchy fails the
        // assertion.
        Class<?> base = type.getSuperclass();
        assertTrue(type.getName(), base.getSimpleName().equals("Hilt_" + type.getSimpleName()));
        // getDeclaredMethod searches only that base class, where inject() is declared.
        // setAccessible lets the test call it whatever its access level.
        Method inject = base.getDeclaredMethod("inject");
        inject.setAccessible(true);
        return inject;
    }

    @Test
    public void applicationIsInjectedBeforeItStarts() {
        // The cast requires Robolectric to have created AnchorClientApp from the manifest. Its
        // injected getters are checked once the application exists, before the test body does
        // anything else.
        AnchorClientApp app = (AnchorClientApp) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof AnchorClientApp_HiltComponents.SingletonC);
        assertNotNull(app.getApplicationUberViewModel());
        assertNotNull(app.getApplicationUberSandboxViewModel());
        assertNotNull(app.getGraphqlRepository());
        assertNotNull(app.getAudioToursRepository());
        assertNotNull(app.getGeofenceManager());
    }

    @Test
    public void activityGetsItsInjectedFieldsWhenCreated() {
        // create() runs only onCreate, which is enough for the Hilt base to build the activity
        // component and inject the fields.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).create().get();
        assertTrue(activity.generatedComponent() instanceof AnchorClientApp_HiltComponents.ActivityC);
        // Declared on BaseActivity; LauncherActivity's injector fills the inherited field too.
        assertNotNull(((BaseActivity) activity).sharedPreferencesWrapper);
    }

    @Test
    public void dialogFragmentIsInjectedWhenAttachedAndItsViewModelsComeFromHilt() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).create().get();
        RatingViewDialog dialog = new RatingViewDialog();
        dialog.show(activity.getSupportFragmentManager(), "rating");
        // show() only schedules the transaction. Executing it now attaches the dialog, which is
        // when a Hilt fragment gets injected and its component created, so the assertions below
        // hold.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(dialog.generatedComponent() instanceof AnchorClientApp_HiltComponents.FragmentC);
        assertTrue(dialog.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        // This request uses the dialog's own store, so it yields a fragment-scoped instance
        // separate from the activity-scoped one requested next.
        assertNotNull(new ViewModelProvider(dialog).get(RatingDialogViewModel.class));
        // RatingViewDialog.handleRatingDialogInteraction asks the host activity for the same type.
        assertNotNull(new ViewModelProvider(activity).get(RatingDialogViewModel.class));
    }

    @Test
    public void everyViewModelInTheKeySetIsCreatedByTheHiltFactory() {
        // The activity is only a Hilt host here: its default factory must be able to build every
        // type in KEY_SET, not just PDFViewerViewModel.
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class).create().get();
        assertTrue(activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        ViewModelProvider provider = new ViewModelProvider(activity);
        for (Class<? extends ViewModel> type : KEY_SET) {
            ViewModel viewModel = provider.get(type);
            assertNotNull(type.getName(), viewModel);
            // The store keeps the instance, so a second request gets the same one.
            assertSame(type.getName(), viewModel, provider.get(type));
        }
        // Clearing the store calls onCleared on each view model created above, so their cleanup
        // runs before the test ends.
        activity.getViewModelStore().clear();
    }

    @Test
    public void everyEntryPointActivityIsInjectedFromTheActivityComponent() throws Exception {
        for (Class<? extends Activity> type : ACTIVITIES) {
            // Attached to the application but not created, so only Hilt's part runs.
            Activity activity = Robolectric.buildActivity(type).get();
            // The cast requires each listed activity to implement GeneratedComponentManagerHolder,
            // which the Hilt_ base provides. Requesting the component builds it on demand.
            assertTrue(type.getName(), ((GeneratedComponentManagerHolder) activity).generatedComponent()
                    instanceof AnchorClientApp_HiltComponents.ActivityC);
            // inject() is invoked by hand because no lifecycle callback ran. It throws if the
            // component cannot supply one of the activity's dependencies.
            hiltInject(type).invoke(activity);
            // Only BaseActivity subclasses have sharedPreferencesWrapper to inspect. For the other
            // activities, the test checks only that inject() completes.
            if (activity instanceof BaseActivity) {
                assertNotNull(type.getName(), ((BaseActivity) activity).sharedPreferencesWrapper);
            }
        }
    }

    @Test
    public void everyEntryPointDialogIsInjectedWhenAttached() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(LauncherActivity.class).create().get();
        // ConfigComposableDialog is constructed with a callback that does nothing and returns
        // Unit, which is enough to create it here.
        Fragment[] dialogs = {
            new ConfigComposableDialog(() -> Unit.INSTANCE), new RatingViewDialog(), new ShareTicketDialog(),
            new AppUpdateDialog()
        };
        for (Fragment dialog : dialogs) {
            // Called only for its assertion that the dialog extends its own Hilt_ base. The method
            // is not invoked, because attaching the dialog performs the injection.
            hiltInject(dialog.getClass());
            // The host is only created, so the dialog is attached and created but not shown.
            host.getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getName()).commitNow();
            // commitNow attaches the dialog synchronously, so its component already exists by this
            // point.
            assertTrue(dialog.getClass().getName(), ((GeneratedComponentManagerHolder) dialog).generatedComponent()
                    instanceof AnchorClientApp_HiltComponents.FragmentC);
            assertTrue(dialog.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        }
    }
}
