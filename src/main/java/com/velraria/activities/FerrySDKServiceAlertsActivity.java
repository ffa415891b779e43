/*
 * Shows service alerts in a tab pager with a current tab and an optional past tab, filling both
 * from in-app message models whose dates are millisecond epoch strings compared with
 * System.currentTimeMillis. onCreate checks the app config, builds the tabs, then calls
 * fetchInAppMessage. That method picks the source. When a GTFS alert reference is set, it splits
 * the messages held by the session manager. Otherwise it reads a Firebase path once, then splits
 * the messages and sorts them newest-created first. When a separate past-alert path exists,
 * fetchInactiveAlert fills the past tab from it, and the main Firebase listener leaves that tab
 * alone.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Collections2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.TabAdapter;
import com.velraria.databinding.ActivityFerrySdkserviceAlertsBinding;
import com.velraria.fragments.FerryPastAlertsFragment;
import com.velraria.fragments.FerryRecentAlertsFragment;
import com.velraria.models.InAppMessageModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FerrySDKServiceAlertsActivity extends FerryBaseActivity {

    /**
     * Set to this in the constructor and passed to setContentView and to every setAlerts call,
     * including those made from Firebase callbacks.
     */
    private Activity activity;

    ActivityFerrySdkserviceAlertsBinding binding;

    private ViewPager viewPager;

    /**
     * Both fragments are created in onCreate before fetchInAppMessage runs, so the in-memory
     * branch and the Firebase callbacks always have a target to fill.
     */
    private FerryRecentAlertsFragment recentAlertsFragment;
    private FerryPastAlertsFragment pastAlertsFragment;

    private TabLayout tabLayout;

    private TabAdapter adapter;

    public FerrySDKServiceAlertsActivity() {
        activity = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkservice_alerts);

        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_service_alerts_title);

        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        // app comes from the base activity; if it or any link of the config chain is missing, the
        // screen shows a toast and closes, and the return keeps the code below from dereferencing
        // the config.
        if (app == null || app.getFerryConfig() == null || app.getFerryConfig().getFerryConfigAppBuilder() == null) {


            Toast.makeText(this, R.string.fsdk_error_app_config, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Selected tabs use the configured primary colour; unselected tab text uses gray.
        tabLayout.setSelectedTabIndicatorColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        tabLayout.setTabTextColors(app.getResources().getColor(R.color.gray, app.getTheme()),
                app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

        adapter = new TabAdapter(getSupportFragmentManager());

        recentAlertsFragment = new FerryRecentAlertsFragment();
        pastAlertsFragment = new FerryPastAlertsFragment();

        adapter.addFragment(recentAlertsFragment, getString(R.string.fsdk_current_alerts_tab));

        // With past alerts hidden, only the current tab is added and the tab strip is removed, but
        // pastAlertsFragment still exists and still receives setAlerts calls from the fetch code.
        if (!app.getFerryConfig().getFerryConfigLocal().getHidePastAlerts()) {
            adapter.addFragment(pastAlertsFragment, getString(R.string.fsdk_past_alerts_tab));
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        // The adapter is set before setupWithViewPager so the tabs take their titles from the
        // fragments already added.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        fetchInAppMessage();
    }

    private void fetchInAppMessage() {

        // A non-null, non-empty alert reference selects the in-memory messages; a null or empty
        // one falls through to Firebase.
        if (app.getFerryConfig().getFerryConfigLocal().getGtfsAlertReference() != null &&
                !app.getFerryConfig().getFerryConfigLocal().getGtfsAlertReference().isEmpty()) {

            List<InAppMessageModel> items = app.getSdkSessionManager().getGtfsInAppMessages();

            List<InAppMessageModel> recentList = new ArrayList<>();

            // Recent means created at or before now and not yet expired; for example, with now at
            // 1000, a message created at 900 with no expiration is recent, but one expiring at 950
            // is not. Copying the filtered view into an ArrayList fixes the result at this moment.
            recentList.addAll(Collections2.filter(items, model -> {
                long now = System.currentTimeMillis();
                return model.getCreatedDate() != null &&
                        (model.getExpirationDate() == null || Long.parseLong(model.getExpirationDate()) >= now) &&
                        Long.parseLong(model.getCreatedDate()) <= now;
            }));

            List<InAppMessageModel> pastList = new ArrayList<>();

            // Past means already expired, but no more than 10 days ago, so an alert that expired 3
            // days ago is kept and one that expired 12 days ago is dropped. Messages with no
            // expiration date never count as past. Neither in-memory list is sorted.
            pastList.addAll(Collections2.filter(items, model -> {
                long now = System.currentTimeMillis();
                Date cutoffDate = RLDateUtils.addDayToDate(new Date(), -10);
                return model.getCreatedDate() != null &&
                        model.getExpirationDate() != null &&
                        Long.parseLong(model.getExpirationDate()) < now &&
                        Long.parseLong(model.getExpirationDate()) >= cutoffDate.getTime();
            }));

            recentAlertsFragment.setAlerts(activity, recentList);
            pastAlertsFragment.setAlerts(activity, pastList);

        } else {

            // A single-value listener reads the node once and does not follow later changes.
            FirebaseDatabase.getInstance().getReference(app.getSdkSessionManager().getGtfsInAppAlertPath())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            // A missing node gives both tabs a null list.
                            if (dataSnapshot.getValue() == null) {
                                // show no data
                                recentAlertsFragment.setAlerts(activity, null);
                                pastAlertsFragment.setAlerts(activity, null);
                                return;
                            }

                            List<InAppMessageModel> items = new ArrayList<>();

                            // Each child is turned into JSON and then into an InAppMessageModel,
                            // so child fields map to model fields by name.
                            dataSnapshot.getChildren().forEach(snapshot -> {
                                String response = new Gson().toJson(snapshot.getValue());
                                items.add(new Gson().fromJson(response, InAppMessageModel.class));
                            });

                            List<InAppMessageModel> recentList = new ArrayList<>();

                            recentList.addAll(Collections2.filter(items, model -> {
                                long now = System.currentTimeMillis();
                                return (model.getExpirationDate() == null || Long.parseLong(model.getExpirationDate()) >= now) &&
                                        Long.parseLong(model.getCreatedDate()) <= now;
                            }));

                            // The comparator subtracts the first item's seconds from the second's,
                            // so the newest created date sorts first: created 5,000,000 ms against
                            // 2,000,000 ms gives 5000 minus 2000, a positive value, which places
                            // the newer item first.
                            recentList.sort((model, t1) -> (int) (Long.parseLong(t1.getCreatedDate())/1000 -
                                    (Long.parseLong(model.getCreatedDate())/1000)));

                            List<InAppMessageModel> pastList = new ArrayList<>();

                            pastList.addAll(Collections2.filter(items, model -> {
                                long now = System.currentTimeMillis();
                                Date cutoffDate = RLDateUtils.addDayToDate(new Date(), -10);
                                return model.getExpirationDate() != null &&
                                        Long.parseLong(model.getExpirationDate()) < now &&
                                        Long.parseLong(model.getExpirationDate()) >= cutoffDate.getTime();
                            }));

                            pastList.sort((model, t1) -> (int) (Long.parseLong(t1.getCreatedDate())/1000 -
                                    (Long.parseLong(model.getCreatedDate())/1000)));

                            recentAlertsFragment.setAlerts(activity, recentList);

                            // The past tab is filled from this snapshot only when no separate
                            // past-alert path is configured; otherwise fetchInactiveAlert owns
                            // that tab.
                            if (app.getSdkSessionManager().getGtfsInAppPastAlertPath() == null) {
                                pastAlertsFragment.setAlerts(activity, pastList);
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            // show no data
                            recentAlertsFragment.setAlerts(activity, null);
                            pastAlertsFragment.setAlerts(activity, null);
                        }
                    });

            // This starts right after the first listener is registered, so both reads can be in
            // flight at once; each one writes only its own tab, so the order they finish in does
            // not matter.
            if (app.getSdkSessionManager().getGtfsInAppPastAlertPath() != null) {
                fetchInactiveAlert();
            }

        }
    }

    /**
     * Every child under the past-alert path is treated as past, with no date filtering, and shown
     * newest-created first.
     */
    private void fetchInactiveAlert() {
        FirebaseDatabase.getInstance().getReference(app.getSdkSessionManager().getGtfsInAppPastAlertPath())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        // An empty node clears only the past tab; the current tab keeps what the
                        // other listener set.
                        if (dataSnapshot.getValue() == null) {
                            // show no data
                            pastAlertsFragment.setAlerts(activity, null);
                            return;
                        }

                        List<InAppMessageModel> items = new ArrayList<>();

                        dataSnapshot.getChildren().forEach(snapshot -> {
                            String response = new Gson().toJson(snapshot.getValue());
                            items.add(new Gson().fromJson(response, InAppMessageModel.class));
                        });

                        items.sort((model, t1) -> (int) (Long.parseLong(t1.getCreatedDate())/1000 -
                                (Long.parseLong(model.getCreatedDate())/1000)));

                        pastAlertsFragment.setAlerts(activity, items);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // show no data
                        pastAlertsFragment.setAlerts(activity, null);
                    }
                });
    }
}
