/*
 * Static helpers that keep platform calls and exception building out of callers: unchecked casts
 * to framework types, reads and writes of Configuration fields, a camera characteristic key, and
 * throw helpers. Each throw helper builds its message by appending values straight after a prefix,
 * with no separators. Two instance methods sit alongside them: align computes a start-aligned
 * offset with Compose, and accept appends a value's string form to an Appendable and rethrows any
 * failure unchanged.
 */
package unnamed;

import android.app.slice.SliceItem;
import android.content.res.Configuration;
import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraCharacteristics;
import android.service.credentials.Action;
import android.view.autofill.AutofillId;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ConcurrentModificationException;

public final class ThrowHelpers {

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * Unchecked cast, as in the other as… helpers: a value of the wrong type throws
     * ClassCastException, while null passes through.
     */
    public static SliceItem asSliceItem(Object object) {
        return (SliceItem) object;
    }

    public static ImageDecoder.Source asImageDecoderSource(Object object) {
        return (ImageDecoder.Source) object;
    }

    public static Action asAction(Object object) {
        return (Action) object;
    }

    public static AutofillId asAutofillId(Object object){
        return (AutofillId) object;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Values are appended as concurrency, maxCapacity, count rather than in parameter order, so
     * prefix x with 2, 5 and 10 gives x2105.
     */
    public static void throwIllegalArgumentWithValues(int concurrency, int count, Object maxCapacity, String message) {
        String detailMessage =
                new StringBuilder(message)
                        .append(concurrency)
                        .append(maxCapacity)
                        .append(count)
                        .toString();

        throw new IllegalArgumentException(detailMessage);
    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    public static void throwAssertionError(Object message) {
        throw new AssertionError(message);
    }

    public static void throwIllegalStateWithValue(Object visitedNodes, String s) {
        String message = new StringBuilder(s).append(visitedNodes).toString();

        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

    /**
     * The endpoint is appended before the startpoint.
     */
    public static void throwIllegalArgumentWithPair(String s, Object endpoint, Object startpoint) {
        String message =
                new StringBuilder(s)
                        .append(endpoint)
                        .append(startpoint)
                        .toString();

        throw new IllegalArgumentException(message);
    }

    public static void throwArithmetic(String message, Object firstValue, Object secondValue, Object result) {
        String detailMessage =
                new StringBuilder(message).append(firstValue).append(secondValue).append(result).toString();

        throw new ArithmeticException(detailMessage);
    }

    /**
     * The given exception becomes the cause, so its stack trace is kept alongside the new message.
     */
    public static void throwRuntimeWithCause(String s, Object lock, Throwable exception) {
        String msg =
                new StringBuilder(s)
                        .append(lock)
                        .toString();

        throw new RuntimeException(msg, exception);
    }

    public static void throwIllegalArgumentCause(Throwable exception) {
        throw new IllegalArgumentException(exception);
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static CameraCharacteristics.Key getFlashTorchStrengthMaxLevel() {
        return CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL;
    }

    /**
     * A null value makes toString throw NullPointerException at this point.
     */
    public static void throwIllegalArgumentObject(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * Start alignment of a zero-width item in a space of size gives 0 for left-to-right and size
     * for right-to-left, so size 100 in RTL returns 100.
     */
    public int align(int size, LayoutDirection layoutDirection) {

        Alignment.Horizontal alignment = Alignment.Companion.getStart();

        Arrangement.INSTANCE.getClass();

        return Alignment.Companion.getStart().align(0,
                size,
                layoutDirection);
    }

    /**
     * Appends String.valueOf(obj), so null is written as the text null. Any throwable, including a
     * checked IOException, is rethrown as is.
     */
    public void accept(Object observer, Object obj) {
        try {
            ((Appendable) observer).append(String.valueOf(obj));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwRuntimeWithValue(Object data, String s) {
        String message = new StringBuilder(s)
                        .append(data)
                        .toString();
        throw new RuntimeException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
