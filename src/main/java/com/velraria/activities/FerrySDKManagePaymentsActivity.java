/*
 * Lists the customer's stored payment cards and lets the user add one, edit one or make one the
 * default. onCreate shows a loading state, starts an async GraphQL fetch and binds an adapter to
 * cardModelList. updateUI later refills that list in place on the UI thread. The add and edit
 * screens are started with request code 1, and onActivityResult refetches on that code. The
 * adapter calls editStoredPayment and setDefaultStoredPayment.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.velraria.PaymentMethodQuery;
import com.velraria.R;
import com.velraria.adapters.FerryPaymentMethodAdapter;
import com.velraria.databinding.ActivityFerrySdkmanagePaymentsBinding;
import com.velraria.type.CustomerStoredPaymentActions;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKManagePaymentsActivity extends FerryBaseActivity {

    /**
     * Widgets
     **/
    private ActivityFerrySdkmanagePaymentsBinding binding;
    private StatefulLayout stateful;
    private FerryPaymentMethodAdapter paymentMethodAdapter;

    /**
     * Global Variables
     **/
    private List<PaymentMethodQuery.StoredPayment> cardModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkmanage_payments);

        binding.layoutToolbar.tvTitle.setText(app.getString(R.string.fsdk_manage_payments));

        stateful = binding.stateful;

        // The fetch result is handled off the main thread and posted back with runOnUiThread, so
        // it is applied after onCreate returns and init has created the adapter that updateUI
        // notifies.
        fetchPaymentMethods();
        init();

        binding.btnAdd.setOnClickListener(view -> startActivityForResult(new Intent(activity, FerrySDKAddPaymentActivity.class), 1));
    }

    private void fetchPaymentMethods() {
        stateful.showLoading();

        app.getGraphqlRepository().fetchPaymentMethodsAsyncForJava().whenCompleteAsync((properties, error) -> {
            // Results are applied only while the activity is at least RESUMED; in any other state
            // the update is skipped. A null result, including one from an error, is passed on as
            // null.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if(properties != null) {
                    updateUI(properties);
                } else {
                    updateUI(null);
                }
            }
        });
    }

    private void init() {
        paymentMethodAdapter = new FerryPaymentMethodAdapter(activity, cardModelList);
        binding.recyclerView.setAdapter(paymentMethodAdapter);
    }

    @Override
    protected void onDestroy() {
        // Drops any subscriptions held in the shared composite before teardown. The future
        // callbacks here are not tied to it and rely on the lifecycle check instead.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Only the first property's stored payments are shown. A null or empty property list shows the
     * no-card state, and so does a first property with zero cards; the progress bar is hidden in
     * every case.
     */
    private void updateUI(List<PaymentMethodQuery.Property> properties) {
        activity.runOnUiThread(() -> {
            binding.progressBar.setVisibility(View.GONE);
            if(properties != null && !properties.isEmpty()) {
                // Clearing and then adding keeps the list instance the adapter was built with, so
                // notifyDataSetChanged sees the new cards.
                cardModelList.clear();
                cardModelList.addAll(properties.get(0).getStoredPayments());

                paymentMethodAdapter.notifyDataSetChanged();

                if (cardModelList.size() == 0)
                    stateful.showCustom(new CustomStateOptions().message(app.getString(R.string.fsdk_you_havent_added_card)).image(R.drawable.ic_fsdk_card));
                else
                    stateful.showContent();
            } else {
                stateful.showCustom(new CustomStateOptions().message(app.getString(R.string.fsdk_you_havent_added_card)).image(R.drawable.ic_fsdk_card));
            }
        });
    }

    /**
     * Each field of the card goes into its own extra, from sp_id to sp_default, so the edit screen
     * needs no query. Request code 1 makes the return trigger a reload.
     */
    public void editStoredPayment(PaymentMethodQuery.StoredPayment storedPayment) {
        Intent intent = new Intent(activity, FerrySDKEditPaymentMethodActivity.class);
        intent.putExtra("sp_id",storedPayment.getId());
        intent.putExtra("sp_number",storedPayment.getCardNumber());
        intent.putExtra("sp_type",storedPayment.getCardType());
        intent.putExtra("sp_mo",storedPayment.getExpMonth());
        intent.putExtra("sp_yr",storedPayment.getExpYear());
        intent.putExtra("sp_default",storedPayment.isDefault());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onBackPressed() {
        // Without a calling activity the default back handling runs first. In both cases RESULT_OK
        // with the launch intent is then set and the activity finishes.
        if (getCallingActivity() == null)
            super.onBackPressed();
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Sends a DEFAULT action for the card. On success, a screen opened directly reloads its list,
     * while one started for a result returns RESULT_OK to the caller. A null response, such as on
     * error, closes the screen with RESULT_CANCELED.
     */
    public void setDefaultStoredPayment(PaymentMethodQuery.StoredPayment storedPayment) {
        app.getGraphqlRepository().customerUpdateStoredPaymentMutationAsyncForJava(storedPayment.getId(), CustomerStoredPaymentActions.DEFAULT).whenCompleteAsync((customerUpdateStoredPaymentMutationResponse, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    if(customerUpdateStoredPaymentMutationResponse != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (getCallingActivity() == null) {
                            fetchPaymentMethods();
                        } else {
                            setResult(Activity.RESULT_OK, getIntent());
                            finish();
                        }
                    } else {
                        setResult(Activity.RESULT_CANCELED, getIntent());
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (1):
                fetchPaymentMethods();
                break;
        }
    }
}
