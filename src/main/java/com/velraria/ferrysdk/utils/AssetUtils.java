/*
 * Static helpers for the ferry UI that build styled visuals and read facts about the running app.
 * The tint methods load a VectorMasterDrawable, attach it to a view, then fill named paths with
 * the primary color from the app config. The GradientDrawable builders turn hex strings or ints
 * into rounded or oval shapes. The SpannableString builders compose countdown, departure and
 * trip-leg labels, coloring and sizing sub-ranges at offsets computed from the concatenated parts.
 * The remaining methods read version, label and screen width, falling back to an empty string or
 * zero; the class holds no fields, so calls are independent of each other.
 */
package com.velraria.ferrysdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerryCustomTypefaceSpan;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;

import java.text.DecimalFormat;

import kotlin.Unit;

public class AssetUtils {

    public static void tintAsset(FerryApp app, int drawableID, String key,View view){
    }
    public static void tintAsset(FerryApp app, int drawableID,View view){
    }

    /**
     * Sets the vector as the left compound drawable of the text view, then fills paths innerColor1
     * through innerColor8 with the config primary color; tinting after attaching still shows
     * because the view holds the same drawable instance. Each of the eight names is dereferenced
     * directly, so the vector needs all of them, and the color string is parsed again for every
     * path.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void tintMenuAsset8Path(FerryApp app, int drawableID, AppCompatTextView view){
        @SuppressLint("ResourceType") VectorMasterDrawable drawable = new VectorMasterDrawable(app, drawableID);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        drawable.getPathModelByName("innerColor1").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor2").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor3").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor4").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor5").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor6").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor7").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor8").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
    }
    /**
     * Same flow as the eight-path variant, for vectors whose tintable parts are named innerColor1
     * to innerColor4; any other paths keep their own fill.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void tintMenuAsset4Path(FerryApp app, int drawableID, AppCompatTextView view){
        @SuppressLint("ResourceType") VectorMasterDrawable drawable = new VectorMasterDrawable(app, drawableID);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        drawable.getPathModelByName("innerColor1").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor2").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor3").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor4").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
    }

    /**
     * ImageView variant: the drawable becomes the image content, and a single path named
     * innerColor takes the already-resolved integer primary color, so no string parsing happens
     * here.
     */
    public static void tintMenuAsset(FerryApp app, int drawableID, AppCompatImageView view) {
        VectorMasterDrawable drawable = new VectorMasterDrawable(app, drawableID);
        view.setImageDrawable(drawable);
        drawable.getPathModelByName("innerColor").setFillColor(app.getConfig().getPrimaryColorInt());
    }
    /**
     * Three-path variant (innerColor1 to innerColor3) of the compound-drawable tint, placing the
     * icon at the left of the text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void tintMenuAsset3Path(FerryApp app, int drawableID, AppCompatTextView view){
        VectorMasterDrawable drawable = new VectorMasterDrawable(app, drawableID);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        drawable.getPathModelByName("innerColor1").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor2").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor3").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
    }
    /**
     * Two-path variant (innerColor1 and innerColor2) of the compound-drawable tint.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void tintMenuAsset2Path(FerryApp app, int drawableID, AppCompatTextView view){
        VectorMasterDrawable drawable = new VectorMasterDrawable(app, drawableID);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        drawable.getPathModelByName("innerColor1").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        drawable.getPathModelByName("innerColor2").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
    }
    /**
     * Single-path compound-drawable tint for text views: the left slot gets the icon and the top,
     * right and bottom slots are set to null.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void tintMenuAsset(FerryApp app, int drawableID, AppCompatTextView view){
        @SuppressLint("ResourceType") VectorMasterDrawable drawable = new VectorMasterDrawable(app, drawableID);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        drawable.getPathModelByName("innerColor").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
    }
    /**
     * Edit-text counterpart of the single-path tint; setCompoundDrawablesWithIntrinsicBounds
     * replaces all four slots, so any existing right or bottom drawable on the field is removed.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void tintMenuAsset(FerryApp app, int drawableID, AppCompatEditText view){
        VectorMasterDrawable drawable = new VectorMasterDrawable(app, drawableID);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        drawable.getPathModelByName("innerColor").setFillColor(Color.parseColor(app.getConfig().getPrimaryColor()));
    }

    /**
     * Replaces the button content with a white progress indicator through the progress-button
     * Kotlin extension, then disables the button so it cannot be pressed again while busy; the
     * caller has to re-enable it and hide the progress.
     */
    public static void showProgressCenter(Button view){
        DrawableButtonExtensionsKt.showProgress(view, generateKtx -> {
            generateKtx.setProgressColor(Color.WHITE);
            // 2 = centered gravity
            generateKtx.setGravity(2);
            // The extension takes a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        view.setEnabled(false);
    }

    /**
     * Outline-only rounded rectangle: corner radius from the _50sdp dimension and a stroke of
     * _2sdp in the given color, with no fill.
     */
    public static GradientDrawable getRoundedCornersSize50Image(Activity activity, String color){
        // A value with no '#' anywhere gets one prepended, so "FF0000" becomes "#FF0000"; the
        // check is contains, so a '#' elsewhere is left in place and Color.parseColor then throws
        // IllegalArgumentException.
        if (!color.contains("#"))
            color = "#" + color;
        GradientDrawable gd=new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(activity.getResources().getDimensionPixelSize(R.dimen._50sdp));
        gd.setStroke(activity.getResources().getDimensionPixelSize(R.dimen._2sdp), Color.parseColor(color));
        return gd;
    }
    /**
     * Filled counterpart of the outlined shape: same _50sdp radius, solid color, no stroke.
     */
    public static GradientDrawable getRoundedCornersSize50FillImage(Activity activity, String color){
        if (!color.contains("#"))
            color = "#" + color;
        GradientDrawable gd=new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(activity.getResources().getDimensionPixelSize(R.dimen._50sdp));
        gd.setColor(Color.parseColor(color));
        return gd;
    }
    /**
     * Oval filled with a hex color string normalized the same way; the oval fills whatever bounds
     * the view gives it, so a square view yields a circle.
     */
    public static GradientDrawable getCircleFillImage(String color){
        if (!color.contains("#"))
            color = "#" + color;
        GradientDrawable gd=new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(Color.parseColor(color));
        return gd;
    }
    /**
     * Overload taking an already-resolved ARGB int, so no parsing or '#' handling is needed.
     */
    public static GradientDrawable getCircleFillImage(int color){
        GradientDrawable gd=new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(color);
        return gd;
    }


    /**
     * Builds an hours-and-minutes label from a minute count, enlarging and bolding only the
     * numbers. For 125 minutes with both flags false: hours 2, minutes 5, text "2 hr 5 mins", with
     * "2" and "5" orange at 1.4 times size. Zero minutes with both flags false gives "Now" in the
     * config primary color.
     */
    public static SpannableString getSpannableStringTimeFromMinutes(FerryApp app, Activity activity, long minutes, boolean isNow, boolean isAgo) {
        // Integer division and remainder split the total, so 59 gives 0 h 59 m and 60 gives 1 h 0
        // m.
        long hours = minutes / 60;
        minutes %= 60;
        // Holds the leftover minutes and only decides the unit: 1 gives " min", any other value,
        // including 0, gives " mins".
        long seconds = (minutes ) / 1;
        if (hours == 0 && minutes == 0)
            seconds = 0;


        String sHour = (hours > 0) ? hours + "" : "";
        String sHourTitle = (hours > 0) ? " hr " : "";
        String eta = sHourTitle;
        String sMin = minutes + "";
        String sMinTitle = (seconds == 1) ? " min" : " mins";
        sMinTitle = sMinTitle + ((isAgo) ? " ago" : "");

        Typeface font = ResourcesCompat.getFont(activity, R.font.lato_bold);

        int yellow = ContextCompat.getColor(activity, R.color.orange);
        // Number color is orange by default, blue when isNow and red when isAgo; isAgo is applied
        // last, so it wins when both are set.
        if (isNow)
            yellow = ContextCompat.getColor(activity, R.color.fsdk_blue);
        if (isAgo)
            yellow = ContextCompat.getColor(activity, R.color.fsdk_red_departed);
        SpannableString ss;
        // The "Now" label appears only when neither flag is set; with isAgo and zero minutes the
        // text is "0 mins ago" instead.
        if (hours == 0 && minutes == 0 && !isNow && !isAgo) {
            ss = new SpannableString("Now");
            ss.setSpan(new ForegroundColorSpan(app.getConfig().getPrimaryColorInt()), 0, "Now".length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.4f), 0, "Now".length(),0);
            ss.setSpan(new FerryCustomTypefaceSpan("",font), 0, "Now".length(), 0);
        } else {
            // Offsets follow the concatenation: the hour digits span 0 to sHour.length(), and the
            // minute digits start after the hour digits plus " hr ". Under an hour both of those
            // are empty, so the first span group covers nothing and in "5 mins" only the 5 is
            // styled.
            ss = new SpannableString(sHour + eta + sMin + sMinTitle);
            ss.setSpan(new ForegroundColorSpan(yellow),0, sHour.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.4f), 0, sHour.length(),0);
            ss.setSpan(new FerryCustomTypefaceSpan("",font), 0, sHour.length(), 0);

            ss.setSpan(new ForegroundColorSpan(yellow),sHour.length() + eta.length(), sHour.length() + eta.length() + sMin.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.4f), sHour.length() + eta.length(), sHour.length() + eta.length() + sMin.length(),0);
            ss.setSpan(new FerryCustomTypefaceSpan("",font), sHour.length() + eta.length(), sHour.length() + eta.length() + sMin.length(), 0);
        }

