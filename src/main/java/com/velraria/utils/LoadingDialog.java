/*
 * Modal, non-cancellable loading overlay with an optional message line. The show, dismiss and
 * message-visibility methods post their work to the main looper, so they can be called from any
 * thread. Each one catches and prints any exception instead of passing it on. The isShowing checks
 * make repeated show or dismiss calls harmless.
 */
package com.velraria.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.velraria.R;

import java.util.Objects;

public class LoadingDialog extends AppCompatDialog {
    private AppCompatTextView tvMessage;

    public LoadingDialog(Activity context) {
        super(context);
        initProgressDialog(context);
    }

    /**
     * The no-title feature has to be requested before setContentView, because Android rejects that
     * request once content has been added. The transparent background lets the layout draw its own
     * shape, and the window spans the full width while its height wraps the content.
     */
    private void initProgressDialog(Activity context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.avi_loader);
        tvMessage = findViewById(R.id.tvMessage);
        // Neither the back button nor a touch outside closes the dialog, so it stays until it is
        // dismissed in code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
    }

    public void showDialog() {
        // Messages posted to the same looper run in order, so a dismissDialog call made after
        // showDialog is handled after the show.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (!isShowing())
                    show();
            } catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    public void dismissDialog(){
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (isShowing())
                    dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    public void showDialogMessage(){
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // The message view is looked up during construction, so this also works while the
                // dialog is not showing.
                tvMessage.setVisibility(View.VISIBLE);
            } catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    public void hideDialogMessage(){
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                tvMessage.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        });
    }
}
