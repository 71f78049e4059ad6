/*
 * Composable bodies packed into one class: invoke takes a Composer and a boxed Integer of change
 * flags and switches on lambdaId. Branches 1, 3, 5, 6 and the default unbox the flags, ignore
 * them, cast the four captures and pass them with a fixed flag value to one helper. Branches 0, 2
 * and 4 emit UI themselves. They skip through skipToGroupEnd when nothing changed; otherwise they
 * open layout nodes, fill them, keep callbacks in the composer's remembered slots and close each
 * node with endNode. Each constructor fixes which capture slot each argument lands in, and
 * invoke's casts rely on that placement.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Holds one of several composable bodies; lambdaId selects which one runs.
public final class ComposeLambda implements r74 {
    /**
     * capture1 to capture4 are untyped; each branch casts them to the types its constructor
     * stored, so an argument placed in the wrong slot fails with ClassCastException when invoke
     * runs.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    /**
     * Selects the branch in invoke; the dedicated constructors set 0, 1, 2, 4, 5 or 6, and any
     * value outside 0 to 6 falls through to the default branch.
     */
    public final byte lambdaId;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Fetched once so the branches can compare remembered values with
        // ValueCheckerCompanion.EMPTY, the sentinel they treat as a slot that has not been filled
        // yet.
        final ValueCheckerCompanion companion = Composer.Companion;
        switch (lambdaId) {
            case 0: {
                final Modifier modifier = (Modifier)capture2;
                final w37 showMenu = (w37)capture1;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)capture3;
                final androidx.compose.foundation.text.contextmenu.provider.a menuProvider = (androidx.compose.foundation.text.contextmenu.provider.a)capture4;
                final Composer checker = (Composer)o;
                final int changed = (Integer)o2;
                // When the low two bits of the flags equal 2, the inputs count as unchanged. For
                // example, changed 2 gives 2 & 3 = 2, so shouldCompose is false, and the branch
                // jumps to skipToGroupEnd unless shouldExecute still demands a run. Changed 3
                // gives shouldCompose true and a force bit of 1.
                final boolean shouldCompose = (changed & 3) != 2;
                final ComposerImpl composer = (ComposerImpl)checker;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    final ComposeMarker marker = ComposeMarkers.MARKER;
                    Object toggle = composer.rememberedValue();
                    companion.getClass();
                    final ValueCheckerEmpty empty = ValueCheckerCompanion.EMPTY;
                    // The toggle lambda over showMenu is built only while the slot still holds
                    // EMPTY and is reused afterwards, so the modifier receives the same instance
                    // on every recomposition.
                    if (toggle == empty) {
                        toggle = new StateUpdateLambda(showMenu, (byte)2);
                        composer.updateRememberedValue(toggle);
                    }
                    final Modifier modifier2 = CoroutineRunner.withCallback(modifier, (g74)toggle);
                    AlignmentHost.INSTANCE.getClass();
                    final Measurer measurePolicy = ComposeHelpers.createMeasurer(Alignments.BOX_DEFAULT, true);
                    final long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by xoring its two halves; for example,
                    // 0x0000000100000002 gives 2 ^ 1 = 3.
                    final int compositeKey = (int)(keyHash ^ keyHash >>> 32);
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposeFunctionUtils.materializeModifier(composer, modifier2);
                    ComposeCompanion.INSTANCE.getClass();
                    final NodeFactory factory = androidx.compose.ui.node.a.b;
                    // A node cannot be emitted without an applier; reportInvalidApplier is called,
                    // and throw null then raises NullPointerException should that call return.
                    if (composer.getApplier() == null) {
                        OrderComposablesKt.reportInvalidApplier();
                        throw null;
                    }
                    // startReusableNode must be balanced by the endNode at the end of this branch;
                    // a new node is created only while the composer is inserting, otherwise the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The measure policy, composition local map, key hash and materialized
                    // modifier are written into the node in this fixed order, after the node
                    // starts and before the content call.
                    CharIndexes.setValue(composer, androidx.compose.ui.node.a.f, measurePolicy);
                    CharIndexes.setValue(composer, androidx.compose.ui.node.a.e, localMap);
                    final Integer keyValue = compositeKey;
                    CharIndexes.setValue(composer, androidx.compose.ui.node.a.g, keyValue);
                    CharIndexes.applyUpdate(composer, androidx.compose.ui.node.a.h);
                    CharIndexes.setValue(composer, androidx.compose.ui.node.a.d, materialized);
                    final fi0 boxScope = fi0.a;
                    // The content is invoked inside the box node with flags 0, ahead of the menu
                    // provider, so it is composed first within the node.
                    content.invoke(composer, Integer.valueOf(0));
                    // The dismiss lambda is remembered once, like the toggle, so menuProvider
                    // receives a stable Function0 together with flags 6.
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateActionLambda(showMenu, (byte)7);
                        composer.updateRememberedValue(dismiss);
                    }
                    menuProvider.b((Function0)dismiss, composer, 6);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BigDecimal amount = (BigDecimal)capture1;
                final TextStyleHolder style = (TextStyleHolder)capture3;
                final String str = (String)capture4;
                final Modifier modifier3 = (Modifier)capture2;
                final Composer checker = (Composer)o;
                ((Integer)o2).intValue();
                // Forwards the captures with flags built from the fixed value 385 instead of the
                // incoming flags; branches 3, 5, 6 and the default follow the same pattern with
                // their own constants.
                CommonUtils3.show(amount, style, str, modifier3, checker, ComposeUtilsKt.changedFlags(385));
                return Unit.INSTANCE;
            }
            case 2: {
                final g74 labelFor = (g74)capture2;
                final g74 onRemove = (g74)capture4;
                final w37 state = (w37)capture1;
                final Composer checker = (Composer)o;
                final int changed = (Integer)o2;
                final boolean shouldCompose = (changed & 3) != 2;
                final ComposerImpl composer = (ComposerImpl)checker;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    final ComposeMarker marker = ComposeMarkers.MARKER;
                    final IconSet.FilledIcons filledIcons = IconSet.FilledIcons.INSTANCE;
                    // The icon lives in the static Icon0.cache, so it is built the first time this
                    // branch runs and then shared by every instance. Until it exists, the vector
                    // path below is assembled with the default colour and fill type.
                    SharedState cancelIcon = Icon0.cache;
                    if (cancelIcon == null) {
                        final DimensionUnit unit = DimensionUnits.INSTANCE;
                        final IconHolder iconHolder = new IconHolder("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final EmptyList emptyList = Empty.LIST;
                        Color2.COMPANION.getClass();
                        final long color = Color2.DEFAULT_COLOR;
                        final vfa solidColor = new vfa(color);
                        PathDefaults.INSTANCE.getClass();
                        FillDefaults.INSTANCE.getClass();
                        final byte fillType = FillDefaults.DEFAULT;
                        final h08 pathBuilder = new h08();
                        pathBuilder.g(12.0f, 2.0f);
                        pathBuilder.b(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                        pathBuilder.h(4.47f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.h(10.0f, -4.47f, 10.0f, -10.0f);
                        final z08 curve = new z08(17.53f, 2.0f, 12.0f, 2.0f);
                        final ArrayList nodes = pathBuilder.a;
                        nodes.add(curve);
                        pathBuilder.a();
                        pathBuilder.g(17.0f, 15.59f);
                        pathBuilder.e(15.59f, 17.0f);
                        pathBuilder.e(12.0f, 13.41f);
                        pathBuilder.e(8.41f, 17.0f);
                        pathBuilder.e(7.0f, 15.59f);
                        pathBuilder.e(10.59f, 12.0f);
                        pathBuilder.e(7.0f, 8.41f);
                        pathBuilder.e(8.41f, 7.0f);
                        pathBuilder.e(12.0f, 10.59f);
                        pathBuilder.e(15.59f, 7.0f);
                        pathBuilder.e(17.0f, 8.41f);
                        pathBuilder.e(13.41f, 12.0f);
                        pathBuilder.e(17.0f, 15.59f);
                        pathBuilder.a();
                        // The finished node list is attached to the holder as a single path before
                        // build, and the result is stored so that later calls skip this whole
                        // block.
                        IconHolder.addPath(iconHolder, nodes, solidColor, fillType);
                        cancelIcon = iconHolder.build();
                        Icon0.cache = cancelIcon;
                    }
                    // The content description joins "Remove " with the label that labelFor
                    // produces for capture3, giving each chip's remove icon its own text.
                    final String string = MiscHelpers.withPrefix(labelFor.invoke(capture3), "Remove ");
                    final Modifier0 base = Modifier.Companion;
                    // The non-short-circuit | makes both changed checks run on every pass, so the
                    // composer's slot reads stay in the same order. The remove lambda is rebuilt
                    // when capture3 or onRemove changes, or when nothing has been remembered yet.
                    final boolean inputsChanged = composer.changedInstance(capture3) | composer.changed(onRemove);
                    Object removeAction = composer.rememberedValue();
                    remember: {
                        if (!inputsChanged) {
                            companion.getClass();
                            if (removeAction != ValueCheckerCompanion.EMPTY) {
                                break remember;
                            }
                        }
                        // The lambda captures the item, onRemove and state, so a remembered copy
                        // kept across a change would act on the old item; this is why the checks
                        // above force a rebuild.
                        removeAction = new TripleCaptureLambda(capture3, onRemove, state, (byte)5);
                        composer.updateRememberedValue(removeAction);
                    }
                    final Modifier modifier4 = ClickableModifiers.withClick(15, (Function0)removeAction, base, null, false);
                    DimenDefaults.INSTANCE.getClass();
                    // The cancel icon is sized to DimenDefaults.ICON_SIZE and tagged chipRemove,
                    // and the remove click is carried by modifier4.
                    ChipHelper.icon(cancelIcon, string, ComposeFunctionUtils.withTestTag(LayoutModifiers.size(modifier4, DimenDefaults.ICON_SIZE), "chipRemove"), 0L, composer, 0, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ContextHolder holder = (ContextHolder)capture2;
                final r74 content = (r74)capture1;
                final BaseHelper helper = (BaseHelper)capture3;
                final TagHolder tag = (TagHolder)capture4;
                final Composer checker = (Composer)o;
                ((Integer)o2).intValue();
                NameHelper.show(holder, content, helper, tag, checker, ComposeUtilsKt.changedFlags(4609));
                return Unit.INSTANCE;
            }
            case 4: {
                final w37 headerState = (w37)capture1;
                final w37 expandedState = (w37)capture2;
                final w37 packageState = (w37)capture3;
                final w37 cannabinoidsState = (w37)capture4;
                final Composer checker = (Composer)o;
                final int changed = (Integer)o2;
                final InventoryPackageDetailsFragment.Companion fragmentCompanion = InventoryPackageDetailsFragment.Companion;
                final boolean shouldCompose = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final ComposerImpl composer = (ComposerImpl)checker;
                final boolean composing = composer.shouldExecute(shouldCompose, forceFlag);
                // The applier is read once and checked again before each of the four nodes this
                // branch opens.
                final NodeApplier applier = composer.getApplier();
                if (composing) {
                    final ComposeMarker marker = ComposeMarkers.MARKER;
                    final Modifier0 base = Modifier.Companion;
                    final Modifier fullWidth = LayoutModifiers.fillWidth(base, 1.0f);
                    final DimensionUnit unit = DimensionUnits.INSTANCE;
                    final Modifier padded = PaddingModifiers.padding(fullWidth, 12.0f, 0.0f, 2);
                    Arrangements.INSTANCE.getClass();
                    final ColumnArrangement columnArrangement = Arrangements.COLUMN_ARRANGEMENT;
                    AlignmentHost.INSTANCE.getClass();
                    final ColumnAlignment columnAlignment = Alignments.COLUMN_DEFAULT;
                    // The outer column fills the width, is padded by 12 and uses the default
                    // column arrangement and alignment; the same factory builds the policies of
                    // both inner columns.
                    final AppearCropper columnPolicy = InvoiceRowFactory.create(columnArrangement, columnAlignment, composer, 0);
                    final long keyHash = composer.getCompositeKeyHashCode();
                    final int compositeKey = (int)(keyHash ^ keyHash >>> 32);
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposeFunctionUtils.materializeModifier(composer, padded);
                    ComposeCompanion.INSTANCE.getClass();
                    final NodeFactory factory = androidx.compose.ui.node.a.b;
                    if (applier == null) {
                        OrderComposablesKt.reportInvalidApplier();
                        throw null;
                    }
                    // Four nodes are opened in this branch: the outer column here, then the row,
                    // the left column and the right column. The endNode after the dates section
                    // closes the left column, and the three final endNode calls close the right
                    // column, the row and the outer column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = androidx.compose.ui.node.a.f;
                    CharIndexes.setValue(composer, setMeasurePolicy, columnPolicy);
                    final NodeUpdater setLocalMap = androidx.compose.ui.node.a.e;
                    CharIndexes.setValue(composer, setLocalMap, localMap);
                    final Integer keyValue = compositeKey;
                    final NodeSetter setKeyHash = androidx.compose.ui.node.a.g;
                    CharIndexes.setValue(composer, setKeyHash, keyValue);
                    final NodeHashSetter applyHash = androidx.compose.ui.node.a.h;
                    CharIndexes.applyUpdate(composer, applyHash);
                    final NodeUpdater setModifier = androidx.compose.ui.node.a.d;
                    CharIndexes.setValue(composer, setModifier, materialized);
                    final ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
                    // Both values are taken from their states before the header is drawn;
                    // productPackage.getClass throws NullPointerException when the package state
                    // holds null.
                    final boolean expanded = (Boolean)expandedState.getValue();
                    final ProductPackage productPackage = (ProductPackage)packageState.getValue();
                    productPackage.getClass();
                    // Only headerState is checked, so the select callback is rebuilt when the
                    // header state object changes and is otherwise reused, even though it also
                    // captures the other three states.
                    final boolean headerChanged = composer.changed(headerState);
                    Object onSelect = composer.rememberedValue();
                    rememberSelect: {
                        if (!headerChanged) {
                            companion.getClass();
                            if (onSelect != ValueCheckerCompanion.EMPTY) {
                                break rememberSelect;
                            }
                        }
                        onSelect = new QuadCaptureLambda(cannabinoidsState, headerState, expandedState, packageState, (byte)9);
                        composer.updateRememberedValue(onSelect);
                    }
                    final g74 selectCallback = (g74)onSelect;
                    // The expand and toggle callbacks are remembered once. These rememberedValue
                    // reads must keep the same order on every pass, because the composer matches
                    // them by position.
                    Object onExpand = composer.rememberedValue();
                    companion.getClass();
                    final ValueCheckerEmpty empty = ValueCheckerCompanion.EMPTY;
                    if (onExpand == empty) {
                        onExpand = new StateUpdateLambda(expandedState, (byte)9);
                        composer.updateRememberedValue(onExpand);
                    }
                    final g74 expandCallback = (g74)onExpand;
                    Object onToggle = composer.rememberedValue();
                    if (onToggle == empty) {
                        onToggle = new StateActionLambda(expandedState, (byte)17);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The header receives the header state, the expanded flag, the package and the
                    // three callbacks built above.
                    PackageDetailsKt.packageHeader(headerState, expanded, productPackage, selectCallback, expandCallback, (Function0)onToggle, composer, ProductPackage.$stable << 6 | 0x36000);
                    // The row fills the width and takes its intrinsic minimum height, so its
                    // children are measured against that height rather than an unbounded one.
                    final Modifier rowModifier = PaddingModifiers.paddingSides(IntrinsicModifiers.height(LayoutModifiers.fillWidth(base, 1.0f), IntrinsicSize.Min), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    final RowPolicy rowPolicy = RowPolicies.create(Arrangements.ROW_ARRANGEMENT, Alignments.ROW_DEFAULT, composer, 0);
                    final long rowKeyHash = composer.getCompositeKeyHashCode();
                    final int rowKey = (int)(rowKeyHash ^ rowKeyHash >>> 32);
                    final CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier rowMaterialized = ComposeFunctionUtils.materializeModifier(composer, rowModifier);
                    if (applier == null) {
                        OrderComposablesKt.reportInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    CharIndexes.setValue(composer, setMeasurePolicy, rowPolicy);
                    CharIndexes.setValue(composer, setLocalMap, rowLocalMap);
                    NodeUpdates.setHashAndApply(rowKey, composer, setKeyHash, composer, applyHash);
                    CharIndexes.setValue(composer, setModifier, rowMaterialized);
                    final RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                    // Both columns take weight 1 with fill true, so they split equally the row
                    // width that remains for weighted children; only their side padding differs.
                    final Modifier leftModifier = PaddingModifiers.paddingSides(rowScope.weight(base, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    final AppearCropper leftPolicy = InvoiceRowFactory.create(columnArrangement, columnAlignment, composer, 0);
                    final long leftKeyHash = composer.getCompositeKeyHashCode();
                    final int leftKey = (int)(leftKeyHash ^ leftKeyHash >>> 32);
                    final CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier leftMaterialized = ComposeFunctionUtils.materializeModifier(composer, leftModifier);
                    if (applier == null) {
                        OrderComposablesKt.reportInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    CharIndexes.setValue(composer, setMeasurePolicy, leftPolicy);
                    CharIndexes.setValue(composer, setLocalMap, leftLocalMap);
                    NodeUpdates.setHashAndApply(leftKey, composer, setKeyHash, composer, applyHash);
                    CharIndexes.setValue(composer, setModifier, leftMaterialized);
                    // The cannabinoids section is bracketed by composer.d0, called with a fixed
                    // key and cannabinoidsState, and by composer.s(false). It always passes false
                    // as its second argument, whereas the other sections pass the result of
                    // anyPresent.
                    composer.d0(1811392230, cannabinoidsState);
                    PackageDetailsKt.section(ThemeHelper.text(composer, com.dorlelia.pos.R.string.package_section_cannabinoids), false,
                            FlowAdapterHelper.rememberLambda(1072735184, new PackageDetailsContent(cannabinoidsState, (byte)3), composer), composer, 384, 2);
                    composer.s(false);
                    // The dates section passes anyPresent over seven date fields, each read again
                    // from packageState. Each section's content comes from rememberLambda with its
                    // own constant key and a PackageDetailsContent that holds a state and a
                    // selector byte.
                    PackageDetailsKt.section(ThemeHelper.text(composer, com.dorlelia.pos.R.string.package_section_dates),
                            PackageDetailsKt.anyPresent(((ProductPackage)packageState.getValue()).getPackagedDate(),
                            ((ProductPackage)packageState.getValue()).getExpiryDate(),
                            ((ProductPackage)packageState.getValue()).getHarvestDate(),
                            ((ProductPackage)packageState.getValue()).getTestDate(),
                            ((ProductPackage)packageState.getValue()).getProductionDate(),
                            ((ProductPackage)packageState.getValue()).getReceivingDate(),
                            ((ProductPackage)packageState.getValue()).getUseByDate()),
                            FlowAdapterHelper.rememberLambda(-1319487969, new PackageDetailsContent(packageState, (byte)0), composer), composer, 384, 0);
                    // Closes the left column; the divider and the right column that follow are
                    // added as further children of the row.
                    composer.endNode();
                    OrderComposablesKt.drawDivider(null, 0.0f, RefundHelper.color(composer, net.elrozo.compose.R.color.divider_primary), composer, 0, 3);
                    final Modifier rightModifier = PaddingModifiers.paddingSides(rowScope.weight(base, 1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    final AppearCropper rightPolicy = InvoiceRowFactory.create(columnArrangement, columnAlignment, composer, 0);
                    final long rightKeyHash = composer.getCompositeKeyHashCode();
                    final int rightKey = (int)(rightKeyHash ^ rightKeyHash >>> 32);
                    final CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier rightMaterialized = ComposeFunctionUtils.materializeModifier(composer, rightModifier);
                    if (applier == null) {
                        OrderComposablesKt.reportInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    CharIndexes.setValue(composer, setMeasurePolicy, rightPolicy);
                    CharIndexes.setValue(composer, setLocalMap, rightLocalMap);
                    NodeUpdates.setHashAndApply(rightKey, composer, setKeyHash, composer, applyHash);
                    CharIndexes.setValue(composer, setModifier, rightMaterialized);
                    // The right column holds the identity section, driven by strain type and
                    // terpene profile, and the supplier and testing section, driven by five
                    // supplier and test fields.
                    PackageDetailsKt.section(ThemeHelper.text(composer, com.dorlelia.pos.R.string.package_section_identity),
                            PackageDetailsKt.anyPresent(((ProductPackage)packageState.getValue()).getStrainType(),
                            ((ProductPackage)packageState.getValue()).getTerpeneProfile()),
                            FlowAdapterHelper.rememberLambda(-553105720, new PackageDetailsContent(packageState, (byte)1), composer), composer, 384, 0);
                    PackageDetailsKt.section(ThemeHelper.text(composer, com.dorlelia.pos.R.string.package_section_supplier_testing),
                            PackageDetailsKt.anyPresent(((ProductPackage)packageState.getValue()).getSupplierName(),
                            ((ProductPackage)packageState.getValue()).getSupplierLicense(),
                            ((ProductPackage)packageState.getValue()).getTestingFacilityName(),
                            ((ProductPackage)packageState.getValue()).getTestBatchNumber(),
                            ((ProductPackage)packageState.getValue()).getUrl()),
                            FlowAdapterHelper.rememberLambda(1054763313, new PackageDetailsContent(packageState, (byte)2), composer),
                            composer, 384, 0);
                    // These three calls close the right column, the row and the outer column, in
                    // that order.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final LineItem2 invoice = (LineItem2)capture1;
                final InvoiceRecord record = (InvoiceRecord)capture3;
                final Modifier modifier6 = (Modifier)capture2;
                final r74 content = (r74)capture4;
                final Composer checker = (Composer)o;
                ((Integer)o2).intValue();
                FlowAdapterHelper.paymentRow(invoice, record, modifier6, content, checker, ComposeUtilsKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                final Function0 action = (Function0)capture1;
                final Modifier property = (Modifier)capture2;
                final LazyPrefetchScheduler scheduler = (LazyPrefetchScheduler)capture3;
                final Slot slot = (Slot)capture4;
                final Composer checker = (Composer)o;
                ((Integer)o2).intValue();
                ClickableModifiers.render(action, property, scheduler, slot, checker, ComposeUtilsKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final Alignment3 horizontalAlignment = (Alignment3)capture2;
                final ContentSlot contentSlot = (ContentSlot)capture1;
                final DispatchHelper dispatcher = (DispatchHelper)capture3;
                final r74 content = (r74)capture4;
                final Composer checker = (Composer)o;
                ((Integer)o2).intValue();
                SlotLayoutHelper.render(horizontalAlignment, contentSlot, dispatcher, content, checker, ComposeUtilsKt.changedFlags(439));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor whose first parameter is stored in capture2 and second in capture1. The
     * other constructors fix ids 0, 1, 2, 4, 5 and 6, so id 3 and the default branch can be
     * reached only through this one.
     */
    public ComposeLambda(Object capture2, Object capture1, Object capture3, Object capture4, int counter, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.capture2 = capture2;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Id 4: the states are header, expanded, package and cannabinoids, in the order case 4 reads
     * them.
     */
    public ComposeLambda(final w37 capture1, final w37 capture2, final w37 capture3, final w37 capture4) {
        this.lambdaId = 4;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Id 0: the modifier goes to capture2 and the state to capture1, matching the casts in case 0.
     */
    public ComposeLambda(final Modifier modifier2, final w37 state, final androidx.compose.runtime.internal.a content, final androidx.compose.foundation.text.contextmenu.provider.a menuProvider) {
        this.lambdaId = 0;
        this.capture2 = modifier2;
        this.capture1 = state;
        this.capture3 = content;
        this.capture4 = menuProvider;
    }

    /**
     * Id 5: the line item, record, modifier and content land in capture1, capture3, capture2 and
     * capture4.
     */
    public ComposeLambda(final LineItem2 lineItem2, final InvoiceRecord invoiceRecord, final Modifier modifier2, final r74 content, final int n) {
        this.lambdaId = 5;
        this.capture1 = lineItem2;
        this.capture3 = invoiceRecord;
        this.capture2 = modifier2;
        this.capture4 = content;
    }

    /**
     * Id 6: the arguments map directly onto capture1 to capture4.
     */
    public ComposeLambda(final Function0 capture1, final Modifier capture2, final LazyPrefetchScheduler capture3, final Slot capture4, final int n) {
        this.lambdaId = 6;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Id 2: capture2 holds the label function, capture3 the item, capture4 the remove callback and
     * capture1 the state.
     */
    public ComposeLambda(final g74 capture2, final Object capture3, final g74 capture4, final w37 capture1) {
        this.lambdaId = 2;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture1 = capture1;
    }

    /**
     * Id 1: the amount, style, text and modifier go to capture1, capture3, capture4 and capture2.
     */
    public ComposeLambda(final BigDecimal capture1, final TextStyleHolder capture3, final String capture4, final Modifier capture2, final int n) {
        this.lambdaId = 1;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture2 = capture2;
    }
}
