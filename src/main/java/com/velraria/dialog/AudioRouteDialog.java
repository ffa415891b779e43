/*
 * Shows a dialog listing the routes of an AudioTourLocation and hands the chosen AudioTourRoute to
 * the caller's callback. Tapping a route in the list dismisses the dialog and forwards that route.
 * Cancelling forwards the first route instead, or null when the location has no routes.
 */
package com.velraria.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.adapters.FerryAudioTourRouteAdapter;
import com.velraria.databinding.LayoutFeryAudioRouteDialogBinding;
import com.velraria.models.audiotours.AudioTourLocation;
import com.velraria.models.audiotours.AudioTourRoute;
import com.velraria.rlutils.RLUtilsCallback;

public class AudioRouteDialog {

    /**
     * Replaced on every showDialog call, so it refers to the views of the most recently shown
     * dialog.
     */
    private LayoutFeryAudioRouteDialogBinding binding;

    public void showDialog(Activity activity, AudioTourLocation audioTourLocation, RLUtilsCallback<AudioTourRoute> callback) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        // Cancelling falls back to the first route, if any
        dialog.setOnCancelListener(dialog1 -> {
            if (audioTourLocation.getRoutes() != null && audioTourLocation.getRoutes().size() > 0)
                callback.callbackCall(audioTourLocation.getRoutes().get(0));
            else
                callback.callbackCall(null);
        });
        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.layout_fery_audio_route_dialog, null, true);
        dialog.setContentView(binding.getRoot());

        // Dismissing rather than cancelling keeps the cancel listener from also firing, so a tap
        // yields one callback with the tapped route.
        RLUtilsCallback<AudioTourRoute> tourRouteCallback = route -> {
            dialog.dismiss();
            callback.callbackCall(route);
        };

        binding.recyclerView.setAdapter(new FerryAudioTourRouteAdapter(audioTourLocation.getRoutes(), tourRouteCallback));

        dialog.show();
    }
}
