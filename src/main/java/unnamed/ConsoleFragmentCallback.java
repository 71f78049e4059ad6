/*
 * Function1 adapter that passes a Boolean to a static setter on CovaLabsConsoleFragment for the
 * stored fragment and returns the setter's result. Action 0 calls setShowTotalThc, and any other
 * action calls setAutoRefreshOrderListOnOnlineOrderNotification.
 */
package unnamed;

import com.dorlelia.pos.fragments.consoles.CovaLabsConsoleFragment;
import kotlin.jvm.functions.Function1;

public final class ConsoleFragmentCallback implements Function1 {
    public final byte action;
    public final CovaLabsConsoleFragment fragment;

    public ConsoleFragmentCallback(CovaLabsConsoleFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        byte action = this.action;
        CovaLabsConsoleFragment fragment = this.fragment;
        // The argument is unboxed here, so it must be a non-null Boolean.
        boolean booleanValue = (Boolean) o;
        switch (action) {
            case 0:
                return CovaLabsConsoleFragment.setShowTotalThc(fragment, booleanValue);
            default:
                return CovaLabsConsoleFragment.setAutoRefreshOrderListOnOnlineOrderNotification(fragment, booleanValue);
        }
    }
}
