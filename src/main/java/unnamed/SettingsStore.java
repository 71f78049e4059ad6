package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.google.gson.Gson;

import org.apache.log4j.Logger;

/**
 * The app's stored settings: one preferences file per {@link SettingType}, each value under its
 * setting key's name, objects as JSON. The settings classes of each scope extend it and read
 * through these helpers.
 */
public abstract class SettingsStore {

    private static final Gson gson = new Gson();

    protected final transient Logger logger = Logger.getLogger(getClass());

    public static SharedPreferences getPreferences(SettingType type) {
        return POSApplication.getInstance().getApplicationContext()
                .getSharedPreferences(type.toString(), Context.MODE_PRIVATE);
    }

    public static String getKey(SettingType type, Object setting) {
        return setting.toString();
    }

    public static boolean getBoolean(SettingType type, Object setting, boolean defaultValue) {
        return getPreferences(type).getBoolean(getKey(type, setting), defaultValue);
    }

    public static void setBoolean(SettingType type, Object setting, boolean value) {
        getPreferences(type).edit().putBoolean(getKey(type, setting), value).apply();
    }

    public static String getString(SettingType type, Object setting, String defaultValue) {
        return getPreferences(type).getString(getKey(type, setting), defaultValue);
    }

    public static void setString(SettingType type, Object setting, String value) {
        getPreferences(type).edit().putString(getKey(type, setting), value).apply();
    }

    /**
     * The stored JSON read as {@code type}; null when nothing is stored.
     */
    public static <T> T getObject(SettingType type, Object setting, Class<T> valueClass) {
        String json = getPreferences(type).getString(getKey(type, setting), null);
        return json == null ? null : gson.fromJson(json, valueClass);
    }

    /**
     * Stores {@code value} as JSON; a null value removes the setting.
     */
    public static void setValue(SettingType type, Object setting, Object value) {
        SharedPreferences.Editor editor = getPreferences(type).edit();
        if (value == null) {
            editor.remove(getKey(type, setting));
        } else {
            editor.putString(getKey(type, setting), gson.toJson(value));
        }
        editor.apply();
    }
}
