/*
 * Compose function object whose invoke(composer, flags) draws a refund screen when caseIndex is 0.
 * The screen is a full-size themed column holding a header with the receipt number and a back
 * action. Below that is a weighted card listing the invoice's line items for selection, then a
 * submit button. Two pieces of state are remembered across recompositions: a boolean saying
 * whether anything is selected and a snapshot list of selected lines, both shared with the
 * callbacks built here. Any other caseIndex throws.
 */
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


public final class RefundPanelLambda implements Function2
{
	/**
	 * Chooses the branch in invoke; only 0 has a body.
	 */
	public final byte caseIndex;
	/**
	 * For case 0 this holds the CompletedInvoice, which may be null; value2 holds the back
	 * callback and value3 the refund callback.
	 */
	public final Object value1;
	public final Object value2;
	/**
	 * Passed to the submit button alongside the selection state.
	 */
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
				// The low two bits carry change information, and the value 2 means unchanged. So
				// flags 2 gives changed false, while 3 or 0 gives changed true.
				final boolean changed = (intValue & 0x3) != 0x2;
				final int forceFlag = intValue & 0x1;
				final ComposerImpl composer = (ComposerImpl)composerArg;
				// When this is false the whole body is skipped at the skipToGroupEnd call, and the
				// previous output is kept.
				final boolean execute = composer.shouldExecute(changed, forceFlag);
				final Applier applier = composer.getApplier();
				if (execute) {
					final boolean sourceInformation = ComposerKt.isTraceInProgress();
					final Modifier.Companion modifier = Modifier.Companion;
					final Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
					modifier.then(fillMaxSize);
					PosTheme.INSTANCE.getClass();
					// The screen fills the available size, with the theme's background colour on a
					// rectangle.
					final Modifier screenModifier = Backgrounds.background(fillMaxSize, PosTheme.getColors(composer).background, Shapes.RECTANGLE);
					Arrangements.INSTANCE.getClass();
					final Arrangement.Vertical verticalArrangement = Arrangements.Top;
					Alignments.INSTANCE.getClass();
					final Alignment.Horizontal horizontalAlignment = Alignments.Start;
					final MeasurePolicy screenPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
					final long screenKeyHash = composer.getCompositeKeyHashCode();
					// Folds the 64-bit key hash into an int by XOR of its two halves; for example,
					// 0x0000000100000002 becomes 1 ^ 2 = 3.
					final int screenKey = (int)(screenKeyHash ^ screenKeyHash >>> 32);
					final CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
					final Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
					final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
					nodeCompanion.getClass();
					final Function0 nodeFactory = nodeCompanion.getConstructor();
					// Node creation needs an applier, so a null one stops composition before any
					// node is started.
					if (applier == null) {
						OrderComposablesKt.throwInvalidApplier();
						throw null;
					}
					composer.startReusableNode();
					// On first insertion a new layout node is built from the factory; otherwise
					// the node already in this slot is reused.
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					}
					else {
						composer.useNode();
					}
					// Measure policy and composition locals are set before the key hash and
					// modifier, the same order used for the card node.
					NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, screenPolicy, composer, screenLocals);
					NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, screenKey, composer), screenMaterialized);
					final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
					// With no invoice the header still shows, but with a null receipt number.
					OrderComposablesKt.RefundAmountRow(completedInvoice != null ? completedInvoice.receiptNumber : null, onBack, composer, 0);
					// Remembered values are read in a fixed slot order: selection flag, selected
					// lines, and in the invoice branch the two callbacks. Changing that order on
					// later compositions would hand values to the wrong slots.
					Object rememberedSelection = composer.rememberedValue();
					composerCompanion.getClass();
					final Object empty = Composer.Companion.getEmpty();
					if (rememberedSelection == empty) {
						// Starts false and uses structural equality, so writing an equal value
						// does not trigger recomposition.
						rememberedSelection = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
						composer.updateRememberedValue(rememberedSelection);
					}
					final MutableState hasSelection = (MutableState)rememberedSelection;
					Object rememberedLines = composer.rememberedValue();
					if (rememberedLines == empty) {
						// Created once and shared by the line callback and the submit action, so
						// items selected in the list are what a refund receives.
						rememberedLines = new SnapshotStateList<>();
						composer.updateRememberedValue(rememberedLines);
					}
					final SnapshotStateList selectedLines = (SnapshotStateList)rememberedLines;
					// Weight 1 with fill true makes the card take all remaining height under the
					// header, above the button.
					final Modifier cardModifier = columnScope.weight(SizeModifiers.fillMaxWidth(modifier, 1.0f), 1.0f, true);
					final Dp.Companion dpCompanion = Dp.Companion;
					// Padding of 12 sits outside the surface background, and 16 horizontal and 8
					// vertical sit inside it.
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
					if (completedInvoice == null) {
						// Each branch opens its own replace group with a distinct key, so
						// switching between invoice and no invoice replaces that content instead
						// of mixing slots.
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
							// Built only on first composition, so later compositions keep passing
							// the same callback instance wrapping hasSelection.
							rememberedOnSelection = new RefundSelectionFlag(hasSelection);
							composer.updateRememberedValue(rememberedOnSelection);
						}
						final Function1 onSelectionChange = (Function1)rememberedOnSelection;
						Object rememberedOnLines = composer.rememberedValue();
						if (rememberedOnLines == empty) {
							// Also built once, capturing the shared selectedLines list.
							rememberedOnLines = new CaptureDispatcher(selectedLines, (byte)27);
							composer.updateRememberedValue(rememberedOnLines);
						}
						OrderComposablesKt.OrderStatusFilter(completedInvoice, lines, onSelectionChange, (Function1)rememberedOnLines, composer, 3456);
						// Marks that the invoice branch ran; it stays null only when there is no
						// invoice, which selects the fallback text below.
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
					// Closes the card node before the button, so the button sits below the
					// weighted card inside the outer column.
					composer.endNode();
					if (completedInvoice != null) {
						composer.startReplaceGroup(1814842880);
						// The submit action is rebuilt when onRefund changes as well as on first
						// composition, so it never calls an outdated refund callback.
						final boolean onRefundChanged = composer.changed(onRefund);
						Object rememberedOnSubmit = composer.rememberedValue();
						if (onRefundChanged || rememberedOnSubmit == empty) {
							rememberedOnSubmit = new RefundSubmitAction(onRefund, selectedLines);
							composer.updateRememberedValue(rememberedOnSubmit);
						}
						// Reading hasSelection here ties this composition to that state, so a
						// change in selection recomposes the button.
						OrderComposablesKt.MenuIconButton(0, composer, (Function0)rememberedOnSubmit, (Boolean)hasSelection.getValue(), enabled);
						composer.endReplaceGroup();
					}
					else {
						composer.startReplaceGroup(1815120609);
						composer.endReplaceGroup();
					}
					// Closes the outer screen column opened first.
					composer.endNode();
				}
				else {
					// Unchanged inputs leave the previous output in place.
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Every caseIndex except 0 ends here and throws on the first invoke.
			default:
				// Kind 6 (the product grid placeholder card) stands in RefundPanelLambdaKind6UnbuiltCases.
				throw new IllegalArgumentException("RefundPanelLambda kind " + caseIndex);
		}
	}
	
	/**
	 * Fixes caseIndex to 0 and stores the invoice, back callback and refund callback in the fields
	 * case 0 reads.
	 */
	public RefundPanelLambda(final CompletedInvoice value1, final Function0 value2, final Function1 value3, final boolean enabled) {
		this.caseIndex =  0;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.enabled = enabled;
	}
	
	/**
	 * Arguments go to fields in a different order from their position: value4 goes to value1 and
	 * value5 goes to value2, while value3 keeps its name.
	 */
	public RefundPanelLambda(final byte caseIndex, final Function1 value3, final Object value4, final Object value5, final boolean enabled) {
		this.caseIndex = caseIndex;
		this.value1 = value4;
		this.enabled = enabled;
		this.value3 = value3;
		this.value2 = value5;
	}
	
}
