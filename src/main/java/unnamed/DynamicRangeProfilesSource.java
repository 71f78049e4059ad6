/*
 * Abstraction over camera dynamic-range support: the supported profiles, the platform
 * DynamicRangeProfiles object, and the profiles for one range.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeProfilesSource {
    Set getSupportedProfiles();

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getProfilesFor(DynamicRangeInfo dynamicRange);
}
