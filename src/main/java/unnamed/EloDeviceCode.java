/*
 * Holds an Elo platform value and builds a lookup table from device code strings to platform
 * holders.
 */
package unnamed;

import com.brivetor.device.enums.EloPlatform;

import java.util.HashMap;

public final class EloDeviceCode {
    /**
     * This class never assigns this field.
     */
    public static EloDeviceCode instance;
    public final EloPlatform platform;

    public EloDeviceCode(EloPlatform platform) {
        this.platform = platform;
    }

    /**
     * Each call makes a new map with fourteen keys and a separate holder for each key, so several
     * keys share a platform but not an instance. Lookups match the exact string, so an unlisted
     * code makes get return null.
     */
    public static HashMap<String, EloDeviceCode> buildPlatformMap() {
        HashMap<String, EloDeviceCode> hashMap = new HashMap<>();
        hashMap.put("110", new EloDeviceCode(EloPlatform.PAYPOINT_REFRESH));
        hashMap.put("150", new EloDeviceCode(EloPlatform.PAYPOINT_REFRESH));
        hashMap.put("130", new EloDeviceCode(EloPlatform.PAYPOINT_2));
        hashMap.put("170", new EloDeviceCode(EloPlatform.PAYPOINT_2));
        hashMap.put("230", new EloDeviceCode(EloPlatform.PAYPOINT_2));
        hashMap.put("270", new EloDeviceCode(EloPlatform.PAYPOINT_2));
        hashMap.put("380", new EloDeviceCode(EloPlatform.PUCK));
        hashMap.put("420", new EloDeviceCode(EloPlatform.I_SERIES_2));
        hashMap.put("530", new EloDeviceCode(EloPlatform.I_SERIES_2));
        hashMap.put("640", new EloDeviceCode(EloPlatform.I_SERIES_2));
        hashMap.put("720", new EloDeviceCode(EloPlatform.I_SERIES_2));
        hashMap.put("860", new EloDeviceCode(EloPlatform.I_SERIES_2));
        // These two keys are names rather than numeric codes, and they map to the first-generation
        // platforms.
        hashMap.put("PAYPOINT-1", new EloDeviceCode(EloPlatform.PAYPOINT_1));
        hashMap.put("I-SERIES-1", new EloDeviceCode(EloPlatform.I_SERIES_1));
        return hashMap;
    }
}
