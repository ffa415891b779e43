/*
 * Static Android helpers for starting activities, reading assets or streams into strings, reading
 * the package's version and label, building colored oval or rounded-rectangle drawables from hex
 * strings, tinting drawables, setting HTML text and formatting durations. The methods share no
 * state and work only on their arguments. The activity launchers all build an explicit Intent,
 * start it, then optionally finish the caller.
 */
package com.velraria.rlutils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RLUtils {

    public static void callActivity(Activity from, Class to) {
        // Delegates with finish=false, so the calling activity stays on the back stack.
        callActivityWithFinish(from, to, false);

    }

    public static void callActivityWithFinish(Activity from, Class to, boolean finish) {
        Intent intent = new Intent(from, to);
        from.startActivity(intent);
        // Finishing removes the caller from the back stack, so Back will not return to it.
        if (finish)
            from.finish();

    }

    public static void callActivityWithExtras(Activity from, Class to, boolean finish, Bundle extras) {
        Intent intent = new Intent(from, to);
        // All entries of the Bundle are copied into the intent's extras before launch.
        intent.putExtras(extras);
        from.startActivity(intent);
        if (finish)
            from.finish();

    }

    /**
     * Reading the asset JSON file.
     *
     * @param path Path of the json file.
     * @return Returns the String of the JSON File.
     */
    static String assetJSONFile(String path, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(path);
        // available() is taken as the total size. The asset is filled with a single read() call
        // and decoded with the platform default charset.
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }

    /**
     * Reads the given stream into a String and closes it.
     *
     * @return Returns the String read from the stream.
     */
    public static String inputStreamToString(InputStream inputStream) throws IOException {
        InputStream file = inputStream;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Copies in 4096-byte chunks until read() returns -1, so streams of any length work; each
        // round writes only the bytes actually read.
        byte[] formArray = new byte[4096];
        int read;
        while ((read = file.read(formArray)) != -1)
            buffer.write(formArray, 0, read);
        // The stream is closed here, so callers must not reuse it. The bytes are decoded with the
        // platform default charset.
        file.close();
        return new String(buffer.toByteArray());
    }

    public static String appVersion(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;

            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string instead of throwing when the package lookup fails.
            return "";
        }
    }

    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            return pm.getApplicationLabel(ai).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    static String getBundleId(Context context) {
        return context.getPackageName();
    }

    public static String buildVersion(Context context) {

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionCode is the integer build number, returned as decimal text; for example, 42
            // becomes "42".
            String version = String.valueOf(pInfo.versionCode);

            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    static long buildVersionLong(Context context) {
        try {
            // Parses the text from buildVersion. If that returned its empty-string failure value,
            // parseLong throws, and the catch maps this to 0.
            return Long.parseLong(buildVersion(context));
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    public static int getScreenWidth(Activity activity) {
        // A null activity yields a width of 0 rather than an exception.
        if (activity == null)
            return 0;

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static GradientDrawable getCircleFillImage(String colorString) {
        // Null or empty input falls back to black. A string without "#" gets one prepended, so
        // "ff0000" becomes "#ff0000" before Color.parseColor.
        if (TextUtils.isEmpty(colorString))
            colorString = "#000000";

        if (!colorString.contains("#"))
            colorString = "#" + colorString;

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.parseColor(colorString));
        return gradientDrawable;
    }

    public static GradientDrawable getCircleFillImage(int colorInt) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(colorInt);
        return gradientDrawable;
    }

    public static GradientDrawable getRoundedCornersSizeFillImage(Activity activity, String colorString,
            float radius) {
        if (TextUtils.isEmpty(colorString))
            colorString = "#000000";

        if (!colorString.contains("#"))
            colorString = "#" + colorString;


        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(Color.parseColor(colorString));
        return gradientDrawable;
    }

    /**
     * Uses the same normalization as the drawable helpers and returns the packed ARGB int; for
     * example, "00ff00" gives 0xFF00FF00.
     */
    public static int getColor(String colorString) {
        if (TextUtils.isEmpty(colorString))
            colorString = "#000000";

        if (!colorString.contains("#"))
            colorString = "#" + colorString;

        return Color.parseColor(colorString);
    }

    public static Drawable getTintedDrawable(int color, int drawable, Context context) {
        Drawable logoDrawable = context.getDrawable(drawable);
        // Wrapping lets the tint apply on older platform versions. SRC_IN keeps the drawable's
        // shape and alpha but replaces its colors with the tint.
        Drawable wrappedDrawable = DrawableCompat.wrap(logoDrawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
        return wrappedDrawable;
    }

    public static void setHtmlText(String htmlText, AppCompatTextView textView) {

        // Null or empty text leaves the view's current text in place instead of clearing it.
        if (htmlText != null && !htmlText.isEmpty()) {
            Spanned result = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);

            textView.setText(result);
        }

    }


    static String getColorString(Application activity, int colorInt) {
        // colorInt is a color resource id resolved through ContextCompat. Masking with 0xFFFFFF
        // drops the alpha byte, so opaque red 0xFFFF0000 becomes "#ff0000".
        return String.format("#%06x", 0xFFFFFF & ContextCompat.getColor(activity, (colorInt)));
    }

    public static String convertMilliSecondsToHMmSs(long milliseconds) {
        // Under one hour the result is MM:SS; for example, 125000 ms gives "02:05". From one hour
        // on it is HH:MM:SS with hours uncapped; for example, 3725000 ms gives "01:02:05".
        // Locale.ENGLISH keeps ASCII digits whatever the device locale.
        if (milliseconds < (1000 * 60 * 60)) {
            return String.format(Locale.ENGLISH, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60);
        } else {
            return String.format(Locale.ENGLISH,
                    "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(milliseconds),
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60);
        }

    }
}
