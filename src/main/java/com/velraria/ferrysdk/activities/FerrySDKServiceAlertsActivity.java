/*
 * Shows service alerts in two tabs, current and past, built from one Firebase Realtime Database
 * read. onCreate sets the title and starts the read. It then builds a TabAdapter holding a
 * recent-alerts fragment and a past-alerts fragment, and binds the tab strip, tinted with the
 * configured primary color, to the pager. When the read returns, each child under the session's
 * in-app alert path becomes an InAppMessageModel. These are filtered into a current or past list
 * by their millisecond timestamps, sorted, and handed to the matching fragment. On a missing node
 * or a cancelled read, both fragments get null.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Collections2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.TabAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkserviceAlertsBinding;
import com.velraria.ferrysdk.fragments.FerryPastAlertsFragment;
import com.velraria.ferrysdk.fragments.FerryRecentAlertsFragment;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FerrySDKServiceAlertsActivity extends FerryBaseActivity {

    ActivityFerrySdkserviceAlertsBinding binding;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabAdapter adapter;

    private FerryRecentAlertsFragment recentAlertsFragment;
    private FerryPastAlertsFragment pastAlertsFragment;

    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(activity,R.layout.activity_ferry_sdkservice_alerts);

        binding.layoutToolbar.tvTitle.setText("Service Alerts");

        // The read starts before the fragments below are created; its listener runs later and uses
        // the recentAlertsFragment and pastAlertsFragment fields, so both must stay assigned in
        // this method.
        fetchInAppMessage();


        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        tabLayout.setSelectedTabIndicatorColor(app.getConfig().getPrimaryColorInt());
        tabLayout.setTabTextColors( app.getResources().getColor(R.color.gray,app.getTheme()),app.getConfig().getPrimaryColorInt());

        adapter = new TabAdapter(getSupportFragmentManager());

        // The two fragments are kept as fields because the database listener pushes the alert
        // lists into them directly.
        recentAlertsFragment = new FerryRecentAlertsFragment();
        pastAlertsFragment = new FerryPastAlertsFragment();

        adapter.addFragment(recentAlertsFragment, "Current Alerts");
        adapter.addFragment(pastAlertsFragment, "Past Alerts");

        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

    }

    private void fetchInAppMessage(){
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(app.getSdkSessionManager().getGtfsInAppAlertPath());

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing node gives both tabs null rather than an empty list.
                if(dataSnapshot.getValue()==null){
                    recentAlertsFragment.setAlerts(activity,null);
                    pastAlertsFragment.setAlerts(activity,null);
                    return;
                }

                List<InAppMessageModel> data = new ArrayList<>();
                // Each child's raw value is serialized to JSON and parsed back with Gson, so its
                // fields map by their JSON names onto InAppMessageModel.
                dataSnapshot.getChildren().forEach(s->{
                    String json = new Gson().toJson(s.getValue());
                    data.add(
                        new Gson().fromJson(json,InAppMessageModel.class)
                    );
                });

                // Current means created at or before now and expiring at or after now, both
                // compared as epoch milliseconds parsed from the string fields; with now =
                // 1,000,000, an alert created at 900,000 and expiring at 2,000,000 is current,
                // while an alert created after now lands in neither list.
                List<InAppMessageModel> recentAlerts = new ArrayList<InAppMessageModel>(Collections2.filter(data, input -> {
                    long currentTime = System.currentTimeMillis();
                    return Long.parseLong(input.getExpirationDate())>=currentTime && Long.parseLong(input.getCreatedDate()) <= currentTime;
                }));
                // newest first
                recentAlerts.sort((f1, f2) -> (int) (Long.parseLong(f2.getCreatedDate())/1000) - (int) (Long.parseLong(f1.getCreatedDate())/1000));

                // Past means expired before now but no more than ten days ago; an alert that
                // expired 3 days ago is kept, and one that expired 12 days ago is dropped.
                List<InAppMessageModel> pastAlerts = new ArrayList<InAppMessageModel>(Collections2.filter(data, input -> {
                    long CurrentTime = System.currentTimeMillis();
                    Date TenDaysBeforeNow = RLDateUtils.addDayToDate(new Date(),-10);
                    return Long.parseLong(input.getExpirationDate())< CurrentTime   && Long.parseLong(input.getExpirationDate()) >= TenDaysBeforeNow.getTime();
                }));
                pastAlerts.sort((f1, f2) -> (int) (Long.parseLong(f2.getCreatedDate())/1000) - (int) (Long.parseLong(f1.getCreatedDate())/1000));

                recentAlertsFragment.setAlerts(activity,recentAlerts);
                pastAlertsFragment.setAlerts(activity,pastAlerts) ;

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                // A failed or denied read clears both tabs the same way as a missing node.
                recentAlertsFragment.setAlerts(activity,null);
                pastAlertsFragment.setAlerts(activity,null);

            }
        });

    }


}
