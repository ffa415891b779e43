/*
 * Builds the home screen: a navigation drawer whose entries are tinted, shown or hidden from the
 * ferry config and each open another activity, plus a main area that holds either a tour list or a
 * map fragment. onCreate does all the setup in one pass. It reads app.getFerryConfig() and
 * AppTourConfigKT, wires the click listeners, the social and web-link entries and the drawer slide
 * effect, then puts in the first fragment. onStart and onResume refresh the active-tickets button
 * and the service-alert badge each time the screen comes back. Results that arrive later, such as
 * the audio tour location, property configs and in-app message counts, are handled in callbacks
 * that update views or start activities.
 */
package com.velraria.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.velraria.R;
import com.velraria.activities.augumentreality.AugmentedRealityActivity;
import com.velraria.activities.configs.DrawerMenuConfig;
import com.velraria.activities.liveaudiotours.LiveAudioToursActivity;
import com.velraria.activities.pdfviewer.PDFViewerActivity;
import com.velraria.adapters.FerryMenuWeblinkAdapter;
import com.velraria.databinding.ActivityFerrySdkHomeBinding;
import com.velraria.dialog.RatingsDialog;
import com.velraria.dialog.ratingdialog.RatingViewDialog;
import com.velraria.dialog.updatedialog.AppUpdateDialog;
import com.velraria.extras.FerrySDKPassesManager;
import com.velraria.fragments.CsdkTourListFragment;
import com.velraria.fragments.MapWrapperFragment;
import com.velraria.models.AppTourConfigKT;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AssetUtils;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.RatingUtils;
import com.velraria.utils.Utils;
import com.velraria.utils.UtilsKt;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

@AndroidEntryPoint
public class FerrySDKHomeActivity extends Hilt_FerrySDKHomeActivity {

    /**
     * Kept as a field so the drawer listener added in onCreate stays referenced; its slide
     * callback moves the app bar.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Refers to this activity and is used as the context for RLUtils launches inside the click
     * lambdas.
     */
    private Activity activity = this;
    private ActivityFerrySdkHomeBinding binding;

