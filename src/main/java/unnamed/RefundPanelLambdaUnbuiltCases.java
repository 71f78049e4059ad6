// Unbuilt cases moved whole and unchanged out of RefundPanelLambda: kinds 1 (selection dialog), 2, 3 (button),
// 4 (its restart) and 5 (source, colors and shape) with their constructors. No line of the tree constructs RefundPanelLambda
// with these kinds (grep "RefundPanelLambda(": OrderComposablesKt builds kind 0, ProductGridComposablesKt the byte constructor with
// kind 6, the default body); their bodies call shrunk library classes with no counterpart named in the tree. This file stays out of the build.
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

// from RefundPanelLambda.java (kind 1, line 225)
			case 1: {
				// Case 1 takes its inputs from the stored fields: value6 is the starting
				// SelectionValue, value5 and value4 the two callbacks, and value1 and value2 the
				// Composer and the changed-flags int that every composable lambda receives.
				final SelectionValue selection = (SelectionValue)value6;
				final d74 onDismiss = (d74)value5;
				final g74 onConfirm = (g74)value4;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				// The body may skip only when the low two bits of the flags equal 2. For example,
				// flags 2 give changed false and forceFlag 0, so shouldExecute can skip; flags 3
				// give changed true and forceFlag 1, so the body runs.
				final boolean changed = (intValue & 0x3) != 0x2;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				// When shouldExecute is false, skipToGroupEnd keeps the earlier output and moves
				// the composer past this group, so the slot table stays aligned with the last
				// composition.
				if (composer.shouldExecute(changed, forceFlag)) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					// Each rememberedValue call advances the slot cursor. The four slots read here
					// (current selection, derived object, toggle, dismiss object) must be read in
					// this same order on every composition, or each would get another slot's
					// value.
					Object rememberedCurrent = composer.rememberedValue();
					composerCompanion.getClass();
					final Object empty = Composer.Companion.getEmpty();
					// Only the first composition finds the Empty sentinel and stores the object
					// built from the incoming selection. Later passes reuse the stored object, so
					// the argument only seeds it and a value changed there survives recomposition.
					if (rememberedCurrent == empty) {
						rememberedCurrent = androidx.compose.runtime.k.g(selection);
						composer.updateRememberedValue(rememberedCurrent);
					}
					final w37 currentSelection = (w37)rememberedCurrent;
					// The second slot is keyed on the current value read from the first slot, not
					// on the argument. It is rebuilt when that value differs from the one the
					// composer recorded last time, and otherwise reused.
					final boolean currentChanged = composer.changed((SelectionValue)currentSelection.getValue());
					Object rememberedDerived = composer.rememberedValue();
					if (currentChanged || rememberedDerived == empty) {
						rememberedDerived = xea.b(new cf(currentSelection, (byte)10));
						composer.updateRememberedValue(rememberedDerived);
					}
					final pka derivedState = (pka)rememberedDerived;
					Object rememberedToggle = composer.rememberedValue();
					// The third slot starts from Boolean.FALSE once and is never reset in this
					// body, so whatever it holds persists across recompositions.
					if (rememberedToggle == empty) {
						rememberedToggle = androidx.compose.runtime.k.g(Boolean.FALSE);
						composer.updateRememberedValue(rememberedToggle);
					}
					final w37 toggleState = (w37)rememberedToggle;
					Object rememberedDismiss = composer.rememberedValue();
					// The fourth slot has no key, so the object built on first composition is
					// passed unchanged on every later pass.
					if (rememberedDismiss == empty) {
						rememberedDismiss = new wc0((byte)9);
						composer.updateRememberedValue(rememberedDismiss);
					}
					// The content lambda captures the callbacks, the starting selection, the
					// enabled flag and all three remembered objects, so it sees the current
					// remembered values rather than copies made at this point.
					zz8.v((d74)rememberedDismiss, new zw2(6), fj2.P(1843804516, new ka1(onDismiss, this.enabled, selection, onConfirm, toggleState, derivedState, currentSelection), composer), composer, 438, 0);
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}

