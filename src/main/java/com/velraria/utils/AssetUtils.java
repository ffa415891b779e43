/*
 * Static helpers that style Android views and text: they recolor named paths in vector icons with
 * the primary color, build rounded and circular GradientDrawable backgrounds from hex strings or
 * ints, and assemble SpannableStrings whose spans color, enlarge and set Lato fonts on selected
 * ranges. Span ranges are computed from the lengths of the concatenated pieces, so a piece and its
 * range must always change together. Other helpers read the package version name, version code,
 * app label and screen width, show a progress spinner on a button, and turn a distance into feet
 * or miles text.
 */
package com.velraria.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.velraria.R;
import com.velraria.extras.FerryApp;
import com.velraria.extras.FerryCustomTypefaceSpan;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;
import com.sdsmdg.harjot.vectormaster.models.PathModel;

import java.text.DecimalFormat;

import kotlin.Unit;

public class AssetUtils {
    public static void tintAsset(FerryApp ferryApp, int ResourceId, String tintname, View v) {

    }


    /**
     * Shows the vector resource as the text view's left compound drawable and fills the paths
     * named innerColor1 to innerColor4 with the primary color; the 8, 3 and 2 path variants below
     * differ only in how many numbered paths they fill.
     */
    public static void tintMenuAsset4Path(FerryApp ferryApp, int ResourceId, AppCompatTextView appCompatTextView) {

        VectorMasterDrawable drawable = new VectorMasterDrawable(ferryApp, ResourceId);
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        int color = ContextCompat.getColor(ferryApp, R.color.primaryColor);

        drawable.getPathModelByName("innerColor1").setFillColor(color);
        drawable.getPathModelByName("innerColor2").setFillColor(color);
        drawable.getPathModelByName("innerColor3").setFillColor(color);
        drawable.getPathModelByName("innerColor4").setFillColor(color);
    }

    public static void tintMenuAsset8Path(FerryApp ferryApp, int ResourceId, AppCompatTextView appCompatTextView) {


        VectorMasterDrawable drawable = new VectorMasterDrawable(ferryApp, ResourceId);
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        int color = ContextCompat.getColor(ferryApp, R.color.primaryColor);

        drawable.getPathModelByName("innerColor1").setFillColor(color);
        drawable.getPathModelByName("innerColor2").setFillColor(color);
        drawable.getPathModelByName("innerColor3").setFillColor(color);
        drawable.getPathModelByName("innerColor4").setFillColor(color);
        drawable.getPathModelByName("innerColor5").setFillColor(color);
        drawable.getPathModelByName("innerColor6").setFillColor(color);
        drawable.getPathModelByName("innerColor7").setFillColor(color);
        drawable.getPathModelByName("innerColor8").setFillColor(color);
    }

    public static void tintMenuAsset3Path(FerryApp ferryApp, int ResourceId, AppCompatTextView appCompatTextView) {


        VectorMasterDrawable drawable = new VectorMasterDrawable(ferryApp, ResourceId);
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        int color = ContextCompat.getColor(ferryApp, R.color.primaryColor);

        drawable.getPathModelByName("innerColor1").setFillColor(color);
        drawable.getPathModelByName("innerColor2").setFillColor(color);
        drawable.getPathModelByName("innerColor3").setFillColor(color);
    }

    public static void tintMenuAsset2Path(FerryApp ferryApp, int ResourceId, AppCompatTextView appCompatTextView) {

        VectorMasterDrawable drawable = new VectorMasterDrawable(ferryApp, ResourceId);
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        PathModel pathModel = drawable.getPathModelByName("innerColor1");
        int color = ContextCompat.getColor(ferryApp, R.color.primaryColor);

        pathModel.setFillColor(color);
        drawable.getPathModelByName("innerColor2").setFillColor(color);
    }

    /**
     * Single-path variant that fills the path named innerColor. The AppCompatEditText overload
     * does the same, and the AppCompatImageView overload sets the drawable as the view's image
     * instead of a left compound drawable.
     */
    public static void tintMenuAsset(FerryApp ferryApp, int ResourceId, AppCompatTextView appCompatTextView) {

        VectorMasterDrawable drawable = new VectorMasterDrawable(ferryApp, ResourceId);
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        PathModel pathModel = drawable.getPathModelByName("innerColor");
        int color = ContextCompat.getColor(ferryApp, R.color.primaryColor);

        pathModel.setFillColor(color);
    }

    public static void tintMenuAsset(FerryApp ferryApp, int ResourceId, AppCompatEditText appCompatTextView) {

        VectorMasterDrawable drawable = new VectorMasterDrawable(ferryApp, ResourceId);
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        PathModel pathModel = drawable.getPathModelByName("innerColor");
        int color = ContextCompat.getColor(ferryApp, R.color.primaryColor);

        pathModel.setFillColor(color);
    }

