/*
 * Gathers small static helpers and three callbacks. The as* methods cast an Object to an Android
 * framework type, and the *Class methods return class literals. Each throw* method and
 * wrapAndThrow always throws, building its message by concatenation or String.format. apply_2
 * ignores its input and returns hh8.c, onEvent does nothing, and onMessageReceived acts on a
 * DiscountCreatedMessage.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.ProfilingManager;
import android.view.autofill.AutofillManager;
import android.view.textclassifier.TextClassifier;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.notifications.DiscountCreatedMessage;
import com.dorlelia.pos.utilities.sales.DiscountUtil;

import java.security.GeneralSecurityException;

public final class ThrowHelpers2
implements dy4,
StreamStateAction,
Listener2 {
    public static RemoteAction asRemoteAction(Object object) {
        // A wrong type throws ClassCastException, while null passes through as null; the other as*
        // methods behave the same way.
        return (RemoteAction)object;
    }

    public static ProfilingManager asProfilingManager(Object object) {
        return (ProfilingManager)object;
    }

    public static AutofillManager asAutofillManager(Object object) {
        return (AutofillManager)object;
    }

    public static TextClassifier asTextClassifier(Object object) {
        return (TextClassifier)object;
    }

    public static void throwSizeError(int n, int n2, String string) {
        // The message is string, n, the char 'x', then n2, so ("Bad size ", 3, 4) gives "Bad size
        // 3x4".
        throw new IllegalArgumentException(string + n + 'x' + n2);
    }

    public static void throwState(Object object, String string2) {
        throw new IllegalStateException((string2 + object).toString());
    }

    public static void throwSecurity(String string2) {
        // GeneralSecurityException is checked. Catching it and rethrowing through sneakyThrow lets
        // this method skip a throws clause, while callers still receive that same exception.
        try {
            throw new GeneralSecurityException(string2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwArgumentDetails(String string2, int n2, Object object, Object object2) {
        throw new IllegalArgumentException((string2 + n2 + object + object2).toString());
    }

    public static void throwStateMessage(String message, Object part1, Object part2) {
        throw new IllegalStateException(message + part1 + part2);
    }

    public static void throwStateDetails(String message, Object part1, Object part2, Object part3) {
        throw new IllegalStateException((message + part1 + part2 + part3).toString());
    }

    public static void throwFormatted(String format, Object[] args) {
        // If format and args don't match, String.format throws its own IllegalFormatException
        // first.
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwBuilt(StringBuilder sb, Object a, Object b) {
        // Appends to the caller's builder, so the builder stays changed after the throw.
        sb.append(a);
        sb.append(b);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void wrapAndThrow(Throwable t) {
        // The given throwable becomes the cause of the new exception.
        throw new IllegalStateException(t);
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    public static void throwArgumentValue(Object value, String prefix) {
        throw new IllegalArgumentException((prefix + value).toString());
    }

    public static void throwStateFormat(String message, Object first, Object second) {
        throw new IllegalStateException((message + first + second).toString());
    }

    public static Class profilingManagerClass() {
        return ProfilingManager.class;
    }

    public static void throwStateValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwAssertion(Object value, String prefix) {
        // AssertionError is an Error, so catch blocks for Exception don't stop it.
        throw new AssertionError(prefix + value);
    }

    @Override
    public Object apply_2(Object object) {
        // The cast lets through only null or a Void, and the value itself is never read.
        Void void_ = (Void)object;
        return hh8.c;
    }

    @Override
    public void onEvent(wp8 event) {
    }

    @Override
    public void onMessageReceived(Object object) {
        DiscountCreatedMessage discountCreatedMessage = (DiscountCreatedMessage)object;
        // A null message is ignored. Otherwise the discount is handled first, and only then is a
        // CrashlyticsDelegate posted to the session state.
        if (discountCreatedMessage != null) {
            // This DiscountUtil instance is discarded, because the handler called next is static.
            new DiscountUtil();
            DiscountUtil.handleDiscountCreatedMessage(discountCreatedMessage);
            POSApplication.getInstance().getSessionState().post(new CrashlyticsDelegate());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T at run time, so the original throwable propagates
        // unchanged while the call site infers an unchecked T.
        throw (T) thrown;
    }
}
