/*
 * Immutable value holding the requested 3A camera settings: the exposure, focus, white-balance and
 * flash modes, their region lists, and three lock flags. Any of these may be null. equals compares
 * all ten fields null-safely, hashCode folds them in the same order, and toString prints them
 * under the label State3A.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Camera3AState {
    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    /**
     * Stores the lists by reference with no copying or null checks. A later change to a passed
     * list therefore changes this object's equals and hashCode results.
     */
    public Camera3AState(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Camera3AState)) {
            return false;
        }
        Camera3AState other = (Camera3AState) obj;
        if (!Intrinsics.areEqual(this.aeMode, other.aeMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afMode, other.afMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awbMode, other.awbMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flashMode, other.flashMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aeRegions, other.aeRegions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afRegions, other.afRegions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awbRegions, other.awbRegions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aeLock, other.aeLock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afLock, other.afLock)) {
            return false;
        }
        if (Intrinsics.areEqual(this.awbLock, other.awbLock)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        AeMode aeMode = this.aeMode;
        // Modes contribute their value field rather than hashCode, and a null mode contributes 0.
        // Each step adds and then multiplies by 31, so hashCode agrees with equals only while
        // equal modes have equal value fields.
        int result = (aeMode == null ? 0 : aeMode.value) * 31;
        AfMode afMode = this.afMode;
        result = (result + (afMode == null ? (byte) 0 : afMode.value)) * 31;
        AwbMode awbMode = this.awbMode;
        result = (result + (awbMode == null ? (byte) 0 : awbMode.value)) * 31;
        FlashMode flashMode = this.flashMode;
        result = (result + (flashMode == null ? (byte) 0 : flashMode.value)) * 31;
        List aeRegions = this.aeRegions;
        result = (result + (aeRegions == null ? 0 : aeRegions.hashCode())) * 31;
        List afRegions = this.afRegions;
        result = (result + (afRegions == null ? 0 : afRegions.hashCode())) * 31;
        List awbRegions = this.awbRegions;
        result = (result + (awbRegions == null ? 0 : awbRegions.hashCode())) * 31;
        Boolean aeLock = this.aeLock;
        result = (result + (aeLock == null ? 0 : aeLock.hashCode())) * 31;
        Boolean afLock = this.afLock;
        result = (result + (afLock == null ? 0 : afLock.hashCode())) * 31;
        Boolean awbLock = this.awbLock;
        // awbLock is added last, without a multiply. For example, with every other field null and
        // awbLock TRUE, the result is 1231.
        if (awbLock != null) {
            i = awbLock.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // The label State3A differs from the class name, so searches of log output must use that
        // label.
        return "State3A(aeMode=" + aeMode + ", afMode=" + afMode + ", awbMode=" + awbMode + ", flashMode=" + flashMode + ", aeRegions=" + aeRegions + ", afRegions=" + afRegions + ", awbRegions=" + awbRegions + ", aeLock=" + aeLock + ", afLock=" + afLock + ", awbLock=" + awbLock + ")";
    }
}