    public static void tintMenuAsset(FerryApp ferryApp, int ResourceId, AppCompatImageView appCompatTextView) {

        VectorMasterDrawable drawable = new VectorMasterDrawable(ferryApp, ResourceId);
        appCompatTextView.setImageDrawable(drawable);

        PathModel pathModel = drawable.getPathModelByName("innerColor");
        int color = ContextCompat.getColor(ferryApp, R.color.primaryColor);

        pathModel.setFillColor(color);
    }

    public static void tintAsset(FerryApp ferryApp, int ResourceId, View v) {

    }

    /**
     * Replaces the button's content with a white spinner centred on it, using the progressbutton
     * library, and disables the button so it can't be tapped again; hiding the spinner and
     * enabling the button again are left to the caller.
     */
    public static void showProgressCenter(final Button btnPlus) {
        DrawableButtonExtensionsKt.showProgress(btnPlus, progressParams -> {
            progressParams.setProgressColor(Color.WHITE);
            progressParams.setGravity(DrawableButton.GRAVITY_CENTER);
            // The configuration lambda implements a Kotlin function type that returns Unit, so the
            // Java side must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        btnPlus.setEnabled(false);
    }

    /**
     * Builds a rectangle filled with the given color and with corners rounded by the _50sdp
     * dimension from the sdp library. A missing '#' is prepended, so "FF0000" and "#FF0000" give
     * the same color; Color.parseColor throws IllegalArgumentException for text it can't parse.
     */
    public static GradientDrawable getRoundedCornersSize50FillImage(Activity mActivity, String fillColor) {

        if (!fillColor.contains("#")) {
            fillColor = "#" + fillColor;
        }

        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        border.setCornerRadius(mActivity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp));
        border.setColor(Color.parseColor(fillColor));
        return border;
    }

    /**
     * Same rounded rectangle, but with no fill set and a 1sdp stroke in borderColor, giving an
     * outline only.
     */
    public static GradientDrawable getRoundedCornersSize50Image(Activity mActivity, String borderColor) {

        if (!borderColor.contains("#")) {
            borderColor = "#" + borderColor;
        }

        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        border.setCornerRadius(mActivity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp));
        border.setStroke(mActivity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp), Color.parseColor(borderColor));
        return border;
    }

    /**
     * Formats a duration given in minutes. For example, 75 becomes "1 hr 15 mins", 1 becomes "1
     * min", and 40 after departure becomes "40 mins ago". The numbers are bold and 1.4x size. They
     * are blue when on time, orange when late, and red once departed. When not on time, not
     * departed and the count is 0, the result is "Now" in the primary color.
     */
    public static SpannableString getSpannableStringTimeFromMinutes(FerryApp ferryApp, Activity mActivity, long intTime, boolean isOnTime, boolean hasDeparted) {

        // For 75: hr = 1 and min = 15, giving "1 hr 15 mins"; the styled ranges below are [0,1)
        // for "1" and [5,7) for "15". For 60 the text is "1 hr 0 mins".
        long hr = (intTime / 60);

        long min = intTime % 60;

        if (hr == 0 && min == 0)
            min = 0;

        String strHour = "";
        String strHr = "";

        // Below an hour strHour and strHr stay empty, so the hour spans cover zero characters and
        // only the minute digits are styled; 5 gives "5 mins" with spans on [0,1).
        if (hr > 0) {
            strHour += hr;
            strHr = " hr ";
        }

        String strMin = "";
        strMin += min;
        // Singular only for exactly 1 minute; 0 reads "0 mins".
        String strAgo = min == 1 ? " min" : " mins";

        if (hasDeparted)
            strAgo += " ago";

        Typeface tfLatoBold = ResourcesCompat.getFont(mActivity, R.font.lato_bold);

        int color = isOnTime ? ContextCompat.getColor(mActivity, R.color.fsdk_blue) : ContextCompat.getColor(mActivity, R.color.orange);

        // Departed overrides the on-time or late color, so these two assignments must stay in this
        // order.
        if (hasDeparted)
            color = ContextCompat.getColor(mActivity, R.color.fsdk_red_departed);

        // Only a zero count that is late and not departed says "Now"; a zero count that is on time
        // or departed shows "0 mins" or "0 mins ago".
        if (hr == 0 && min == 0 && !isOnTime && !hasDeparted) {
            SpannableString spString = new SpannableString("Now");
            spString.setSpan(new ForegroundColorSpan(ferryApp.getColor(R.color.primaryColor)), 0, ("Now").length(), 0);
            spString.setSpan(new RelativeSizeSpan(1.4f), 0, ("Now").length(), 0);
            spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), 0, ("Now").length(), 0);
            return spString;
        } else {
            SpannableString spString = new SpannableString(strHour + strHr + strMin + strAgo);
            // Only the digits get the color, 1.4x size and bold font; " hr " and the unit words
            // keep the view's own style.
            spString.setSpan(new ForegroundColorSpan(color), 0, (strHour).length(), 0);
            spString.setSpan(new RelativeSizeSpan(1.4f), 0, (strHour).length(), 0);
            spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), 0, (strHour).length(), 0);
            spString.setSpan(new ForegroundColorSpan(color), (strHour + strHr).length(), (strHour + strHr + strMin).length(), 0);
            spString.setSpan(new RelativeSizeSpan(1.4f), (strHour + strHr).length(), (strHour + strHr + strMin).length(), 0);
            spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), (strHour + strHr).length(), (strHour + strHr + strMin).length(), 0);
            return spString;
        }

    }

    /**
     * Returns the package's versionName, or "" when the package lookup throws
     * NameNotFoundException.
     */
    public static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Width in pixels from the activity's resource display metrics; 0 when no activity is given.
     */
    public static int getScreenWidth(Activity activity) {
        if (activity == null)
            return 0;

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Returns versionCode as a decimal string, or "" when the package lookup fails.
     */
    public static String buildVersion(Context context) {
        try {
            return Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the application label as text, or "" when the package lookup fails.
     */
    public static String getAppName(Context context) {
        try {
            final PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Builds "Board <stop> heading to <destination>": "Board " in bold black, the stop name in
     * bold with the color RLUtils.getColor gives for ferryColor, and the rest unstyled. For stop
     * "Pier 1" the styled ranges are [0,6) and [6,12).
     */
    static SpannableString setLegFerryFontColor(Activity mActivity, String strBoardAt, String strTO, String ferryColor) {

        Typeface tfLatoBold = ResourcesCompat.getFont(mActivity, R.font.lato_bold);

        String strBoard = "Board ";
        String strReach = strBoard + strBoardAt;

        strTO = " heading to " + strTO;


        SpannableString spString = new SpannableString(strReach + strTO);
        spString.setSpan(new ForegroundColorSpan(RLUtils.getColor(ferryColor)), (strBoard).length(), (strBoard + strBoardAt).length(), 0);
        spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black)), 0, (strBoard).length(), 0);

        spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), 0, (strBoard).length(), 0);
        spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), (strBoard).length(), (strBoard + strBoardAt).length(), 0);

        return spString;
    }

    /**
     * A zero duration yields plain black "Starts at <location>" for legPos 0 or "Arrive at
     * <location>" for any other leg. Other durations are divided by 60 with integer division, so
     * 150 gives "Walk 2 min to <location>" and anything from 1 to 59 gives "Walk 0 min to
     * <location>".
     */
    static SpannableString setLegWalkFontColor(Activity mActivity, int duration, String location, int legPos) {

        if (duration == 0) {
            String reason = (legPos == 0 ? "Starts at " : "Arrive at ") + location;
            SpannableString spString = new SpannableString(reason);
            spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black)), 0, ((reason).length()), 0);
            return spString;
        } else {
            String underlinedText = String.valueOf(duration / 60);
            String strTO = " min to " + location;


            String strBoard = "Walk ";
            String strReach = strBoard + (underlinedText);


            SpannableString spString = new SpannableString(strReach + strTO);
            // The black span covers the whole text, and the minute digits get an added blue span,
            // [5,6) for a one-digit count.
            spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black)), 0, (strBoard).length() + underlinedText.length() + strTO.length(), 0);
            spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.blue)), (strBoard).length(), (strBoard).length() + underlinedText.length(), 0);
            return spString;
        }

    }

    /**
     * Returns "" below 0.5, so tiny distances show nothing. The input is treated as meters: under
     * 160.9, about a tenth of a mile, it is converted at 3.28084 ft each and truncated, so 100
     * gives "328 ft"; otherwise it is divided by 1609 and printed with at most one decimal, so
     * 2000 gives "1.2 mi" and 3218 gives "2 mi".
     */
    public static String getMetricToImperialString(double metricDistance) {
        if (metricDistance < 0.5)
            return "";
        DecimalFormat df = new DecimalFormat("#.#");
        if (metricDistance < 160.9) {
            double feet = metricDistance * 3.28084;
            return (int) feet + " ft";
        } else {
            metricDistance = metricDistance / 1609;
            return df.format(metricDistance) + " mi";
        }
    }


    /**
     * Same text and spans as the overload taking FerryApp, except that the "Now" case is colored
     * fsdk_blue instead of the app's primary color.
     */
    public static SpannableString getSpannableStringTimeFromMinutes(Activity mActivity, long intTime, boolean isOnTime, boolean hasDeparted) {

        long hr = (intTime / 60);

        long min = intTime % 60;

        if (hr == 0 && min == 0)
            min = 0;

        String strHour = "";
        String strHr = "";

        if (hr > 0) {
            strHour += hr;
            strHr = " hr ";
        }

        String strMin = "";
        strMin += min;
        String strAgo = min == 1 ? " min" : " mins";

        if (hasDeparted)
            strAgo += " ago";

        Typeface tfLatoBold = ResourcesCompat.getFont(mActivity, R.font.lato_bold);

        int color = isOnTime ? ContextCompat.getColor(mActivity, R.color.fsdk_blue) : ContextCompat.getColor(mActivity, R.color.orange);

        if (hasDeparted)
            color = ContextCompat.getColor(mActivity, R.color.fsdk_red_departed);

        if (hr == 0 && min == 0 && !isOnTime && !hasDeparted) {
            SpannableString spString = new SpannableString("Now");
            spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.fsdk_blue)), 0, ("Now").length(), 0);
            spString.setSpan(new RelativeSizeSpan(1.4f), 0, ("Now").length(), 0);
            spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), 0, ("Now").length(), 0);
            return spString;
        } else {
            SpannableString spString = new SpannableString(strHour + strHr + strMin + strAgo);
            spString.setSpan(new ForegroundColorSpan(color), 0, (strHour).length(), 0);
            spString.setSpan(new RelativeSizeSpan(1.4f), 0, (strHour).length(), 0);
            spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), 0, (strHour).length(), 0);
            spString.setSpan(new ForegroundColorSpan(color), (strHour + strHr).length(), (strHour + strHr + strMin).length(), 0);
            spString.setSpan(new RelativeSizeSpan(1.4f), (strHour + strHr).length(), (strHour + strHr + strMin).length(), 0);
            spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), (strHour + strHr).length(), (strHour + strHr + strMin).length(), 0);
            return spString;
        }

    }

    /**
     * Builds a filled oval from a hex string, prepending '#' when it is missing; unparseable text
     * makes Color.parseColor throw.
     */
    public static GradientDrawable getCircleFillImage(String strFillColor) {

        if (!strFillColor.contains("#")) {
            strFillColor = "#" + strFillColor;
        }
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.OVAL);
        border.setColor(Color.parseColor(strFillColor));
        return border;
    }

    /**
     * Takes an already resolved ARGB color int, so no parsing step is needed.
     */
    public static GradientDrawable getCircleFillImage(int strFillColor) {
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.OVAL);
        border.setColor(strFillColor);
        return border;
    }


    // For displaying the local time string (eg. '5:00 PM') for the departure time
    public static SpannableString getSpannableStringTimeFromDepartureText(Activity mActivity, String departureDateString) {

        // The timezone comes from the application's ferry config, so the activity's Application
        // must be a FerryApp or this cast throws ClassCastException.
        FerryApp app = ((FerryApp) mActivity.getApplication());

        String textFormatHHMMSS = "HH:mm:ss";
        // The trailing space in "h:mm " separates the time from the AM/PM marker, since the two
        // parts are joined with no gap.
        String textFormatHHMM = "h:mm ";
        String textFormatAAAA = "a";

        boolean isUtc = false;
        // The same input is formatted twice, once for the clock part and once for the marker, so
        // each part can be styled on its own.
        String localTimeHHMM = RLDateUtils.getDateString(departureDateString, textFormatHHMMSS, textFormatHHMM, isUtc, app.getFerryConfig().getFerryConfigLocal().getTimezone());
        String amPMStr = RLDateUtils.getDateString(departureDateString, textFormatHHMMSS, textFormatAAAA, isUtc, app.getFerryConfig().getFerryConfigLocal().getTimezone());

        Typeface tfLatoBold = ResourcesCompat.getFont(mActivity, R.font.lato_bold);
        Typeface tfLato = ResourcesCompat.getFont(mActivity, R.font.lato);

        int color = ContextCompat.getColor(mActivity, R.color.fsdk_blue);
        int colorTxtAMPMSize = ContextCompat.getColor(mActivity, R.color.gray_dark);

        // For "5:00 " + "PM": [0,5) gets blue and bold Lato, and [5,7) gets dark gray and regular
        // Lato.
        SpannableString spString = new SpannableString(localTimeHHMM + amPMStr);
        spString.setSpan(new ForegroundColorSpan(color), 0, (localTimeHHMM).length(), 0);
        spString.setSpan(new FerryCustomTypefaceSpan("", tfLatoBold), 0, (localTimeHHMM).length(), 0);
        spString.setSpan(new ForegroundColorSpan(colorTxtAMPMSize), (localTimeHHMM).length(), (localTimeHHMM + amPMStr).length(), 0);
        spString.setSpan(new FerryCustomTypefaceSpan("", tfLato), (localTimeHHMM).length(), (localTimeHHMM + amPMStr).length(), 0);
        return spString;
    }

}
