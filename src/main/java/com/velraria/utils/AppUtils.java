/*
 * Static helpers shared across the app's screens: starting and finishing activities, reading
 * assets and streams into text, reading package metadata, building colored shape drawables and
 * HTML text, toasting sign-in failures, hashing a fingerprint, building Firebase action code
 * settings, and routing after sign-in. Routing goes through redirectToMainHBActivity. When isFerry
 * is false it opens HomeActivity. Otherwise it stores a session runnable and a logout runnable on
 * the FerryApp, then sends the user either to location onboarding or, after a one-second delay,
 * through redirectToFerry. logout clears two stored keys, signs out of FirebaseAuth and restarts
 * at LandingActivity in a fresh task.
 */
package com.velraria.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.apollographql.apollo3.api.Optional;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteStreams;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.velraria.R;
import com.velraria.activities.FerrySDKSplashActivity;
import com.velraria.activities.HomeActivity;
import com.velraria.activities.LandingActivity;
import com.velraria.activities.OnboardingLocationActivity;
import com.velraria.extras.FerryApp;
import com.velraria.models.FingerprintModel;
import com.velraria.models.Value;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.type.FirebaseActionCodeAndroidSettingsInput;
import com.velraria.type.FirebaseActionCodeIosSettingsInput;
import com.velraria.type.FirebaseActionCodeSettingsInput;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Holds only static methods, so callers use AppUtils.method directly instead of implementing the
 * interface.
 */
public interface AppUtils {
    // Call Activity
    static void callActivity(Activity activity, Class mClass) {
        // Delegates with isFinish false, so the calling activity stays on the back stack.
        callActivityWithFinish(activity, mClass, false);
    }

    static void callActivityWithFinish(Activity activity, Class mClass, boolean isFinish) {
        Intent intent = new Intent(activity, mClass);
        activity.startActivity(intent);
        // Finishing after startActivity removes the caller from the back stack, so Back from the
        // new screen does not return to it.
        if (isFinish)
            activity.finish();
    }

    static void callActivityWithExtras(Activity activity, Class mClass, boolean isFinish, Bundle bundle)
    {
        Intent intent = new Intent(activity , mClass);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (isFinish)
            activity.finish();
    }