    private float lastTranslate = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view used below is reached through this binding, so it must be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdk_home);

        // Every drawer icon is tinted here before its visibility is decided, so icons that start
        // hidden are tinted as well.
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_circle_dollar, binding.tvBuyTickets);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_map, binding.tvViewMap);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_ticket_diagonal, binding.tvUseTickets);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_circle_clock, binding.tvSchedules);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_profile, binding.tvProfile);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_feedback, binding.tvFeedback);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_augument_reality, binding.tvAugmentReality);

        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_bell, binding.tvNotifications);
        AssetUtils.tintMenuAsset2Path(app, R.drawable.ic_fsdk_card, binding.tvPaymentMethods);
        AssetUtils.tintMenuAsset3Path(app, R.drawable.ic_fsdk_ticket_storage, binding.tvTicketStorage);
        AssetUtils.tintMenuAsset4Path(app, R.drawable.ic_fsdk_broadcast, binding.tvServiceAlerts);
        AssetUtils.tintMenuAsset4Path(app, R.drawable.ic_fsdk_cart_clock, binding.tvOrderHistory);
        AssetUtils.tintMenuAsset8Path(app, R.drawable.ic_fsdk_blog_blue, binding.tvBlog);
        AssetUtils.tintMenuAsset2Path(app, R.drawable.ic_fsdk_book, binding.tvPassActivation);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_headphones, binding.tvAudioTours);


        // The map entry is shown only when both the drawer config and its map item exist, and
        // hidden otherwise. A non-empty title from the config replaces the layout's text.
        DrawerMenuConfig drawerMenuConfig = app.getFerryConfig().getUIConfig(app).getDrawerMenuConfig();

        if (drawerMenuConfig != null && drawerMenuConfig.getMapMenuItem() != null) {
            DrawerMenuConfig.MenuItemConfig mapMenuItemConfig = drawerMenuConfig.getMapMenuItem();
            boolean shouldShowView = mapMenuItemConfig.visibleOrDefault();
            binding.tvViewMap.setVisibility(shouldShowView ? View.VISIBLE : View.GONE);

            String titleText = mapMenuItemConfig.getTitleText();
            if (titleText != null && !titleText.isEmpty()) {
                binding.tvViewMap.setText(titleText);
            }
        } else {

            binding.tvViewMap.setVisibility(View.GONE);
        }

        // Schedules visibility changes only when the booking-items home is enabled; otherwise the
        // layout's own visibility stays. Boolean.TRUE.equals treats a null result as false.
        if (Boolean.TRUE.equals(AppTourConfigKT.Companion.hideMapAndShowBookingItemsAsHome(app))) {
            if (Boolean.TRUE.equals(AppTourConfigKT.Companion.haveScheduleUrl(app))) {
                binding.tvSchedules.setVisibility(View.VISIBLE);
            } else {
                binding.tvSchedules.setVisibility(View.GONE);
            }
        }

        binding.appName.setText(app.getString(R.string.app_name));

        binding.llHeader.setBackgroundColor(app.getColor(R.color.primaryColor));

        // The floating menu button toggles the start drawer between open and closed.
        binding.appBarHome.fabMenu.setOnClickListener(view -> {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        binding.tvProfile.setOnClickListener(view -> RLUtils.callActivity(activity, UtilsKt.getProfileActivity(app)));

        binding.tvFeedback.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKFeedbackActivity.class));

        binding.tvAugmentReality.setOnClickListener(view -> RLUtils.callActivity(activity, AugmentedRealityActivity.class));

        binding.tvBuyTickets.setOnClickListener(view -> RLUtils.callActivity(activity, CsdkUtils.getTicketStoreActivity(app)));
        binding.tvViewMap.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySdkMapActivity.class));
        binding.tvOrderHistory.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKOrderHistoryActivity.class));
        binding.tvPassActivation.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKPassActivationHistory.class));
        binding.tvServiceAlerts.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKServiceAlertsActivity.class));
        // With a GPS trigger configured, the live audio tours screen opens at once. Otherwise a
        // spinner stays up until the closest audio tour location arrives, and that location is
        // passed as the selected_audio_tour_location extra. A null location shows a toast instead.
        binding.tvAudioTours.setOnClickListener(view -> {
            if (app.getFerryConfig().getFerryConfigLocal().getAudioToursShouldHaveGpsTrigger()) {
                RLUtils.callActivity(activity, LiveAudioToursActivity.class);
            } else {
                AlertDialog progress = new SpotsDialog.Builder().setContext(this).build();
                progress.show();
                app.getSdkAudioTourManager().getClosestAudioTourLocation(audioTourLocation -> {
                    progress.dismiss();
                    if (audioTourLocation != null) {
                        Bundle extras = new Bundle();
                        extras.putParcelable("selected_audio_tour_location", audioTourLocation);
                        RLUtils.callActivityWithExtras(activity, FerrySDKAudioTourActivity.class, false, extras);
                    } else {
                        Toast.makeText(FerrySDKHomeActivity.this, "Can not load audio tour location!", Toast.LENGTH_LONG).show();
                    }
                });


            }
        });
        binding.tvPaymentMethods.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKManagePaymentsActivity.class));
        binding.tvUseTickets.setOnClickListener(view -> {
            RLUtils.callActivity(activity, CsdkUtils.getWalletActivity(app));
        });
        binding.tvNotifications.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKNotificationActivity.class));
        // A configured schedule URL opens either as a PDF or in the web activity under the web_key
        // extra. Without one, the web GTFS property flag chooses between the schedule tour list
        // and the stop list.
        binding.tvSchedules.setOnClickListener(view -> {
            if (AppTourConfigKT.Companion.haveScheduleUrl(app)) {
                if (AppTourConfigKT.Companion.isScheduleUrlOfPDF(app)) {
                    PDFViewerActivity.Companion.start(this, "Schedules", AppTourConfigKT.Companion.getScheduleUrl(app));
                } else {
                    WebModel webKey = new WebModel(AppTourConfigKT.Companion.getScheduleUrl(app), "Schedules");
                    Bundle extras = new Bundle();
                    extras.putParcelable("web_key", webKey);
                    RLUtils.callActivityWithExtras(this, FerrySDKWebActivity.class, false, extras);
                }
            } else {
                boolean enableWebGtfs = app.getPropertyConfigManager().isEnableWebGtfs();
                RLUtils.callActivity(activity, enableWebGtfs ? CsdkScheduleTourListActivity.class : FerrySDKStopListActivity.class);
            }
        });
        binding.tvTicketStorage.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKTicketStorageActivity.class));
        // Red rounded background for the active-tickets button; onStart decides whether the button
        // is visible.
        binding.appBarHome.llViewActiveTickets.setBackground(AssetUtils.getRoundedCornersSize50FillImage(this, "#EA4335"));
        binding.appBarHome.llViewActiveTickets.setOnClickListener(view -> RLUtils.callActivity(activity, FerrySDKTicketActivationActivity.class));

        app.getUserSessionCallback(userSessionModel -> {
        });

        // Each entry's visibility comes from a config flag. Some flags hide the entry when true
        // and others show it when true, so check which way a flag works before adding one.
        binding.tvTicketStorage.setVisibility(app.getFerryConfig().getFerryConfigLocal().getHideTicketStorage() ? View.GONE : View.VISIBLE);
        binding.tvPassActivation.setVisibility(app.getFerryConfig().getFerryConfigLocal().getHidePassActivation() ? View.GONE : View.VISIBLE);
        binding.tvOrderHistory.setVisibility(app.getFerryConfig().getFerryConfigLocal().getHideOrderHistory() ? View.GONE : View.VISIBLE);
        binding.viewLine1.setVisibility(app.getFerryConfig().getFerryConfigLocal().getBundleProfileOnTopMenu() ? View.GONE : View.VISIBLE);
        binding.tvPaymentMethods.setVisibility(app.getFerryConfig().getFerryConfigLocal().getHidePaymentMethod() ? View.GONE : View.VISIBLE);
        binding.tvServiceAlerts.setVisibility(app.getFerryConfig().getFerryConfigLocal().getHideServiceAlerts() ? View.GONE : View.VISIBLE);
        binding.tvNotifications.setVisibility(app.getFerryConfig().getFerryConfigLocal().getEnableNotifications() ? View.VISIBLE : View.GONE);
        // The profile entry appears only when the config requires login.
        binding.tvProfile.setVisibility(app.getFerryConfig().isLoginRequired() ? View.VISIBLE : View.GONE);
        binding.tvFeedback.setVisibility(app.getFerryConfig().getFerryConfigLocal().getShowFeedback() ? View.VISIBLE : View.GONE);
        binding.tvAugmentReality.setVisibility(app.getFerryConfig().getFerryConfigLocal().getShowAugmentedReality() ? View.VISIBLE : View.GONE);
        binding.tvAudioTours.setVisibility(app.getFerryConfig().isAudioTourEnabled(app) ? View.VISIBLE : View.GONE);

        binding.llSocial.setVisibility(app.getFerryConfig().hasSocialMedia() ? View.VISIBLE : View.GONE);

        // For example, app version 1.2 with build 34 gives "v. 1.2 (34)".
        String text = "v. " + RLUtils.appVersion(this) + " (" + RLUtils.buildVersion(this) + ")";
        binding.txtAppVersion.setText(text);

        String menuSubtitle = app.getFerryConfig().getFerryConfigLocal().getMenuSubtitle();
        // A null or empty subtitle hides the view and sets its text to an empty string.
        binding.tvSubtitle.setVisibility(menuSubtitle==null || menuSubtitle.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvSubtitle.setText(menuSubtitle==null || menuSubtitle.isEmpty()? "" :menuSubtitle );

        configureSocialMedia();
        configureWebUrls();
        // The notification subscription is fetched and synced with Firebase only when
        // notifications are enabled in the config.
        if (app.getFerryConfig().getFerryConfigLocal().getEnableNotifications()) {
            app.getSdkNotificationManager().getNotificationSubscription(notificationPref -> app.getSdkNotificationManager().syncWithFirebase(notificationPref, app));
        }
        // The toolbar argument is null, so this toggle is used only as a drawer listener for the
        // slide effect below.
        mDrawerToggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout,
                null, R.string.fsdk_acc_drawer_open, R.string.fsdk_acc_drawer_close) {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset runs from 0 to 1. With a 300-pixel nav view half open, the app bar
                // moves 150 pixels right and stays beside the drawer.
                float moveFactor = (binding.navView.getWidth() * slideOffset);
                binding.appBarHome.getRoot().setTranslationX(moveFactor);
            }
        };
        // Without this registration onDrawerSlide never runs and the app bar does not move with
        // the drawer.
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        RatingViewDialog.Companion.handleRatingDialogInteraction(this, false);

        // replace runs on every onCreate, recreation included, so whatever fragment the container
        // holds is swapped for a new initial fragment tagged InitialFragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, getInitialPageFragment(), "InitialFragment")
                .commit();

        // The update dialog is considered only when the config enables it, and only if the screen
        // is still resumed when the property configs arrive (on a background thread, so the
        // check and the dialog run on the UI thread).
        if (app.getFerryConfig().getFerryConfigLocal().getShowVersionUpdateDialog()) {
            app.getPropertyConfigManager().fetchPropertyConfigs(propertyConfigs -> runOnUiThread(() -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    AppUpdateDialog.Companion.handleAppUpdateDialogInteraction(FerrySDKHomeActivity.this);
                }
            }));
        }

    }

    /**
     * A null config value counts as false here, which gives the map fragment.
     */
    private Fragment getInitialPageFragment() {
        if (Boolean.TRUE.equals(AppTourConfigKT.Companion.hideMapAndShowBookingItemsAsHome(app)))
            return new CsdkTourListFragment();
        else
            return new MapWrapperFragment();
    }

    /**
     * The alert badge is refreshed on every resume, not only when the screen is created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateServiceAlerts();
    }

    /**
     * A null or zero count hides the badge; a count of 3 shows the text "3".
     */
    private void updateServiceAlerts() {
        Utils.getInAppMessages(app, inAppMessagesSize -> {
            if (inAppMessagesSize != null && inAppMessagesSize != 0) {
                binding.tvAlert.setVisibility(View.VISIBLE);
                binding.tvAlert.setText("" + inAppMessagesSize);
            } else {
                binding.tvAlert.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The web-link list is filled from the config's web links through FerryMenuWeblinkAdapter.
     */
    private void configureWebUrls() {
        FerryMenuWeblinkAdapter ferryMenuWeblinkAdapter = new FerryMenuWeblinkAdapter(this, app.getFerryConfig().getWebLinks());
        binding.rvWeblinks.setAdapter(ferryMenuWeblinkAdapter);
    }

    /**
     * Each network icon becomes visible only if the config has that network; otherwise the
     * layout's visibility is left as it is. Tapping an icon opens its URL and name in the web
     * activity under the web_key extra, and both are read when the icon is tapped, not during
     * setup.
     */
    private void configureSocialMedia() {
        if (app.getFerryConfig().hasFacebook()) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setOnClickListener(v -> {
                WebModel webKey = new WebModel(
                    app.getFerryConfig().getFerryConfigAppBuilder().getFacebook().getUrl(),
                    app.getFerryConfig().getFerryConfigAppBuilder().getFacebook().getName());
                Bundle extras = new Bundle();
                extras.putParcelable("web_key", webKey);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, extras);
            });
        }
        if (app.getFerryConfig().hasTwitter()) {
            binding.ivTwitter.setVisibility(View.VISIBLE);
            binding.ivTwitter.setOnClickListener(v -> {
                WebModel webKey = new WebModel(
                    app.getFerryConfig().getFerryConfigAppBuilder().getTwitter().getUrl(),
                    app.getFerryConfig().getFerryConfigAppBuilder().getTwitter().getName());
                Bundle extras = new Bundle();
                extras.putParcelable("web_key", webKey);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, extras);
            });
        }
        if (app.getFerryConfig().hasInstagram()) {
            binding.ivInstagram.setVisibility(View.VISIBLE);
            binding.ivInstagram.setOnClickListener(v -> {
                WebModel webKey = new WebModel(
                    app.getFerryConfig().getFerryConfigAppBuilder().getInstagram().getUrl(),
                    app.getFerryConfig().getFerryConfigAppBuilder().getInstagram().getName());
                Bundle extras = new Bundle();
                extras.putParcelable("web_key", webKey);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, extras);
            });
        }
        if (app.getFerryConfig().hasYoutube()) {
            binding.ivYoutube.setVisibility(View.VISIBLE);
            binding.ivYoutube.setOnClickListener(v -> {
                WebModel webKey = new WebModel(
                    app.getFerryConfig().getFerryConfigAppBuilder().getYoutube().getUrl(),
                    app.getFerryConfig().getFerryConfigAppBuilder().getYoutube().getName());
                Bundle extras = new Bundle();
                extras.putParcelable("web_key", webKey);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, extras);
            });
        }
        if (app.getFerryConfig().hasPinterest()) {
            binding.ivPinterest.setVisibility(View.VISIBLE);
            binding.ivPinterest.setOnClickListener(v -> {
                WebModel webKey = new WebModel(
                    app.getFerryConfig().getFerryConfigAppBuilder().getPinterest().getUrl(),
                    app.getFerryConfig().getFerryConfigAppBuilder().getPinterest().getName());
                Bundle extras = new Bundle();
                extras.putParcelable("web_key", webKey);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, extras);
            });
        }
        if (app.getFerryConfig().hasLinkedIn()) {
            binding.ivLinkedin.setVisibility(View.VISIBLE);
            binding.ivLinkedin.setOnClickListener(v -> {
                WebModel webKey = new WebModel(
                    app.getFerryConfig().getFerryConfigAppBuilder().getLinkedIn().getUrl(),
                    app.getFerryConfig().getFerryConfigAppBuilder().getLinkedIn().getName());
                Bundle extras = new Bundle();
                extras.putParcelable("web_key",webKey);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, extras);
            });
        }
    }

    /**
     * The active-pass count is worked out again on every start, so the button reflects the passes
     * at that moment and not only at creation.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Show the active tickets button only when there are active person passes
        Integer count = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, app.getSdkPassManager().getActivePasses());
        binding.appBarHome.llViewActiveTickets.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void checkRatingsPrompt() {
        if (app.getFerryLocalConfig().getShouldShowAppRatingDialog() && RatingUtils.shouldShowPrompt(app)) {
            RatingsDialog ratingsDialog = new RatingsDialog();
            ratingsDialog.showDialog(this);
        }
    }

}
