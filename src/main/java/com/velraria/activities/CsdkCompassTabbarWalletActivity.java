/*
 * Shows one stop route's tickets in two tabs, available and used, each a CsdkTicketFragment given
 * the same route and barcodes with a true or false flag. Route and barcodes come from intent
 * extras, the pager and tabs are built from them, and configureUI then applies the route's names,
 * colors and icon.
 */
package com.velraria.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.R;
import com.velraria.adapters.TabAdapter;
import com.velraria.databinding.ActivityCsdkCompassTabbarWalletBinding;
import com.velraria.fragments.CsdkTicketFragment;
import com.velraria.models.Barcode;
import com.velraria.models.RouteGroupedTicket;
import com.velraria.models.StopRoute;

import java.util.List;

public class CsdkCompassTabbarWalletActivity extends FerryBaseActivity {
    private ActivityCsdkCompassTabbarWalletBinding binding;

    // View Pager
    private ViewPager viewPager;
    private TabAdapter adapter;
    private TabLayout tabLayout;

    // Child fragments
    private CsdkTicketFragment availableFragment;
    private CsdkTicketFragment usedFragment;

    private List<Barcode> barcodes;
    private StopRoute stopRoute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_compass_tabbar_wallet);

        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        // App-wide colors are set first; configureUI overrides them when a route is present.
        tabLayout.setSelectedTabIndicatorColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        tabLayout.setTabTextColors(app.getResources().getColor(R.color.gray, app.getTheme()),
                app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        adapter = new TabAdapter(getSupportFragmentManager());

        // A missing extra leaves barcodes or stopRoute null, and that null is still passed to both
        // fragments.
        if (getIntent().hasExtra("barcodes"))
            barcodes = getIntent().getParcelableArrayListExtra("barcodes");

        if (getIntent().hasExtra("stop_route"))
            stopRoute = getIntent().getParcelableExtra("stop_route");

        // true goes to the tab titled available and false to the tab titled used.
        availableFragment = new CsdkTicketFragment(new RouteGroupedTicket(stopRoute, barcodes, true));
        usedFragment = new CsdkTicketFragment(new RouteGroupedTicket(stopRoute, barcodes, false));

        // Tab order follows addFragment order, and setupWithViewPager takes each tab's title from
        // the adapter.
        adapter.addFragment(availableFragment, getString(R.string.fsdk_avaialble));
        adapter.addFragment(usedFragment, getString(R.string.fsdk_used));
        viewPager.setAdapter(adapter);

        // link the tabs to the view pager
        tabLayout.setupWithViewPager(viewPager);

        configureUI();
    }

    //Setting UI
    private void configureUI()
    {
        // Without a route the screen keeps the app-wide tab colors and default texts.
        if(stopRoute==null)
            return;

        binding.tvStopOrigin.setText(stopRoute.getStopOrigin().getName());
        binding.tvStopDestination.setText(stopRoute.getStopDestination().getName());

        binding.clRoot.setBackgroundColor(stopRoute.getPrimaryColorInt());
        binding.tabLayout.setBackgroundColor(getColor(R.color.gray_light));
        binding.tabLayout.setSelectedTabIndicatorColor(stopRoute.getSecondaryColorInt());
        binding.tabLayout
                .setTabTextColors(getColor(R.color.gray_dark),
                        stopRoute.getPrimaryColorInt());

        try {
            // Looks up a drawable by the route's icon file name; 0 means no such resource, so the
            // logo stays unchanged.
            int id = activity.getResources().getIdentifier(stopRoute.getIconFilename(),"drawable", app.getPackageName());
            if (id != 0) binding.ivLogo.setImageResource(id);
        }catch (Exception e){
            // a missing icon leaves the logo unchanged
        }
    }
}
