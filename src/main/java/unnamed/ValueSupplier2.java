/*
 * Supplies a constant chosen by a byte kind fixed at construction: kind 20 yields Boolean.FALSE,
 * and every other kind throws IllegalArgumentException naming the kind.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order;
import com.dorlelia.pos.models.customer.LoopingResponseData;
import com.dorlelia.pos.models.customer.LoopingResponseDataV2;
import com.dorlelia.pos.timeChecker.MicrosoftTimeZoneDto;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ValueSupplier2 implements Function0 {
    /**
     * Selects the supplied value; invoke accepts only 20.
     */
    public final byte switching_field;

    public ValueSupplier2(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        switch (this.switching_field) {
            case 20:
                // Boolean.FALSE is a shared constant, so every call returns the same instance.
                return Boolean.FALSE;
            default:
                // The other kinds stand in ValueSupplier2UnbuiltCases and ValueSupplier2LibraryCases.
                throw new IllegalArgumentException("ValueSupplier2 kind " + this.switching_field);
        }
    }
}
