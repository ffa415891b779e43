/*
 * Lists the user's stored cards and lets the user add a card, open one for deletion, or make one
 * the default. Each server call first obtains a UserSessionModel through
 * app.getUserSessionCallback. fetchPaymentMethods queries the stored payments, and updateUI copies
 * the first property's cards into cardModelList, the list the adapter shares. The add and edit
 * screens are started with request code 1, and a result with that code reloads the list.
 * setDefaultStoredPayment sends the DEFAULT mutation through RxJava, tracked in
 * mCompositeDisposable, and either reloads the list or returns RESULT_OK to a calling activity.
 */
package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.velraria.ferrysdk.CustomerUpdateStoredPaymentMutation;
import com.velraria.ferrysdk.PaymentMethodQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryPaymentMethodAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkmanagePaymentsBinding;
import com.velraria.ferrysdk.type.CustomerStoredPaymentActions;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FerrySDKManagePaymentsActivity extends FerryBaseActivity {

    ActivityFerrySdkmanagePaymentsBinding binding;
    private StatefulLayout stateful;
    /**
     * The same instance is handed to the adapter in init; updateUI clears and refills it in place,
     * so notifyDataSetChanged shows the new cards, while assigning a new list here would leave the
     * adapter on the old one.
     */
    private List<PaymentMethodQuery.StoredPayment> cardModelList = new ArrayList<>();
    private FerryPaymentMethodAdapter paymentMethodAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkmanage_payments);
        binding.layoutToolbar.tvTitle.setText("Manage Payments");
        stateful = binding.stateful;
        app.getUserSessionCallback(userSessionModel -> fetchPaymentMethods(userSessionModel));
        init();
        binding.btnAdd.setOnClickListener(view -> {
            Intent intent = new Intent(activity, FerrySDKAddPaymentActivity.class);
            startActivityForResult(intent, 1);
        });
    }

    final void fetchPaymentMethods(UserSessionModel userSessionModel) {
        // A null session calls onUserSessionError and sends no query.
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        stateful.showLoading();

        PaymentMethodQuery paymentMethodQuery = PaymentMethodQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .token(userSessionModel.getToken())
                .propertyId(userSessionModel.getPropertyId())
                .build();
        // updateUI switches to the UI thread itself, so these callbacks can arrive on any thread.
        app.getFerryApi().getApolloClient().query(paymentMethodQuery).enqueue(new ApolloCall.Callback<PaymentMethodQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<PaymentMethodQuery.Data> response) {
                // Missing data or a missing profile leads to the same empty state as a failed
                // request.
                if (response.data() == null || response.data().customerProfile() == null) {
                    updateUI(null);
                    return;
                }
                List<PaymentMethodQuery.Property> customerProfile = response.data().customerProfile().properties();
                updateUI(customerProfile);
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                updateUI(null);
            }
        });
    }

    private void init() {
        paymentMethodAdapter = new FerryPaymentMethodAdapter(activity, cardModelList);
        binding.recyclerView.setAdapter(paymentMethodAdapter);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    private void updateUI(List<PaymentMethodQuery.Property> customerProfile) {
        activity.runOnUiThread(() -> {
            binding.progressBar.setVisibility(View.GONE);
            // A null or empty property list shows the empty state and leaves cardModelList as it
            // was.
            if (customerProfile == null || customerProfile.isEmpty()) {
                stateful.showCustom(new CustomStateOptions()
                        .message("You haven't added any card")
                        .image(R.drawable.ic_fsdk_card));
                return;
            }

            cardModelList.clear();
            // Only the first property's stored payments are shown.
            cardModelList.addAll(customerProfile.get(0).storedPayments());
            paymentMethodAdapter.notifyDataSetChanged();

            // A property with no stored payments also ends in the empty state.
            if (cardModelList.size() == 0) {
                stateful.showCustom(new CustomStateOptions()
                        .message("You haven't added any card")
                        .image(R.drawable.ic_fsdk_card));
            } else {
                stateful.showContent();
            }
        });
    }

    /**
     * These extra keys must match the ones FerrySDKEditPaymentMethodActivity reads back.
     */
    public void editStoredPayment(PaymentMethodQuery.StoredPayment storedPayment) {
        Intent intent = new Intent(activity, FerrySDKEditPaymentMethodActivity.class);
        intent.putExtra("sp_id", storedPayment.id());
        intent.putExtra("sp_number", storedPayment.cardNumber());
        intent.putExtra("sp_type", storedPayment.cardType());
        intent.putExtra("sp_mo", storedPayment.expMonth());
        intent.putExtra("sp_yr", storedPayment.expYear());
        intent.putExtra("sp_default", storedPayment.isDefault());
        // Request code 1 is shared with the add screen, so onActivityResult reloads the list after
        // either one.
        startActivityForResult(intent,1);
    }

    @Override
    public void onBackPressed() {
        if (getCallingActivity() == null) super.onBackPressed();
        setResult(RESULT_OK, getIntent());
        finish();
    }

    public void setDefaultStoredPayment(PaymentMethodQuery.StoredPayment storedPayment) {
        app.getUserSessionCallback(userSessionModel -> {
            if (userSessionModel == null) {
                onUserSessionError();
                return;
            }
            String token = userSessionModel.getToken();
            CustomerUpdateStoredPaymentMutation addPaymentQuery = CustomerUpdateStoredPaymentMutation.builder()
                    .action(CustomerStoredPaymentActions.DEFAULT)
                    .correlationId(userSessionModel.getCorrelationId())
                    .propertyId(userSessionModel.getPropertyId())
                    .storedPaymentId(storedPayment.id())
                    .token(token)
                    .build();
            // The progress bar stays visible until onNext or onError hides it.
            binding.progressBar.setVisibility(View.VISIBLE);
            ApolloMutationCall<CustomerUpdateStoredPaymentMutation.Data> addPaymentCall = app.getFerryApi().getApolloClient().mutate(addPaymentQuery);
            // The mutation runs on the io scheduler and results come back on the main thread, so
            // the observer can touch views directly.
            mCompositeDisposable.add(Rx2Apollo.from(addPaymentCall).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<CustomerUpdateStoredPaymentMutation.Data>>() {
                        @Override
                        public void onNext(Response<CustomerUpdateStoredPaymentMutation.Data> customerUpdateStoredPaymentMutationRe) {
                            binding.progressBar.setVisibility(View.GONE);
                            // GraphQL errors arrive through onNext rather than onError, so they
                            // are checked here.
                            if (customerUpdateStoredPaymentMutationRe.hasErrors()) {
                                Toast.makeText(activity, "Could not set the default card", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // When opened without a caller, the list is reloaded with the same
                            // session; when opened for a result, the screen closes with RESULT_OK.
                            if (getCallingActivity() == null) {
                                fetchPaymentMethods(userSessionModel);
                                return;
                            }
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, "Could not set the default card", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // The resultCode is not checked, so a cancelled add or edit still triggers a
                // reload.
                app.getUserSessionCallback(userSessionModel -> fetchPaymentMethods(userSessionModel));
                break;
        }
    }
}
