/*
 * Handles the close of a confirmation message box and, when it closes with FALSE, posts an event
 * that opens a customer's profile. The kind byte picks how the held order state is read: 0 casts
 * it to CustomerGovernmentIdExpired and any other value casts it to CustomerMedicalIDExpired,
 * taking its customerId in both cases. Any other close value does nothing, and so does a null
 * customer id.
 */
package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

import java.util.UUID;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderState;

public final class ConfirmDeleteListener implements MessageBoxCallback {
    public final byte kind;
    public final LegacyOrderState uuidHolder;

    public ConfirmDeleteListener(LegacyOrderState legacyOrderState, byte b) {
        this.kind = b;
        this.uuidHolder = legacyOrderState;
    }

    @Override // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        byte b = this.kind;
        LegacyOrderState legacyOrderState = this.uuidHolder;
        switch (b) {
            case 0:
                if (messageBoxClosedValue == MessageBoxFragmentBase.MessageBoxClosedValue.FALSE) {
                    // The held state must be of this subtype when kind is 0, or the cast throws
                    // ClassCastException.
                    Uuid uuid = ((CustomerGovernmentIdExpired) legacyOrderState).customerId;
                    if (uuid != null) {
                        // The Kotlin Uuid becomes a java.util.UUID by copying its two 64-bit
                        // halves, so both refer to the same identifier.
                        POSApplication.getInstance().getSessionState().post(new NavigateToCustomerProfileEvent(new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits()), false));
                    }
                    return;
                }
                return;
            default:
                if (messageBoxClosedValue == MessageBoxFragmentBase.MessageBoxClosedValue.FALSE) {
                    // For every kind other than 0 the state must be a CustomerMedicalIDExpired.
                    Uuid uuid2 = ((CustomerMedicalIDExpired) legacyOrderState).customerId;
                    if (uuid2 != null) {
                        POSApplication.getInstance().getSessionState().post(new NavigateToCustomerProfileEvent(new UUID(uuid2.getMostSignificantBits(), uuid2.getLeastSignificantBits()), false));
                    }
                    return;
                }
                return;
        }
    }
}
