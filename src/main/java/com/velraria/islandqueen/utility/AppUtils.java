/*
 * Groups stateless static helpers behind an interface used as a namespace. They cover activity
 * navigation, asset and stream reading, package metadata, color and drawable building,
 * authentication failure toasts, fingerprint hashing, Firebase magic-link settings, loading the
 * ferry SDK config from a raw resource, and logout. The final step after login is
 * redirectToMainHBActivity, which either opens HomeActivity or registers session and logout
 * callbacks on the Application and then launches the SDK splash screen through redirectToFerry.
 */
package com.velraria.islandqueen.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteStreams;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.velraria.ferrysdk.activities.FerrySDKSplashActivity;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.islandqueen.R;
import com.velraria.islandqueen.activity.HomeActivity;
import com.velraria.islandqueen.activity.LoginActivity;
import com.velraria.islandqueen.extras.Application;
import com.velraria.islandqueen.extras.RLCallback;
import com.velraria.islandqueen.model.FingerprintModel;
import com.velraria.islandqueen.model.Value;
import com.velraria.islandqueen.type.FirebaseActionCodeAndroidSettingsInput;
import com.velraria.islandqueen.type.FirebaseActionCodeIosSettingsInput;
import com.velraria.islandqueen.type.FirebaseActionCodeSettingsInput;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public interface AppUtils {


    /**
     * Starts the target without finishing the caller, so Back returns to it.
     */
    static void callActivity(Activity activity, Class callingActivity) {
        callActivityWithFinish(activity, callingActivity, false);
    }


    /**
     * When isFinishCurrent is true, the caller is finished right after the start call, which
     * removes it from the back stack.
     */
    static void callActivityWithFinish(Activity activity, Class callingActivity, boolean isFinishCurrent) {
        Intent intent = new Intent(activity, callingActivity);
        activity.startActivity(intent);
        if (isFinishCurrent)
            activity.finish();
    }

    static void callActivityWithExtras(Activity activity, Class callingActivity, boolean isFinishCurrent, Bundle bundle) {
        Intent intent = new Intent(activity, callingActivity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (isFinishCurrent)
            activity.finish();
    }


    /**
     * Reads the whole asset into a buffer sized by available(), then decodes it with the platform
     * default charset.
     */
    static String assetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();
        return new String(formArray);
    }

    /**
     * Guava reads until end of stream. The method then closes the stream, so the caller hands over
     * ownership.
     */
    static String inputStreamToString(InputStream inputStream) throws IOException {
        byte[] buffer = ByteStreams.toByteArray(inputStream);
        inputStream.close();
        return new String(buffer);
    }


    /**
     * Returns the manifest versionName, or "" if the package lookup fails.
     */
    static String appVersion(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * Resolves the label through the package's own ApplicationInfo. Returns "" if the lookup
     * fails.
     */
    static String getAppName(Context context) {
        String appName = "";
        try {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);

            appName = pm.getApplicationLabel(ai).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    static String getBundleId(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns the integer versionCode as a string, or "" if the lookup fails.
     */
    static String buildVersion(Context context) {
        String appName = "";
        try {
            appName = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * A "" from buildVersion makes parseLong throw, and that is caught, so the result is 0. A
     * version code of 42 gives 42.
     */
    static long buildVersionLong(Context context) {
        long version = 0;
        try {
            version = Long.parseLong(buildVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns the width in raw pixels, not dp, and 0 when no activity is given.
     */
    static int getScreenWidth(Activity activity) {
        if (activity == null) {
            return 0;
        } else {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            return width;
        }
    }


    /**
     * A "#" is added when missing, so "FF0000" becomes "#FF0000". A string that still fails to
     * parse makes Color.parseColor throw.
     */
    static GradientDrawable getCircleFillImage(String color) {
        if (!color.contains("#"))
            color = "#" + color;

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.parseColor(color));
        return gradientDrawable;
    }

    /**
     * Takes an already resolved ARGB int, so no parsing is needed.
     */
    static GradientDrawable getCircleFillImage(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * Same color handling as getCircleFillImage(String). fRadius is passed straight to
     * setCornerRadius, which works in pixels.
     */
    static GradientDrawable getRoundedCornersSizeFillImage(Activity activity, String color, float fRadius) {
        if (!color.contains("#"))
            color = "#" + color;

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(fRadius);
        gradientDrawable.setColor(Color.parseColor(color));

        return gradientDrawable;
    }


    /**
     * Returns the packed ARGB int after the same "#" prefixing.
     */
    static int getColor(String colorCode) {
        if (!colorCode.contains("#"))
            colorCode = "#" + colorCode;
        return Color.parseColor(colorCode);
    }

    /**
     * From API 24, the mode flag is passed explicitly. Legacy mode keeps the older single-argument
     * parsing behavior used below that level.
     */
    static void setHtmlText(String htmlContent, TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(htmlContent));
        }
    }

    /**
     * With null or empty text, the view is left unchanged rather than hidden. With text, it is
     * made visible and the rendering goes to RLUtils.
     */
    static void setHtmlText(Value value, AppCompatTextView textView) {
        if (value == null || value.getValue() == null || value.getValue().isEmpty()) {
        } else {
            textView.setVisibility(View.VISIBLE);
            RLUtils.setHtmlText(value.getValue(), textView);
        }
    }

    static String getColorString(Application application, int colorId) {

        // Masking with 0xffffff drops the alpha byte, and %06x pads to six lowercase hex digits.
        // For example, 0xFF3366CC becomes "#3366cc".
        String colorString = String.format("#%06x", ContextCompat.getColor(application, colorId) & 0xffffff);
        return colorString;
    }

    /**
     * A null task is ignored. Any non-null task shows a failure toast, even one without an
     * exception, so callers should pass only failed tasks. The message prefers the localized text,
     * then the plain message, then the bare prefix.
     */
    static void authResultHandler(Context context, Task<AuthResult> task) {

        if (task == null) {
            return;
        }

        if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
            Toast.makeText(context, "Authentication failed. " + task.getException().getLocalizedMessage(),
                    Toast.LENGTH_SHORT).show();
        } else if (task.getException() != null && task.getException().getMessage() != null) {
            Toast.makeText(context, "Authentication failed. " + task.getException().getMessage(),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Authentication failed. ",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same message order as the Task overload, applied directly to the exception.
     */
    static void authResultHandler(Context context, Exception task) {

        if (task == null) {
            return;
        }

        if (task.getLocalizedMessage() != null) {
            Toast.makeText(context, "Authentication failed. " + task.getLocalizedMessage(),
                    Toast.LENGTH_SHORT).show();
        } else if (task.getMessage() != null) {
            Toast.makeText(context, "Authentication failed. " + task.getMessage(),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Authentication failed. ",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A fresh random UUID is used for each call, so the same email hashes differently every time.
     * The model carries the hash together with the nonce and email that went into it. The callback
     * runs synchronously before this method returns.
     */
    static void generateFingerprint(String email, RLCallback<FingerprintModel> fingerprintCallback) {
        String nonce = UUID.randomUUID().toString();
        String fingerPrint = nonce + ":" + AppConstant.SECRET_SHAKE + ":" + email;
        FingerprintModel fingerprintModel = new FingerprintModel(hashWith256(fingerPrint), nonce, email);
        fingerprintCallback.callbackCall(fingerprintModel);
    }

    /**
     * Sets all four optional fields, so each is written when marshalled. The Android package comes
     * from the running app and asks for installation. The iOS side uses the fixed bundle id. Links
     * open in the app through the configured dynamic link domain.
     */
    static FirebaseActionCodeSettingsInput getFirebaseActionCodeSettings(Context context) {
        FirebaseActionCodeIosSettingsInput iosSettingsInput = FirebaseActionCodeIosSettingsInput.builder()
                .bundleId(AppConstant.IOS_BUNDLE_ID)
                .build();

        FirebaseActionCodeAndroidSettingsInput androidSettingsInput = FirebaseActionCodeAndroidSettingsInput.builder()
                .packageName(AppUtils.getBundleId(context))
                .installApp(true)
                .build();

        FirebaseActionCodeSettingsInput actionCodeSettingsInput = FirebaseActionCodeSettingsInput.builder()
                .android(androidSettingsInput)
                .iOS(iosSettingsInput)
                .url(AppConstant.MAGIC_LINK_FALLBACK_URL)
                .handleCodeInApp(true)
                .dynamicLinkDomain(AppConstant.MAGIC_LINK_DYNAMIC_LINK_DOMAIN)
                .build();

        return actionCodeSettingsInput;
    }


    /**
     * Encodes the 32-byte SHA-256 digest of the UTF-8 text in padded standard Base64, which is
     * always 44 characters. Returns "" if the algorithm is unavailable.
     */
    static String hashWith256(String textToHash) {

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            byte[] result = digest.digest(textToHash.getBytes(StandardCharsets.UTF_8));
            return BaseEncoding.base64().encode(result);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Jackson parses the raw resource identified by config into FerrySDKConfig. The config is
     * passed to the splash activity as a Parcelable under "config". The two flags are distinct
     * bits, so adding them equals OR-ing them. If anything throws, the error is printed, nothing
     * is started, and the caller is not finished.
     */
    static void redirectToFerry(Activity activity, int config) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            FerrySDKConfig ferrySDKConfig = objectMapper.readValue(activity.getResources().openRawResource(config), FerrySDKConfig.class);
            Bundle configJSON = new Bundle();
            /* put into JSON format String */
            String jsonTask = new Gson().toJson(ferrySDKConfig);
            configJSON.putParcelable("config", ferrySDKConfig);

            Intent intent = new Intent(activity, FerrySDKSplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(configJSON);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The parsed config is stored on the Application before the callback runs. If reading or
     * parsing fails, the callback receives null instead.
     */
    static void setupSdkConfig(Application application, Activity activity, int config, RLCallback<FerrySDKConfig> callback) {
        ObjectMapper objectMapper = new ObjectMapper();
        FerrySDKConfig ferrySDKConfig = null;
        try {
            ferrySDKConfig = objectMapper.readValue(activity.getResources().openRawResource(config), FerrySDKConfig.class);
            application.setConfig(ferrySDKConfig);
            callback.callbackCall(ferrySDKConfig);
        } catch (Exception e) {
            e.printStackTrace();
            callback.callbackCall(null);
        }
    }


    /**
     * Clears the stored device tokens and the navigation option, then signs out of Firebase.
     * CLEAR_TASK together with NEW_TASK empties the back stack, so LoginActivity becomes the only
     * screen.
     */
    static void logout(Activity activity, Application application) {
        application.getStorageManager().removeKey(AppConstant.DEVICE_TOKENS);
        application.getStorageManager().removeKey("navigation_option_key");
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * isCompleted is unboxed here, so it must not be null. When it is false, HomeActivity opens
     * and the caller stays on the back stack.
     */
    static void redirectToMainHBActivity(Application app, Activity activity, Boolean isCompleted) {
        if (!isCompleted) {
            AppUtils.callActivityWithFinish(activity, HomeActivity.class, false);
        } else {
            // Adapts the app's asynchronous session lookup to the RLUtilsCallback the runnable
            // receives, passing the session object through unchanged.
            RunnableCallback runnableCallback = new RunnableCallback<UserSessionModel>() {
                @Override
                public void run(RLUtilsCallback<UserSessionModel> callback) {
                    app.getSessionManager().getUserSession(new RLCallback<UserSessionModel>() {
                        @Override
                        public void callbackCall(UserSessionModel object) {
                            callback.callbackCall(object);
                        }
                    });
                }
            };

            // Logout requested through this runnable runs AppUtils.logout against whichever
            // activity is supplied.
            app.setLogoutRunnable(new RunnableCallback<Activity>() {
                @Override
                public void run(@NonNull Activity logoutCallback) {
                    AppUtils.logout(logoutCallback, app);
                }
            });
            // Both runnables are registered on the Application before the delayed SDK launch
            // below.
            app.setRunnable(runnableCallback);

            // A Handler created without arguments uses the current thread's Looper, so this method
            // must run on a thread with a Looper. The SDK launch happens after 1000 ms.
            new Handler().postDelayed(() ->
                    AppUtils.redirectToFerry(activity, R.raw.hilndqwnf), 1000);
        }
    }

}
