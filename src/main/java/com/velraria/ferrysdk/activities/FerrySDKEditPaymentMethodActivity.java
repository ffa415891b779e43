/*
 * Shows one stored card passed in through intent extras and lets the user deactivate it on the
 * server. onCreate loads the layout, and updateUI rebuilds a StoredPayment from the "sp_" extras
 * and fills the masked fields. The delete button opens a confirmation dialog; confirming asks the
 * app for a user session and hands it to deleteCard, which sends the INACTIVE mutation. Either
 * server outcome ends the activity, with RESULT_OK after a response and RESULT_CANCELED after a
 * failure, so the caller can decide whether to reload its list.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.ferrysdk.CustomerUpdateStoredPaymentMutation;
import com.velraria.ferrysdk.PaymentMethodQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkeditPaymentMethodBinding;
import com.velraria.ferrysdk.type.CustomerStoredPaymentActions;
import com.velraria.rlutils.UserSessionModel;

import org.jetbrains.annotations.NotNull;

public class FerrySDKEditPaymentMethodActivity extends FerryBaseActivity {

    ActivityFerrySdkeditPaymentMethodBinding binding;
    private Activity activity = this;
    /**
     * Built in updateUI, and deleteCard reads its id; the delete listener is only attached after
     * updateUI has run, so this is set whenever delete can be reached.
     */
    private PaymentMethodQuery.StoredPayment storedPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkedit_payment_method);
        binding.layoutToolbar.tvTitle.setText("Payment Details");
        Bundle extras = getIntent().getExtras();
        // Without extras there is no card to show, so the fields stay empty and the delete button
        // gets no listener.
        if (extras == null) return;
        updateUI(extras);
        binding.btnDelete.setOnClickListener(view -> deleteCardConfirmation());
    }

    private void updateUI(Bundle extras) {

        String card_id=extras.getString("sp_id");
        String card_number=extras.getString("sp_number");
        String card_type=extras.getString("sp_type");
        int exp_month=extras.getInt("sp_mo");
        int exp_year=extras.getInt("sp_yr");
        // getBoolean gives false and getInt gives 0 when a key is absent, so missing extras still
        // produce a card object.
        Boolean is_default=extras.getBoolean("sp_default");
        // The first constructor argument is an empty string; the rest follow the extras written by
        // the manage-payments list.
        storedPayment=new PaymentMethodQuery.StoredPayment("",card_id, card_number, card_type, exp_month, exp_year, is_default);

        binding.etCVV.setText("***");
        // Every "X" is removed and four asterisks are prefixed, e.g. "XXXXXXXXXXXX1234" becomes
        // "****1234".
        binding.etCardNumber.setText("****" + storedPayment.cardNumber().replace("X", ""));
        // The month is not zero-padded, e.g. 7 and 2027 show as "7/2027".
        binding.etExpDate.setText(storedPayment.expMonth() + "/" + storedPayment.expYear());
    }

    private void deleteCardConfirmation() {
        new MaterialAlertDialogBuilder(this)
                .setTitle("Delete card")
                .setMessage("Are you sure you want to delete this payment method?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // The session is requested only after the user confirms, and deleteCard
                    // receives it directly.
                    app.getUserSessionCallback(this::deleteCard);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void deleteCard(UserSessionModel userSessionModel) {
        CustomerUpdateStoredPaymentMutation addPaymentQuery = CustomerUpdateStoredPaymentMutation.builder()
                .action(CustomerStoredPaymentActions.INACTIVE)
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .storedPaymentId(storedPayment.id())
                .token(userSessionModel.getToken())
                .build();
        app.getFerryApi().getApolloClient().mutate(addPaymentQuery).enqueue(new ApolloCall.Callback<CustomerUpdateStoredPaymentMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CustomerUpdateStoredPaymentMutation.Data> response) {
                // Any response, including one carrying GraphQL errors, is reported as RESULT_OK
                // together with the intent that started this screen.
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                setResult(RESULT_CANCELED, getIntent());
                finish();
            }
        });
    }
}
