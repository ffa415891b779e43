/*
 * Main screen, built around a navigation drawer, a header that slides with it, and a fragment
 * container. onCreate builds the menu list and loads the home fragment, wires the header buttons
 * and drawer toggle, and shows an icon for each social network in the app config. Fragments are
 * kept by tag and shown or hidden rather than replaced, so a lookup by MY_TICKETS_FRAGMENT_TAG
 * reaches the live tickets fragment. redirectToSelfServe opens SelfServeActivity with request code
 * 2; a RESULT_OK reply brings the tickets fragment forward.
 */
package com.velraria.islandqueen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.velraria.ferrysdk.activities.FerrySDKWebActivity;
import com.velraria.ferrysdk.models.SocialMedia;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.islandqueen.R;
import com.velraria.islandqueen.adapter.NavigationAdapter;
import com.velraria.islandqueen.databinding.ActivityHomeBinding;
import com.velraria.islandqueen.fragment.HomeFragment;
import com.velraria.islandqueen.fragment.MyTicketsFragment;
import com.velraria.islandqueen.model.HBProperty;
import com.velraria.islandqueen.model.Navigation;
import com.velraria.islandqueen.model.OrderModel;
import com.velraria.islandqueen.utility.LoadingDialog;
import com.velraria.rlutils.RLUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Activity activity = this;
    private ActivityHomeBinding binding;
    private ActionBarDrawerToggle mDrawerToggle;
    private NavigationAdapter navigationAdapter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_home);

        init();
        onClick();
        configureSocialMedia();
    }

    private void init() {
        loadingDialog = new LoadingDialog(activity);
        setAdapter();
        binding.navView.setNavigationItemSelectedListener(this);
        // Builds a label like "v. 2.1 (45)" from the app version and build number.
        String versionName = "v. " + RLUtils.appVersion(this)+ " ("+RLUtils.buildVersion(this)+ ")";
        binding.navHeader.txtAppVersion.setText(versionName);
    }

    private void onClick() {
        // The add button acts only once the tickets fragment has been added under its tag; before
        // that a tap does nothing.
        binding.header.ivAdd.setOnClickListener(v -> {
            MyTicketsFragment myTicketsFragment = (MyTicketsFragment) getSupportFragmentManager().findFragmentByTag("MY_TICKETS_FRAGMENT_TAG");
            if (myTicketsFragment != null) {
                myTicketsFragment.showDialog();
            }
        });

        binding.header.ivSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        // A null toolbar is passed. Opening or closing the drawer invalidates the options menu, so
        // onCreateOptionsMenu runs again.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, null, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset runs from 0 to 1. With a 300 px drawer at offset 0.5, the header
                // moves 150 px right and tracks the drawer edge.
                float slideX = drawerView.getWidth() * slideOffset;
                binding.header.lnr.setTranslationX(slideX);
                // Keeps the drawer drawn above the shifted header and content while it slides.
                binding.drawerLayout.bringChildToFront(drawerView);
                binding.drawerLayout.requestLayout();
            }
        };

        // The toggle's overrides run only because it is registered as the drawer's listener.
        binding.drawerLayout.setDrawerListener(mDrawerToggle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 matches redirectToSelfServe. Only a RESULT_OK reply switches to the tickets
        // fragment.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // loadFragment shows an existing tickets fragment if one is tagged. This new instance
            // is added only when none exists yet.
            MyTicketsFragment fragment = new MyTicketsFragment();
            loadFragment(fragment, "MY_TICKETS_FRAGMENT_TAG");
        }
    }

    private void setAdapter() {
        List<Navigation> menuItemList = new ArrayList<>();

        menuItemList.add(new Navigation(R.drawable.ic_fsdk_circle_dollar, getString(R.string.buy_tickets),false));
        menuItemList.add(new Navigation(R.drawable.ic_fsdk_ticket_diagonal, getString(R.string.my_tickets),false));
        menuItemList.add(new Navigation(R.drawable.ic_fsdk_circle_clock, getString(R.string.fsdk_schedules),false));
        menuItemList.add(new Navigation(R.drawable.ic_feedback, getString(R.string.feedback),false));
        menuItemList.add(new Navigation(R.drawable.ic_account_faq, getString(R.string.faq),false));
        menuItemList.add(new Navigation(R.drawable.ic_account_terms, getString(R.string.tos),false));
        menuItemList.add(new Navigation(R.drawable.ic_account_privacy, getString(R.string.privacy_policy),false));
        menuItemList.add(new Navigation(R.drawable.ic_account_support, getString(R.string.contact_us),false));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the eight entries together with the header logo, title, frame and
        // add button.
        navigationAdapter = new NavigationAdapter(activity, menuItemList,binding.header.ivAppLogo,binding.header.tvHeaderText,binding.header.headerFrame, binding.header.ivAdd);
        binding.recyclerView.setAdapter(navigationAdapter);

        // The home fragment is built from the propertyId and app_name resources and becomes the
        // first fragment in R.id.frame.
        HBProperty property = new HBProperty(getResources().getString(R.string.propertyId), getResources().getString(R.string.app_name));
        HomeFragment homeFragment = new HomeFragment(property);
        loadFragment(homeFragment, "HOME_FRAGMENT_TAG");
    }

    /**
     * Every item is handled the same way: the drawer closes and true marks the selection as
     * handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.getItemId();

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Hides every current fragment, then shows the one already stored under tag, or adds the given
     * fragment under that tag. With an empty or null tag, everything is hidden and nothing is
     * shown. A null fragment skips the transaction entirely.
     */
    public void loadFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> fList = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fList.size(); i++) {
                transaction.hide(fList.get(i));
            }
            if (!TextUtils.isEmpty(tag)) {
                Fragment lastFrag = getSupportFragmentManager().findFragmentByTag(tag);
                if (lastFrag != null) {
                    transaction.show(lastFrag);
                } else {
                    transaction.add(R.id.frame, fragment, tag);
                }
            }
            transaction.commit();
        }

        // Runs even when the fragment is null, closing an open drawer 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and leaves only when the drawer is shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public void closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * orderModel must also be Parcelable, or the cast throws. Request code 2 routes the reply to
     * onActivityResult.
     */
    public void redirectToSelfServe(OrderModel orderModel){
        new Gson().toJson(orderModel);
        Intent intent = new Intent(activity, SelfServeActivity.class);
        intent.putExtra("order", (Parcelable) orderModel);
        startActivityForResult(intent,2);
    }

    private void configureSocialMedia() {
        // Without social media in the config, all three icons keep their layout visibility and get
        // no click handlers.
        if (!app.getConfig().hasSocialMedia()) return;

        SocialMedia socialMedia = app.getConfig().getSocialMedia();

        if (socialMedia.hasFacebook()) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setOnClickListener(v -> {
                // Each tap opens FerrySDKWebActivity with a WebModel of the network's link and
                // title under the "web_key" extra.
                WebModel webModel = new WebModel(socialMedia.getFacebook(), "Facebook");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if (socialMedia.hasTwitter()) {
            binding.ivTwitter.setVisibility(View.VISIBLE);
            binding.ivTwitter.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getTwitter(), "Twitter");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if (socialMedia.hasInstagram()) {
            binding.ivInstagram.setVisibility(View.VISIBLE);
            binding.ivInstagram.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getInstagram(), "Instagram");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
