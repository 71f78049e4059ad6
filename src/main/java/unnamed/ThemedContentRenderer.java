/*
 * A composable content lambda for a lazy-list item. It receives the item scope, the composer and
 * an int of change flags. When the composer says to run, it renders InvoiceDiscountRow with the
 * tax total of the holder's cart, the discount's reason-code id and the argument map. Otherwise it
 * skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import java.util.Map;
import kotlin.Unit;

public final class ThemedContentRenderer implements kotlin.jvm.functions.Function3 {
    public final Invoice2 themeHolder;
    public final Discount3 content;
    public final Map arguments;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope composeScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer valueChecker = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // changed is false only when bit 4 (16) is set and bit 0 is clear. Example: flags 16 give
        // false, and flags 17 or 0 give true.
        boolean changed = (intValue & 17) != 16;
        int i = intValue & 1;
        Composer composer = valueChecker;
        // The composer decides from changed and bit 0 whether to run the body or skip it.
        if (composer.shouldExecute(changed, i)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The tax sum and reason-code id are recomputed on each run. The row gets change flags
            // 0.
            CheckoutCartContentV2ViewKt.InvoiceDiscountRow(CartTaxKt.sumTaxAmounts(this.themeHolder.cart), Discount3ReasonCodeKt.reasonCodeId(this.content), this.arguments, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ThemedContentRenderer(Invoice2 themeHolder, Discount3 content, Map arguments) {
        this.themeHolder = themeHolder;
        this.content = content;
        this.arguments = arguments;
    }
}
