/*
 * Shows a cancelable dialog with one text field and a submit button, and passes the entered text
 * to the caller's callback. Empty input shows an error toast and keeps the dialog open. Any
 * non-empty text is forwarded, then the dialog is dismissed. Cancelling never calls the callback.
 */
package com.velraria.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.LayoutCouponDialogBinding;
import com.velraria.extras.FerryApp;
import com.velraria.rlutils.RLUtilsCallback;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class CouponDialog {
    private LayoutCouponDialogBinding binding;
    private FerryApp app;
    private Activity activity;

    public void showDialog(Activity activity, RLUtilsCallback<String> emailCallback) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.layout_coupon_dialog, null, true);
        binding.tvSubmit.setOnClickListener(view -> {
            String email = binding.edtEmail.getText().toString();
            // Only an empty string is rejected; text made only of spaces passes this check.
            if (email.isEmpty()) {
                MotionToast.Companion.createColorToast(activity, "Error!",
                        "Please enter a coupon!",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        2000L,
                        ResourcesCompat.getFont(activity, R.font.lato_medium));
                // Returning here skips the dismiss below, leaving the dialog up for another
                // attempt.
                return;
            } else {
                emailCallback.callbackCall(email);
            }
            // Reached only after the callback has run, so the callback still sees the dialog
            // showing.
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

}
