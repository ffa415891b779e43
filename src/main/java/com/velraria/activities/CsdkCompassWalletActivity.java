/*
 * Shows the signed-in user's ticket wallet, split into available and used tickets. After the
 * session arrives, products are fetched first, then order history; the resulting barcodes are
 * filtered on the UI thread with product and wallet rules to decide each ticket's maximum use and
 * whether it is still active. Available tickets fill rvTickets. When the local config's
 * showUsedTickets flag is on, the remaining barcodes fill rvUsedTicket and two tabs switch between
 * the lists. Colors come from local and app-builder config, with resource colors as defaults.
 */
package com.velraria.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Collections2;
import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.CsdkSingleBarcodeWalletAdapter;
import com.velraria.databinding.ActivityCsdkCompassWalletBinding;
import com.velraria.extras.FerrySDKPropertyConfigManager;
import com.velraria.models.AppWalletRule;
import com.velraria.models.Barcode;
import com.velraria.models.Product;
import com.velraria.utils.CsdkUtils;

import java.util.ArrayList;
import java.util.List;

public class CsdkCompassWalletActivity extends FerryBaseActivity {

    /**
     * Set in onCreate and used later by the tab listener and the asynchronous result callback.
     */
    private ActivityCsdkCompassWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_compass_wallet);

        binding.stateful.showLoading();

        // Primary color is the default background. A configured ticket background string replaces
        // it, and Color.parseColor throws IllegalArgumentException if that string is not a color
        // it can parse.
        int bgColor = ContextCompat.getColor(app, R.color.colorPrimary);
        if (app.getFerryConfig().getFerryConfigLocal().getTicketBackgroundColor() != null) {
            bgColor = Color.parseColor(app.getFerryConfig().getFerryConfigLocal().getTicketBackgroundColor());
        }
        if (app.getFerryConfig().getFerryConfigLocal().getTicketMainTextColor() != null) {
            binding.tvTitle.setTextColor(Color.parseColor(app.getFerryConfig().getFerryConfigLocal().getTicketMainTextColor()));
        }
        binding.getRoot().setBackgroundColor(bgColor);

        binding.tabLayout.setSelectedTabIndicatorColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.tabLayout.setTabTextColors(app.getResources().getColor(R.color.gray,
                app.getTheme()), app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

        // These calls come after the ones above, so a gray_light bar, gray_dark unselected text
        // and the builder primary color for the selected tab and indicator are what stays in
        // effect.
        binding.tabLayout.setBackgroundColor(getColor(R.color.gray_light));
        binding.tabLayout.setSelectedTabIndicatorColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.tabLayout.setTabTextColors(getColor(R.color.gray_dark), app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

        // Tabs and the search card appear only with showUsedTickets. Without it, no tabs exist and
        // only rvTickets is ever filled.
        if (app.getFerryConfig().getFerryConfigLocal().getShowUsedTickets()) {
            TabLayout.Tab available = binding.tabLayout.newTab();
            available.setText("Available");
            TabLayout.Tab used = binding.tabLayout.newTab();
            used.setText("Used");

            binding.cvSearch.setVisibility(View.VISIBLE);

            binding.tabLayout.addTab(available);
            binding.tabLayout.addTab(used);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 0 is the "Available" tab added first. Any other position, here only
                    // "Used", shows the used list instead.
                    boolean isTabAvailableSelected = tab.getPosition() == 0;
                    binding.rvTickets.setVisibility(isTabAvailableSelected ? View.VISIBLE : View.GONE);
                    binding.rvUsedTicket.setVisibility(isTabAvailableSelected ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        // Products load before order history so that the filter below can match each barcode to
        // its product. The order history call passes null, null, false, and each call is tied to
        // mCompositeDisposable.
        app.getUserSessionCallback(userSession -> CsdkUtils.getProducts(app, userSession, mCompositeDisposable, products -> CsdkUtils.getOrderHistory(app, userSession, mCompositeDisposable, null, null, false,
                barcodes -> {
                    // A result that arrives after the activity is destroyed is dropped.
                    if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        runOnUiThread(() -> {
                            if (barcodes != null && !barcodes.isEmpty()) {
                                FerrySDKPropertyConfigManager propertyConfigManager = app.getPropertyConfigManager();
                                // Collections2.filter returns a lazy view. Copying it into an
                                // ArrayList runs the predicate once per barcode, which also stores
                                // each barcode's maximum use through setMaxUse.
                                List<Barcode> availableTickets = new ArrayList<>(Collections2.filter(barcodes, barcode -> {
                                    // The default allowance is two scans for a return trip and one
                                    // otherwise. Product scanning rules, when enabled and a
                                    // product matches, can change this. A wallet rule for the
                                    // product id then overrides both the count and the active
                                    // state.
                                    Integer maxTicketUse = barcode.getReturnTrip() ? 2 : 1;
                                    boolean isActive = true;
                                    if (app.getFerryConfig().getFerryConfigLocal().getEnableProductScanningRules()) {
                                        Product product = Product.getProduct(products, barcode);
                                        if (product != null) {
                                            maxTicketUse = product.getMaxScan(maxTicketUse);
                                            // Only a product that reports expired as TRUE makes
                                            // the ticket inactive. A null expired value keeps it
                                            // active.
                                            isActive = !Boolean.TRUE.equals(product.isExpired());
                                        }
                                    }

                                    AppWalletRule rule = propertyConfigManager != null ? propertyConfigManager.getWalletRule(barcode.getProductId()) : null;
                                    if (rule != null) {
                                        maxTicketUse = propertyConfigManager.getMaxTicketUse(barcode.getProductId());
                                        isActive = !barcode.isExpired(rule, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                                    }
                                    // The computed limit is kept on the barcode, so the same
                                    // object in either adapter carries it.
                                    barcode.setMaxUse(maxTicketUse);
                                    // Available only while active and not yet scanned up to its maximum use
                                    return isActive && !(barcode.getScanned() != null && barcode.getScanned() && barcode.getCount() >= maxTicketUse);
                                }));

                                if (app.getFerryConfig().getFerryConfigLocal().getShowUsedTickets()) {
                                    // Used tickets are the barcodes whose ticket number matches no
                                    // available ticket, compared ignoring case. Example: barcodes
                                    // "A1" and "B2" with available ["a1"] gives used ["B2"]. Every
                                    // barcode sharing a number with an available ticket is left
                                    // out, even one that failed the filter.
                                    ArrayList<Barcode> usedTickets = new ArrayList<>(Collections2.filter(barcodes, barcode -> Collections2.filter(availableTickets, availableTicket -> availableTicket.getTicketNumber().compareToIgnoreCase(barcode.getTicketNumber()) == 0).size() < 1));
                                    binding.rvUsedTicket.setAdapter(new CsdkSingleBarcodeWalletAdapter(CsdkCompassWalletActivity.this, usedTickets));
                                }
                                binding.rvTickets.setAdapter(new CsdkSingleBarcodeWalletAdapter(CsdkCompassWalletActivity.this, availableTickets));
                                binding.stateful.showContent();
                            } else {
                                // An empty or null history shows the string-resource "no ticket"
                                // state, and neither adapter is set.
                                binding.stateful.showCustom(new CustomStateOptions().message(getString(R.string.fsdk_no_ticket_available)).image(R.drawable.ic_fsdk_ticket_diagonal_white));
                            }
                        });
                    }
                })));
    }
}
