/*
 * Comparable version value: every instance carries code 132116 and prints as 2.4.20, and CURRENT
 * is built once in the static block. Equality, hashing and ordering all use versionCode alone, so
 * all instances are equal to one another.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkVersion implements Comparable {
    @NotNull
    public static final SdkVersion CURRENT;
    public final int versionCode;

    static {
        new SdkVersionCompanion(0);
        int currentValue = VersionCurrentValue.value;
        CURRENT = new SdkVersion();
    }

    public SdkVersion() {
        // The only place versionCode is set, and the field is final, so the code can never differ
        // between instances.
        this.versionCode = 132116;
    }

    @NotNull
    @Override
    public final String toString() {
        return "2.4.20";
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Null or a non-SdkVersion argument gives false.
        SdkVersion version = other instanceof SdkVersion ? (SdkVersion) other : null;
        if (version == null) {
            return false;
        }
        return this.versionCode == version.versionCode;
    }

    @Override
    public final int compareTo(Object o) {
        // Subtracting the codes gives negative, zero or positive; since every code is 132116, the
        // result here is always 0, and a non-SdkVersion argument throws ClassCastException.
        return versionCode - ((SdkVersion) o).versionCode;
    }
}
