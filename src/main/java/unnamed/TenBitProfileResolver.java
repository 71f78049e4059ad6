/*
 * Singleton that looks up a camera's recommended ten-bit dynamic range profile and converts the
 * reported Long to a DynamicRangeProfile through DynamicRangeConversions.profileToRange.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class TenBitProfileResolver {
    public static final TenBitProfileResolver INSTANCE;

    static {
        INSTANCE = new TenBitProfileResolver();
    }

    private TenBitProfileResolver() {
    }

    public static DynamicRangeProfile getRecommendedTenBitProfile(CameraProperties cameraProperties) {
        CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        key.getClass();
        // Requires the CameraPropertiesImpl implementation; a missing characteristic returns null
        // without consulting the map.
        Long l = (Long) ((CameraPropertiesImpl) cameraProperties).get(key);
        if (l != null) {
            DynamicRangeConversions.INSTANCE.getClass();
            return (DynamicRangeProfile) DynamicRangeConversions.profileToRange.get(l);
        }
        return null;
    }
}
