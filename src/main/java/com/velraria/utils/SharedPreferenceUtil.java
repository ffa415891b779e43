/*
 * Keeps app settings and session data in one private SharedPreferences file through static
 * helpers. init must run before any getter or setter, because every method uses the shared
 * preference and editor fields it sets. Writes go through one shared editor and are committed with
 * apply, so they reach disk asynchronously. String getters return "" when the key is missing,
 * except the FCM token.
 */
package com.velraria.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

    private static final String MY_PREFERENCE = "FindYourCommunityPreference";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static final String PREF_USERDATA = "PREF_USERDATA";

    /*Constant*/
    public static final String USER_PROFILE_OBJECT = "UserProfileObject";
    public static final String INTRO_ACTIVITY_SEEN = "isIntroActivitySeen";
    public static final String FCM_TOKEN = "fcmToken";
    private static final String SCORE = "score";
    private static final String ACCESS_TOKEN = "AccessToken";
    public static final String USER_ID="userId";

    /**
     * Only the first call does anything, so later calls with a different context keep the first
     * file and editor.
     */
    public static void init(Context mcontext) {
        if (sharedPreferences == null) {
            sharedPreferences = mcontext.getSharedPreferences(MY_PREFERENCE, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }

    }

    public static void putValue(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public static void putValue(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns "dummy_token" rather than "" when no token has been stored.
     */
    public static String getFcmToken() {
        return sharedPreferences.getString(FCM_TOKEN, "dummy_token");
    }

    public static void setFcmToken(String token) {
        putValue(FCM_TOKEN, token);
    }

    /**
     * Clears every key in the file, including the FCM token, intro flag and score, not only the
     * user's session.
     */
    public static void logout(){
        editor.clear();
        editor.apply();
    }

    /**
     * Removes only the user id, profile object and access token, so the FCM token and intro flag
     * survive.
     */
    public static void clearPreference() {
        editor.remove(USER_ID);
        editor.remove(USER_PROFILE_OBJECT);
        editor.remove(ACCESS_TOKEN);
        editor.apply();
    }

    public static String getString(String keyName){
        return sharedPreferences.getString(keyName, "");
    }

    /**
     * Latitude and longitude are stored as strings under "lt" and "ln", which getLat and getLng
     * read back.
     */
    public static void setLat(String lat) {
        editor.putString("lt", lat);
        editor.apply();
    }

    public static void setLng(String lng) {
        editor.putString("ln", lng);
        editor.apply();
    }
    public static void setScore(int score) {
        editor.putInt(SCORE, score);
        editor.apply();
    }

    public static int getScore() {
        return sharedPreferences.getInt(SCORE, 0);
    }

    public static String getLat() {
       return sharedPreferences.getString("lt","");
    }

    public static String getLng() {
        return sharedPreferences.getString("ln","");
    }

    public static boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key,false);
    }

    public static void setAccessToken(String accessToken) {
        editor.putString(ACCESS_TOKEN,accessToken);
        editor.apply();
    }

    public static String getAccessToken() {
        return sharedPreferences.getString(ACCESS_TOKEN,"");
    }
}
