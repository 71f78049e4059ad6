/*
 * One Function1 class that holds two unrelated lambdas; the constructor used fixes kind, and
 * invoke reinterprets the shared Object fields by that kind. Kind 0 fills a LazyColumn with an
 * invoice screen: a header item, one item per invoice line item, then a last summary item. Kind 1
 * builds transition data for an androidx.compose.animation.c argument. It keeps a per-key float in
 * a FloatMap that moves down by one when going back and up by one otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambdaProvider implements Function1 {
    /**
     * 0 from the invoice-list constructor, 1 from the transition constructor; any value other than
     * 0 takes the transition branch.
     */
    public final byte kind;
    public final Object content;
    public final Object title;
    public final Function1 onPlaced;
    public final Function1 onMeasured;
    public final ScannerBase state;
    public final Object visibility;
    public final Object transition;

    public ComposableLambdaProvider(CompletedInvoice content, String title,
            UiAction state, UiAction visibility, UiAction transition,
            Function1 onPlaced, Function1 onMeasured) {
        this.kind = 0;
        this.content = content;
        this.title = title;
        this.state = state;
        this.visibility = visibility;
        this.transition = transition;
        this.onPlaced = onPlaced;
        this.onMeasured = onMeasured;
    }

    public ComposableLambdaProvider(FloatMap content, TransitionState title, Function1 onPlaced,
            Function1 onMeasured, Function1 state, StateValue2 visibility,
            MutableState transition) {
        this.kind = 1;
        this.content = content;
        this.title = title;
        this.onPlaced = onPlaced;
        this.onMeasured = onMeasured;
        this.state = state;
        this.visibility = visibility;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are read into locals once, and each branch casts them back to the types its
        // constructor stored.
        Object obj2 = this.visibility;
        Object obj3 = this.transition;
        Function1 function1 = this.onMeasured;
        Function1 function12 = this.onPlaced;
        Object obj4 = this.title;
        Object obj5 = this.content;
        ScannerBase scannerBase = this.state;
        switch (this.kind) {
            case 0:
                CompletedInvoice invoice = (CompletedInvoice) obj5;
                String formattedBalance = (String) obj4;
                UiAction onAddTipClick = (UiAction) scannerBase;
                UiAction onManageVouchersClick = (UiAction) obj2;
                UiAction onManageRewardsClick = (UiAction) obj3;
                LazyListScope1 LazyColumn = (LazyListScope1) obj;
                LazyColumn.getClass();

                HeaderContent headerContent =
                        new HeaderContent(invoice, formattedBalance, onAddTipClick, (byte) 0);
                androidx.compose.runtime.internal.a headerItemContent =
                        new androidx.compose.runtime.internal.a(310474940, headerContent, true);
                // The header item is added even when invoice is null; only the line-item block
                // below depends on invoice being present.
                CommonUtils2.addItem(LazyColumn, headerItemContent);

                if (invoice != null) {
                    List lineItems = invoice.lineItems;
                    ItemKeys contentType = ItemKeys.INSTANCE;
                    int size = lineItems.size();
                    MappedListFunction itemContentType =
                            new MappedListFunction(contentType, lineItems, (byte) 13);
                    LineItemsContent lineItemsContent =
                            new LineItemsContent(lineItems, invoice, onManageVouchersClick, (byte) 2);
                    androidx.compose.runtime.internal.a lineItemContent =
                            new androidx.compose.runtime.internal.a(802480018, lineItemsContent, true);
                    ((LazyListContent) LazyColumn).items(size, null, itemContentType, lineItemContent);
                }

                SummaryContent summaryContent =
                        new SummaryContent(invoice, onManageRewardsClick, function12, function1, (byte) 1);
                // The summary item always comes last, after the header and any line items, and
                // also receives a possibly null invoice.
                CommonUtils2.addLastItem(LazyColumn,
                        new androidx.compose.runtime.internal.a(249769288, summaryContent, true));
                return Unit.INSTANCE;
            default:
                FloatMap trackedEntries = (FloatMap) obj5;
                TransitionState targetState = (TransitionState) obj4;
                Function1 durationProvider = (Function1) scannerBase;
                StateValue2 orderedKeys = (StateValue2) obj2;
                StateValue2 initialState = (MutableState) obj3;
                androidx.compose.animation.c ana = (androidx.compose.animation.c) obj;

                // Only keys listed in orderedKeys get a tracked value; any other key falls through
                // to the fallback at the end.
                if (((List) orderedKeys.getValue()).contains(ana.a())) {
                    String targetKey = ((ContentKey) ana.a()).key;
                    int existingIndex = trackedEntries.indexOf(targetKey);
                    float duration;

                    // An unseen a() key is stored at 0, so later transitions from it start from a
                    // known base.
                    if (existingIndex >= 0) {
                        duration = trackedEntries.values[existingIndex];
                    } else {
                        duration = 0.0F;
                        trackedEntries.put(targetKey, 0.0F);
                    }

                    // Moving to a different key shifts the value by one: down when isBack or
                    // initialState is true, up otherwise. Example: a() key stored at 2.0 and a new
                    // c() key with both flags false gives 3.0, saved under c()'s key. When both
                    // sides have the same key, the value stays 2.0 and is stored again.
                    if (!((ContentKey) ana.c()).key.equals(((ContentKey) ana.a()).key)) {
                        if (((Boolean) targetState.isBack.getValue()).booleanValue()
                                || ((Boolean) initialState.getValue()).booleanValue()) {
                            duration -= 1.0F;
                        } else {
                            duration += 1.0F;
                        }
                    }

                    trackedEntries.put(((ContentKey) ana.c()).key, duration);
                    androidx.compose.animation.o enterTransition =
                            (androidx.compose.animation.o) onPlaced.invoke(ana);
                    androidx.compose.animation.p exitTransition =
                            (androidx.compose.animation.p) onMeasured.invoke(ana);
                    // Enter and exit transitions come from onPlaced and onMeasured, the size
                    // transform from durationProvider, each called with the same argument.
                    return new TransitionData(enterTransition, exitTransition,
                            duration, (SizeTransform) durationProvider.invoke(ana));
                }

                // Fallback for keys not in orderedKeys: androidx.compose.animation.a.c built from
                // the b_4 constants of o and p, with no tracked value.
                androidx.compose.animation.o.a.getClass();
                EnterTransitionValue none = androidx.compose.animation.o.b_4;
                androidx.compose.animation.p.a.getClass();
                return androidx.compose.animation.a.c(none, androidx.compose.animation.p.b_4);
        }
    }
}