// from RefundPanelLambda.java (kind 2, line 274)
			case 2: {
				// Case 2 draws one refund payment as a row. value6 is the payment, value4 turns
				// the payment's typeKey into a label, and value5 is the amount still available to
				// refund.
				final RefundPayment payment = (RefundPayment)value6;
				final g74 typeLabel = (g74)value4;
				final BigDecimal bigDecimal = (BigDecimal)value5;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				final boolean changed = (intValue & 0x3) != 0x2;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				final boolean execute = composer.shouldExecute(changed, forceFlag);
				// The applier is read once before the branch. Every node start below checks it:
				// with none, km2.M() is called, and if that returns, throw null raises a
				// NullPointerException, so no node is started without an applier.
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
					// The 64-bit composite key hash is folded to an int by XOR-ing its high and
					// low halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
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
					// Every layout node here follows one sequence: startReusableNode, then
					// createNode while inserting or useNode to reuse the existing node, then
					// policy, locals and modifier, then a later endNode. The starts at the row,
					// info column, optional detail row and amount column match the endNode calls
					// one for one.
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
					// The name colour follows enabled: the first theme colour when enabled,
					// otherwise field q, which the secondary texts below also use.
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
					// With a null typeKey no detail row is opened, so the f0/s(false) pair here
					// has no node to end and the endNode further down is skipped too.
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
						// typeLabel may return null for a key, and then only the detail, if any,
						// is drawn on this row.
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
							// The " - " separator appears only when both a type label and a detail
							// exist. Label "Visa" with detail "1234" reads "Visa - 1234"; a null
							// label with detail "1234" reads just "1234".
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
						// This endNode closes the detail row and sits inside the non-null typeKey
						// branch, matching the conditional start above it.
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
					// The available amount is formatted from value5. If formatAmount returns null,
					// the line is left out; otherwise the formatted value fills the
					// refund_module_available_to_refund string.
					final String available = fk7.formatAmount(bigDecimal);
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
					// The original amount is payment.amount.value passed through cnb.e0 and then
					// formatted. A null result drops the line, just like the available amount.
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
					// The first endNode closes the amount column and the second closes the outer
					// row, in reverse order of their starts.
					composer.endNode();
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}

// from RefundPanelLambda.java (kind 3, line 478)
			case 3: {
				// Case 3 reads value5 as the click callback, value6 as the modifier and value4 as
				// the label text. Its enabled state comes from this.enabled, not from an argument.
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
					// The click wrapper is rebuilt only when onClick changed or the slot is still
					// Empty. Otherwise the labelled block breaks out early, so a stable onClick
					// keeps the same wrapper object across recompositions.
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
					// The content lambda is built from the label on every run that executes. Only
					// the click wrapper is remembered.
					final androidx.compose.runtime.internal.a content = fj2.P(60505799, new a82(label, (byte)0), composer);
					androidx.compose.material3.a.a(clickHandler, modifier, this.enabled, shape, null, null, null, null, content, composer, 805502976, 464);
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}

// from RefundPanelLambda.java (kind 4, line 514)
			case 4: {
				// re-runs the composable with the caller's flags when its scope restarts
				final d74 onClick = (d74)value5;
				final Modifier modifier = (Modifier)value6;
				final r74 content = (r74)value4;
				final Composer composer = (Composer)value1;
				((Integer)value2).getClass();
				// The incoming flags are only unboxed: getClass throws a NullPointerException if
				// value2 is null. The flags passed on are computed by ek7.D from the constant
				// 24577, not from value2.
				final int changedFlags = ek7.D(24577);
				// The same onClick, modifier, enabled flag and content are handed to e35.a,
				// together with the fixed flags and the composer of this restart.
				e35.a(onClick, modifier, this.enabled, content, composer, changedFlags);
				return ypb.a;
			}

// from RefundPanelLambda.java (kind 5, line 525)
			case 5: {
				final t27 source = (t27)value6;
				final gr2 colors = (gr2)value5;
				final sy9 shape = (sy9)value4;
				final Composer composerArg = (Composer)value1;
				final int intValue = (Integer)value2;
				final boolean changed = (intValue & 0x3) != 0x2 ? true : unchanged;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				if (composer.shouldExecute(changed, forceFlag)) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					// Case 5 passes this.enabled, source, colors and shape, plus two zero floats,
					// straight to j5b.a.a. No remembered state is involved.
					j5b.a.a(this.enabled, source, colors, shape, 0.0f, 0.0f, composer, 12582912);
				}
				else {
					composer.skipToGroupEnd();
				}
				return ypb.a;
			}

// from RefundPanelLambda.java (constructor, line 586)
	public RefundPanelLambda(final SelectionValue value1, final d74 value2, final boolean enabled, final g74 value3) {
		// Each constructor fixes caseIndex to the case its body runs; this one selects case 1.
		this.caseIndex = 1;
		this.value1 = value1;
		this.value2 = value2;
		this.enabled = enabled;
		this.value3 = value3;
	}

// from RefundPanelLambda.java (constructor, line 594)
	public RefundPanelLambda(final boolean enabled, final t27 value1, final gr2 value2, final sy9 value3) {
		// This constructor selects case 5 and stores enabled, source, colors and shape.
		this.caseIndex = 5;
		this.enabled = enabled;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}

// from RefundPanelLambda.java (constructor, line 622)
	public RefundPanelLambda(final d74 value2, final Modifier value1, final boolean enabled, final String value3) {
		// This constructor selects case 3: value2 takes the click callback, value1 the modifier
		// and value3 the label.
		this.caseIndex = 3;
		this.value2 = value2;
		this.value1 = value1;
		this.enabled = enabled;
		this.value3 = value3;
	}

// from RefundPanelLambda.java (constructor, line 630)
	public RefundPanelLambda(final d74 value2, final Modifier value1, final boolean enabled, final r74 value3, final int n) {
		// This constructor selects case 4 and stores the click callback, modifier, enabled flag
		// and content.
		this.caseIndex = 4;
		this.value2 = value2;
		this.value1 = value1;
		this.enabled = enabled;
		this.value3 = value3;
	}

