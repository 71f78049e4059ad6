/*
 * Compose content that builds a dialog in three nested stages chosen by mode. Mode 0 sorts the
 * items and opens a dialog whose body is a mode 1 copy. Mode 1 sizes a GradientBox from the screen
 * width and fills it with a mode 2 copy. Mode 2 emits a layout node and renders its sections into
 * it through LoyaltyDialogs. Each stage passes every field forward, with only the item list
 * replaced by its sorted copy. Each stage skips its work when the composer reports nothing
 * changed.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentPanel
implements Function2 {
    /**
     * Selects the invoke() branch: 0 opens the dialog, 1 builds the sized box, and 2 or any other
     * value builds the inner layout.
     */
    public final byte mode;
    public final Function0 state;
    public final String title;
    public final RecordStatus icon;
    public final long timestamp;
    public final DollarValue content;
    public final List items;
    public final List actions;
    public final ComposeLambda4 customContent;


    /**
     * Outer entry point: the mode is always 0, and the item list comes first rather than sixth as
     * in the other constructor.
     */
    public ContentPanel(List list, Function0 state, String title, RecordStatus icon, long timestamp, DollarValue dollarValue, List list2, ComposeLambda4 composeLambda4) {
        this.mode = 0;
        this.items = list;
        this.state = state;
        this.title = title;
        this.icon = icon;
        this.timestamp = timestamp;
        this.content = dollarValue;
        this.actions = list2;
        this.customContent = composeLambda4;
    }

    public ContentPanel(Function0 state, String title, RecordStatus icon, long timestamp, DollarValue content, List items, List actions, ComposeLambda4 customContent, byte byteData) {
        this.mode = byteData;
        this.state = state;
        this.title = title;
        this.icon = icon;
        this.timestamp = timestamp;
        this.content = content;
        this.items = items;
        this.actions = actions;
        this.customContent = customContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedRaw) {
        switch (this.mode) {
            case 0: {
                // Bit 0 of the changed flags, and whether the low two bits differ from 2, go to
                // shouldRender. When it says no, skipToEnd() keeps the previous output.
                int flags = ((Number)changedRaw).intValue();
                UiComposerImpl composerImpl2 = (UiComposerImpl)composerObj;
                if (composerImpl2.shouldRender(flags & 1, (flags & 3) != 2)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    LoyaltyDiscountComparator copy2 = new LoyaltyDiscountComparator();
                    // Each SortKeyComparator wraps the previous one with its own code (8, 9, then
                    // 10) around the LoyaltyDiscountComparator. Only the outermost one is handed
                    // to sortedWith.
                    SortKeyComparator comparator3 = new SortKeyComparator(copy2, (byte) 8);
                    SortKeyComparator comparator2 = new SortKeyComparator(comparator3, (byte) 9);
                    SortKeyComparator comparator = new SortKeyComparator(comparator2, (byte) 10);
                    // sortedWith returns a new list, so the stored items keep their order and only
                    // the sorted copy goes to the next stage.
                    List sortedItems = kotlin.collections.CollectionsKt.sortedWith(this.items, comparator);
                    PopupWindowOptions options = new PopupWindowOptions(3);
                    Function0 dismiss = this.state;
                    // The mode 1 copy gets the sorted list and becomes the dialog body, and state
                    // also serves as the dialog's dismiss callback.
                    ContentPanel contentPanel = new ContentPanel(dismiss, this.title, this.icon, this.timestamp, this.content, sortedItems, this.actions, this.customContent, (byte)1);
                    ComposeFunctionUtils.showDialog(dismiss, options, ComposeFactories.composableLambda(-461190804, contentPanel, composerImpl2), composerImpl2, 432, 0);
                } else {
                    composerImpl2.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ((Number)changedRaw).intValue();
                UiComposerImpl composerImpl3 = (UiComposerImpl)composerObj;
                if (composerImpl3.shouldRender(flags & 1, (flags & 3) != 2)) {
                    boolean colorKey2 = ComposerKt.isTraceInProgress();
                    Modifier styledModifier2 = OrderComposablesKt.withOnPointer(Modifier.Companion, OrderComposablesKt.defaultPointer);
                    DimensionUnitsCompanion unitsCompanion = DimensionUnits.Companion;
                    Object sizeSelector = composerImpl3.readLocal(ConfigurationLocal.LOCAL);
                    // The box width is the screen width in dp divided by 1.55; a 360 dp screen
                    // gives about 232.3.
                    float widthDp2 = (float) (((Configuration)sizeSelector).screenWidthDp / 1.55);
                    // The computed width goes to paddingHorizontalStart on top of the 16-unit
                    // padding, then weightVertical applies 0.9.
                    Modifier paddedModifier2 = LayoutModifiers.paddingHorizontalStart(PaddingModifiers.padding(styledModifier2, 0.0f, 16.0f, 0.0f, 16.0f, 5), widthDp2);
                    Modifier weightedModifier2 = LayoutModifiers.weightVertical(paddedModifier2, 0.9f);
                    long color2 = 0L;
                    long contentColor2 = 0L;
                    ContentPanel panel = new ContentPanel(this.state, this.title, this.icon, this.timestamp, this.content, this.items, this.actions, this.customContent, (byte)2);
                    OrderPrintUtils.GradientBox(weightedModifier2, null, color2, contentColor2, ComposeFactories.composableLambda(17128616, panel, composerImpl3), composerImpl3, 1572864);
                } else {
                    composerImpl3.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags2 = ((Number)changedRaw).intValue();
                UiComposerImpl composerImpl4 = (UiComposerImpl)composerObj;
                if (composerImpl4.shouldRender(flags2 & 1, (flags2 & 3) != 2)) {
                    boolean colorKey3 = ComposerKt.isTraceInProgress();
                    Modifier styledModifier = LayoutModifiers.weightVertical(LayoutModifiers.weightHorizontal(Modifier.Companion, 1.0f), 1.0f);
                    VerticalArrangement arrangement = Arrangements.vertical;
                    InvoiceRow rowMeasure = InvoiceRowFactory.create(arrangement, Alignment2.start, composerImpl4, 0);
                    long seed = composerImpl4.compoundKey;
                    // Folds the 64-bit compound key into an int by XOR with its upper half; a key
                    // of 0x100000002 gives 3.
                    int seedHash = (int)(seed ^ seed >>> 32);
                    CompositionKey compositionKey = composerImpl4.currentLocals();
                    Modifier finalModifier = ComposeFunctionUtils.materialize(composerImpl4, styledModifier);
                    PlatformValueProvider applier = androidx.compose.ui.node.a.b;
                    // Without an applier the branch ends in a throw, so no node is started.
                    if (composerImpl4.applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl4.startReusable();
                    // A new node is created while inserting, and the existing node is reused on
                    // recomposition. The updateValue calls then write the row measure, locals, key
                    // hash and modifier into it.
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(applier);
                    } else {
                        composerImpl4.reuseNode();
                    }
                    ContentHelpers.updateValue(composerImpl4, androidx.compose.ui.node.a.f, rowMeasure);
                    ContentHelpers.updateValue(composerImpl4, androidx.compose.ui.node.a.e, compositionKey);
                    Integer n5 = seedHash;
                    ContentHelpers.updateValue(composerImpl4, androidx.compose.ui.node.a.g, n5);
                    ContentHelpers.provideDefaultCallback(composerImpl4, androidx.compose.ui.node.a.h);
                    ContentHelpers.updateValue(composerImpl4, androidx.compose.ui.node.a.d, finalModifier);
                    InvoiceSection rowContent = InvoiceSection.INSTANCE;
                    // Children render in this order: header with state, title with icon, amount,
                    // then details. The timestamp field is what is passed as the amount.
                    LoyaltyDialogs.renderHeader(this.state, composerImpl4, 0);
                    LoyaltyDialogs.renderTitle(this.title, this.icon, composerImpl4, 0);
                    long totalAmount = this.timestamp;
                    LoyaltyDialogs.renderAmount(totalAmount, composerImpl4, 0);
                    LoyaltyDialogs.renderDetails(totalAmount, this.content, this.items, this.actions, this.customContent, composerImpl4, 0);
                    // Closes the node started above.
                    composerImpl4.endNode(true);
                } else {
                    composerImpl4.skipToEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
