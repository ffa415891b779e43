/*
 * Main screen after landing: a drawer holds a navigation list whose adapter swaps content
 * fragments, the header's add button opens a dialog on the tickets fragment, and optional social
 * icons open web pages. Fragments are kept alive and switched by tag in loadFragment, which hides
 * all of them, shows or adds the requested one, then closes the drawer after a short delay. A
 * self-serve order flow is started with request code 2, and a successful result brings up the
 * tickets fragment.
 */
package com.velraria.activities;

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
import com.velraria.R;
import com.velraria.adapters.NavigationAdapter;
import com.velraria.databinding.ActivityHomeBinding;
import com.velraria.fragments.HomeFragment;
import com.velraria.fragments.MyTicketsFragment;
import com.velraria.models.HBProperty;
import com.velraria.models.Navigation;
import com.velraria.models.OrderModel;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Alias for this, used where an Activity is passed from lambdas and anonymous listeners, in
     * which this would mean the inner object.
     */
    private Activity activity = this;

    private ActionBarDrawerToggle mDrawerToggle;
    private NavigationAdapter navigationAdapter;

    private ActivityHomeBinding binding;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_home);

        // The binding must be set before these steps, since each one reads views from it.
        init();
        onClick();
        configureSocialMedia();
    }

    private void init() {
        loadingDialog = new LoadingDialog(activity);
        setAdapter();

        binding.navView.setNavigationItemSelectedListener(this);

        // Shows version and build side by side; for example 2.1 and 57 give "v. 2.1 (57)".
        String versionValue = "v. " + RLUtils.appVersion(this) + " (" + RLUtils.buildVersion(this) + ")";
        binding.navHeader.txtAppVersion.setText(versionValue);
    }

    private void onClick() {
        binding.header.ivAdd.setOnClickListener(view -> {
            // Looks up the tickets fragment by the tag loadFragment added it under; if it has not
            // been loaded yet, the tap does nothing.
            MyTicketsFragment frag = (MyTicketsFragment) getSupportFragmentManager().findFragmentByTag("MY_TICKETS_FRAGMENT_TAG");
            if (frag != null) {
                frag.showDialog();
            }
        });

        binding.header.ivSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        // No toolbar is passed; here the toggle acts as the drawer listener, rebuilding the
        // options menu whenever the drawer fully opens or closes.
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
                // Slides the header along with the drawer: offset 0.5 on a 600-pixel drawer shifts
                // it 300 pixels right, and offset 1 moves it the full width.
                binding.header.lnr.setTranslationX(slideOffset * drawerView.getWidth());
                // Keeps the drawer drawn above the moving header, and requestLayout applies the
                // new child order.
                binding.drawerLayout.bringChildToFront(drawerView);
                binding.drawerLayout.requestLayout();
            }
        };

        binding.drawerLayout.setDrawerListener(mDrawerToggle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the one redirectToSelfServe starts with. Only a RESULT_OK return switches to
        // the tickets fragment, reusing an existing one by tag.
        if (requestCode == 2) {
            // FOR Self Serve Activity.
            if (resultCode == RESULT_OK) {
                loadFragment(new MyTicketsFragment(), "MY_TICKETS_FRAGMENT_TAG");
            }
        }
    }

    private void setAdapter() {
        // Rows follow NavigationAdapter.loadFragment's positions: the first four carry icons, the
        // rest have none.
        List<Navigation> list = new ArrayList<>();
        list.add(new Navigation(R.drawable.ic_fsdk_circle_dollar, getString(R.string.buy_tickets), false));
        list.add(new Navigation(R.drawable.ic_fsdk_ticket_diagonal, getString(R.string.my_tickets), false));
        list.add(new Navigation(R.drawable.ic_fsdk_circle_clock, getString(R.string.fsdk_schedules), false));
        list.add(new Navigation(R.drawable.ic_fsdk_broadcast, getString(R.string.fsdk_service_alerts), false));
        list.add(new Navigation(null, getString(R.string.fsdk_feedback), false));
        list.add(new Navigation(null, getString(R.string.faq), false));
        list.add(new Navigation(null, getString(R.string.tos), false));
        list.add(new Navigation(null, getString(R.string.privacy_policy), false));

        list.add(new Navigation(null, getString(R.string.contact_us), false));
        list.add(new Navigation(null, getString(R.string.rider_guide), false));
        list.add(new Navigation(null, getString(R.string.terminals_and_parking), false));
        list.add(new Navigation(null, getString(R.string.privacy_policy), false));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        navigationAdapter = new NavigationAdapter(activity, list, binding.header.ivAppLogo, binding.header.tvHeaderText, binding.header.headerFrame, binding.header.ivAdd);
        binding.recyclerView.setAdapter(navigationAdapter);

        // The home fragment is loaded as soon as the list is set, built from the application's
        // property id and the app name.
        HBProperty hbProperty = new HBProperty(app.getPropertyId(), getResources().getString(R.string.app_name));
        loadFragment(new HomeFragment(hbProperty), "HOME_FRAGMENT_TAG");
    }

    /**
     * Fragments are never removed: every added one is hidden, then the one under TAG is shown if
     * already added, otherwise the given instance is added to R.id.frame. If a fragment with that
     * tag exists, the passed instance is discarded; with an empty TAG all are hidden and nothing
     * is shown.
     */
    public void loadFragment(Fragment fragment, String TAG) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++)
                fragmentTransaction.hide(fragments.get(i));

            if (!TextUtils.isEmpty(TAG)) {
                Fragment f = getSupportFragmentManager().findFragmentByTag(TAG);
                if (f != null) {
                    fragmentTransaction.show(f);
                } else {
                    fragmentTransaction.add(R.id.frame, fragment, TAG);
                }
            }
            // commit is asynchronous, so findFragmentByTag on this tag sees a newly added fragment
            // only after the transaction runs.
            fragmentTransaction.commit();
        }
        // Runs even when fragment is null: 200 ms later the drawer is closed if it is still open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only once it is closed does the default back handling
        // run.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Public so other components can close the drawer; it does nothing when the drawer is already
     * closed.
     */
    public void closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
    }

    public void redirectToSelfServe(OrderModel orderModel) {
        Gson gson = new Gson();
        gson.toJson(orderModel);

        Intent intent = new Intent(this, SelfServeActivity.class);
        // OrderModel must implement Parcelable or this cast throws ClassCastException. It is
        // stored under the "order" key, and request code 2 ties the result to onActivityResult.
        intent.putExtra("order", (Parcelable) orderModel);
        startActivityForResult(intent, 2);
    }

    private void configureSocialMedia() {
        // Each of the three icons is shown and wired only when the config reports that link;
        // otherwise it keeps its layout visibility.
        if (app.getFerryConfig().getFerryConfigAppBuilder().hasFacebook()) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setOnClickListener(view -> {
                // The URL and name are read from config when the icon is tapped, not at setup, and
                // passed to FerrySDKWebActivity as a WebModel under "web_key".
                WebModel model = new WebModel(
                        app.getFerryConfig().getFerryConfigAppBuilder().getFacebook().getUrl(),
                        app.getFerryConfig().getFerryConfigAppBuilder().getFacebook().getName()
                );
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", model);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if (app.getFerryConfig().getFerryConfigAppBuilder().hasTwitter()) {
            binding.ivTwitter.setVisibility(View.VISIBLE);
            binding.ivTwitter.setOnClickListener(view -> {
                WebModel model = new WebModel(
                        app.getFerryConfig().getFerryConfigAppBuilder().getTwitter().getUrl(),
                        app.getFerryConfig().getFerryConfigAppBuilder().getTwitter().getName()
                );
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", model);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if (app.getFerryConfig().getFerryConfigAppBuilder().hasInstagram()) {
            binding.ivInstagram.setVisibility(View.VISIBLE);
            binding.ivInstagram.setOnClickListener(view -> {
                WebModel model = new WebModel(
                        app.getFerryConfig().getFerryConfigAppBuilder().getInstagram().getUrl(),
                        app.getFerryConfig().getFerryConfigAppBuilder().getInstagram().getName()
                );
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", model);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Returning true makes the inflated home menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // Settings is consumed here with no action; other items go to the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_home) {
        } else if (id == R.id.nav_gallery) {

        } else if (id == R.id.nav_slideshow) {

        } else if (id == R.id.nav_tools) {

        } else if (id == R.id.nav_share) {

        } else if (id == R.id.nav_send) {

        }

        // Whatever item was picked, the drawer is closed and true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
