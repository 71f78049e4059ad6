/*
 * One Function2 that the Compose runtime calls with a composer and changed flags to re-run one of
 * three composable calls, selected by kind. Each constructor fixes the kind and stores its
 * arguments in the shared first, second, third, key and content slots, and invoke casts them back
 * to the types that constructor took. Kind 0 calls androidx.compose.ui.window.b.b with an
 * alignment, a dismiss callback and properties; kind 1 calls the offer-details composable; kind 2
 * calls the rewards-list composable. Each call receives fresh flags from ComposeUtilsKt.mixBits
 * rather than the incoming ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaWrapper3 implements Function2 {
    /**
     * Set only by the constructors (0, 1 or 2) and never changed, so the slots always hold the
     * types that kind's branch casts them to.
     */
    public final byte kind;
    public final long key;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ComposeLambda4 content;

    /**
     * Kind 2 constructor: stores the key first and the two lists in second and third; the trailing
     * int is not stored.
     */
    public ComposableLambdaWrapper3(long key, DollarValue dollarValue, List list, List secondList, ComposeLambda4 composeLambda, int i) {
        this.kind = (byte) 2;
        this.key = key;
        this.first = dollarValue;
        this.second = list;
        this.third = secondList;
        this.content = composeLambda;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        ComposeLambda4 composeLambda = this.content;
        // A wrong slot type for the chosen kind would fail here with ClassCastException, so the
        // constructors and these branches must change together.
        switch (kind) {
            case 0:
                Alignment3 alignment = (Alignment3) first;
                Function0 onDismiss = (Function0) second;
                tb8 properties = (tb8) third;
                androidx.compose.runtime.internal.a popupContent = (androidx.compose.runtime.internal.a) composeLambda;
                Composer valueChecker = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // The incoming flags were only cast and null-checked above; the callee gets
                // mixBits of a fixed constant instead.
                int updateChangedFlags = ComposeUtilsKt.mixBits(27703);
                androidx.compose.ui.window.b.b(alignment, this.key, onDismiss, properties, popupContent, valueChecker, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedFlags).getClass();
                // Kind 1 passes the key after the offer, matching the offer-details argument
                // order.
                SpringbigLoyaltyDialogs.SpringbigOfferDetails((DollarValue) first, (List) second, (OfferBase) third, this.key, composeLambda, (Composer) composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            default:
                long key = this.key;
                ((Integer) changedFlags).getClass();
                // Kind 2 passes the key first, before the amount and both lists, matching the
                // rewards-list argument order.
                SpringbigLoyaltyDialogs.SpringbigRewardsList(key, (DollarValue) first, (List) second, (List) third, composeLambda, (Composer) composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor: the alignment, dismiss callback and properties go into first, second and
     * third, and the popup content goes into content.
     */
    public ComposableLambdaWrapper3(Alignment3 alignment3, long key, Function0 noArgFunction, tb8 properties, androidx.compose.runtime.internal.a content, int i) {
        this.kind = (byte) 0;
        this.first = alignment3;
        this.key = key;
        this.second = noArgFunction;
        this.third = properties;
        this.content = content;
    }

    /**
     * Kind 1 constructor: third holds an OfferBase rather than a list.
     */
    public ComposableLambdaWrapper3(DollarValue dollarValue, List list, OfferBase offerBase, long key, ComposeLambda4 composeLambda, int i) {
        this.kind = (byte) 1;
        this.first = dollarValue;
        this.second = list;
        this.third = offerBase;
        this.key = key;
        this.content = composeLambda;
    }
}