    // Read file from assets.
    static String assetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();
        // Decodes with the platform default charset rather than an explicit one; on Android that
        // default is UTF-8.
        return new String(formArray);
    }
    // InputStream to string
    static String inputStreamToString(InputStream is) throws IOException {
        // ByteStreams.toByteArray reads until end of stream, so the size is not taken from
        // available(). The caller's stream is closed here and must not be used afterwards.
        byte[] formArray = ByteStreams.toByteArray(is);
        is.close();
        return new String(formArray);
    }

    // Returns app version as string.
    static String appVersion(Context context) {
        // Starts as an empty string, so a failed package lookup returns "" rather than throwing.
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    // Returns app name as string.
    static String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            // Resolves the display label through ApplicationInfo, then converts the returned
            // CharSequence to a String.
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    static String getBundleId(Context context) {
        // The package name doubles as the Android bundle id passed into
        // getFirebaseActionCodeSettings.
        return context.getPackageName();
    }

    // Returns app build version as string.
    static String buildVersion(Context context) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Takes the integer versionCode and turns it into text; buildVersionLong parses it
            // back into a number.
            version = String.valueOf(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    // Returns app build version as long.
    static long buildVersionLong(Context context) {
        long version = 0L;
        try {
            // Parses the string from buildVersion. If that lookup failed, the string is "",
            // parseLong throws, and the method returns 0. For example, versionCode 42 gives "42"
            // and then 42L.
            version = Long.parseLong(buildVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    // Returns screen width.
    static int getScreenWidth(Activity activity) {
        // A null activity yields width 0, so callers sizing views from this must handle zero.
        if (activity == null) {
            return 0;
        } else {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // widthPixels is the current display width in pixels, which changes with orientation.
            return displayMetrics.widthPixels;
        }
    }

    // Returns a filled circle drawable.
    static GradientDrawable getCircleFillImage(String color) {
        // A '#' is prepended only when none appears anywhere in the string, so "FF0000" becomes
        // "#FF0000" and "#FF0000" is kept. parseColor throws IllegalArgumentException for text it
        // cannot parse, and a null color throws NullPointerException at contains.
        String validColor = !color.contains("#") ? "#".concat(color) : color;
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.parseColor(validColor));
        return shape;
    }

    /**
     * Takes an already resolved ARGB int, so no parsing or '#' handling is needed.
     */
    static GradientDrawable getCircleFillImage(int color) {
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        return shape;
    }

    static GradientDrawable getRoundedCornersSizeFillImage(Activity activity, String color, float corners) {
        String validColor = !color.contains("#") ? "#".concat(color) : color;
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels and applies to all four corners alike.
        shape.setCornerRadius(corners);
        shape.setColor(Color.parseColor(validColor));
        return shape;
    }

    // Parses a hex color, adding a leading '#' if missing.
    static int getColor(String color) {
        String validColor = !color.contains("#") ? "#".concat(color) : color;
        return Color.parseColor(validColor);
    }

    // Set html text.
    static void setHtmlText(String text, TextView textView) {
        // FROM_HTML_MODE_LEGACY separates block elements with two newlines, and this overload of
        // fromHtml needs API level 24.
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }

    static void setHtmlText(Value localizedInfoValues, AppCompatTextView value) {
        // Only a non-null, non-empty value makes the view visible and sets its text. Otherwise
        // visibility and text are left untouched, so a view hidden in the layout stays hidden.
        if (localizedInfoValues != null && localizedInfoValues.getValue() != null && !localizedInfoValues.getValue().isEmpty()) {
            value.setVisibility(View.VISIBLE);
            RLUtils.setHtmlText(localizedInfoValues.getValue(), value);
        }
    }

    static String getColorString(FerryApp application, int color) {
        // Masking with 0xffffff drops the alpha byte, and %06x pads to six lowercase hex digits.
        // For example, opaque red 0xFFFF0000 becomes "#ff0000".
        return String.format("#%06x", ContextCompat.getColor(application, color) & 0xffffff);
    }

    static void authResultHandler(Context context, @Nullable Task<AuthResult> task) {
        // A null task returns without any toast.
        if (task == null) {
            return;
        }
        // Prefers the localized message, then the plain message. When the task carries no
        // exception at all, the generic text is still shown, so call this only for failed tasks.
        if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
            Toast.makeText(context, "Authentication failed. "+ task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
        else if (task.getException() != null && task.getException().getMessage() != null) {
            Toast.makeText(context, "Authentication failed. "+ task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(context, "Authentication failed. ", Toast.LENGTH_SHORT).show();
        }
    }

    static void authResultHandler(Context context, @Nullable Exception exception) {
        // Unlike the task overload, a null exception shows nothing, so every toast here has a
        // cause behind it.
        if (exception == null) {
            return;
        }
        if (exception.getLocalizedMessage() != null) {
            Toast.makeText(context, "Authentication failed. "+ exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
        else if (exception.getMessage() != null) {
            Toast.makeText(context, "Authentication failed. "+ exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(context, "Authentication failed. ", Toast.LENGTH_SHORT).show();
        }
    }

    static void generateFingerprint(String email, RLUtilsCallback<FingerprintModel> callback) {
        // A fresh random UUID per call makes each fingerprint differ even for the same email. The
        // uuid is returned in the model alongside the hash.
        String uuid = UUID.randomUUID().toString();
        String salt = "YOUR_FINGERPRINT_SALT";
        // Joins uuid, salt and email with colons; hashWith256 turns the result into a Base64
        // SHA-256 digest.
        String hashString = uuid + ":" + salt + ":" + email;
        String hashCode = hashWith256(hashString);
        // The callback runs synchronously on the calling thread, before this method returns.
        callback.callbackCall(new FingerprintModel(hashCode, uuid, email));
    }

    public static FirebaseActionCodeSettingsInput getFirebaseActionCodeSettings(Context context) {
        String appBundle = getBundleId(context);
        // The iOS bundle id and the link URL come from string resources, while the Android package
        // is this app's own.
        FirebaseActionCodeIosSettingsInput iOSBundle = new FirebaseActionCodeIosSettingsInput(context.getString(R.string.passwordless_email_link_ios_bundle_id));
        // Optional.present sends a field in the GraphQL input, and Optional.absent leaves it out
        // entirely.
        FirebaseActionCodeAndroidSettingsInput androidBundle = new FirebaseActionCodeAndroidSettingsInput(appBundle, Optional.present(true), Optional.absent());
        return new FirebaseActionCodeSettingsInput(context.getString(R.string.passwordless_email_link_url), Optional.present(iOSBundle), Optional.present(androidBundle), Optional.present(true), Optional.absent());
    }

    static String hashWith256(String textToHash) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(textToHash.getBytes(StandardCharsets.UTF_8));
            // SHA-256 gives 32 bytes, which padded standard Base64 encodes as 44 characters. If
            // the algorithm is unavailable, the method returns "".
            return BaseEncoding.base64().encode(hash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    static void redirectToFerry(Activity activity) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            Intent intent = new Intent(activity, FerrySDKSplashActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing FerrySDKSplashActivity in the task and
            // closes the activities above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void logout(Activity activity, FerryApp application) {
        // Removes the stored device tokens and navigation option before signing out, so the next
        // session starts without them.
        application.getSdkStorageManager().removeKey("device_tokens");
        application.getSdkStorageManager().removeKey("navigation_option_key");
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(activity, LandingActivity.class);
        // NEW_TASK with CLEAR_TASK empties the whole task before LandingActivity starts, so Back
        // cannot reach any signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    static void redirectToMainHBActivity(FerryApp application, Activity activity, Boolean isFerry) {
        // Delegates with dontCheckForLocation false, so the location permission check still runs.
        redirectToMainHBActivity(application, activity, isFerry, false);
    }

    static void redirectToMainHBActivity(FerryApp application, Activity activity, Boolean isFerry, Boolean dontCheckForLocation) {
        Log.e("redirectToMainHBActivity", "redirectToMainHBActivity");
        // isFerry and dontCheckForLocation are Boolean values that are auto-unboxed here, so
        // passing null throws NullPointerException.
        if (!isFerry) {
            callActivityWithFinish(activity, HomeActivity.class, false);
        } else {
            // The runnable fetches the user session through the SDK session manager only when it
            // is run, and passes the result to the callback it is given. It is stored on the
            // application, not run here.
            RunnableCallback<UserSessionModel> runnable = new RunnableCallback<UserSessionModel>() {
                @Override
                public void run(RLUtilsCallback<UserSessionModel> callback) {
                    application.getSdkSessionManager().getUserSession(userSessionModel -> callback.callbackCall(userSessionModel));
                }
            };
            // Stored on the application so code reached later can call logout with whatever
            // activity is current then.
            application.setLogoutRunnable(new RunnableCallback<Activity>() {
                @Override
                public void run(Activity callback) {
                    logout(callback, application);
                }
            });
            // Both runnables are set before any navigation, so they are in place by the time the
            // next screen starts.
            application.setRunnable(runnable);
            // Location onboarding is shown only when location is not authorized and the caller did
            // not opt out; otherwise navigation goes on toward Ferry.
            if (!LocationUtils.authorizedForLocation(activity)
                    && !dontCheckForLocation) {
                Intent intent = new Intent(activity, OnboardingLocationActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // A Handler built without a Looper binds to the current thread's looper, so this
                // must run on a thread that has one, normally the main thread. The delayed lambda
                // keeps the activity referenced until it fires.
                new Handler().postDelayed(() -> AppUtils.redirectToFerry(activity), 1000);
            }
        }
    }
}
