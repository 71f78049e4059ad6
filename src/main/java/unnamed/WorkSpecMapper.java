/*
 * Groups static helpers that build and throw exceptions with two interface implementations. bind
 * wraps a RequestSpec with the default RequestMode. apply turns a list of WorkSpec records into
 * WorkInfoModel objects in the same order. For each spec it derives an optional interval pair and
 * a next run time that is computed only for enqueued work. Helpers throwing checked exceptions
 * route them through sneakyThrow, so none of them needs a throws clause. Every throw helper ends
 * abruptly and never returns normally.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.work.WorkInfo$State;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;
import com.starmicronics.stario.StarIOPortException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;

public final class WorkSpecMapper implements ListTransformer, RequestBinder {
    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwWriteFailure(int character, int index) {
        // The int is cast to a char, so 65 at index 2 gives "Failed writing A at index 2".
        String message = "Failed writing " + (char) character + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void throwRecaptchaException(int first, int second, Throwable cause) {
        // The try/catch hands whatever is thrown to sneakyThrow, letting a checked exception
        // escape a method without a throws clause.
        try {
            throw new zzce(first, second, cause);
        } catch (Throwable thrown) {
            // This throw is never reached, because sneakyThrow always throws. It only tells the
            // compiler that the catch block ends here.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalState(Object value) {
        // A null value throws NullPointerException from toString() before the
        // IllegalStateException is built.
        throw new IllegalStateException(value.toString());
    }

    public static void throwIoException(Object value, String prefix) {
        try {
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalStateWith(Object value, StringBuilder builder) {
        // The value is appended to the caller's builder itself, so that builder keeps the added
        // text after the throw.
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwPortException(String message) {
        try {
            throw new StarIOPortException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(String prefix, long number, Object middle, int index, Object suffix) {
        // The five parts are joined without separators: "a", 5, "b", 2, "c" give "a5b2c".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(number).append(middle).append(index).append(suffix).toString());
    }

    public static void throwIllegalStateConcat(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIoExceptionFromBuffer(StringBuffer buffer) {
        try {
            String message = buffer.toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwMeasurementInvalidWireType() {
        try {
            throw new zzaeg("Protocol message tag had invalid wire type.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwLengthTooLarge(int length, int extra) {
        // Both ints are appended as text, so 10 and 3 give "Length too large: 103".
        String message = "Length too large: " + length + extra;
        throw new IllegalArgumentException(message);
    }

    public static void throwBarcodeException(String message) {
        try {
            throw new zzer(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwRecaptchaInvalidWireType() {
        try {
            throw new zznm("Protocol message tag had invalid wire type.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwRecaptchaProtocolException(String message) {
        try {
            throw new zznn(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwMeasurementProtocolException(String message) {
        try {
            throw new zzaeh(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BoundRequest bind(RequestSpec requestSpec) {
        DefaultRequestMarker marker = DefaultRequestMarker.INSTANCE;
        RequestMode.Companion.getClass();
        RequestMode mode = RequestModes.DEFAULT;
        return new BoundRequest(requestSpec, mode);
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // A null list maps to null, not to an empty list.
        if (list == null) {
            return null;
        }
        // collectionSizeOrDefault presizes the result to the input's size, falling back to 10 when
        // the argument isn't a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WorkSpec workSpec : (Iterable<WorkSpec>) list) {
            List inputs = workSpec.inputs;
            // The first input Data, or Data.EMPTY when there are none, becomes the model's second
            // Data argument after the spec's output.
            Data output = !inputs.isEmpty() ? (Data) inputs.get(0) : Data.EMPTY;
            // UUID.fromString throws IllegalArgumentException if the stored id isn't in UUID form.
            UUID fromString = UUID.fromString(workSpec.id);
            fromString.getClass();
            WorkInfo$State workInfo$State = workSpec.state;
            // Tags are copied into a new HashSet, so the model's set is separate from the spec's
            // list and duplicates collapse.
            HashSet hashSet = new HashSet(workSpec.tags);
            Data output2 = workSpec.output;
            int i = workSpec.runAttemptCount;
            int i2 = workSpec.generation;
            Constraints constraints = workSpec.constraints;
            long j = workSpec.scheduleRequestedAt;
            long j2 = workSpec.intervalDuration;
            // A zero intervalDuration gives null. Any other value is paired with flexDuration.
            Intrinsics3 intervalInfo = j2 != 0 ? new Intrinsics3(j2, workSpec.flexDuration) : null;
            long nextRunTime;
            // Only ENQUEUED specs get a computed next run time; every other state gets
            // Long.MAX_VALUE.
            if (workSpec.state == WorkInfo$State.ENQUEUED) {
                NextRunTimeCalculator calculator = CalculatorHolder.calculator;
                calculator.getClass();
                // The first flag is true when an enqueued spec has been attempted at least once.
                // Inside this branch its state test always holds. The seventh flag is true for a
                // nonzero interval, matching the intervalInfo test above.
                nextRunTime = NextRunTimeCalculator.calculateNextRunTime(workSpec.state == WorkInfo$State.ENQUEUED && workSpec.runAttemptCount > 0, workSpec.runAttemptCount, workSpec.backoffPolicy, workSpec.backoffDelayDuration, workSpec.lastEnqueueTime, workSpec.periodCount, workSpec.intervalDuration != 0, workSpec.scheduleRequestedAt, workSpec.flexDuration, workSpec.intervalDuration, workSpec.nextScheduleTimeOverride);
            } else {
                nextRunTime = Long.MAX_VALUE;
            }
            arrayList.add(new WorkInfoModel(fromString, workInfo$State, hashSet, output2, output, i, i2, constraints, j, intervalInfo, nextRunTime, workSpec.stopReason));
        }
        return arrayList;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as-is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" to end a block.
        throw (T) thrown;
    }
}
