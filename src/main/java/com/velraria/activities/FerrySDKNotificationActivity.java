/*
 * Shows notification toggles and syncs them with the user's subscription. init builds one shared
 * option list from the service-alert options plus any custom notifications in the local config,
 * then binds it to the adapter. fetchNotificationPreference marks the options from the stored
 * subscription and refreshes the list. updateNotificationSubscription packs the options back into
 * one integer and sends it only when it differs from the cached value.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.FerryNotificationAdapter;
import com.velraria.databinding.ActivityFerrySdknotificationBinding;
import com.velraria.extras.NotificationOption;
import com.velraria.extras.NotificationType;
import com.velraria.models.DynamicNotification;
import com.velraria.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FerrySDKNotificationActivity extends FerryBaseActivity {

    /**
     * Widgets
     **/
    private ActivityFerrySdknotificationBinding binding;
    private FerryNotificationAdapter serviceNotificationAdapter;

    /**
     * Global Variables
     **/
    private Activity activity = this;
    private List<NotificationOption> serviceNotificationModelList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdknotification);

        binding.layoutNavbar.tvTitle.setText(R.string.fsdk_notifications);

        // init must run first because the preference callback edits serviceNotificationModelList
        // and notifies the adapter that init creates.
        init();
        fetchNotificationPreference();
    }

    private void init() {
        List<DynamicNotification> customNotifications = app.getFerryConfig().getFerryConfigLocal().getNotifications();


        serviceNotificationModelList.addAll(NotificationUtils.getNotificationOptions(NotificationType.SERVICE_ALERTS, true, app));
        if (customNotifications != null && customNotifications.size() > 0) {
            // Each DynamicNotification becomes an option through the NotificationOption
            // constructor. Guava's transform returns a lazy view, and addAll copies its elements
            // into the list.
            Collection<NotificationOption> localNotifications = Collections2.transform(customNotifications, NotificationOption::new);
            serviceNotificationModelList.addAll(localNotifications);
        }


        serviceNotificationAdapter = new FerryNotificationAdapter(activity, serviceNotificationModelList);
        binding.rvServiceAlerts.setAdapter(serviceNotificationAdapter);
    }


    private void fetchNotificationPreference() {
            app.getSdkNotificationManager().getNotificationSubscription(subscription -> {
                Log.d("hbappDebug","notification pref is " + new Gson().toJson(subscription));
                // The options are updated in place, so a single notifyDataSetChanged refreshes
                // every toggle.
                NotificationUtils.configureNotification(serviceNotificationModelList,subscription);
                serviceNotificationAdapter.notifyDataSetChanged();
            });
    }

    public void updateNotificationSubscription() {

        Integer subscription = NotificationUtils.getSubscriptionRawValue(serviceNotificationModelList, new ArrayList<>(), app);
        // A compareTo result of zero means the packed value matches the cached one, so no update
        // request is sent.
        if (subscription.compareTo(app.getSdkNotificationManager().getCachedNotificationSubscription()) == 0) {
            return;
        }

        // The updated subscription returned by the callback is ignored.
        app.getSdkNotificationManager().updateNotificationSubscription(subscription, updatedSubscription -> {});
    }
}
