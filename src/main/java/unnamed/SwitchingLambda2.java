/*
 * Packs two callbacks into one Function1: the constructor used fixes the case id, and the four
 * captured fields take a different meaning in each case. Case 0 handles an edited quantity by
 * storing it in shared state, reporting whether it is in range and forwarding it, while case 1
 * fills a lazy list with one item per list element.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchingLambda2 implements Function1 {
    public final byte caseId;
    public final Object captured1;
    public final Object captured2;
    /**
     * Typed loosely because case 0 stores a one-argument callback here and case 1 a two-argument
     * one; invoke casts it back to the right kind.
     */
    public final AnyFunction captured3;
    public final Object captured4;

    /**
     * Selects case 0: captured1 is the validity callback, captured2 the inclusive upper bound,
     * captured3 the quantity callback and captured4 the state holding the quantity.
     */
    public SwitchingLambda2(Function1 onValidityChanged, com.ionspin.kotlin.bignum.decimal.BigDecimal upperBound, Function1 onQuantityChanged, MutableValueState quantityState) {
        this.caseId = 0;
        this.captured1 = onValidityChanged;
        this.captured2 = upperBound;
        this.captured3 = onQuantityChanged;
        this.captured4 = quantityState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean outOfRange;
        byte caseId = this.caseId;
        Object state = this.captured4;
        Object bound = this.captured2;
        AnyFunction callback = this.captured3;
        Object source = this.captured1;
        switch (caseId) {
            case 0:
                Quantity quantity = (Quantity) obj;
                com.ionspin.kotlin.bignum.decimal.BigDecimal value = quantity.value;
                value.getClass();
                ((MutableValueState) state).setValue(quantity);
                Function1 onValidityChanged = (Function1) source;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                // The quantity is valid only within zero and the upper bound.
                if (value.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) >= 0 && value.compareTo((com.ionspin.kotlin.bignum.decimal.BigDecimal) bound) <= 0) {
                    outOfRange = false;
                } else {
                    outOfRange = true;
                }
                // Both ends are inclusive: with bound 5, values 0 and 5 report true, while -1 and
                // 5.01 report false.
                onValidityChanged.invoke(Boolean.valueOf(!outOfRange));
                Function1 onQuantityChanged = (Function1) callback;
                Quantity current = (Quantity) ((MutableValueState) state).getValue();
                com.ionspin.kotlin.bignum.decimal.BigDecimal currentValue = current.value;
                onQuantityChanged.invoke(current);
                return Unit.INSTANCE;
            default:
                LazyListContent content = (LazyListContent) obj;
                content.getClass();
                List list = (List) source;
                Function2 onItemAction = (Function2) callback;
                CurrentGiftCardActivation activation = (CurrentGiftCardActivation) bound;
                ItemProvider itemProvider = (ItemProvider) state;
                DefaultContentType contentType = DefaultContentType.INSTANCE;
                int size = list.size();
                // One item is declared per list element with no keys, and both the content type
                // and the item content for each index are looked up in the same list.
                MappedListFunction contentTypeFor = new MappedListFunction(contentType, list, (byte) 12);
                ItemContent itemContent = new ItemContent(list, onItemAction, activation, itemProvider, (byte) 2);
                androidx.compose.runtime.internal.a composable = new androidx.compose.runtime.internal.a(802480018, itemContent, true);
                ((LazyListContentImpl) content).items(size, null, contentTypeFor, composable);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects case 1, where captured2 holds the gift card activation and captured3 the item action
     * rather than the bound and quantity callback.
     */
    public SwitchingLambda2(List list, Function2 onItemAction, CurrentGiftCardActivation giftCardActivation, ItemProvider itemProvider) {
        this.caseId = 1;
        this.captured1 = list;
        this.captured3 = onItemAction;
        this.captured2 = giftCardActivation;
        this.captured4 = itemProvider;
    }
}
