/*
 * Maps an IME action code to a response: a keyboard action callback, a focus move through the
 * focus manager, or a retry through the action provider. keyboardActions and focusManager are set
 * after construction. Each must be assigned before performImeAction reaches it, or that call
 * throws.
 */
package unnamed;

public final class ImeActionHandler {
    public final NullableCallback actionProvider;
    public androidx.compose.foundation.text.j keyboardActions;
    public JobHandle focusManager;

    public ImeActionHandler(final NullableCallback actionProvider) {
        this.actionProvider = actionProvider;
    }

    /**
     * Returns the field when it is set. Otherwise it calls fi5.h with the property name and then
     * throws, so callers never receive null.
     */
    public final androidx.compose.foundation.text.j getKeyboardActions() {
        final androidx.compose.foundation.text.j keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        fi5.h("keyboardActions");
        throw null;
    }

    /**
     * For r65.j the callback comes from keyboardActions.a. Each other recognised code only checks
     * that keyboardActions is set and leaves the callback null. Any code outside the list, other
     * than 0 and the r65.d value (true as 1, false as 0), goes to throwIllegalState.
     */
    public final boolean performImeAction(final int n) {
        r65.b.getClass();
        final byte default1 = r65.j;
        g74 function1;
        if (n == default1) {
            function1 = this.getKeyboardActions().a;
        }
        else {
            if (n == r65.e) {
                this.getKeyboardActions();
            }
            else if (n == r65.i) {
                this.getKeyboardActions();
            }
            else if (n == r65.h) {
                this.getKeyboardActions();
            }
            else if (n == r65.f) {
                this.getKeyboardActions();
            }
            else if (n == r65.g) {
                this.getKeyboardActions();
            }
            else if (n != (r65.d ? 1 : 0) && n != 0) {
                ThrowHelpers.throwIllegalState("invalid ImeAction");
                return false;
            }
            function1 = null;
        }
        // A non-null callback takes precedence and skips every fallback below.
        if (function1 != null) {
            function1.invoke(this);
            return true;
        }
        // r65.i moves focus with xx3.c (true as 1, false as 0), and r65.h with xx3.d. focusManager
        // must be an ny3 for the cast.
        if (n == r65.i) {
            final JobHandle focusManager = this.focusManager;
            if (focusManager == null) {
                fi5.h("focusManager");
                throw null;
            }
            xx3.b.getClass();
            ((ny3)focusManager).g(xx3.c ? 1 : 0, true);
            return true;
        }
        if (n == r65.h) {
            final JobHandle focusManager2 = this.focusManager;
            if (focusManager2 == null) {
                fi5.h("focusManager");
                throw null;
            }
            xx3.b.getClass();
            ((ny3)focusManager2).g(xx3.d, true);
            return true;
        }
        // Reached for r65.j only when keyboardActions.a is null. The provider must be a
        // RetryListener; with no provider the method falls through to false.
        if (n == default1) {
            final NullableCallback actionProvider = this.actionProvider;
            if (actionProvider != null) {
                ((RetryListener)actionProvider).retry();
                return true;
            }
        }
        return false;
    }
}
