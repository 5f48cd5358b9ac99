/*
 * Reads and writes single values in one private preferences file, opened through BaseApplication's
 * context on every call. Writes go through apply, so they return before the file is written.
 */
package com.zero.tingba.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zero.tingba.base.BaseApplication;

/**
 * One preferences file for the whole app. The stored type follows the value: String, boolean or int.
 */
public class SharePreferenceUtil {

    private static final String FILE_NAME = "tingba";

    private static SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void set(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any other type, Long and Float included, is stored as its String text. A null value
            // is passed as a null String, which removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The type of defaultValue picks the getter, so it must match what set stored. For example,
     * get(k, 0) after set(k, "5") throws ClassCastException from getInt.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences preferences = getPreferences();
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        }
        // A default of any other type, such as a Long, fails this cast. A null default reads a
        // String.
        return preferences.getString(key, (String) defaultValue);
    }
}
