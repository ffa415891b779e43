/*
 * Shows a stored payment card passed in as intent extras and lets the user deactivate it. The
 * extras are rebuilt into a StoredPayment and displayed masked. Delete asks for confirmation,
 * waits for a user session, then sends a mutation that marks the card INACTIVE. The screen
 * finishes with RESULT_OK on success or RESULT_CANCELED otherwise.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.PaymentMethodQuery;
import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkeditPaymentMethodBinding;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.type.CustomerStoredPaymentActions;

public class FerrySDKEditPaymentMethodActivity extends FerryBaseActivity {
    ActivityFerrySdkeditPaymentMethodBinding binding;
    private Activity activity = this;
    private PaymentMethodQuery.StoredPayment storedPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkedit_payment_method);
        binding.layoutToolbar.tvTitle.setText("Payment Details");
        Bundle args = getIntent().getExtras();
        // Without extras the fields stay empty and the delete button is never wired.
        if (args == null)
            return;

        updateUI(args);
        binding.btnDelete.setOnClickListener(v -> deleteCardConfirmation());
    }

    private void updateUI(Bundle args) {
        storedPayment = new PaymentMethodQuery.StoredPayment(args.getString("sp_id"),
                args.getString("sp_number"), args.getString("sp_type"),
                args.getInt("sp_mo"), args.getInt("sp_yr"), args.getBoolean("sp_default"));
        binding.etCVV.setText("***");
        // Drops the X characters and prefixes four stars, so "XXXXXXXXXXXX1234" shows as
        // "****1234".
        binding.etCardNumber.setText("****" + storedPayment.getCardNumber().replace("X", ""));
        // Month and year are shown unpadded, for example "3/2027".
        binding.etExpDate.setText(storedPayment.getExpMonth() + "/" + storedPayment.getExpYear());
    }

    private void deleteCardConfirmation() {
        new MaterialAlertDialogBuilder(this)
                .setTitle("Delete card")
                .setMessage("Are you sure you want to delete this payment method?")
                .setPositiveButton("Yes", (dialog, which) -> app.getUserSessionCallback(this::deleteCard))
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void deleteCard(UserSessionModel userSessionModel) {
        app.getGraphqlRepository().customerUpdateStoredPaymentMutationAsyncForJava(storedPayment.getId(), CustomerStoredPaymentActions.INACTIVE).whenCompleteAsync((s, e) -> {
            // The result is set and the screen closed only if it is still resumed; otherwise the
            // outcome is dropped. A null result, as on failure, finishes with RESULT_CANCELED.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if (s != null) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    setResult(RESULT_CANCELED, getIntent());
                    finish();
                }
            }
        });
    }
}
