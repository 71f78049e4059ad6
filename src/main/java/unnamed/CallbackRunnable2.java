/*
 * Runs a check on a callback holder when posted as a Runnable, choosing its behaviour by a kind
 * byte. Kind 0 records whether a callback exists, then calls prepare, and raises an illegal-state
 * error if no callback was present. Any other kind calls prepare first and touches the callback
 * only if one is present afterwards.
 */
package unnamed;

import java.util.Objects;

public final class CallbackRunnable2 implements Runnable {
    public final byte type;
    public final CallbackHolder callbackHolder;

    public CallbackRunnable2(CallbackHolder callbackHolder, int type) {
        // This constructor ignores its type argument and always sets kind 2, so run takes the
        // default branch.
        this.type = (byte) 2;
        this.callbackHolder = callbackHolder;
    }

    public CallbackRunnable2(CallbackHolder callbackHolder, Object argument, byte type) {
        this.type = type;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void run() {
        boolean hasCallback;
        byte kind = this.type;
        CallbackHolder callbackHolder = this.callbackHolder;
        switch (kind) {
            case 0:
                // Presence is read before prepare runs, so the kind 0 result reflects the holder's
                // state before prepare, not after.
                hasCallback = callbackHolder.getCallback() != null;
                callbackHolder.prepare();
                if (hasCallback) {
                    Objects.requireNonNull(callbackHolder.getCallback());
                    return;
                } else {
                    ThrowHelpers.throwIllegalState("One and only one callback is allowed.");
                    return;
                }
            default:
                callbackHolder.prepare();
                if (callbackHolder.getCallback() != null) {
                    callbackHolder.getCallback().getClass();
                    return;
                }
                return;
        }
    }
}
