/*
 * Compose lambda whose kind byte selects the body. Kinds 1 and 2 show the string resource whose id
 * is flags, in the hint color. Kind 4 shows the same string with no color resource. Kind 8 renders
 * the order list header. Any other kind throws. The second argument is an Integer change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import net.elrozo.compose.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    public final byte kind;
    public final int flags;

    public DispatchingLambda(int flags, byte kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // changed is false only when the low two bits are exactly 2. Mask 2 gives changed
                // false and skipBit 0, and mask 3 gives changed true and skipBit 1. When
                // shouldExecute returns false, the group is skipped.
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                Composer impl = composer;
                if (impl.shouldExecute(changed, skipBit)) {
                    // Only the text, the color and the composer are supplied; the other parameters
                    // stay at zero, null or false.
                    TextComponents.text(StringResources.string(impl, flags), null, ColorHelpers.colorResource(impl, R.color.edittext_field_texthint), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                int intValue2 = (Integer) o1;
                boolean changed = (intValue2 & 3) != 2;
                int skipBit = intValue2 & 1;
                Composer impl = composer;
                if (impl.shouldExecute(changed, skipBit)) {
                    TextComponents.text(StringResources.string(impl, flags), null, ColorHelpers.colorResource(impl, R.color.edittext_field_texthint), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                int intValue3 = (Integer) o1;
                boolean changed = (intValue3 & 3) != 2;
                int skipBit = intValue3 & 1;
                Composer impl = composer;
                if (impl.shouldExecute(changed, skipBit)) {
                    // Unlike kinds 1 and 2, no color resource is looked up here; the color
                    // argument is 0L.
                    TextComponents.text(StringResources.string(impl, flags), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The incoming mask is only unboxed. The header gets flags with the low bit forced
                // on, passed through RecomposeFlags.update.
                net.elrozo.orders.orderList.OrderListKt.OrderListHeader(composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            default:
                // Kinds 0, 3, 5-7 and the former default stand in DispatchingLambdaUnbuiltCases.
                throw new IllegalArgumentException("DispatchingLambda kind " + this.kind);
        }
    }
}