        return ss;
    }
    /**
     * Same as the overload above, except that the "Now" label uses the fsdk_blue resource color
     * instead of the config primary color, so no app instance is needed.
     */
    public static SpannableString getSpannableStringTimeFromMinutes(Activity activity, long minutes, boolean isNow, boolean isAgo) {
        long hours = minutes / 60;
        minutes %= 60;
        long seconds = (minutes ) / 1;
        if (hours == 0 && minutes == 0)
            seconds = 0;


        String sHour = (hours > 0) ? hours + "" : "";
        String sHourTitle = (hours > 0) ? " hr " : "";
        String eta = sHourTitle;
        String sMin = minutes + "";
        String sMinTitle = (seconds == 1) ? " min" : " mins";
        sMinTitle = sMinTitle + ((isAgo) ? " ago" : "");

        Typeface font = ResourcesCompat.getFont(activity, R.font.lato_bold);

        int yellow = ContextCompat.getColor(activity, R.color.orange);
        if (isNow)
            yellow = ContextCompat.getColor(activity, R.color.fsdk_blue);
        if (isAgo)
            yellow = ContextCompat.getColor(activity, R.color.fsdk_red_departed);
        SpannableString ss;
        if (hours == 0 && minutes == 0 && !isNow && !isAgo) {
            ss = new SpannableString("Now");
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.fsdk_blue)), 0, "Now".length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.4f), 0, "Now".length(),0);
            ss.setSpan(new FerryCustomTypefaceSpan("",font), 0, "Now".length(), 0);
        } else {
            ss = new SpannableString(sHour + eta + sMin + sMinTitle);
            ss.setSpan(new ForegroundColorSpan(yellow),0, sHour.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.4f), 0, sHour.length(),0);
            ss.setSpan(new FerryCustomTypefaceSpan("",font), 0, sHour.length(), 0);

            ss.setSpan(new ForegroundColorSpan(yellow),sHour.length() + eta.length(), sHour.length() + eta.length() + sMin.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.4f), sHour.length() + eta.length(), sHour.length() + eta.length() + sMin.length(),0);
            ss.setSpan(new FerryCustomTypefaceSpan("",font), sHour.length() + eta.length(), sHour.length() + eta.length() + sMin.length(), 0);
        }

        return ss;
    }
    /**
     * Two-part departure label from a time string passed to RLDateUtils with the input pattern
     * HH:mm:ss: the first result is styled blue bold and the second gray regular. Each span is
     * sized from the returned strings' lengths, so the styling stays aligned with whatever the
     * formatter returns.
     */
    public static SpannableString getSpannableStringTimeFromDepartureText(Activity activity, String string) {
        String sHour = RLDateUtils.getDateString(string, "HH:mm:ss", "h:mm ", false);
        String sTime = RLDateUtils.getDateString(string, "HH:mm:ss", "a", false);
        Typeface fontBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        Typeface fontRegular = ResourcesCompat.getFont(activity, R.font.lato);

        int blue = ContextCompat.getColor(activity, R.color.fsdk_blue);
        int gray = ContextCompat.getColor(activity, R.color.gray_dark);
        SpannableString ss;
        ss = new SpannableString(sHour + sTime);
        ss.setSpan(new ForegroundColorSpan(blue),0, sHour.length(), 0);
        ss.setSpan(new FerryCustomTypefaceSpan("",fontBold), 0, sHour.length(), 0);

        ss.setSpan(new ForegroundColorSpan(gray),sHour.length(), sHour.length() + sTime.length(), 0);
        ss.setSpan(new FerryCustomTypefaceSpan("",fontRegular), sHour.length(), sHour.length() + sTime.length(), 0);


        return ss;
    }
    /**
     * Walk-leg label. Zero gives "Starts at" or "Arrive at" plus the name, chosen by isNow being 0
     * or not, all in black. Otherwise the number shown is mins divided by 60 with integer
     * truncation, so 300 gives "Walk 5 min to Pier" with only "5" blue, and any value from 1 to 59
     * shows 0.
     */
    static SpannableString setLegWalkFontColor(Activity activity, int mins, String endStoreName, int isNow) {
        String custom = "Walk ";
        String wordToFind = String.valueOf(mins / 60) ;
        String building = " min to " + endStoreName;

        SpannableString wordToSpan;
        if(mins==0){
            wordToSpan = new SpannableString(((isNow == 0) ? "Starts at " : "Arrive at ") + endStoreName);
            wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)),0,wordToSpan.length(),0);
        }else {
            wordToSpan = new SpannableString(custom + wordToFind + building);
            wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, wordToSpan.length(), 0);
            wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), custom.length(), custom.length() + wordToFind.length(), 0);

        }
        return wordToSpan;
    }

    /**
     * Ferry-leg label "Board <start> heading to <end>": "Board " is black bold, the start name is
     * bold in the color RLUtils.getColor returns for colorHex, and the rest keeps the view's
     * default style.
     */
    static SpannableString setLegFerryFontColor(Activity mActivity, String startStationName, String endStationName, String colorHex) {
        Typeface font = ResourcesCompat.getFont(mActivity, R.font.lato_bold);
        String custom = "Board ";
        String building = custom +  startStationName + " heading to " + endStationName;
        SpannableString wordToSpan = new SpannableString(building);
        wordToSpan.setSpan(new ForegroundColorSpan(RLUtils.getColor(colorHex)), custom.length(), custom.length() + startStationName.length(), 0);
        wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black)), 0, custom.length(), 0);
        wordToSpan.setSpan(new FerryCustomTypefaceSpan("",font),0, custom.length(), 0);
        wordToSpan.setSpan(new FerryCustomTypefaceSpan("",font), custom.length(), custom.length() + startStationName.length(), 0);
        return wordToSpan;
    }




    /**
     * Formats a distance in meters as feet or miles; values below 0.5, including negatives and
     * NaN, return an empty string.
     */
    public static String getMetricToImperialString(double distances) {
        String mi;
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        if (distances >= 0.5) {
            // Under 160.9 m it truncates to whole feet, so 100 gives "328 ft"; from there it
            // divides by 1609 and keeps at most one decimal, so 3218 gives "2 mi" and 2500 gives
            // "1.6 mi".
            if (distances < 160.9)
                mi = (int) (distances * 3.28084) + " ft";
            else
                mi = decimalFormat.format(distances / 1609D) + " mi";
        } else
            mi = "";
        return mi;
    }



    /**
     * Reads this package's versionName from the package manager; an empty string comes back if the
     * lookup throws NameNotFoundException.
     */
    public static String appVersion(Context context) {
        try {
            PackageInfo pInfo = null;
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return "";
    }
    /**
     * Same lookup, returning the integer versionCode as a decimal string, or an empty string on
     * NameNotFoundException.
     */
    public static String buildVersion(Context context) {
        try {
            PackageInfo pInfo = null;
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Integer.toString(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return "";
    }


    /**
     * Resolves the application's display label through its ApplicationInfo, with an empty string
     * as the fallback when the lookup fails.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return packageManager.getApplicationLabel(applicationInfo).toString();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Width in pixels from the activity's current display metrics, which reflect the present
     * orientation; a null activity yields 0.
     */
    public static int getScreenWidth(Activity mActivity) {
        if (mActivity == null)
            return 0;
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

}
