package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;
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

    /**
     * The stored int; the location's ages are stored as ints (see the setters below).
     */
    public static int getInt(SettingType type, Object setting, int defaultValue) {
        // A number stored through setSetting (as the legal sellable age is) is held as JSON text.
        Object stored = getPreferences(type).getAll().get(getKey(type, setting));
        return stored instanceof String ? gson.fromJson((String) stored, Integer.class) : getPreferences(type).getInt(getKey(type, setting), defaultValue);
    }

    /** The stored JSON read as {@code valueClass}, as {@link #getObject} reads it. */
    public <T> T getSetting(SettingType type, Object setting, Class<T> valueClass) {
        return getObject(type, setting, valueClass);
    }

    /** The stored flag; {@code defaultValue} when none is stored. */
    public boolean getSetting(SettingType type, Object setting, boolean defaultValue) {
        return getBoolean(type, setting, defaultValue);
    }

    /** Stores {@code value} as JSON, as {@link #setValue} does. */
    public void setSetting(SettingType type, Object setting, Object value) {
        setValue(type, setting, value);
    }

    /** Stores {@code value} as JSON, as {@link #setValue} does. */
    public void saveSetting(SettingType type, Object setting, Object value) {
        setValue(type, setting, value);
    }

    /**
     * The stored value of the default's kind (a flag, a number, a text, or else an object read as
     * the default's class); the default when nothing is stored.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSettingOrDefault(SettingType type, Object setting, T defaultValue) {
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(getBoolean(type, setting, (Boolean) defaultValue));
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(getInt(type, setting, (Integer) defaultValue));
        }
        if (defaultValue instanceof String) {
            return (T) getString(type, setting, (String) defaultValue);
        }
        T value = getObject(type, setting, (Class<T>) defaultValue.getClass());
        return value != null ? value : defaultValue;
    }

    // The location's settings as the settings cache reads them from the backend (POSSettingsCacheItem):
    // each one is stored under its location key, and the ones the location settings cache in memory
    // are put there too, as the settings service's pushes do.

    /** Whether a sale needs a customer on the invoice. */
    public static void setUseCustomerFastAddField(boolean value) {
        AppContext.locationSettings.requireCustomerOnInvoice = value;
        setBoolean(SettingType.LOCATION, Setting.RequireCustomerOnInvoice, value);
    }

    /** Whether medical patients' prescriptions (their MMJ card types) are checked. */
    public static void setRestrictMMJCardTypes(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.CustomerPrescription, value);
    }

    /** The minimum age of an adult-use customer: "No" is 0, any other text a whole number. */
    public static void setGuardianMinimumAgeLimit(String value) {
        int age = "No".equals(value) ? 0 : Integer.parseInt(value);
        AppContext.locationSettings.minAgeRequiredRec = age;
        getPreferences(SettingType.LOCATION).edit().putInt(getKey(SettingType.LOCATION, Setting.MinAgeRequiredRec), age).commit();
    }

    /** The minimum age of a medical customer: "No" is 0, any other text a whole number. */
    public static void setGuardianMinimumAgeLimitMed(String value) {
        int age = "No".equals(value) ? 0 : Integer.parseInt(value);
        AppContext.locationSettings.minAgeRequiredMed = age;
        getPreferences(SettingType.LOCATION).edit().putInt(getKey(SettingType.LOCATION, Setting.MinAgeRequiredMed), age).commit();
    }

    /** "cannabis-only" limits tax exemptions to cannabis; any other value allows them on every product. */
    public static void setAllowTaxExemption(String value) {
        boolean onNonCannabis = !"cannabis-only".equals(value);
        AppContext.locationSettings.allowTaxExemptionsOnNonCannabis = onNonCannabis;
        setBoolean(SettingType.LOCATION, Setting.ALLOW_TAX_EXEMPTIONS_ON_NON_CANNABIS, onNonCannabis);
    }

    public static void setShouldPrintMedicalIdOnReceipt(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.PRINT_CUSTOMER_MED_NUMBER_ON_SALE_RECEIPTS, value);
    }

    public static void setShouldPrintBatchNumOnReceipt(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.PRINT_BATCH_NUMBER_ON_SALE_RECEIPTS, value);
    }

    public static void setAllowGenericMedIDScanning(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.ALLOW_GENERIC_MED_ID_SCANNING, value);
    }

    public static void setShouldPrintCovaLoyaltyOnReceipt(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.PRINT_COVA_LOYALTY_ON_SALE_RECEIPTS, value);
    }

    public static void setSuppressEmployeeOnReceipt(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.PRINT_EMPLOYEE_IDS_ON_SALE_RECEIPTS, value);
    }

    public static void setRemovePromotionDiscountsOnOnlineOrders(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.REMOVE_PROMOTION_DISCOUNTS_ON_ONLINE_ORDERS, value);
    }

    /** Kept under the location's traceability-bypass key, as the settings service's push keeps it. */
    public static void setBypassSyncSales(boolean value) {
        setBoolean(SettingType.LOCATION, Setting.BYPASS_TRACEABILITY, value);
    }
}
