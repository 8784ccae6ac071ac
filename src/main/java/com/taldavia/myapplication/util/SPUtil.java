/*
 * Wraps one SharedPreferences file, looked up anew on every call through the application context.
 * Writes use apply, so they reach disk in the background, while reads straight after them already
 * see the new value in memory.
 */
package com.taldavia.myapplication.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.danli.CommonInterface;

/**
 * The app's stored values, in the preferences file CommonInterface names.
 */
public class SPUtil {
    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return MyApplication.myApplicationContext.getSharedPreferences(CommonInterface.SHARED_PREFENCE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        // An absent key gives 0; a key stored as another type makes getInt throw
        // ClassCastException.
        return sp().getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    /** The value as text, whatever type it was stored as; "" when absent. */
    public String getString(String key) {
        // Reading through getAll avoids the ClassCastException that getString would throw for an
        // int or boolean, e.g. an int 42 comes back as "42".
        Object value = sp().getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        // An absent key gives false.
        return sp().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
