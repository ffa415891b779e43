/*
 * Wraps the app's default SharedPreferences and namespaces every key by prefix, environment id and
 * property id, so "local_passes" becomes fsdk_<env>_<property>_local_passes and each environment
 * and property sees its own values. Getters return null, 0 or false for missing keys.
 */
package com.velraria.ferrysdk.extras;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FerrySDKStorageManager
{
    private FerryApp app;
    final String prefix = "fsdk_";
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public FerrySDKStorageManager(FerryApp iApp)
    {
        this.app = iApp;
        this.editor = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext()).edit();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext());
    }

    public void putString(String key, String val)
    {
        this.editor.putString(this.getTransformedKey(key), val);
        // apply updates memory at once and writes to disk in the background, reusing the one
        // editor shared by every put method.
        this.editor.apply();
    }

    public String getString(String key)
    {
        return this.prefs.getString(this.getTransformedKey(key), null);
    }

    public void putInt(String key, Integer val)
    {
        this.editor.putInt(this.getTransformedKey(key), val);
        this.editor.apply();
    }

    public Integer getInt(String key)
    {
        return this.prefs.getInt(this.getTransformedKey(key), 0);
    }

    public void putBool(String key, Boolean val)
    {
        this.editor.putBoolean(this.getTransformedKey(key), val);
        this.editor.apply();
    }

    public Boolean getBool(String key)
    {
        return this.prefs.getBoolean(this.getTransformedKey(key), false);
    }

    public void putLong(String key, long val)
    {
        this.editor.putLong(this.getTransformedKey(key), val);
        this.editor.apply();
    }

    public long getLong(String key)
    {
        return this.prefs.getLong(this.getTransformedKey(key), 0);
    }

    public void removeKey(String key)
    {
        SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
        prefsPrivateEditor.remove(this.getTransformedKey(key));
        // commit writes synchronously, using a fresh editor rather than the shared one.
        prefsPrivateEditor.commit();
    }

    public String getTransformedKey(String key)
    {
        // Built on each call, so changing the app's environment or property switches which stored
        // values are visible.
        return prefix + app.getEnv().getId() + "_" + app.getConfig().getPropertyId() + "_" + key;
    }
}
