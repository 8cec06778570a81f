/*
 * Wraps the default SharedPreferences of PhotoFrameApplication.instance: prefs() builds a new
 * wrapper on each call, get reads a value of any stored type, and put writes booleans with
 * apply(), which saves asynchronously.
 */
package com.ixdaza.photoframe;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's SharedPreferences, keyed by PreferenceType names.
 */
public class AppPreference {
    private final SharedPreferences preferences;

    private AppPreference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Reads the instance that PhotoFrameApplication.onCreate sets, so call it only after that.
     */
    public static AppPreference prefs() {
        return new AppPreference(PreferenceManager.getDefaultSharedPreferences(PhotoFrameApplication.instance));
    }

    /**
     * The stored value, or defaultValue when none is stored under key.
     */
    public <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = preferences.getAll().get(key);
        // A value stored with another type makes cast throw ClassCastException, for example a
        // String under a key read as Boolean.
        return value == null ? defaultValue : type.cast(value);
    }

    public void put(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
