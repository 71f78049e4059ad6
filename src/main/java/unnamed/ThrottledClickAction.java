/*
 * Handles a click but ignores any that comes less than 1000 ms after the last accepted one, timed
 * with elapsedRealtime, which system clock changes do not affect. For an input transaction
 * request, an accepted click passes the current text and the request to onEvent.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickAction implements Function0 {
    public final ThrottleState throttle;
    public final TransactionRequest event;
    public final r74 onEvent;
    public final w37 textState;

    public ThrottledClickAction(ThrottleState throttleState, TransactionRequest request, r74 onEvent, w37 textState) {
        this.throttle = throttleState;
        this.event = request;
        this.onEvent = onEvent;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        ThrottleState throttle = this.throttle;
        throttle.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // ignore clicks that come within a second of the previous one
        if (elapsedRealtime - throttle.lastClickTime >= 1000) {
            // Only accepted clicks reset the window, and even a click that is not an input request
            // starts one. For example, with an accepted click at 5000, a click at 5800 is dropped
            // and one at 6000 is accepted.
            throttle.lastClickTime = elapsedRealtime;
            TransactionRequest request = this.event;
            if (request instanceof InputTransactionRequest) {
                String str = (String) this.textState.getValue();
                // Throws if the text state holds null.
                str.getClass();
                this.onEvent.invoke(new TransactionEvent(str), request);
            }
            ypb unit = ypb.a;
        }
        return ypb.a;
    }
}
