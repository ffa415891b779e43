/*
 * Base activity for the SDK screens: on creation it stores itself, the application cast to
 * FerryApp and that app's Apollo client in public fields for subclasses, and it offers a shared
 * disposable container plus a centred short toast for a failed user-session lookup.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.apollographql.apollo.ApolloClient;
import com.velraria.ferrysdk.extras.FerryApp;

import io.reactivex.disposables.CompositeDisposable;

public class FerryBaseActivity extends AppCompatActivity {
    public FerryApp app;
    public Activity activity;
    public ApolloClient apolloClient;

    /**
     * Subclasses add their Rx subscriptions here and must clear it themselves, as the profile
     * screen does in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The cast works only when the manifest's application class is a FerryApp; any other class
        // throws ClassCastException.
        app = (FerryApp) getApplication();
        apolloClient = app.getFerryApi().getApolloClient();
    }
    protected void onUserSessionError() {
        Toast toast = Toast.makeText(this, "No internet connection, Please try again later", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
}
