/*
 * One Function1 class that serves two unrelated callbacks, chosen by the kind byte fixed in the
 * constructor. Kind 0, from the first constructor, fills a list scope for invoice search with an
 * ActionLambda item, optional start and end content, paged entries and load-state content. Kind 1,
 * from the second constructor, handles a pointer tap on a text field. It requests focus or retries
 * the input session, then either collapses the selection to a cursor at the tapped offset or
 * passes the position to the selection handle. The four Object fields hold different types for
 * each kind and are cast back in invoke.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.text.HandleState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandleContent implements Function1 {

    /**
     * Holds the paging items in kind 0 and the text field state holder in kind 1. manager,
     * selectionHandle and callback likewise change type with kind.
     */
    public final Object state;
    public final Object manager;
    public final Object selectionHandle;
    public final Object callback;
    /**
     * In kind 0 these flags decide whether start and end content are added. In kind 1,
     * showStartHandle false lets a tap on an already focused field retry its input session, and
     * showEndHandle must be true for the tap to move the cursor or selection.
     */
    public final boolean showStartHandle;
    public final boolean showEndHandle;

    public final byte kind;

    public SelectionHandleContent(final boolean showStartHandle, final boolean showEndHandle, final LazyPagingItems pagingItemsHolder, final InvoiceSearchViewModel invoiceSearchViewModel, final ItemSelectionState itemSelectionState, final Function1 function1) {
        this.kind = 0;
        this.state = pagingItemsHolder;
        this.manager = invoiceSearchViewModel;
        this.selectionHandle = itemSelectionState;
        this.callback = function1;
        this.showStartHandle = showStartHandle;
        this.showEndHandle = showEndHandle;
    }

    public SelectionHandleContent(final TextFieldStateHolder state, final FocusRequesterRef manager, final boolean showStartHandle, final boolean showEndHandle, final androidx.compose.foundation.text.selection.h selectionHandle, final RateConverter callback) {
        this.kind = 1;
        this.state = state;
        this.manager = manager;
        this.showStartHandle = showStartHandle;
        this.showEndHandle = showEndHandle;
        this.selectionHandle = selectionHandle;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        Object invoke = null;
        switch (this.kind) {
            // Serves kind 1; any kind other than 0 lands in this branch.
            default: {
                final TextFieldStateHolder textState = (TextFieldStateHolder) this.state;
                final FocusRequesterRef textManager = (FocusRequesterRef) this.manager;
                final androidx.compose.foundation.text.selection.h selectionHandle = (androidx.compose.foundation.text.selection.h) this.selectionHandle;
                final RateConverter rateConverter = (RateConverter) this.callback;
                final PointerPosition position = (PointerPosition) o;
                // An unfocused field only gets a focus request. An already focused field instead
                // has retry called on its input session, if one exists and showStartHandle is
                // false.
                if (!textState.hasFocus()) {
                    FocusRequesterRef.requestFocus(textManager);
                }
                else if (!this.showStartHandle) {
                    final InputSessionHandle inputSession = textState.inputSession;
                    if (inputSession != null) {
                        ((RetryListener) inputSession).retry();
                    }
                }
                // Focus is read again after the request above, so the cursor step runs only if the
                // field now holds focus.
                if (textState.hasFocus() && this.showEndHandle) {
                    // Outside selection mode, the tap collapses to a cursor. In selection mode,
                    // the position goes to the selection handle instead.
                    if (textState.getHandleState() != HandleState.Selection) {
                        final RangeClamper layoutCoordinates = textState.getLayoutResult();
                        if (layoutCoordinates != null) {
                            final androidx.compose.foundation.text.n.a companion = androidx.compose.foundation.text.n.a;
                            final long packedValue = position.packedValue;
                            final EditingSession session = textState.editingSession;
                            final ValueChangeCallback onValueChange = textState.onValueChange;
                            companion.getClass();
                            // findIndex maps the packed pointer position to a text offset, which
                            // the converter then adjusts. Packing the same offset twice gives an
                            // empty range, i.e. a cursor: offset 4 becomes the range 4..4.
                            final int rate = rateConverter.convertToRate(layoutCoordinates.findIndex(true, packedValue));
                            // The new range is delivered through onValueChange as a copy of the
                            // current value, not written into the state directly.
                            onValueChange.invoke(EditValue.copy(session.currentValue, null, ContentHelpers.packRange(rate, rate), 5));
                            // The handle switches to Cursor only when the text is non-empty; an
                            // empty field keeps its current handle state.
                            if (textState.textDelegate.annotatedText.text.length() > 0) {
                                textState.handleState.setValue(HandleState.Cursor);
                            }
                        }
                    }
                    else {
                        selectionHandle.i(position);
                    }
                }
                invoke = Unit.INSTANCE;
                break;
            }
            case 0: {
                final LazyPagingItems pagingItemsHolder = (LazyPagingItems)this.state;
                final InvoiceSearchViewModel invoiceSearchViewModel = (InvoiceSearchViewModel)this.manager;
                final ItemSelectionState itemSelectionState = (ItemSelectionState)this.selectionHandle;
                final Function1 function1 = (Function1)this.callback;
                final ListContentScope listScope = (ListContentScope)o;
                listScope.getClass();
                CommonUtils2.setContent(listScope, new androidx.compose.runtime.internal.a(743452757, new ActionLambda(pagingItemsHolder, invoiceSearchViewModel), true));
                if (this.showStartHandle) {
                    InvoiceCache.INSTANCE.getClass();
                    CommonUtils2.setBody(listScope, InvoiceCache.startContent);
                }
                if (this.showEndHandle) {
                    InvoiceCache.INSTANCE.getClass();
                    CommonUtils2.setBody(listScope, InvoiceCache.endContent);
                }
                // Adds one paged entry per current item count, each rendered by PagedItemContent
                // with the selection state and callback.
                CommonUtils2.setContentOrDefault(listScope, pagingItemsHolder.getItemCount(), null, new androidx.compose.runtime.internal.a(-769567944, new PagedItemContent(pagingItemsHolder, itemSelectionState, function1, (byte)1), true), 6);
                final PageLoadState loadState = pagingItemsHolder.getLoadState().loadState;
                // LoadingPageState adds emptyStateContent, while failed and complete states add
                // nothing more. Any other state calls Unreachable.fail, and if that returns,
                // invoke returns null instead of Unit.
                if (Intrinsics.areEqual(loadState, LoadingPageState.INSTANCE)) {
                    InvoiceCache.INSTANCE.getClass();
                    CommonUtils2.setBody(listScope, InvoiceCache.emptyStateContent);
                }
                else if (!(loadState instanceof FailedPageState) && !(loadState instanceof CompletePageState)) {
                    Unreachable.fail();
                    return invoke;
                }
                invoke = Unit.INSTANCE;
                break;
            }
        }
        return invoke;
    }
}
