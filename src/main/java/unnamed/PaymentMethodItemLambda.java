/*
 * Emits one payment method button per list item. invoke takes the MappedPaymentMethod at the given
 * index, passes it with onMethodSelected and an enabled state to PaymentMethodButton, or skips the
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.models.payments.MappedPaymentMethod;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class PaymentMethodItemLambda implements Function4 {

    public final List items;
    public final Function1 onMethodSelected;
    public final boolean allowAccountSelection;

    public PaymentMethodItemLambda(List items, Function1 onMethodSelected, boolean allowAccountSelection) {
        this.items = items;
        this.onMethodSelected = onMethodSelected;
        this.allowAccountSelection = allowAccountSelection;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object flagsObject) {
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // When neither bit 16 nor bit 32 is set, one is added: 32 if the composer accepts the
        // index value, else 16.
        if ((flags & 0x30) == 0) {
            flags |= composer.acceptsInt(index) ? 32 : 16;
        }
        // False only when bits 16 and 128 are set and bit 1 is clear, as in 0x90. Both 0x91 and
        // 0x80 give true.
        boolean shouldCompose = (flags & 0x91) != 144;
        int skipBit = flags & 1;
        ComposerImplementation impl = (ComposerImplementation) composer;
        if (impl.shouldExecute(skipBit, shouldCompose)) {
            MappedPaymentMethod method = (MappedPaymentMethod) this.items.get(index);
            // Account methods are only enabled when account selection is allowed.
            boolean enabled = !(method.isAccount() && !this.allowAccountSelection);
            PaymentMethodViewsKt.PaymentMethodButton(method, onMethodSelected, enabled, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
