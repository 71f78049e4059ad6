package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import java.util.Map;
import kotlin.Unit;

public final class ThemedContentRenderer implements ComposeLambda4 {
    public final Invoice2 themeHolder;
    public final Discount3 content;
    public final Map arguments;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope2 composeScope = (ComposeScope2) obj;
        Composer valueChecker = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        boolean changed = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerInstance composer = (ComposerInstance) valueChecker;
        if (composer.shouldExecute(i, changed)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            CheckoutCartContentV2ViewKt.InvoiceDiscountRow(CartTaxKt.sumTaxAmounts(this.themeHolder.value), this.content.getValue(), this.arguments, composer, 0);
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
