/*
 * Packs several composable bodies into one Function2. kind picks the branch in invoke, and target
 * and extra carry the captured objects, which that branch casts to the types it expects. invoke
 * receives a Composer and an Integer change mask. Kind 0 hands off to
 * ProductLibraryNav.createSelectionSection, kind 5 sets up a ComposeView's themed content for an
 * invoice fragment, and any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import com.dorlelia.pos.fragments.consoles.WhatsNewConsoleFragment;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.fragments.nav.ProductLibraryNav;
import com.dorlelia.pos.fragments.salesV2.InvoiceSummaryContent;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceLambda;
import com.dorlelia.pos.models.customer.Customer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchLambda implements Function2 {
    public final byte kind;
    public final Object target;
    public final Object extra;

    /**
     * Both constructors set the same three fields. This one takes kind first and ignores its int
     * argument.
     */
    public DispatchLambda(byte kind, int unused, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public DispatchLambda(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte k = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch(k) {
            case 0: {
                return ProductLibraryNav.createSelectionSection(
                        (ProductLibraryNav) target,
                        (StateHolder) extra,
                        (Composer) arg1,
                        (Integer) arg2
                );
            }
            case 5: {
                AbstractComposeView composeView = (ComposeView) target;
                ViewSaleInvoiceFragmentV2 fragment = (ViewSaleInvoiceFragmentV2) extra;
                Composer state = (Composer) arg1;
                int changes = (Integer) arg2;
                // The low two bits of changes feed the skip decision. For example, changes 2 gives
                // 2 & 3 = 2, so needsUpdate is false, while 0, 1 or 3 make it true. Bit 0 is also
                // passed to shouldExecute on its own.
                boolean needsUpdate = (changes & 0b11) != 0b10;

                Composer composer = state;
                // When shouldExecute returns false, skipToGroupEnd is called and no view strategy
                // or content is set up.
                if (composer.shouldExecute(needsUpdate, changes & 0b1)) {
                    composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.Companion.getDefault());
                    // The invoice content lambda is created first and then passed into
                    // InvoiceSummaryContent, so the themed wrapper built below holds it.
                    androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdas.composableLambda(
                            -1418999997,
                            new ViewSaleInvoiceLambda(fragment, (byte) 1),
                            composer
                    );
                    TypographyTokens.wrapWithTheme(
                            ComposableLambdas.composableLambda(
                                    -991642250,
                                    new InvoiceSummaryContent(fragment, content),
                                    composer
                            ),
                            composer,
                            0b110
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Only kinds 0 and 5 have branches; kind 3, for example, fails with a message
                // ending in 3.
                throw new IllegalStateException("No content for kind " + k);
        }
    }
}
