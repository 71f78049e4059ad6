package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.unit.LayoutDirection;

import com.dorlelia.pos.models.payments.MappedPaymentMethod;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import net.elrozo.domain.order.models.HoldStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Shared body of several three-argument lambdas; kind selects which one runs.
public final class LambdaDispatcher3 implements ComposeLambda4 {
    public final byte kind;
    public final Object captured;

    public LambdaDispatcher3(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * kind fixes how the three arguments and captured are cast. Pairing a kind with other argument
     * types throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Placeholders placeholders = Composer.Companion;
        int zero = 0;
        Object value = captured;
        switch (kind) {
            case 0:
            {
                List rewards = (List) value;
                ContentScope scope = (ContentScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                // getClass on a null scope throws NullPointerException before anything is emitted.
                scope.getClass();
                // A masked value of exactly 16 lets shouldExecute skip the body. Any other value
                // runs it, and bit 0 is passed separately.
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    // One RewardImage is emitted per item, in list order, so an empty list emits
                    // nothing.
                    for (RewardItem reward : (List<RewardItem>) rewards) {
                        Modifier.Companion companion = Modifier.Companion;
                        DpCompanion alignment = DpLength.Companion;
                        LoyaltyDialogs.RewardImage(BigDecimalConverter.padding(companion, 2.0F, 0.0F, 0.0F, 0.0F, 14), reward, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) value;
                SelectHandle select = (SelectHandle) first;
                // This kind returns a new lambda instead of Unit, so the caller gets a function.
                return new ComposeLambda2(third, channel, select, (byte) 0);
            }
            case 2:
            {
                ErrorCallback callback = (ErrorCallback) value;
                Throwable error = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                // Only the error is forwarded, and the context argument is ignored.
                callback.invoke(error);
                return Unit.INSTANCE;
            }
            case 3:
            {
                ColorState colorState = (ColorState) value;
                ColumnScope column = (ColumnScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    // The state's value must be a Number, and its int value is used as a string
                    // resource id. The test tag lets UI tests find this text.
                    Text2.render(CartLineAccessor.getString(composer, ((Number) colorState.getValue()).intValue()), ComposeFunctionUtils.testTag(Modifier.Companion, "OrderStatusSelectedValue"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                MappedPaymentMethod method = (MappedPaymentMethod) value;
                ColumnScope column = (ColumnScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    String customName = method.CustomName;
                    // A null CustomName throws here, before any text is rendered.
                    customName.getClass();
                    IntBox.Companion.getClass();
                    byte defaultValue = IntBox.defaultValue;
                    Text.render(customName, null, 0L, Typography2.size20(), null, null, Typography2.regularFont, 0L, new IntBox(defaultValue), 0L, 0, false, 0, 0, null, composer, 0, 0, 130486);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                TextFieldSemanticsNode node = (TextFieldSemanticsNode) value;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean fromDrag = (Boolean) third;
                // Offsets that do not come from a drag go through transformOffset. Drag offsets
                // are used as given.
                if (!fromDrag) {
                    start = node.clipboardManager.transformOffset(start);
                }
                if (!fromDrag) {
                    end = node.clipboardManager.transformOffset(end);
                }
                // The result is true only when the node is enabled, the range differs from the
                // current selection, and both ends lie within the text.
                boolean handled;
                if (node.enabled) {
                    long selection = node.textFieldValue.selection;
                    SelectionRangeCompanion range = LongValue.Companion;
                    // The current selection holds its start in the high 32 bits and its end in the
                    // low 32 bits. An identical range reports nothing and returns false.
                    if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                        // With text length 5, the range (2, 5) is accepted, while (2, 6) or (-1,
                        // 3) is rejected and the handle state set to None.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.textFieldValue.text.content.length()) {
                            // Only a non-drag call with a non-empty range takes this branch. A
                            // collapsed range or a drag sets HandleState.None before reporting.
                            if (!fromDrag && start != end) {
                                node.selectionManager.j(true);
                            } else {
                                androidx.compose.foundation.text.selection.h selectionManager = node.selectionManager;
                                selectionManager.E(false);
                                selectionManager.A(HandleState.None);
                            }
                            ValueCallback onSelectionChange = node.textLayoutState.onSelectionChange;
                            OverrideRequest text = node.textFieldValue.text;
                            long packed = ContentHelpers.packRange(start, end);
                            onSelectionChange.invoke(new SelectionChange(text, packed, null));
                            handled = true;
                        } else {
                            androidx.compose.foundation.text.selection.h selectionManager = node.selectionManager;
                            selectionManager.E(false);
                            selectionManager.A(HandleState.None);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6:
            {
                InfoCard card = (InfoCard) value;
                RowScope row = (RowScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                row.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                // This builds three nested nodes: an outer column (weight 1, padding 16, spacing
                // 8), an inner column for title and caption (spacing 4), then a row holding the
                // filler and toggle. Each startNode must be matched by one end(true) in the same
                // order.
                boolean shouldRun = composer.shouldExecute(skipFlag != 0, bit);
                Applier applier = composer.getApplier();
                if (shouldRun) {
                    ColorKey colors = ColorDefaults.colors;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = LayoutModifiers.weightHorizontal(companion, 1.0F);
                    DpCompanion alignment = DpLength.Companion;
                    Modifier padded = BigDecimalConverter.paddingAll(modifier, 16.0F);
                    Arrangements.INSTANCE.getClass();
                    Arrangement spacing = Arrangements.spacedBy(8.0F);
                    Alignment3.INSTANCE.getClass();
                    VerticalAlignmentValue top = Alignment2.top;
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(spacing, top, composer, 6);
                    long outerHashBits = composer.getCompositeKeyHashCode();
                    // The 64-bit key hash is folded to an int by XOR of its halves:
                    // 0x0000000100000002 gives 3.
                    int outerHash = (int) (outerHashBits ^ outerHashBits >>> 32);
                    CompositionLocalMap outerKey = composer.getCurrentCompositionLocalMap();
                    Modifier innerMeasure = ComposeFunctionUtils.materializeModifier(composer, padded);
                    ComposeCompanion.Companion.getClass();
                    ComposeLambda1 applierHook = androidx.compose.ui.node.a.b;
                    // Nodes may only be emitted with an applier present. Without one, this throws
                    // before startNode.
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A new node is created only while inserting. Recomposition reuses the
                    // existing node, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(applierHook);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = androidx.compose.ui.node.a.f;
                    ContentHelpers.updateValue(composer, setMeasure, outerPolicy);
                    NodeUpdater setKey = androidx.compose.ui.node.a.e;
                    ContentHelpers.updateValue(composer, setKey, outerKey);
                    Integer integer = outerHash;
                    NodeSetter setIndex = androidx.compose.ui.node.a.g;
                    ContentHelpers.updateValue(composer, setIndex, integer);
                    NodeHook setMeasure2 = androidx.compose.ui.node.a.h;
                    ContentHelpers.provideDefaultCallback(composer, setMeasure2);
                    NodeUpdater setModifier = androidx.compose.ui.node.a.d;
                    ContentHelpers.updateValue(composer, setModifier, innerMeasure);
                    InvoiceRow row2 = InvoiceRow.INSTANCE;
                    ColumnMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4.0F), top, composer, 6);
                    long innerHashBits = composer.getCompositeKeyHashCode();
                    int innerHash = (int) (innerHashBits ^ innerHashBits >>> 32);
                    CompositionLocalMap innerKey = composer.getCurrentCompositionLocalMap();
                    Modifier innerOwner = ComposeFunctionUtils.materializeModifier(composer, companion);
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierHook);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, setMeasure, innerPolicy);
                    ContentHelpers.updateValue(composer, setKey, innerKey);
                    CommonUtils3.connectFlows(innerHash, composer, setIndex, composer, setMeasure2);
                    ContentHelpers.updateValue(composer, setModifier, innerOwner);
                    String title = card.title;
                    TextStyleHolder titleStyle = PosTheme.typography(composer).getTitleMedium();
                    Text2.render(title, null, PosTheme.colors(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String subtitle = card.subtitle;
                    TextStyleHolder subtitleStyle = PosTheme.typography(composer).getBodySmall();
                    Text2.render(subtitle, null, PosTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    // This closes only the inner column. The row that follows still sits inside
                    // the outer column.
                    composer.endNode();
                    Modifier modifierFill = LayoutModifiers.weightHorizontal(companion, 1.0F);
                    CommonUtils3Alignment centerAlign = Alignment2.center;
                    MeasureLayoutPolicy policy = ContentWrapper.rowMeasurePolicy(Arrangements.start, centerAlign, composer, 48);
                    long rowHashBits = composer.getCompositeKeyHashCode();
                    int hash = (int) (rowHashBits ^ rowHashBits >>> 32);
                    CompositionLocalMap key = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposeFunctionUtils.materializeModifier(composer, modifierFill);
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierHook);
                    } else {
                        composer.useNode();
                    }
                    ContentHelpers.updateValue(composer, setMeasure, policy);
                    ContentHelpers.updateValue(composer, setKey, key);
                    CommonUtils3.connectFlows(hash, composer, setIndex, composer, setMeasure2);
                    ContentHelpers.updateValue(composer, setModifier, outerModifier);
                    CommonUtilsKt.emitNode(composer, LayoutDirection2.DEFAULT.fillWidth(companion, 1.0F, true));
                    boolean changedCard = card.expanded;
                    // The toggle callback is rebuilt only when the card instance changes or the
                    // slot is empty. Otherwise the same callback object is passed again.
                    boolean changedInner = composer.changedInstance(card);
                    Object rememberedValue = composer.rememberedValue();
                    l1: {
                        if (!changedInner) {
                            placeholders.getClass();
                            if (rememberedValue != Composer.Companion.getEmpty()) {
                                break l1;
                            }
                        }
                        rememberedValue = new InfoCardAction(card, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ToggleSwitch.render(changedCard, (Function1) rememberedValue, null, false, null, composer, 0);
                    // The first end closes the row and the second closes the outer column opened
                    // at the top.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
            {
                Function1 callback = (Function1) value;
                PointerEventChange previous = (PointerEventChange) first;
                PointerEventChange change = (PointerEventChange) second;
                PackedOffset offset = (PackedOffset) third;
                long position = change.position;
                // Only the newer change's position is reported. The previous change and the offset
                // argument are ignored.
                callback.invoke(new PackedOffset(position));
                return Unit.INSTANCE;
            }
            case 8:
            {
                LayoutResultHolder holder = (LayoutResultHolder) value;
                MeasureScope measure = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints2 constraints = (Constraints2) third;
                measure.getClass();
                measurable.getClass();
                long packed = constraints.value;
                // Integer.MIN_VALUE marks an unbounded side. The target gets new constraints only
                // when both the max width and the max height are bounded.
                boolean hasFixedWidth = Constraints2.hasBoundedWidth(packed);
                int width = Integer.MIN_VALUE;
                int fixedWidth;
                if (hasFixedWidth) {
                    fixedWidth = Constraints2.maxWidth(packed);
                } else {
                    fixedWidth = Integer.MIN_VALUE;
                }
                if (Constraints2.hasBoundedHeight(packed)) {
                    // The variable named width receives the max height here.
                    width = Constraints2.maxHeight(packed);
                }
                ConstraintsWrapper wrapper;
                if (DimensionChecks.isSpecified(fixedWidth) && DimensionChecks.isSpecified(width)) {
                    wrapper = new ConstraintsWrapper(fixedWidth, width);
                } else {
                    wrapper = null;
                }
                if (wrapper != null) {
                    holder.target.setConstraints(wrapper);
                }
                // The child is measured with the incoming constraints unchanged, whether or not
                // the target was updated.
                LayoutMeasureScope placeable = measurable.measure(constraints.value);
                return MiscHelpers.createCollectionItems(measure, placeable.width, placeable.height, new LayoutMeasureHandler(placeable, (byte) 3));
            }
            case 9:
            {
                CompletedInvoice invoice = (CompletedInvoice) value;
                ComposeScope2 scope = (ComposeScope2) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldSkip = (changed & 0x11) != 16;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(shouldSkip, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    // A null invoice passes a null customer on instead of failing.
                    net.elrozo.refunds.RefundScreenComponents.showCustomerView(invoice != null ? invoice.customer : null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = (com.ionspin.kotlin.bignum.decimal.BigDecimal) value;
                ComposeScope2 scope = (ComposeScope2) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    net.elrozo.refunds.RefundScreenComponents.showSubtotalRow(CartLineAccessor.getString(composer, net.elrozo.refunds.R.string.refund_module_included_tax_exemptions), new DollarValue(amount), null, null, null, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
            {
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) value;
                SelectHandle select = (SelectHandle) first;
                // This returns a new lambda capturing the mutex and the second argument. The first
                // argument is not used.
                return new MutexLambda(mutex, second, (byte) 6);
            }
            case 12:
            {
                HoldStatus status = (HoldStatus) value;
                ComposeScope2 scope = (ComposeScope2) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldSkip = (changed & 0x11) != 16;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(shouldSkip, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    OrderDisplayUtils.HoldStatusLabel(status, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
            {
                kotlinx.coroutines.sync.b semaphore = (kotlinx.coroutines.sync.b) value;
                Throwable error = (Throwable) first;
                Unit unitValue = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                // c() is called for every invocation. The error, unit and context arguments are
                // not looked at.
                semaphore.c();
                return Unit.INSTANCE;
            }
            case 14:
            {
                RadioState radio = (RadioState) value;
                ColumnScope column = (ColumnScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = (Composer) checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    ColorKey colors = ColorDefaults.colors;
                    RadioDefaults.Default radioDefaults = RadioDefaults.Default.INSTANCE;
                    // The icon color follows isChecked at each composition.
                    RadioIcon.render(IconKey.icon(), null, null, DialogResults.colorOf(composer, radio.isChecked() ? net.elrozo.compose.R.color.radiobutton_switchtwo_enabled : net.elrozo.compose.R.color.radiobutton_switchtwo_disabled), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
            {
                Function0 widthFunction = (Function0) value;
                MeasureScope measure = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints2 constraints = (Constraints2) third;
                float width = ((DpLength) widthFunction.invoke()).value;
                long packed = constraints.value;
                DpLength.Companion.getClass();
                // An unspecified width counts as 0 px. A specified one is rounded to pixels and
                // constrained to the incoming height bounds.
                int constrained = ConstraintsFactory.constrainHeight(!DpLength.isEqual(width, DpLength.UNSPECIFIED) ? measure.roundToPx(width) : zero, packed);
                // Under the default mask 11, only the fourth bound, the minimum height, takes the
                // constrained value. Every other bound keeps the incoming value.
                LayoutMeasureScope placeable = measurable.measure(Constraints2.fromConstraints(constraints.value, 0, 0, constrained, 0, 11));
                return MiscHelpers.createCollectionItems(measure, placeable.width, placeable.height, new LayoutMeasureHandler(placeable, (byte) 12));
            }
            case 16:
            {
                androidx.compose.foundation.text.selection.h manager = (androidx.compose.foundation.text.selection.h) value;
                Modifier modifier = (Modifier) first;
                Composer checker = (Composer) second;
                ((Integer) third).getClass();
                Composer composer = (Composer) checker;
                // This group key is fixed for this call site and must be closed by end(false)
                // before returning.
                composer.startReplaceableGroup(1980580247);
                ColorKey colors = ColorDefaults.colors;
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                Object slot = composer.rememberedValue();
                placeholders.getClass();
                EmptyLabel empty = Composer.Companion.getEmpty();
                // The position state is created once, at IntPosition(0), and survives
                // recomposition.
                if (slot == empty) {
                    IntPosition.Companion.getClass();
                    slot = androidx.compose.runtime.k.g(new IntPosition(0L));
                    composer.updateRememberedValue(slot);
                }
                MutableState position = (MutableState) slot;
                boolean changedManager = composer.changedInstance(manager);
                Object slot2 = composer.rememberedValue();
                // The drag handler is rebuilt when the manager instance changes. The magnifier
                // lambda below is rebuilt when the density changes.
                if (changedManager || slot2 == empty) {
                    slot2 = new DragHandler(manager, position, (byte) 2);
                    composer.updateRememberedValue(slot2);
                }
                Function0 onDrag = (Function0) slot2;
                boolean changedDensity = composer.changed(density);
                Object slot3 = composer.rememberedValue();
                if (changedDensity || slot3 == empty) {
                    slot3 = new MagnifierInvoker(density, position, (byte) 0);
                    composer.updateRememberedValue(slot3);
                }
                Function1 onScroll = (Function1) slot3;
                SizeSpec unsetSize = AnimationDefaults.unsetSize;
                Modifier result = ComposeFunctionUtils.composed(modifier, new androidx.compose.foundation.text.selection.e(onDrag, onScroll));
                composer.end(false);
                return result;
            }
            case 17:
            {
                TextStyleHolder styleHolder = (TextStyleHolder) value;
                Modifier modifier = (Modifier) first;
                Composer checker = (Composer) second;
                ((Integer) third).getClass();
                Composer composer = (Composer) checker;
                composer.startReplaceableGroup(-390200690);
                ColorKey colors = ColorDefaults.colors;
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                TextFieldStyle fieldStyle = (TextFieldStyle) composer.consume(CompositionLocals.localFontResolver);
                LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
                // Comparing the ordinal makes a layout direction change re-resolve the style.
                boolean changedStyle = composer.changed(styleHolder) | composer.changed(direction.ordinal());
                Object slot = composer.rememberedValue();
                if (!changedStyle) {
                    placeholders.getClass();
                    if (slot == Composer.Companion.getEmpty()) {
                        slot = CartLineAccessor.resolveDefaults(styleHolder, direction);
                        composer.updateRememberedValue(slot);
                    }
                } else {
                    slot = CartLineAccessor.resolveDefaults(styleHolder, direction);
                    composer.updateRememberedValue(slot);
                }
                TextStyleHolder resolvedHolder = (TextStyleHolder) slot;
                boolean changedResolved = composer.changed(fieldStyle) | composer.changed(resolvedHolder);
                Object slot2 = composer.rememberedValue();
                l2: {
                    if (!changedResolved) {
                        placeholders.getClass();
                        if (slot2 != Composer.Companion.getEmpty()) {
                            break l2;
                        }
                    }
                    Discount4 spec = resolvedHolder.spec;
                    LetterSpacing letterSpacing = spec.letterSpacing;
                    FontWeight weight = spec.fontWeight;
                    // Missing values fall back before resolving: weight becomes Normal, style
                    // becomes 0, and alignment becomes TextAlignSpec.DEFAULT.
                    if (weight == null) {
                        FontWeight.Companion.getClass();
                        weight = FontWeight.Normal;
                    }
                    FontStyleSpec style = spec.fontStyle;
                    int styleValue;
                    if (style != null) {
                        styleValue = style.value;
                    } else {
                        FontStyleSpec.Companion.getClass();
                        styleValue = 0;
                    }
                    TextAlignSpec align = spec.textAlign;
                    int alignValue;
                    if (align != null) {
                        alignValue = align.value;
                    } else {
                        TextAlignSpec.Companion.getClass();
                        alignValue = TextAlignSpec.DEFAULT;
                    }
                    slot2 = ((FontResolver) fieldStyle).resolve(letterSpacing, weight, styleValue, alignValue);
                    composer.updateRememberedValue(slot2);
                }
                ColorState resolver = (ColorState) slot2;
                Object slot3 = composer.rememberedValue();
                placeholders.getClass();
                EmptyLabel empty = Composer.Companion.getEmpty();
                // params is created once and afterwards mutated in place. It therefore stays the
                // same instance, so the layout lambda below is not rebuilt yet reads the current
                // fields.
                if (slot3 == empty) {
                    Object value2 = resolver.getValue();
                    TextStyleParams params = new TextStyleParams();
                    slot3 = params;
                    params.layoutDirection = direction;
                    params.density = density;
                    params.fieldStyle = fieldStyle;
                    params.textStyle = styleHolder;
                    params.resolvedValue = value2;
                    params.minSize = ResolveStyleUtils.resolveStyle(styleHolder, density, fieldStyle, 1);
                    composer.updateRememberedValue(slot3);
                }
                TextStyleParams params = (TextStyleParams) slot3;
                Object value2 = resolver.getValue();
                // minSize is recomputed only when one of the five stored inputs differs from the
                // current one.
                if (direction != params.layoutDirection || !Intrinsics.areEqual(density, params.density) || !Intrinsics.areEqual(fieldStyle, params.fieldStyle) || !Intrinsics.areEqual(resolvedHolder, params.textStyle) || !Intrinsics.areEqual(value2, params.resolvedValue)) {
                    params.layoutDirection = direction;
                    params.density = density;
                    params.fieldStyle = fieldStyle;
                    params.textStyle = resolvedHolder;
                    params.resolvedValue = value2;
                    params.minSize = ResolveStyleUtils.resolveStyle(resolvedHolder, density, fieldStyle, 1);
                }
                Modifier.Companion companion = Modifier.Companion;
                boolean changedParams = composer.changedInstance(params);
                Object slot4 = composer.rememberedValue();
                if (changedParams || slot4 == empty) {
                    // Kind 18 is not a listed case, so this lambda runs the default branch,
                    // measuring with params.minSize.
                    slot4 = new LambdaDispatcher3(params, (byte) 18);
                    composer.updateRememberedValue(slot4);
                }
                Modifier result = ComposeHelpers2.layout(companion, (ComposeLambda4) slot4);
                composer.end(false);
                return result;
            }
            default:
            {
                TextStyleParams params = (TextStyleParams) value;
                MeasureScope measure = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints2 constraints = (Constraints2) third;
                long target = params.minSize;
                long packed = constraints.value;
                // The variable named maxHeight holds the minimum width.
                int maxHeight = Constraints2.minWidth(packed);
                long packedAgain = constraints.value;
                // Under mask 10, the minimum width and minimum height become minSize coerced into
                // the incoming bounds, and the max bounds stay. For example, minSize (50, 20) with
                // width 0..40 gives minimum width 40.
                LayoutMeasureScope placeable = measurable.measure(Constraints2.fromConstraints(packed, IntRanges.coerceInInt((int) (target >> 32), maxHeight, Constraints2.maxWidth(packedAgain)), 0, IntRanges.coerceInInt((int) (0xffffffffL & target), Constraints2.minHeight(packedAgain), Constraints2.maxHeight(packedAgain)), 0, 10));
                return MiscHelpers.createCollectionItems(measure, placeable.width, placeable.height, new LayoutMeasureHandler(placeable, (byte) 13));
            }
        }
    }
}
