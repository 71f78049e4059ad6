package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The e-mail receipt's send button: drops the field's focus (hiding the keyboard) and sends. */
public final class SendReceiptAction implements Function0 {
    public final Function0 onSend;
    public final FocusManager focusManager;
    public final byte kind;

    public SendReceiptAction(Function0 onSend, FocusManager focusManager, byte kind) {
        this.onSend = onSend;
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        focusManager.clearFocus(false);
        onSend.invoke();
        return Unit.INSTANCE;
    }
}
