/*
 * Collects stateless helpers used across the app. They cover connectivity and keyboard checks,
 * input validation, file and bitmap storage, date formatting, and view fade animations. Other
 * helpers start dial and email intents, look up custom stop colors, and deliver actions when a
 * lifecycle resumes. getInAppMessages reads in-app alerts once from Firebase at a path given by
 * the SDK session manager. It reports through a callback how many alerts are active now. Several
 * date helpers share static SimpleDateFormat instances declared in the class.
 */
package com.velraria.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.collect.Collections2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.extras.FerryApp;
import com.velraria.models.CustomStopColor;
import com.velraria.models.HBProperty;
import com.velraria.models.InAppMessageModel;
import com.velraria.rlutils.RLUtilsCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /*for internet connectivity*/
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected.
        return activeNetwork != null && activeNetwork.isConnected();

    }

    /*for show keyborad*/
    public static void showSoftKeyboard(Activity context) {
        if (context == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard for whichever view currently has focus.
            imm.showSoftInput(context.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /*for hide keyboard*/
    public static void hideKeyBoard(Activity context) {
        if (context == null) return;

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = context.getCurrentFocus();
        // When nothing has focus, a new View is created so getWindowToken has an object to be
        // called on.
        if (v == null) v = new View(context);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPassword(String name) {
        // Requires at least one digit, one lowercase letter and one uppercase letter, no
        // whitespace, and at least 8 characters. For example, "Abcdefg1" passes and "abcdefg1"
        // fails.
        String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$";
        return name.matches(PASSWORD_PATTERN);
    }

    public static long getCurrentTimestamp() {

        // Epoch milliseconds do not depend on time zone, so the GMT calendar gives the same value
        // as System.currentTimeMillis.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        return calendar.getTimeInMillis();
    }

    public static File getAppStorageFile(Context mContext, String subPath) {
        // Uses an app-named folder on external storage when it is mounted, otherwise one under the
        // app's internal files dir.
        String folderPath = (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? (Environment.getExternalStorageDirectory() + "/" + mContext.getString(R.string.app_name))
                : (mContext.getFilesDir() + "/" + mContext.getString(R.string.app_name)));

        // A blank or whitespace-only subPath becomes "", so the app folder itself is returned.
        // subPath is appended without a separator, so it should start with "/".
        if (subPath.trim().length() <= 0)
            subPath = "";

        File file = new File(folderPath + subPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static String saveBitmap(Bitmap bitmap, File file) {
        try {
            try (OutputStream out = new FileOutputStream(file)) {
                // Writes the bitmap as JPEG at quality 80 and returns the file path.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
                out.close();
                return file.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled on success and on failure, so callers must not draw it
            // afterwards. On error the method returns "".
            bitmap.recycle();
        }
        return "";
    }

    public static void viewGoneAnimator(final View view) {
        view.animate().alpha(0.0F).setDuration(500L).setListener(new AnimatorListenerAdapter() {
            // Visibility changes to GONE only after the 500 ms fade to transparent ends.
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
    }

    public static void viewVisibleAnimator(View view) {
        // setListener replaces the listener on the view's shared animator, so calling this during
        // a fade-out stops the pending GONE from firing.
        view.animate().alpha(1.0F).setDuration(500L).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    public static String getRealPathFromURI(Context activity, Uri contentURI) {
        // With no cursor, no row or no data column the raw URI path is returned.
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            try {
                if (!cursor.moveToFirst()) return contentURI.getPath();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (idx < 0) return contentURI.getPath();
                return cursor.getString(idx);
            } finally {
                // The finally closes the cursor on every return path inside the try.
                cursor.close();
            }
        }
    }

    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Logs one hash per signing certificate. Each is a SHA-1 digest of the certificate
            // bytes, Base64-encoded with default flags, which adds a trailing newline.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.e("hash>>", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("TAG>>", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("TAG>>", "printHashKey()", e);
        }
    }

    /**
     * The public formats use English month names and are shared by every caller of
     * changeDateFormat.
     */
    public static final SimpleDateFormat dateFormat_MMddyyyy = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_MMMMddyyyy = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_MMddyyyy_HHmmss = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_MMMMddyyyy_HHmm = new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_HHmmss = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

    /**
     * Used only by getFormattedDate, it gives numeric month/day/year.
     */
    private static final SimpleDateFormat dateFormat_MMMddyyyy = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    public static final SimpleDateFormat dateFormat_MMMMddyyyy_hhma = new SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat_hhma = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

    public static String getFormattedDate(long timeSecond) {
        Calendar calendar = Calendar.getInstance();
        // The argument is handed to setTimeInMillis, so callers must pass milliseconds. The
        // formatter's default time zone decides the printed day.
        calendar.setTimeInMillis(timeSecond);
        return dateFormat_MMMddyyyy.format(calendar.getTime());
    }

    public static String assetJSONFile(Context context, String filename) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        // The buffer is sized from available() and decoded with the platform default charset.
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }

    public static String changeDateFormat(String date, SimpleDateFormat currentFormat, SimpleDateFormat dateFormatNeeded) {
        try {
            Date _date = currentFormat.parse(date);
            return dateFormatNeeded.format(_date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // On a parse failure the input string is returned unchanged, so callers cannot tell the
        // two cases apart by the result.
        return date;
    }

    public static Date parseDate(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static boolean isPastEvent(Date eventDate) {
        // A null date counts as not past. Otherwise the date is compared against the current
        // instant.
        if (eventDate == null) return false;

        return eventDate.before(new Date());
    }

    public static void removeStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static boolean isGPSIsEnabled(final Context context) {
        boolean gps_enabled = false;
        try {
            int locationMode = android.provider.Settings.Secure.getInt(context.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE);
            // Location mode 0 means location is off. A missing setting leaves the result false.
            gps_enabled = locationMode != 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return gps_enabled;
    }

    public static void dialPhoneNumber(String phoneNumber, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // If no app can handle ACTION_DIAL, the method falls back to placing the call directly,
        // which needs CALL_PHONE.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.CALL_PHONE)) {
                    // Request code 1 reaches the activity's permission result callback. The call
                    // itself is not placed here after a grant.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Toast.makeText(activity, "Call permission denied. Please update the settings to allow phone call", Toast.LENGTH_SHORT).show();
                }

            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                activity.startActivity(callIntent);
            }
        }
    }

    public static void sendEmail(String email, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        // The chooser has an empty title, and the address goes in as a one-element EXTRA_EMAIL
        // array.
        activity.startActivity(Intent.createChooser(intent, ""));
    }

    public static CustomStopColor getCustomStopColor(String stopId, FerryApp app) {
        CustomStopColor stopColor = null;
        List<CustomStopColor> stopColorList = app.getFerryConfig().getFerryConfigLocal().getCustomStopColors();
        // Stop ids are matched ignoring case, and the first match wins. A null or empty color
        // list, or no match, gives null.
        if (stopColorList != null && stopColorList.size() >= 1) {
            stopColor = stopColorList.stream().filter(c -> c.getStopId().compareToIgnoreCase(stopId) == 0).findFirst().orElse(null);
        }
        return stopColor;
    }

    public static void getInAppMessages(FerryApp app ,RLUtilsCallback<Integer> callback) {

        FirebaseDatabase.getInstance().getReference(app.getSdkSessionManager().getGtfsInAppAlertPath()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<InAppMessageModel> inAppMessageModelList  = new ArrayList<>();
                // A missing node reports null to the callback rather than 0, so callers can tell
                // "no data" apart from "no active messages".
                if (dataSnapshot.getValue() ==  null){
                    callback.callbackCall(null);
                    return;
                }

                 List<InAppMessageModel> list = new ArrayList<>();
                dataSnapshot.getChildren().forEach(x -> {
                    // Each child's raw value is turned into JSON and parsed back, which maps
                    // Firebase's generic value onto InAppMessageModel.
                    String json = new Gson().toJson(x.getValue());
                    InAppMessageModel inAppMessageModel = new Gson().fromJson(json,InAppMessageModel.class);
                    list.add(inAppMessageModel);
                });

                // keep only messages whose active window contains the current time
                inAppMessageModelList.addAll(Collections2.filter(list, llm -> {
                    long cMillis = System.currentTimeMillis();
                    // Both dates are epoch-millisecond strings, and both bounds are inclusive; a
                    // message without an expiration date counts as current. A non-numeric value
                    // throws here.
                    return  (llm.getExpirationDate() == null || Long.parseLong(llm.getExpirationDate()) >= cMillis) && Long.parseLong(llm.getCreatedDate()) <= cMillis;
                }));

              // Only the count of active messages is passed on. The filtered list itself is
              // discarded.
              callback.callbackCall(inAppMessageModelList.size());
            }

            // Nothing is done on cancellation, so the callback is not called in that case.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns "" when the package cannot be found.
            return "";
        }
    }

    public static String buildVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The integer version code, not the version name, is returned as text.
            int versionCode = packageInfo.versionCode;
            return String.valueOf(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List<HBProperty> parseProperties(String data) {
        if (data == null || data.isEmpty()) {
            // Null or empty input returns null, not an empty list.
            return null;
        }

        String[] pairs = data.split(",");
        List<HBProperty> properties = new ArrayList<>();

        for (String pair : pairs) {
            // Each comma-separated pair is split on ":". For example, "a:1,b:2" gives two
            // properties. "a:1:x" keeps key "a" and value "1". "k:" and "k" are skipped because
            // split drops trailing empty strings, leaving one element.
            String[] keyValue = pair.split(":");
            if (keyValue.length > 1) {
                String key = keyValue[0];
                String value = keyValue[1];
                HBProperty property = new HBProperty(key, value);
                properties.add(property);
            }
        }

        return properties;
    }

    /**
     * Runs the action now if the owner is resumed, else once it resumes; never after it is
     * destroyed.
     */
    public static void runWhenResumed(LifecycleOwner owner, Runnable action) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            action.run();
            return;
        }
        // A destroyed lifecycle sends no further events, so no observer is added.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The observer is removed before running the action, so the action runs at
                    // most once.
                    source.getLifecycle().removeObserver(this);
                    action.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

}
