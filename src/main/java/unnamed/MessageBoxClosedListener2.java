package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.ConsoleType;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * The cash-in-required box's answer (AppUtils' cash-in check, kind 2, when cash-in is required): "cash in now" (TRUE)
 * shows the cash management console, as the app's other console changes do (ShowConsoleEvent on the event bus);
 * "cash in later" closes the box and nothing else.
 */
public final class MessageBoxClosedListener2 implements MessageBoxCallback {
    public final byte kind;

    public MessageBoxClosedListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object data) {
        if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
            POSApplication.getInstance().getEventBus().post(new ShowConsoleEvent(ConsoleType.CASH_MANAGEMENT, false, false));
        }
    }
}
