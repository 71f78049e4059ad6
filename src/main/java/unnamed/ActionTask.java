/*
 * Deferred call, usable as a Kotlin Function0, that forwards four stored values to a
 * CartLineHandler. The constructor captures the handler and the values. Each invoke casts them
 * back, calls the handler and returns Unit.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;

import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.io.Serializable;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke; only 0 and 1 are accepted, and both make the same call.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final Object secondary;
    public final String label;
    public final Serializable payload;


    /**
     * The casts rely on the constructor's types: argument must be a Uuid, secondary a String and
     * payload a ProductPackage or null, otherwise a ClassCastException is thrown here.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Serializable payload = this.payload;
        String id = this.label;
        Object securityLevel = this.secondary;
        Object credential =argument;
        Object message = receiver;
        switch (kind) {
            case 0:
                {
                    ((CartLineHandler) message).invoke((Uuid) credential, id, (String) securityLevel, (ProductPackage) payload);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((CartLineHandler) message).invoke((Uuid) credential, id, (String) securityLevel, (ProductPackage) payload);
                    return Unit.INSTANCE;
                }
            default:
                // Any other kind fails only when invoked, since the constructor does not check the
                // byte.
                throw new IllegalStateException("ActionTask kind " + kind);
        }
    }

    /**
     * itemId is stored in label and allowedReturns in secondary; invoke passes them to the handler
     * as its second and third arguments.
     */
    public ActionTask(CartLineHandler message, Uuid id, String itemId, String allowedReturns, ProductPackage cannabinoidData, byte kind) {
        this.kind = kind;
        receiver = message;
        argument = id;
        label = itemId;
        secondary = allowedReturns;
        payload = cannabinoidData;
    }
}
