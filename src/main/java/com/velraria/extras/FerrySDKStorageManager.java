/*
 * Wraps the default SharedPreferences and puts every key into a namespace. Per-property keys
 * include the environment id and property id, while global keys include only the environment id.
 * Put methods write through one shared editor and call apply(), whereas removeKey uses a fresh
 * editor and commit(). Missing values read back as null, 0, false or "" depending on the getter.
 */
package com.velraria.extras;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FerrySDKStorageManager {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    final String prefix = "fsdk_";

    private FerryApp app;

    public FerrySDKStorageManager(FerryApp usingFerryApp) {
        this.app = usingFerryApp;
        // The editor is created once and shared by every put method.
        this.editor = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext()).edit();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext());
    }

    public void putString(String key, String value) {
        editor.putString(getTransformedKey(key), value);
        editor.apply();
    }

    public String getString(String key) {
        return prefs.getString(getTransformedKey(key), null);
    }

    public void putInt(String key, Integer value) {
        editor.putInt(getTransformedKey(key), value);
        editor.apply();
    }

    public Integer getInt(String key) {
        // A missing int and a stored 0 cannot be told apart.
        return prefs.getInt(getTransformedKey(key), 0);
    }

    public void putBool(String key, Boolean value) {
        editor.putBoolean(getTransformedKey(key), value);
        editor.apply();
    }

    public Boolean getBool(String key) {
        return prefs.getBoolean(getTransformedKey(key), false);
    }

    public void putGlobalBool(String key, Boolean value) {
        editor.putBoolean(getGlobalKey(key), value);
        editor.apply();
    }

    public void putGlobalString(String key, String value) {
        editor.putString(getGlobalKey(key), value);
        editor.apply();
    }

    public Boolean getGlobalBool(String key) {
        return prefs.getBoolean(getGlobalKey(key), false);
    }

    public String getGlobalString(String key) {
        // A missing global string reads as "", while getString returns null.
        return prefs.getString(getGlobalKey(key), "");
    }

    public void putLong(String key, long value) {
        editor.putLong(getTransformedKey(key), value);
        editor.apply();
    }

    public long getLong(String key) {
        return prefs.getLong(getTransformedKey(key), 0);
    }

    /**
     * Only per-property keys can be removed here, and global keys have no remover.
     */
    public void removeKey(String key) {
        final SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.remove(getTransformedKey(key));
        prefsEditor.commit();
    }

    public String getTransformedKey(String key) {
        // With environment id E and property id P, key "magic_link" becomes "fsdk_E_P_magic_link".
        return prefix + this.app.getEnv().getId() + "_" + this.app.getPropertyId() + "_" + key;
    }

    public String getGlobalKey(String key) {
        return prefix + this.app.getEnv().getId() + "_" + key;
    }
}
