/*
 * Loads the order history for the current user session and filters the barcodes down to those the
 * wallet should show. It groups them by booking type and lists them as tours, or shows a
 * buy-tickets prompt when nothing remains. fetchOrderHistory drives the flow, and when the
 * filter-hidden-tour setting is on it hands off to fetchHiddenTours, which queries the tours and
 * drops groups whose booking type is hidden. Each asynchronous result is applied only while the
 * activity is resumed. Otherwise reloadWhenResumed either refetches at once or sets
 * reloadOnResume, so that onResume restarts the whole load.
 */
package com.velraria.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.FerryWalletTourAdapter;
import com.velraria.databinding.ActivityFerrySdkwalletTourBinding;
import com.velraria.extras.FerrySDKPropertyConfigManager;
import com.velraria.models.AppWalletRule;
import com.velraria.models.Barcode;
import com.velraria.models.GroupedBarcode;
import com.velraria.models.Tour;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.RouteTicketUtils;
import com.velraria.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class FerrySDKWalletTourActivity extends FerryBaseActivity {

    private ActivityFerrySdkwalletTourBinding binding;
    /**
     * Set when a result arrived while the activity was not resumed; onResume clears it before
     * refetching, so one pending reload runs once.
     */
    private boolean reloadOnResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkwallet_tour);
        fetchOrderHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            fetchOrderHistory();
        }
    }

    /**
     * The lifecycle check and the flag write happen on the UI thread, the same thread on which
     * onResume reads the flag; if the activity has resumed in the meantime the load restarts at
     * once instead of waiting for the next onResume.
     */
    private void reloadWhenResumed() {
        runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                fetchOrderHistory();
            } else {
                reloadOnResume = true;
            }
        });
    }

    private void redirectBuyTickets() {
        RLUtils.callActivity(activity, CsdkUtils.getTicketStoreActivity(app));
    }

    private void fetchOrderHistory() {
        // The loading state stays up until one of the branches below shows content or the empty
        // prompt.
        binding.stateful.showLoading();
        app.getUserSessionCallback(model -> CsdkUtils.getOrderHistory(app, model, mCompositeDisposable, null, null,
                false, app.getPropertyConfigManager().isEnableNonBarcodeTicket(),
                orderHistoryList -> {

                    // Results that arrive while the activity is not resumed are dropped, and the
                    // order history is loaded again once the activity resumes.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        runOnUiThread(() -> {
                            // A null or empty history goes straight to the empty prompt in the
                            // else branch.
                            if (orderHistoryList != null && !orderHistoryList.isEmpty()) {
                                FerrySDKPropertyConfigManager propertyConfigManager = app.getPropertyConfigManager();
                                boolean isUseTabs = app.getFerryConfig().getFerryConfigLocal().isUseTabsForMyTickets();
                                // A barcode is kept when it passes the rules below; every barcode
                                // that reaches the usage check also gets setMaxUse written as a
                                // side effect.
                                List<Barcode> barcodeList = new ArrayList<>(Collections2.filter(
                                        orderHistoryList, barcode -> {
                                            // The default use count is 1, or 2 for a return trip,
                                            // but whenever the property config manager exists its
                                            // per-product max use replaces this value.
                                            Integer useQuantity = 1;
                                            if (barcode.getReturnTrip()) {
                                                useQuantity = 2;
                                            }

                                            boolean isNonBarcodeTicket = barcode.getTicketNumber() == null
                                                    || StringUtils.isBlank(barcode.getTicketNumber());
                                            boolean isEligible = true;

                                            if (propertyConfigManager != null) {
                                                useQuantity = propertyConfigManager
                                                        .getMaxTicketUse(barcode.getProductId());
                                                AppWalletRule aWRule = propertyConfigManager
                                                        .getWalletRule(barcode.getProductId());

                                                // A ticket without a ticket number is shown only if
                                                // its product has a wallet rule.
                                                if (aWRule == null && isNonBarcodeTicket) {
                                                    return false;
                                                }

                                                // With a rule, expiry is judged in the ferry
                                                // config's timezone; an expired ticket that has a
                                                // number is marked ineligible but can still be kept
                                                // when tabs are used.
                                                if (aWRule != null) {
                                                    boolean isExpired = barcode.isExpired(aWRule,
                                                            app.getFerryConfig().getFerryConfigLocal()
                                                                    .getTimezone());
                                                    isEligible = !isExpired;
                                                    // Non-barcode tickets are only shown while valid and with the QR hidden
                                                    if (isNonBarcodeTicket) {
                                                        return !isExpired && aWRule.getHideQR();
                                                    }
                                                }
                                            }

                                            barcode.setMaxUse(useQuantity);
                                            // A ticket counts as used up only when scanned is true
                                            // and the scan count has reached the max use; a null
                                            // scanned flag is treated as not scanned.
                                            boolean isUsedUp = barcode.getScanned() != null && barcode.getScanned()
                                                    && barcode.getCount() >= useQuantity;
                                            // With tabs enabled, every barcode that reaches this
                                            // line is kept, including used-up or expired ones.
                                            // Example without tabs: max use 2, scanned, count 2
                                            // gives isUsedUp true, so the barcode is dropped; the
                                            // same barcode with count 1 is kept.
                                            return !(isUsedUp || !isEligible) || isUseTabs;
                                        }
                                ));


                                // Products listed in the hide setting are removed after the main
                                // filter; an empty list skips the extra copy.
                                List<Integer> disabledProductIds = propertyConfigManager.getHideProductsInIndyBarcodes();

                                if (!disabledProductIds.isEmpty()) {
                                    barcodeList = new ArrayList<>(Collections2.filter(barcodeList,
                                            barcode -> !disabledProductIds.contains(barcode.getProductId())));
                                }

                                if (barcodeList.isEmpty()) {
                                    binding.stateful.showCustom(new CustomStateOptions()
                                            .message(getString(R.string.fsdk_no_tickets_tap_to_buy))
                                            .buttonText(getString(R.string.fsdk_buy_tickets))
                                            .buttonClickListener(v -> redirectBuyTickets()));
                                } else {
                                    // Groups are keyed by booking type id, the same key the
                                    // hidden-tour filter compares against.
                                    List<GroupedBarcode> groupedBarcodes = RouteTicketUtils
                                            .getTicketGroupedByBookingTypeId(barcodeList);

                                    // When hidden-tour filtering is off the groups are shown
                                    // directly; otherwise display waits for the tours query.
                                    if (!app.getFerryConfig().getFerryConfigLocal().getFilterHiddenTour()) {
                                        binding.stateful.showContent();
                                        binding.rvTours.setAdapter(new FerryWalletTourAdapter(this, groupedBarcodes));
                                    } else {
                                        fetchHiddenTours(list -> {
                                            // A null or empty hidden list, which includes a null
                                            // query result, shows all groups unfiltered.
                                            if (list == null || list.size() < 1) {
                                                binding.stateful.showContent();
                                                binding.rvTours.setAdapter(new FerryWalletTourAdapter(this, groupedBarcodes));
                                                return;
                                            }

                                            List<GroupedBarcode> groupedBarcodeList = groupedBarcodes.stream()
                                                    .filter(gBarcode -> !list.contains(gBarcode.getBookingTypeId()))
                                                    .collect(Collectors.toList());

                                            // If every group belonged to a hidden tour, the buy
                                            // prompt is shown instead of an empty list.
                                            if (groupedBarcodeList.isEmpty()) {
                                                binding.stateful.showCustom(new CustomStateOptions()
                                                        .message(getString(R.string.fsdk_no_tickets_tap_to_buy))
                                                        .buttonText(getString(R.string.fsdk_buy_tickets))
                                                        .buttonClickListener(v -> redirectBuyTickets()));

                                                return;
                                            }

                                            binding.stateful.showContent();
                                            binding.rvTours.setAdapter(new FerryWalletTourAdapter(this, groupedBarcodeList));
                                        });
                                    }
                                }
                            } else {
                                binding.stateful.showCustom(new CustomStateOptions()
                                        .message(getString(R.string.fsdk_no_tickets_tap_to_buy))
                                        .buttonText(getString(R.string.fsdk_buy_tickets))
                                        .buttonClickListener(v -> redirectBuyTickets()));
                            }
                        });
                    } else {
                        reloadWhenResumed();
                    }
                }));
    }

    /**
     * Queries all tours and passes the booking type ids of those marked hidden to cb on the UI
     * thread, or passes null when the query result is null. cb runs only while the activity is
     * resumed; otherwise the whole order history load is rescheduled and cb is not called for this
     * request.
     */
    private void fetchHiddenTours(RLUtilsCallback<List<Integer>> cb) {
        binding.stateful.showLoading();
        app.getGraphqlRepository()
                .loadToursQueryAsyncForJava()
                .whenCompleteAsync((toursQuery, throwable) -> {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        runOnUiThread(() -> {
                            if (toursQuery != null) {
                                // Serializing the query result to JSON and parsing it back as a
                                // Tour array converts it into Tour models by matching field names.
                                String json = new Gson().toJson(toursQuery);
                                List<Tour> tours = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, Tour[].class)));
                                Log.d("hbappDebug", "json is " + tours);

                                List<Integer> hiddenTourIds = tours.stream()
                                        .filter(Tour::isHidden)
                                        .map(Tour::getBookingTypeId)
                                        .collect(Collectors.toList());

                                Log.d("hbappDebug", "hidden tours are " + new Gson().toJson(hiddenTourIds));
                                cb.callbackCall(hiddenTourIds);
                            } else {
                                cb.callbackCall(null);
                            }
                        });
                    } else {
                        reloadWhenResumed();
                    }
                });
    }
}
