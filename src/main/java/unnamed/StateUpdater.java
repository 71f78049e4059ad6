/*
 * Zero-argument callback that acts on one shared state holder, with kind choosing the action. Most
 * kinds write TRUE, FALSE, zero or the unit value, flip a Boolean, or call
 * DecimalConverter.setFlag, and then return ypb.a. Other kinds read the value and return it, wrap
 * it, or map it to a string resource id. Kinds 6 and 7 and the default branch pass a null
 * Measurement2 to the failure calls instead of returning it.
 */
package unnamed;

import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;

import java.math.BigDecimal;
import java.util.List;

import net.elrozo.orders.R;

public final class StateUpdater implements d74 {
    public final byte kind;
    /**
     * Each kind casts the held value to the type it expects, so holder and kind must match or a
     * ClassCastException follows.
     */
    public final w37 state;

    public StateUpdater(w37 mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        w37 mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 5, 16, 17 and 21 to 25 only write TRUE or FALSE and return ypb.a.
                mutableState.setValue(Boolean.TRUE);
                return ypb.a;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return ypb.a;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 6:
                // A null value is not returned but passed to throwNullCheckFailed and
                // Errors.raise.
                Measurement2 measurement2 = (Measurement2) mutableState.getValue();
                if (measurement2 != null) {
                    return measurement2;
                }
                CommonUtils3.throwNullCheckFailed("Required value was null.");
                Errors.raise();
                return null;
            case 7:
                Measurement2 measurement22 = (Measurement2) mutableState.getValue();
                if (measurement22 != null) {
                    return measurement22;
                }
                CommonUtils3.throwNullCheckFailed("Required value was null.");
                Errors.raise();
                return null;
            case 8:
                // Kind 8 alone checks the holder itself for null and then returns null. Otherwise
                // it returns the value cast to List.
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;
            case 9:
                // Kinds 9 and 11 call setFlag with true and kind 12 with false.
                DecimalConverter.setFlag(mutableState, true);
                return ypb.a;
            case 10:
                // Maps each of the three Choice singletons to an order status string id:
                // FirstChoice to in progress, SecondChoice to order placed, ThirdChoice to ready
                // for pick up. Any other value goes to Unreachable.fail.
                Choice choice = (Choice) mutableState.getValue();
                if (fi5.b(choice, Choice.FirstChoice.INSTANCE)) {
                    return R.string.order_module_in_progress;
                }
                if (fi5.b(choice, Choice.SecondChoice.INSTANCE)) {
                    return R.string.order_module_order_placed;
                }
                if (fi5.b(choice, Choice.ThirdChoice.INSTANCE)) {
                    return R.string.order_module_ready_for_pick_up;
                }
                Unreachable.fail();
                return null;
            case 11:
                DecimalConverter.setFlag(mutableState, true);
                return ypb.a;
            case 12:
                DecimalConverter.setFlag(mutableState, false);
                return ypb.a;
            case 13:
                // Kinds 13 and 14 flip the stored Boolean; a null value throws while unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return ypb.a;
            case 14:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return ypb.a;
            case 15:
                // Kind 15 stores ypb.a itself and returns it.
                ypb unit = ypb.a;
                mutableState.setValue(unit);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 17:
                InventoryPackageDetailsFragment.Companion companion = InventoryPackageDetailsFragment.Companion;
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 18:
                // Kinds 18 and 20 wrap the stored g74 in a new source on every call. Kind 19
                // invokes the stored d74 and casts its result.
                return new ItemProviderSource((g74) mutableState.getValue());
            case 19:
                return (LazyItemProvider) ((d74) mutableState.getValue()).invoke();
            case 20:
                return new LazyItemSource((g74) mutableState.getValue());
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return ypb.a;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return ypb.a;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 26:
                // Kind 26 resets the amount to BigDecimal.ZERO.
                mutableState.setValue(BigDecimal.ZERO);
                return ypb.a;
            case 27:
                // Kind 27 drops the last digit of a positive amount: it subtracts the remainder
                // modulo 0.1, then divides by 10. Example: 12.34 has remainder 0.04, leaving
                // 12.30, which becomes 1.23. Zero and negative amounts are left unchanged.
                if (((BigDecimal) mutableState.getValue()).compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal bigDecimal = (BigDecimal) mutableState.getValue();
                    bigDecimal.getClass();
                    BigDecimal bigDecimal2 = (BigDecimal) mutableState.getValue();
                    bigDecimal2.getClass();
                    BigDecimal remainder = bigDecimal2.remainder(new BigDecimal(String.valueOf(0.1d)));
                    remainder.getClass();
                    BigDecimal subtract = bigDecimal.subtract(new BigDecimal(remainder.toString()));
                    subtract.getClass();
                    mutableState.setValue(subtract.divide(new BigDecimal(10.0d)));
                }
                return ypb.a;
            case 28:
                // Kind 28 multiplies the amount by the factor DecimalConverter.toFraction returns
                // for 100.
                mutableState.setValue(((BigDecimal) mutableState.getValue()).multiply(DecimalConverter.toFraction(PriceCalculator.bigDecimalOf(100))));
                return ypb.a;
            default:
                // Any kind not listed above lands here, with the same non-null Measurement2 rule
                // as kinds 6 and 7.
                Measurement2 measurement23 = (Measurement2) mutableState.getValue();
                if (measurement23 != null) {
                    return measurement23;
                }
                CommonUtils3.throwNullCheckFailed("Required value was null.");
                Errors.raise();
                return null;
        }
    }
}
