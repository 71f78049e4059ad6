/*
 * Maps between DynamicRange values and camera2 DynamicRangeProfiles bit constants using two tables
 * filled once in the static initializer. bitsToProfile turns each bit value into its range, and
 * several bits can map to the same range. profileToBits lists the candidate bits for each range in
 * order of preference. findSupportedProfile walks that list for a range and returns the first bit
 * the device reports as supported.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class DynamicRangeProfileMapper
{
    public static final DynamicRangeProfileMapper INSTANCE = new DynamicRangeProfileMapper();
    /**
     * Holds Long bit values mapped to DynamicRange; the Dolby Vision ranges each take four keys.
     */
    public static final LinkedHashMap bitsToProfile = new LinkedHashMap<>();
    /**
     * Holds each DynamicRange mapped to a List of Long bits, and the order of each list is the
     * order in which findSupportedProfile tries the candidates.
     */
    public static final LinkedHashMap profileToBits = new LinkedHashMap<>();

    private DynamicRangeProfileMapper() {
    }

    /**
     * Returns null when the range has no entry or when none of its candidates is supported. For
     * example, Dolby Vision 10-bit tries 64, 128, 16 and 32, so if the device supports 16 and 128
     * the result is 128.
     */
    public static Long findSupportedProfile(final DynamicRange dynamicRange, final DynamicRangeProfiles dynamicRangeProfiles) {
        final List list = (List)DynamicRangeProfileMapper.profileToBits.get(dynamicRange);
        if (list != null) {
            final Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            for (final Number number : (List<Number>)list) {
                final long longValue = number.longValue();
                // The long is boxed to Long for the lookup, matching the element type of the
                // supported-profile set.
                if (supportedProfiles.contains(longValue)) {
                    return longValue;
                }
            }
        }
        return null;
    }

    // Keys are the DynamicRangeProfiles bit values
    static {
        Long n = 1L;
        final DynamicRange sdr = DynamicRange.SDR;
        bitsToProfile.put(n, sdr);
        profileToBits.put(sdr, CollectionUtils.listOfOne(n));
        Long n2 = 2L;
        bitsToProfile.put(n2, DynamicRange.HLG_10_BIT);
        // HLG is stored under its bit first and then read back to key the reverse entry, which
        // ends up in the same state as the other single-bit ranges.
        profileToBits.put(bitsToProfile.get(n2), CollectionUtils.listOfOne(n2));
        Long n3 = 4L;
        final DynamicRange hdr10 = DynamicRange.HDR10_10_BIT;
        bitsToProfile.put(n3, hdr10);
        profileToBits.put(hdr10, CollectionUtils.listOfOne(n3));
        final Long n4 = 8L;
        final DynamicRange hdr10Plus = DynamicRange.HDR10_PLUS_10_BIT;
        bitsToProfile.put(n4, hdr10Plus);
        profileToBits.put(hdr10Plus, CollectionUtils.listOfOne(n4));
        // All four bits map to the same 10-bit Dolby Vision range in bitsToProfile, and the list
        // itself becomes that range's ordered candidate list.
        final List tenBitProfiles = CollectionUtils2.listOf(new Long[] { 64L, 128L, 16L, 32L });
        final Iterator iterator = tenBitProfiles.iterator();
        final DynamicRange dolbyVision10 = DynamicRange.DOLBY_VISION_10_BIT;
        while (iterator.hasNext()) {
            bitsToProfile.put(((Number)iterator.next()).longValue(), dolbyVision10);
        }
        profileToBits.put(dolbyVision10, tenBitProfiles);
        final List eightBitProfiles = CollectionUtils2.listOf(new Long[] { 1024L, 2048L, 256L, 512L });
        final Iterator iterator2 = eightBitProfiles.iterator();
        final DynamicRange dolbyVision8 = DynamicRange.DOLBY_VISION_8_BIT;
        while (iterator2.hasNext()) {
            bitsToProfile.put(((Number)iterator2.next()).longValue(), dolbyVision8);
        }
        profileToBits.put(dolbyVision8, eightBitProfiles);
    }
}
