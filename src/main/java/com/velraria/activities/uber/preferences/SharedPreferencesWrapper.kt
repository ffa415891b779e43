/*
 * Wraps one private preferences file with string getters and setters, and exposes any key as
 * LiveData that refreshes while observed.
 */
package com.velraria.activities.uber.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

class SharedPreferencesWrapper(context: Context, prefsName: String = "default_prefs") {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun setSelectedKeyValue(keyId: String, keyValue: String) {
        // apply writes to disk in the background; the in-memory value is visible to getters at
        // once.
        sharedPreferences.edit().putString(keyId, keyValue).apply()
    }

    fun getSelectedKeyValue(keyId: String): String? {
        return sharedPreferences.getString(keyId, null)
    }

    fun getSelectedKeyValue(keyId: String, default: String): String {
        // The elvis turns a platform-typed null into the default, keeping the return non-null.
        return sharedPreferences.getString(keyId, default) ?: default
    }

    fun getKeyLiveData(keyId: String, defaultValue: String? = null): LiveData<String?> {
        return SharedPreferencesKeyLiveData(sharedPreferences, keyId, defaultValue)
    }

    private class SharedPreferencesKeyLiveData(
        private val sharedPreferences: SharedPreferences,
        private val key: String,
        private val defaultValue: String?
    ) : LiveData<String?>() {
        /**
         * Held in a field because SharedPreferences keeps listeners only by weak reference.
         */
        private val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == key) {
                    value = sharedPreferences.getString(key, defaultValue)
                }
            }

        override fun onActive() {
            super.onActive()
            // Re-read on activation since edits made while inactive were not heard.
            value = sharedPreferences.getString(key, defaultValue)
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            super.onInactive()
            // Unregistering stops updates while no observer is active.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
