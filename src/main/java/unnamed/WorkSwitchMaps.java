/*
 * Builds four ordinal-to-case tables for WorkManager enums so switches can branch on fixed case
 * numbers. Each table is sized to its enum's constant count and filled in a local array before
 * being stored in its static field. Every assignment sits in its own try block, so a constant
 * missing at runtime is skipped without stopping the rest. Any constant that is not listed keeps
 * slot value 0.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

public abstract class WorkSwitchMaps {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    public static final int[] $SwitchMap$androidx$work$BackoffPolicy;
    public static final int[] $SwitchMap$androidx$work$NetworkType;
    public static final int[] $SwitchMap$androidx$work$OutOfQuotaPolicy;

    static {
        // Work states map as ENQUEUED 1, RUNNING 2, SUCCEEDED 3, FAILED 4, BLOCKED 5 and CANCELLED
        // 6.
        int[] iArr = new int[WorkInfo.State.values().length];
        try {
            iArr[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$androidx$work$WorkInfo$State = iArr;
        // Backoff policies map as EXPONENTIAL 1 and LINEAR 2.
        int[] iArr3 = new int[BackoffPolicy.values().length];
        try {
            iArr3[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$androidx$work$BackoffPolicy = iArr3;
        // Network types map as NOT_REQUIRED 1, CONNECTED 2, UNMETERED 3, NOT_ROAMING 4 and METERED
        // 5.
        int[] iArr4 = new int[NetworkType.values().length];
        try {
            iArr4[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr4[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr4[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr4[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr4[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError unused13) {
        }
        $SwitchMap$androidx$work$NetworkType = iArr4;
        // Out-of-quota policies map as RUN_AS_NON_EXPEDITED_WORK_REQUEST 1 and DROP_WORK_REQUEST
        // 2.
        int[] iArr5 = new int[OutOfQuotaPolicy.values().length];
        try {
            iArr5[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr5[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError unused15) {
        }
        $SwitchMap$androidx$work$OutOfQuotaPolicy = iArr5;
    }
}
