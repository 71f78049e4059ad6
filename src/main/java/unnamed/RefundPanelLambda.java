package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.elrozo.refunds.R;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.math.BigDecimal;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * One lambda type serves six composable bodies. caseIndex picks the body, and the three value
 * fields hold its captured arguments, whose types differ from case to case.
 */
public final class RefundPanelLambda implements Function2
{
	/**
	 * Each constructor fixes this: 0 is the invoice panel, 1 the selection dialog, 3 the button, 4
	 * the restart and 5 the call taking source, colors and shape. 2 and any other value come only
	 * from the byte constructor, and values outside 0 to 5 run the default body.
	 */
	public final byte caseIndex;
	public final Object value1;
	public final Object value2;
	public final boolean enabled;
	public final Object value3;

	@Override
	public final Object invoke(final Object value1, final Object value2) {
		final byte caseIndex = this.caseIndex;
		final boolean enabled = this.enabled;
		final Composer.Companion composerCompanion = Composer.Companion;
		final Object value5 = this.value2;
		final Object value4 = this.value3;
		final Object value6 = this.value1;
		final boolean unchanged = false;
		switch (caseIndex) {
			case 0: {
				final CompletedInvoice completedInvoice = (CompletedInvoice)value6;
				final Function0 onBack = (Function0)value5;
				final Function1 onRefund = (Function1)value4;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				// Only the low two bits count, and changed is false just when they equal 2. Flags
				// 6 give 6 & 3 = 2, so false; flags 7 give 3, so true. forceFlag is the lowest bit
				// alone. The later cases use the same test.
				final boolean changed = (intValue & 0x3) != 0x2;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				final boolean execute = composer.shouldExecute(changed, forceFlag);
				final Applier applier = composer.getApplier();
				if (execute) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					final Modifier.Companion modifier = Modifier.Companion;
					final Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
					modifier.then(fillMaxSize);
					PosTheme.INSTANCE.getClass();
					final Modifier screenModifier = Backgrounds.background(fillMaxSize, PosTheme.getColors(composer).background, Shapes.RECTANGLE);
					Arrangements.INSTANCE.getClass();
					final Arrangement.Vertical verticalArrangement = Arrangements.Top;
					Alignments.INSTANCE.getClass();
					final Alignment.Horizontal horizontalAlignment = Alignments.Start;
					final MeasurePolicy screenPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
					final long screenKeyHash = composer.getCompositeKeyHashCode();
					// Folds the 64-bit key to 32 bits by XOR of its halves, as Long.hashCode does.
					// For example, 0x0000000100000002 gives 1 ^ 2 = 3.
					final int screenKey = (int)(screenKeyHash ^ screenKeyHash >>> 32);
					final CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
					final Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
					final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
					nodeCompanion.getClass();
					final Function0 nodeFactory = nodeCompanion.getConstructor();
					// This sequence is repeated for every node in this file: policy, key, locals,
					// materialized modifier, then the node call and the two setup calls.
					if (applier == null) {
						OrderComposablesKt.throwInvalidApplier();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					}
					else {
						composer.useNode();
					}
					NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, screenPolicy, composer, screenLocals);
					NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, screenKey, composer), screenMaterialized);
					final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
					// A null invoice still draws the header, with a null summary.
					OrderComposablesKt.RefundAmountRow(completedInvoice != null ? completedInvoice.receiptNumber : null, onBack, composer, 0);
					// This pattern is used throughout. A slot read equal to the empty sentinel
					// means nothing is held yet, so the value is built and passed to p0; otherwise
					// the held value is reused. hasSelection therefore starts false and
					// selectedLines starts empty.
					Object rememberedSelection = composer.rememberedValue();
					composerCompanion.getClass();
					final Object empty = Composer.Companion.getEmpty();
					if (rememberedSelection == empty) {
						rememberedSelection = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
						composer.updateRememberedValue(rememberedSelection);
					}
					final MutableState hasSelection = (MutableState)rememberedSelection;
					Object rememberedLines = composer.rememberedValue();
					if (rememberedLines == empty) {
						rememberedLines = new SnapshotStateList<>();
						composer.updateRememberedValue(rememberedLines);
					}
					final SnapshotStateList selectedLines = (SnapshotStateList)rememberedLines;
					final Modifier cardModifier = columnScope.weight(SizeModifiers.fillMaxWidth(modifier, 1.0f), 1.0f, true);
					final Dp.Companion dpCompanion = Dp.Companion;
					final Modifier paddedModifier = PaddingModifiers.padding(Backgrounds.background(PaddingModifiers.padding(cardModifier, 12.0f), PosTheme.getColors(composer).surface, PosTheme.getShapes(composer).getSmall()), 16.0f, 8.0f, 16.0f, 8.0f);
					final MeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
					final long cardKeyHash = composer.getCompositeKeyHashCode();
					final int cardKey = (int)(cardKeyHash ^ cardKeyHash >>> 32);
					final CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
					final Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
					if (applier == null) {
						OrderComposablesKt.throwInvalidApplier();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					}
					else {
						composer.useNode();
					}
					NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, cardPolicy, composer, cardLocals);
					NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, cardKey, composer), cardMaterialized);
					Unit shownLines;
					// shownLines stays null only when there is no invoice, and the check below
					// uses that to show the fallback text.
					if (completedInvoice == null) {
						// Every f0 call is matched by s(false) on both branches, even the empty
						// ones, and the two branch keys differ by one.
						composer.startReplaceGroup(-1297205937);
						composer.endReplaceGroup();
						shownLines = null;
					}
					else {
						composer.startReplaceGroup(-1297205936);
						final String title = StringResources.stringResource(composer, R.string.refund_module_select_items_to_refund);
						final TextStyle titleStyle = PosTheme.getTypography(composer).getTitleMedium();
						TextComponents.text(title, null, PosTheme.getColors(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
						Dividers.horizontalDivider(PaddingModifiers.paddingWithDefaults(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);
						final List lines = completedInvoice.lineItems;
						Object rememberedOnSelection = composer.rememberedValue();
						if (rememberedOnSelection == empty) {
							// Both callbacks are built once, while their slots are empty, and keep
							// pointing at the same hasSelection and selectedLines.
							rememberedOnSelection = new RefundSelectionFlag(hasSelection);
							composer.updateRememberedValue(rememberedOnSelection);
						}
						final Function1 onSelectionChange = (Function1)rememberedOnSelection;
						Object rememberedOnLines = composer.rememberedValue();
						if (rememberedOnLines == empty) {
							rememberedOnLines = new CaptureDispatcher(selectedLines, (byte)27);
							composer.updateRememberedValue(rememberedOnLines);
						}
						OrderComposablesKt.OrderStatusFilter(completedInvoice, lines, onSelectionChange, (Function1)rememberedOnLines, composer, 3456);
						shownLines = Unit.INSTANCE;
						composer.endReplaceGroup();
					}
					if (shownLines == null) {
						composer.startReplaceGroup(-1296404617);
						TextComponents.text("No Original Invoice Found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
						final Unit unit = Unit.INSTANCE;
						composer.endReplaceGroup();
					}
					else {
						composer.startReplaceGroup(-1288771781);
						composer.endReplaceGroup();
					}
					// This matches the card node opened above; the s(true) at the end of this
					// block matches the screen column.
					composer.endNode();
					if (completedInvoice != null) {
						composer.startReplaceGroup(1814842880);
						final boolean onRefundChanged = composer.changed(onRefund);
						Object rememberedOnSubmit = composer.rememberedValue();
						// The submit handler is rebuilt whenever onRefundChanged is true, so it
						// never keeps an earlier onRefund. selectedLines stays the same list
						// across rebuilds.
						if (onRefundChanged || rememberedOnSubmit == empty) {
							rememberedOnSubmit = new RefundSubmitAction(onRefund, selectedLines);
							composer.updateRememberedValue(rememberedOnSubmit);
						}
						// The footer reads hasSelection on every pass. Without an invoice, no
						// footer is drawn.
						OrderComposablesKt.MenuIconButton(0, composer, (Function0)rememberedOnSubmit, (Boolean)hasSelection.getValue(), enabled);
						composer.endReplaceGroup();
					}
					else {
						composer.startReplaceGroup(1815120609);
						composer.endReplaceGroup();
					}
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				final SelectionValue selection = (SelectionValue)value6;
				final d74 onDismiss = (d74)value5;
				final g74 onConfirm = (g74)value4;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				final boolean changed = (intValue & 0x3) != 0x2;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				if (composer.shouldExecute(changed, forceFlag)) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					Object rememberedCurrent = composer.rememberedValue();
					composerCompanion.getClass();
					final Object empty = Composer.Companion.getEmpty();
					if (rememberedCurrent == empty) {
						// Seeded from the captured selection only while the slot is empty. Later
						// passes keep the held value, not this.value1.
						rememberedCurrent = androidx.compose.runtime.k.g(selection);
						composer.updateRememberedValue(rememberedCurrent);
					}
					final w37 currentSelection = (w37)rememberedCurrent;
					final boolean currentChanged = composer.changed((SelectionValue)currentSelection.getValue());
					Object rememberedDerived = composer.rememberedValue();
					// The derived value is rebuilt when currentChanged is true and otherwise
					// reused.
					if (currentChanged || rememberedDerived == empty) {
						rememberedDerived = xea.b(new cf(currentSelection, (byte)10));
						composer.updateRememberedValue(rememberedDerived);
					}
					final pka derivedState = (pka)rememberedDerived;
					Object rememberedToggle = composer.rememberedValue();
					if (rememberedToggle == empty) {
						rememberedToggle = androidx.compose.runtime.k.g(Boolean.FALSE);
						composer.updateRememberedValue(rememberedToggle);
					}
					final w37 toggleState = (w37)rememberedToggle;
					Object rememberedDismiss = composer.rememberedValue();
					if (rememberedDismiss == empty) {
						rememberedDismiss = new wc0((byte)9);
						composer.updateRememberedValue(rememberedDismiss);
					}
					// this.enabled and onConfirm reach the dialog body only through ka1.
					zz8.v((d74)rememberedDismiss, new zw2(6), fj2.P(1843804516, new ka1(onDismiss, this.enabled, selection, onConfirm, toggleState, derivedState, currentSelection), composer), composer, 438, 0);
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}
			case 2: {
				final RefundPayment payment = (RefundPayment)value6;
				final g74 typeLabel = (g74)value4;
				final BigDecimal bigDecimal = (BigDecimal)value5;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				final boolean changed = (intValue & 0x3) != 0x2;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				final boolean execute = composer.shouldExecute(changed, forceFlag);
				final ww6 applier = composer.getApplier();
				if (execute) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					he.a.getClass();
					final cd0 verticalAlignment = fe.l;
					final Modifier.Companion modifier = Modifier.Companion;
					final f23 dpCompanion = g23.b;
					final Modifier rowModifier = zh6.Y(modifier, 16.0f, 12.0f, 16.0f, 12.0f);
					py.a.getClass();
					final qy rowArrangement = py.b;
					final md9 rowPolicy = kd9.a(rowArrangement, verticalAlignment, composer, 48);
					final long rowKeyHash = composer.getCompositeKeyHashCode();
					final int rowKey = (int)(rowKeyHash ^ rowKeyHash >>> 32);
					final j58 rowLocals = composer.getCurrentCompositionLocalMap();
					final Modifier rowMaterialized = zz8.V(composer, rowModifier);
					final androidx.compose.ui.node.a nodeCompanion = jr1.N;
					nodeCompanion.getClass();
					final jy3 nodeFactory = androidx.compose.ui.node.a.b;
					if (applier == null) {
						km2.M();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					}
					else {
						composer.useNode();
					}
					fk7.b(nodeCompanion, composer, rowPolicy, composer, rowLocals);
					wf7.t(composer, yf7.f(nodeCompanion, composer, rowKey, composer), rowMaterialized);
					final Modifier infoModifier = x4a.d(od9.a_4.a(modifier, 1.0f, true), 1.0f);
					final bd0 horizontalAlignment = fe.n;
					final ty columnArrangement = py.d;
					final pl1 infoPolicy = ol1.a(columnArrangement, horizontalAlignment, composer, 48);
					final long infoKeyHash = composer.getCompositeKeyHashCode();
					final int infoKey = (int)(infoKeyHash ^ infoKeyHash >>> 32);
					final j58 infoLocals = composer.getCurrentCompositionLocalMap();
					final Modifier infoMaterialized = zz8.V(composer, infoModifier);
					if (applier == null) {
						km2.M();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					}
					else {
						composer.useNode();
					}
					fk7.b(nodeCompanion, composer, infoPolicy, composer, infoLocals);
					wf7.t(composer, yf7.f(nodeCompanion, composer, infoKey, composer), infoMaterialized);
					final rl1 columnScope = rl1.a;
					final String paymentName = payment.name;
					j82.a.getClass();
					final m9b baseStyle = j82.b(composer).a;
					long nameColor;
					// Disabled rows draw the payment name in color q, the same one the secondary
					// texts use.
					if (enabled) {
						composer.f0(207945408);
						rm6.a.getClass();
						nameColor = rm6.a(composer).a;
					}
					else {
						composer.f0(207946658);
						rm6.a.getClass();
						nameColor = rm6.a(composer).q;
					}
					composer.s(false);
					final m9b nameStyle = m9b.a(baseStyle, nameColor, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
					h8b.b(paymentName, zz8.d0(modifier, "PaymentName"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131068);
					final String typeKey = payment.typeKey;
					// Without a typeKey the whole detail row is skipped, so detail is not shown
					// even when it is set.
					if (typeKey == null) {
						composer.f0(-2143360808);
						composer.s(false);
					}
					else {
						composer.f0(-2143360807);
						final md9 detailPolicy = kd9.a(rowArrangement, fe.k, composer, 0);
						final long detailKeyHash = composer.getCompositeKeyHashCode();
						final int detailKey = (int)(detailKeyHash ^ detailKeyHash >>> 32);
						final j58 detailLocals = composer.getCurrentCompositionLocalMap();
						final Modifier detailMaterialized = zz8.V(composer, modifier);
						if (applier == null) {
							km2.M();
							throw null;
						}
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						}
						else {
							composer.useNode();
						}
						fk7.b(nodeCompanion, composer, detailPolicy, composer, detailLocals);
						wf7.t(composer, yf7.f(nodeCompanion, composer, detailKey, composer), detailMaterialized);
						// typeLabel may return null for a key, and then no type text is drawn.
						final String typeText = (String)typeLabel.invoke(typeKey);
						if (typeText == null) {
							composer.f0(-976427461);
							composer.s(false);
						}
						else {
							composer.f0(-976427460);
							h8b.b(typeText, null, rm6.a(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, m9b.a(j82.b(composer).a, 0L, zh7.k(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777213), composer, 0, 0, 131066);
							final ypb unit = ypb.a;
							composer.s(false);
						}
						final String detail = payment.detail;
						if (detail == null) {
							composer.f0(-975938219);
							composer.s(false);
						}
						else {
							composer.f0(-975938218);
							// The " - " separator appears only when both the type text and detail
							// are present.
							if (typeText == null) {
								composer.f0(-1784464663);
								composer.s(false);
							}
							else {
								composer.f0(-1784464662);
								h8b.b(" - ", null, rm6.a(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, m9b.a(j82.b(composer).a, 0L, zh7.k(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777213), composer, 6, 0, 131066);
								final ypb unit = ypb.a;
								composer.s(false);
							}
							h8b.b(detail, null, rm6.a(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, m9b.a(j82.b(composer).a, 0L, zh7.k(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777213), composer, 0, 0, 131066);
							final ypb unit = ypb.a;
							composer.s(false);
						}
						// Closes the detail row; the next s(true) closes the info column.
						composer.endNode();
						final ypb unit = ypb.a;
						composer.s(false);
					}
					composer.endNode();
					final Modifier amountModifier = zh6.Z(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14);
					final pl1 amountPolicy = ol1.a(columnArrangement, fe.p, composer, 48);
					final long amountKeyHash = composer.getCompositeKeyHashCode();
					final int amountKey = (int)(amountKeyHash ^ amountKeyHash >>> 32);
					final j58 amountLocals = composer.getCurrentCompositionLocalMap();
					final Modifier amountMaterialized = zz8.V(composer, amountModifier);
					if (applier == null) {
						km2.M();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					}
					else {
						composer.useNode();
					}
					fk7.b(nodeCompanion, composer, amountPolicy, composer, amountLocals);
					wf7.t(composer, yf7.f(nodeCompanion, composer, amountKey, composer), amountMaterialized);
					final String available = fk7.formatAmount(bigDecimal);
					// A null result from formatAmount hides this line rather than showing an empty
					// amount.
					if (available == null) {
						composer.f0(1791064049);
						composer.s(false);
					}
					else {
						composer.f0(1791064050);
						h8b.b(th7.p(R.string.refund_module_available_to_refund, new Object[] { available }, composer), null, rm6.a(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, rm6.c(composer).h, composer, 0, 0, 131066);
						final ypb unit = ypb.a;
						composer.s(false);
					}
					// The original amount comes from payment.amount.value, not from bigDecimal,
					// which feeds only the available line. payment.amount must be non-null.
					final String original = fk7.formatAmount(cnb.e0(payment.amount.value));
					if (original == null) {
						composer.f0(1791488160);
						composer.s(false);
					}
					else {
						composer.f0(1791488161);
						h8b.b(th7.p(R.string.refund_module_original_amount, new Object[] { original }, composer), null, rm6.a(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, m9b.a(j82.b(composer).a, 0L, zh7.k(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777213), composer, 0, 0, 131066);
						final ypb unit = ypb.a;
						composer.s(false);
					}
					// These two match the amount column and the outer row.
					composer.endNode();
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}
			case 3: {
				final d74 onClick = (d74)value5;
				final Modifier modifier = (Modifier)value6;
				final String label = (String)value4;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				final boolean changed = (intValue & 0x3) != 0x2;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				if (composer.shouldExecute(changed, forceFlag)) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					rm6.a.getClass();
					final k42 shape = rm6.b(composer).b;
					// The click wrapper is rebuilt whenever onClickChanged is true, so it always
					// wraps the current onClick.
					final boolean onClickChanged = composer.changed(onClick);
					Object rememberedClick = composer.rememberedValue();
					remember: {
						if (!onClickChanged) {
							composerCompanion.getClass();
							if (rememberedClick != Composer.Companion.getEmpty()) {
								break remember;
							}
						}
						rememberedClick = new ze(onClick, (byte)16);
						composer.updateRememberedValue(rememberedClick);
					}
					final d74 clickHandler = (d74)rememberedClick;
					final androidx.compose.runtime.internal.a content = fj2.P(60505799, new a82(label, (byte)0), composer);
					androidx.compose.material3.a.a(clickHandler, modifier, this.enabled, shape, null, null, null, null, content, composer, 805502976, 464);
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}
			case 4: {
				// re-runs the composable with the caller's flags when its scope restarts
				final d74 onClick = (d74)value5;
				final Modifier modifier = (Modifier)value6;
				final r74 content = (r74)value4;
				final Composer composer = (Composer)value1;
				((Integer)value2).getClass();
				final int changedFlags = ek7.D(24577);
				e35.a(onClick, modifier, this.enabled, content, composer, changedFlags);
				return ypb.a;
			}
			case 5: {
				final t27 source = (t27)value6;
				final gr2 colors = (gr2)value5;
				final sy9 shape = (sy9)value4;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				// unchanged is always false, so this is the same test as in the other cases.
				final boolean changed = (intValue & 0x3) != 0x2 ? true : unchanged;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				if (composer.shouldExecute(changed, forceFlag)) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					j5b.a.a(this.enabled, source, colors, shape, 0.0f, 0.0f, composer, 12582912);
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}
			default: {
				final Modifier modifier = (Modifier)value6;
				final g74 onSelect = (g74)value4;
				final w37 selectedState = (w37)value5;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				final boolean changed = (intValue & 0x3) != 0x2 ? true : unchanged;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				if (composer.shouldExecute(changed, forceFlag)) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					rm6.a.getClass();
					final k42 shape = rm6.b(composer).a;
					final f23 dpCompanion = g23.b;
					// Enabled cards use the 1.0f and 96.0f size calls with no 8.0f inset. Disabled
					// cards get the 8.0f inset and the 256.0f and 190.0f sizes.
					final Modifier cardModifier = fj2.s(zh6.r(zh6.V(modifier, enabled ? 0.0f : 8.0f), ed9.a(8.0f)), rm6.a(composer).p, lz8.a)
							.x(enabled ? x4a.f(x4a.d(Modifier.Companion, 1.0f), 96.0f) : x4a.o(x4a.f(Modifier.Companion, 256.0f), 190.0f));
					final boolean onSelectChanged = composer.changed(onSelect);
					Object rememberedClick = composer.rememberedValue();
					remember: {
						if (!onSelectChanged) {
							composerCompanion.getClass();
							if (rememberedClick != Composer.Companion.getEmpty()) {
								break remember;
							}
						}
						// The handler is rebuilt whenever onSelectChanged is true. selectedState
						// is the one captured at construction.
						rememberedClick = new mg1((byte)2, onSelect, selectedState);
						composer.updateRememberedValue(rememberedClick);
					}
					tua.b((d74)rememberedClick, cardModifier, false, shape, 0L, 0L, 2.0f, null, null, fj2.P(663080402, new qj8(selectedState, enabled), composer), composer, 12582912, 884);
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}
		}
	}
	
	public RefundPanelLambda(final SelectionValue value1, final d74 value2, final boolean enabled, final g74 value3) {
		this.caseIndex = 1;
		this.value1 = value1;
		this.value2 = value2;
		this.enabled = enabled;
		this.value3 = value3;
	}
	
	public RefundPanelLambda(final boolean enabled, final t27 value1, final gr2 value2, final sy9 value3) {
		this.caseIndex = 5;
		this.enabled = enabled;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}
	
	public RefundPanelLambda(final CompletedInvoice value1, final Function0 value2, final Function1 value3, final boolean enabled) {
		this.caseIndex =  0;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.enabled = enabled;
	}
	
	/**
	 * Parameter names do not match the fields: value4 goes to value1, value5 to value2 and value3
	 * to value3. Any caseIndex is accepted.
	 */
	public RefundPanelLambda(final byte caseIndex, final g74 value3, final Object value4, final Object value5, final boolean enabled) {
		this.caseIndex = caseIndex;
		this.value1 = value4;
		this.enabled = enabled;
		this.value3 = value3;
		this.value2 = value5;
	}
	
	public RefundPanelLambda(final d74 value2, final Modifier value1, final boolean enabled, final String value3) {
		this.caseIndex = 3;
		this.value2 = value2;
		this.value1 = value1;
		this.enabled = enabled;
		this.value3 = value3;
	}
	
	/**
	 * n is not stored.
	 */
	public RefundPanelLambda(final d74 value2, final Modifier value1, final boolean enabled, final r74 value3, final int n) {
		this.caseIndex = 4;
		this.value2 = value2;
		this.value1 = value1;
		this.enabled = enabled;
		this.value3 = value3;
	}
}
