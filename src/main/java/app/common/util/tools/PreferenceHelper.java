package app.common.util.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Named SharedPreferences of the application (the same files blankj SPUtils reads; the default
 * file is SPUtils' "spUtils").
 */
public class PreferenceHelper {
    private static final String DEFAULT_NAME = "spUtils";

    public final SharedPreferences sharedPreferences;

    protected PreferenceHelper(String name) {
        this.sharedPreferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance() {
        return new PreferenceHelper(DEFAULT_NAME);
    }

    public static PreferenceHelper getInstance(String name) {
        return new PreferenceHelper(name);
    }

    public static PreferenceHelper getDefault() {
        return getInstance();
    }

    public static PreferenceHelper getPreferences(String name) {
        return getInstance(name);
    }

    public void put(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }
}
