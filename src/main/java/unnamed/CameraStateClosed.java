/*
 * Holds the details of a camera that has closed: its id and close reason, which must be non-null,
 * plus an optional retry count, exception, error code and retry, open, active and closing
 * durations. equals, hashCode and toString cover all nine fields in declaration order, in the
 * style of a Kotlin data class.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.ClosedReason;
import kotlin.jvm.internal.Intrinsics;

public final class CameraStateClosed extends CameraState {

    public final String cameraId;
    public final ClosedReason cameraClosedReason;
    public final Integer cameraRetryCount;
    public final DurationNs cameraRetryDurationNs;
    public final Throwable cameraException;
    public final DurationNs cameraOpenDurationNs;
    public final DurationNs cameraActiveDurationNs;
    public final DurationNs cameraClosingDurationNs;
    public final CameraErrorCode cameraErrorCode;

    public CameraStateClosed(String cameraId, ClosedReason cameraClosedReason, Integer cameraRetryCount, DurationNs cameraRetryDurationNs, Throwable cameraException, DurationNs cameraOpenDurationNs, DurationNs cameraActiveDurationNs, DurationNs cameraClosingDurationNs, CameraErrorCode cameraErrorCode) {
        super(0);
        // getClass() on a null argument throws NullPointerException, so only the id and the reason
        // are checked; the other seven may be null.
        cameraId.getClass();
        cameraClosedReason.getClass();
        this.cameraId = cameraId;
        this.cameraClosedReason = cameraClosedReason;
        this.cameraRetryCount = cameraRetryCount;
        this.cameraRetryDurationNs = cameraRetryDurationNs;
        this.cameraException = cameraException;
        this.cameraOpenDurationNs = cameraOpenDurationNs;
        this.cameraActiveDurationNs = cameraActiveDurationNs;
        this.cameraClosingDurationNs = cameraClosingDurationNs;
        this.cameraErrorCode = cameraErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraStateClosed)) {
            return false;
        }
        CameraStateClosed cameraStateClosed = (CameraStateClosed) obj;
        int i = CameraId.typeTag;
        // The close reason is compared by reference; every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.cameraId, cameraStateClosed.cameraId) && this.cameraClosedReason == cameraStateClosed.cameraClosedReason && Intrinsics.areEqual(this.cameraRetryCount, cameraStateClosed.cameraRetryCount) && Intrinsics.areEqual(this.cameraRetryDurationNs, cameraStateClosed.cameraRetryDurationNs) && Intrinsics.areEqual(this.cameraException, cameraStateClosed.cameraException) && Intrinsics.areEqual(this.cameraOpenDurationNs, cameraStateClosed.cameraOpenDurationNs) && Intrinsics.areEqual(this.cameraActiveDurationNs, cameraStateClosed.cameraActiveDurationNs) && Intrinsics.areEqual(this.cameraClosingDurationNs, cameraStateClosed.cameraClosingDurationNs) && Intrinsics.areEqual(this.cameraErrorCode, cameraStateClosed.cameraErrorCode);
    }

    @Override
    public final int hashCode() {
        int i = CameraId.typeTag;
        // Each field's hash is added and the running total multiplied by 31, with null adding 0;
        // when every optional field is null the result is (idHash * 31 + reasonHash) * 31^7,
        // wrapping on int overflow.
        int hashCode = ((this.cameraId.hashCode() * 31) + this.cameraClosedReason.hashCode()) * 31;
        Integer retryCount = this.cameraRetryCount;
        int hashCode2 = (hashCode + (retryCount == null ? 0 : retryCount.hashCode())) * 31;
        DurationNs retryDuration = this.cameraRetryDurationNs;
        // Durations hash only their value, through CommonUtils3.hashLong.
        int hashLong = (hashCode2 + (retryDuration == null ? 0 : CommonUtils3.hashLong(retryDuration.value))) * 31;
        Throwable exception = this.cameraException;
        int hashCode3 = (hashLong + (exception == null ? 0 : exception.hashCode())) * 31;
        DurationNs openDuration = this.cameraOpenDurationNs;
        int hashLong2 = (hashCode3 + (openDuration == null ? 0 : CommonUtils3.hashLong(openDuration.value))) * 31;
        DurationNs activeDuration = this.cameraActiveDurationNs;
        int hashLong3 = (hashLong2 + (activeDuration == null ? 0 : CommonUtils3.hashLong(activeDuration.value))) * 31;
        DurationNs closingDuration = this.cameraClosingDurationNs;
        int hashLong4 = (hashLong3 + (closingDuration == null ? 0 : CommonUtils3.hashLong(closingDuration.value))) * 31;
        CameraErrorCode errorCode = this.cameraErrorCode;
        // The error code adds its value field directly, with no final multiplication.
        return hashLong4 + (errorCode != null ? errorCode.value : 0);
    }

    public final String toString() {
        // The id is printed through CameraId.asString; the other fields use their own string
        // forms, and null prints as null.
        return "CameraStateClosed(cameraId=" + CameraId.asString(this.cameraId) + ", cameraClosedReason=" + this.cameraClosedReason + ", cameraRetryCount=" + this.cameraRetryCount + ", cameraRetryDurationNs=" + this.cameraRetryDurationNs + ", cameraException=" + this.cameraException + ", cameraOpenDurationNs=" + this.cameraOpenDurationNs + ", cameraActiveDurationNs=" + this.cameraActiveDurationNs + ", cameraClosingDurationNs=" + this.cameraClosingDurationNs + ", cameraErrorCode=" + this.cameraErrorCode + ")";
    }
}
