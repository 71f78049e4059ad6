/*
 * Reports dynamic-range support for a camera that handles only standard dynamic range. The
 * supported set holds just SDR, a query for any other range fails the precondition check, and no
 * platform profiles object is returned. The static block builds one shared instance inside a
 * SharedStateHolder, along with the supported set.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport implements DynamicRangeProfilesSource {
    public static final Defaults DEFAULT_ARGS = new Defaults(0);
    public static final SharedStateHolder profileHolder;
    public static final Set supportedRanges;

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public final Set getProfilesFor(DynamicRange arg) {
        // A null range throws here, before the SDR comparison runs.
        arg.getClass();
        boolean supported = DynamicRange.SDR.equals(arg);
        Preconditions.checkArgument("DynamicRange is not supported: " + arg, supported);
        return supportedRanges;
    }

    @Override
    public final Set getSupportedProfiles() {
        return supportedRanges;
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(int flags) {
            this();
        }
    }
    static {
        SharedStateHolder holder = new SharedStateHolder(new DynamicRangeSupport());
        profileHolder = holder;
        Set supported = SetFactory.setOf(DynamicRange.SDR);
        supportedRanges = supported;
    }
}
