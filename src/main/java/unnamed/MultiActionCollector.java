/*
 * Forwards each value a flow emits to one of two gift-card screens, chosen by the action code
 * fixed at construction. emit casts both the value and the stored target to the types that code
 * expects, then pushes invoice data into that screen's view model. It returns Unit at once, so
 * collection never suspends here.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.material3.internal.SwipeEdge;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.bumptech.glide.integration.ktx.Status;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment;
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2;
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2;
import com.dorlelia.pos.constants.enums.PaymentMethodTypes;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

public final class MultiActionCollector implements FlowCollector {
    /**
     * Selects the branch in emit. Only 6 and 14 are handled, so the code must be paired with a
     * target of the matching type.
     */
    public final byte actionId;
    /**
     * The object that receives the update: a CheckGiftCardBalanceContentV2 for code 6, or a
     * GiftCardActivationFragment for code 14. A mismatch raises ClassCastException only when emit
     * runs, not at construction.
     */
    public final Object target;

    public MultiActionCollector(Object target, byte actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Runs once per emitted value, on the collecting coroutine. A value that is not an Invoice2
     * fails the cast in either branch.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (actionId) {
            case 6 -> {
                Invoice2 currentInvoice = (Invoice2) value;
                CheckGiftCardBalanceContentV2 content = (CheckGiftCardBalanceContentV2) target;
                CheckGiftCardBalanceContentV2.Companion companion = CheckGiftCardBalanceContentV2.Companion;
                // Resolves the view model scoped to the content object as its store owner, so
                // repeated emissions reach the same instance while that owner lives. Each new
                // invoice replaces the previous one.
                new androidx.lifecycle.ViewModelProvider(content).get(CheckGiftCardBalanceViewModel.class).invoice.setValue(currentInvoice);
                return Unit.INSTANCE;
            }
            case 14 -> {
                Invoice2 currentInvoice = (Invoice2) value;
                GiftCardActivationFragment fragment = (GiftCardActivationFragment) target;
                GiftCardActivationFragment.Companion companion = GiftCardActivationFragment.companion;
                // Only the invoice's third-party reference list is forwarded, and it replaces the
                // gift-card list on every emission.
                fragment.getViewModel().giftCards.setValue(currentInvoice.thirdPartyReferences);
                return Unit.INSTANCE;
            }
            // Any other code fails on the first emitted value. For example, actionId 7 throws here
            // and ends the collect call with this exception.
            default -> throw new IllegalStateException("No collector for action " + actionId);
        }
    }
}
