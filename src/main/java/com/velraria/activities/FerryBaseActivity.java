/*
 * Base class for the ferry screens. onCreate caches the activity, the FerryApp application object
 * and its Apollo client for subclasses, which reach them as public fields after calling
 * super.onCreate. It also overlays a full-screen Compose media player view on each screen and
 * offers a centered no-connection toast for session errors.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import com.apollographql.apollo3.ApolloClient;
import com.velraria.activities.liveaudiotours.LiveAudioToursActivity;
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayViewComposeContent;
import com.velraria.extras.FerryApp;
import com.velraria.rlutils.RLUtils;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public class FerryBaseActivity extends BaseActivity {
    public Activity activity;
    public FerryApp app;
    public ApolloClient apolloClient;
    /**
     * Created with the activity. Subclasses pass it to CsdkUtils calls so that their requests are
     * collected here.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        app = (FerryApp) getApplicationContext();
        apolloClient = app.getFerryApi().getApolloClient();
        // Runs after the fields above are set, because the posted view reads app and activity.
        addPlayerView();
    }

    private void addPlayerView() {
        boolean isLive = this instanceof LiveAudioToursActivity;
        // Posting to the decor view delays the work until after the subclass's onCreate has called
        // setContentView. addContentView then lays the player view over that content.
        getWindow().getDecorView().post(() -> {
            ComposeView composeView = new ComposeView(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            composeView.setLayoutParams(params);
            // The fourth argument is false only on LiveAudioToursActivity itself. The callback
            // opens that activity and returns Unit.INSTANCE because the Kotlin function type
            // expects a Unit result.
            MediaPlayViewComposeContent.INSTANCE.setMediaViewIfAnyActive(
                    composeView,
                    app.getMediaPlayingViewModel(),
                    app.getLiveAudioToursViewModel(),
                    !isLive,
                    () -> {
                        RLUtils.callActivity(activity, LiveAudioToursActivity.class);
                        return Unit.INSTANCE;
                    }
            );
            addContentView(composeView, params);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the application context into app on every resume.
        app = (FerryApp) getApplicationContext();
    }

    /**
     * Subclasses call this when the user session cannot be obtained. It shows a fixed short toast
     * in the middle of the screen.
     */
    protected void onUserSessionError() {
        Toast toast = Toast.makeText(this, "No internet connection, Please try again later", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
