package unnamed;

import com.dorlelia.pos.models.PaymentTerminal;
import com.dorlelia.pos.models.cashmanagement.Safe;

/**
 * The app's current session on this device: what the device's settings hold for it (the payment
 * terminal the integrated payments run on). `current` and `instance` are the same session.
 */
public final class AppSession {
    public static final AppSession current = new AppSession();
    public static final AppSession instance = current;

    private AppSession() {
    }

    /** The device's safe (the one the safe's cash screens show). */
    public Safe getCurrentSafe() {
        return AppContext.getCurrentSafe();
    }

    /** The device's integrated payment terminal. */
    public PaymentTerminal getTerminal() {
        return AppContext.deviceSettings.getPaymentTerminal();
    }
}
