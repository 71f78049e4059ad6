/*
 * Holds the arguments of one LoyaltyDialogs.DiscountDialogContent call so the composable can be
 * run again. Compose calls invoke with a Composer and a second value, and invoke passes the stored
 * arguments straight back along with that Composer. The second value is ignored; the flags passed
 * on are the stored $$changed with its lowest bit set, then run through ComposeUtilsKt.mixBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContent3 implements Function2 {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal $amount;
    public final RecordStatus $category;
    public final Function2 $content;
    public final int $$changed;
    public final List $groups;
    public final List $items;
    public final Function0 $onClick;
    public final DollarValue $options;
    public final String $name;
    public final List $rules;
    public final Uuid $uuid;

    /**
     * Arguments arrive in call order, which differs from the field declaration order, so each is
     * assigned to its field by name.
     */
    public ComposableContent3(Uuid uuid, String str, RecordStatus recordStatus, com.ionspin.kotlin.bignum.decimal.BigDecimal bVar, List list, DollarValue dollarValue, List list2, List list3, Function0 noArgFunction, Function2 function2, int i) {
        this.$uuid = uuid;
        this.$name = str;
        this.$category = recordStatus;
        this.$amount = bVar;
        this.$items = list;
        this.$options = dollarValue;
        this.$groups = list2;
        this.$rules = list3;
        this.$onClick = noArgFunction;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the low bit of the stored flags before mixBits; e.g. a stored 4 is
        // passed in as mixBits(5).
        LoyaltyDialogs.DiscountDialogContent(this.$uuid, this.$name, this.$category, this.$amount, this.$items, this.$options, this.$groups, this.$rules, this.$onClick, this.$content, composer, ComposeUtilsKt.mixBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
