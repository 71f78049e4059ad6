// Library cases moved whole and unchanged out of DispatchLambda: kind 2 is foundation-layout Box's content call (through the
// ComposeHelpers copy), kinds 3 and 4 Compose text selection's toolbar (the RemoteAction icon mapper and the selection
// manager's floating toolbar; kind 4 is built only by the Compose copy NodeUtils). No app code builds them (`grep -rn
// "new DispatchLambda("`: kind 5 in ViewSaleInvoiceFragmentV2, kind 4 in NodeUtils). This file stays out of the build.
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

/**
 * A single object serves as several lambdas. The kind field picks the branch in invoke, and extra
 * and target hold that branch's two captured values.
 */
final class DispatchLambdaLibraryCases {
    /**
     * A kind with no case below makes invoke return null.
     */
    byte kind;
    Object extra;
    Object target;

    /**
     * Cases 2 and 3 use only arg1, as the Composer. Case 4 uses arg1 as the slot and arg2 as the
     * context.
     */
    Object invoke(Object arg1, Object arg2) {
        // The three fields are copied into locals once, at the top of the call.
        byte k = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch(k) {
            case 2: {
                // Case 2 takes the modifier from target and the composable content from extra.
                Modifier modifier = (Modifier) target;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) extra;
                Composer state = (Composer) arg1;
                // Cases 2 and 3 pass the same constant through updateChangedFlags before handing
                // the result on.
                int changes = ComposeUtilsKt.updateChangedFlags(0b110001);
                ComposeHelpers.render(modifier, content, state, changes);
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 maps the drawable in extra through the mapper in target, within the given
                // composer.
                RemoteActionMapper mapper = (RemoteActionMapper) target;
                Drawable icon = (Drawable) extra;
                Composer state = (Composer) arg1;
                int changes = ComposeUtilsKt.updateChangedFlags(0b110001);
                mapper.map(icon, state, changes);
                return Unit.INSTANCE;
            }
            case 4: {
                final androidx.compose.foundation.text.selection.h manager =
                        (androidx.compose.foundation.text.selection.h) target;
                final CoroutineScope scope = (CoroutineScope) extra;
                final SlotPair slot = (SlotPair) arg1;
                final Context context = (Context) arg2;
                // Visibility and the styled text are read once, before the branch, so both toolbar
                // paths use the same values.
                final boolean isVisible = manager.o();
                final StyledText styledText = manager.r();
                // A null styled text leaves clipboardText null, which sends control to the
                // fallback branch.
                final String clipboardText = styledText != null ? styledText.text : null;
                LongValue selection = null;
                // With no current range, selection stays null, which also forces the fallback
                // branch.
                final LongValue currentRange = manager.x;
                if (currentRange != null) {
                    // map both packed ends of the range through the offset translator
                    final long packedRange = currentRange.value;
                    final OffsetTranslator offsets = manager.b;
                    selection = new LongValue(
                            TextRangeFactory.create(
                                    offsets.translate((int) (packedRange >> 32)),
                                    offsets.translate((int) (packedRange & 0xffffffffL))
                            )
                    );
                }
                final TextToolbarHandler toolbar = manager.j;
                // The fallback menu is built up front. The toolbar path hands it to the toolbar,
                // while the else path calls it directly.
                final androidx.compose.foundation.text.selection.j showFallbackMenu
                        = new androidx.compose.foundation.text.selection.j(manager, scope, context);

                // The toolbar path needs API level P or higher, text, a range, and a toolbar of
                // subtype a. If any check fails, control goes to the fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        && clipboardText != null
                        && selection != null
                        && toolbar != null
                        && toolbar instanceof androidx.compose.foundation.text.selection.a) {
                    ((androidx.compose.foundation.text.selection.a) toolbar).a(
                            slot,
                            clipboardText,
                            selection.value,
                            showFallbackMenu
                    );
                    // App shortcuts are added after the toolbar call, with the same text and
                    // range.
                    ComposeUtilsKt.addAppShortcuts(
                            slot,
                            context,
                            isVisible,
                            clipboardText,
                            selection.value
                    );
                } else {
                    // This path always shows the fallback menu. Shortcuts are still added when
                    // both text and range exist, for example below API level P with a selection.
                    showFallbackMenu.invoke(slot);
                    if (clipboardText != null && selection != null) {
                        ComposeUtilsKt.addAppShortcuts(
                                slot,
                                context,
                                isVisible,
                                clipboardText,
                                selection.value
                        );
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Kinds other than 2, 3 and 4 fall out of the switch and get null.
        return null;
    }
}
