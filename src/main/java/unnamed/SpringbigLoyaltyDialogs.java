/*
 * Builds the Jetpack Compose pieces of a loyalty discount panel for a cart: a customer-name
 * header, a points-balance strip with a note, a lazy list of rewards and offers, a single reward
 * or offer row with a use button, and a dialog title bar with a close button. Every function opens
 * a restart group, works out from Compose change flags whether its body must run, and otherwise
 * skips to the group end. When the body runs, the UI nodes it emits are created on first insertion
 * and reused afterwards. The row function derives a fixed amount or a percent from the model's
 * reward and decides from these whether the reward can be used. It keeps four remembered states
 * (confirm shown, message shown, message resource id, loading) that it shares with its apply
 * action, and it draws the matching dialog or overlay from them. Each function ends by registering
 * a restart lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.compose.runtime.EffectsKt;
import androidx.constraintlayout.compose.Measurer2;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.font.FontWeight;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.R;
import androidx.compose.foundation.layout.IntrinsicSize;

import com.dorlelia.pos.salesv2.carts.springbigLoyalty.ApplyDiscountAction;
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.CustomerNameConstraintLayout3;
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.CustomerNameConstraintLayout4;
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.CustomerNameConstraintLayout5;

import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composable functions. Being abstract, it is never instantiated.
 */
public abstract class SpringbigLoyaltyDialogs {
    /**
     * Lays out the customer-name header in a constraint layout that fills the width and wraps its
     * height. The name and its record status go only to the content lambda, so only that lambda
     * reads them.
     */
    public static final void SpringbigCustomerName(String customerName, RecordStatus customerNameState, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1166579399);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = (composerImpl.changedInstance(customerName) ? 4 : 2) | i | (composerImpl.changed(customerNameState) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low "same" bit of each of the two parameter slots. The
        // value 18 means both slots report "unchanged", so the body is skipped only in that case,
        // unless bit 0 forces it to run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Height wraps the content and width spans the parent, so the header grows only as
            // tall as the name needs.
            Modifier modifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.endReplaceGroup();
            Density density = (Density) composerImpl.consume(CompositionLocalKeys.density);
            // Each rememberedValue call reads the next slot in order, so the measurer, scope,
            // flag, constraint set, invalidation state, policy, helper lambda and semantics lambda
            // must always be read in this same sequence on every composition.
            Object rememberedMeasurer = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object placeholders = Composer.Companion.getEmpty();
            // On first composition the slot holds the empty marker and a new measurer is built
            // from the current density. Later compositions get back the same measurer instance.
            Measurer2 measurer = (Measurer2) (rememberedMeasurer == placeholders
                    ? ConstraintLayoutFactory.createMeasurer(density, composerImpl) : rememberedMeasurer);
            Object rememberedScope = composerImpl.rememberedValue();
            ConstraintLayoutScope composeScope = (ConstraintLayoutScope) (rememberedScope == placeholders
                    ? ConstraintLayoutFactory.createScope(composerImpl) : rememberedScope);
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == placeholders) {
                // Boolean flag shared between the measure policy and the helper lambda below, so
                // both work on the same constraint state.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            Object rememberedRefs = composerImpl.rememberedValue();
            ConstraintSetForInlineDsl constraintRefs = (ConstraintSetForInlineDsl) (rememberedRefs == placeholders
                    ? ConstraintSets.forScope(composeScope, composerImpl) : rememberedRefs);
            Object rememberedDerived = composerImpl.rememberedValue();
            if (rememberedDerived == placeholders) {
                Unit unit = Unit.INSTANCE;
                // With neverEqualPolicy every write counts as a change, even though the value is
                // always Unit. That lets this state serve as a plain invalidation signal for the
                // constraint block and the content lambda.
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                rememberedDerived = StateFactory.createState(policy, unit, policy, composerImpl);
            }
            MutableState mutableState2 = (MutableState) rememberedDerived;
            // The measure policy is rebuilt whenever the measurer instance differs from the
            // previous composition. Otherwise the remembered policy is reused.
            boolean changed = composerImpl.changed(measurer) | composerImpl.changed(257);
            Object rememberedPolicy = composerImpl.rememberedValue();
            if (changed || rememberedPolicy == placeholders) {
                ConstraintBlock constraintBlock = new ConstraintBlock(mutableState2, measurer, constraintRefs, mutableState, (byte) 7);
                composerImpl.updateRememberedValue(constraintBlock);
                rememberedPolicy = constraintBlock;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedHelpers = composerImpl.rememberedValue();
            if (rememberedHelpers == placeholders) {
                // Created only once, because the flag and constraint set it captures are
                // themselves remembered and never replaced.
                rememberedHelpers = new CustomerNameConstraintLayout3(mutableState, constraintRefs);
                composerImpl.updateRememberedValue(rememberedHelpers);
            }
            Function0 onHelpersChanged = (Function0) rememberedHelpers;
            boolean measurerChanged = composerImpl.changed(measurer);
            Object rememberedSemantics = composerImpl.rememberedValue();
            // The semantics lambda captures the measurer, so it is rebuilt under the same
            // condition as the measure policy.
            if (measurerChanged || rememberedSemantics == placeholders) {
                rememberedSemantics = new CustomerNameConstraintLayout4(measurer);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            // The container receives the semantics-wrapped modifier, the content lambda and the
            // measure policy. The content lambda holds the invalidation state, scope, helper
            // lambda, record status and name, and draws the header.
            SurfaceContainer.Container(SemanticsModifiers.semantics(modifier, false, (Function1) rememberedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                    new CustomerNameConstraintLayout5(mutableState2, composeScope, onHelpersChanged, customerNameState, customerName), composerImpl),
                    measurePolicy, composerImpl, 48);
            composerImpl.endReplaceGroup();
        } else {
            // Nothing changed, so the nodes emitted earlier in this group are left as they are.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when the body read no state, and then no restart lambda is needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchInvoker(customerName, customerNameState, i, (byte) 1));
        }
    }

    /**
     * Renders one reward or offer as a bordered row with four weighted columns: title, discount,
     * points required, and a use button with an optional expiry. It also hosts the confirm dialog,
     * the message dialog and the loading overlay driven by the states below. Clicking through to
     * apply hands control to the remembered apply action, which also receives the result callback.
     */
    public static final void SpringbigOfferDetails(DecimalValue decimalValue, List paymentMethods, SortableItem uiModel, long pointsBalance, ComposeLambda4 onResult, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1543802381);
        // Captured once and checked before each of the five node emissions, so an unsupported
        // applier throws before any node is opened.
        Applier applier = composerImpl.getApplier();
        // Each parameter takes a 3-bit slot starting at bit 1: values 4, 32, 256, 2048 and 16384
        // mark changed; values 2, 16, 128, 1024 and 8192 mark unchanged. The caller's own bits in
        // i are kept by the OR.
        int dirty = i | (composerImpl.changed(decimalValue) ? 4 : 2) | (composerImpl.changedInstance(paymentMethods) ? 32 : 16)
                | (composerImpl.changed(uiModel) ? 256 : 128) | (composerImpl.changed(pointsBalance) ? 2048 : 1024)
                | (composerImpl.changedInstance(onResult) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the "unchanged" bit of all five slots. 9362 is all five
        // "unchanged" bits set, so any changed parameter, or bit 0 set, runs the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Object rememberedScope = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object placeholders = Composer.Companion.getEmpty();
            if (rememberedScope == placeholders) {
                // The scope is tied to this position in the composition, so coroutines launched
                // from it are cancelled when the row leaves the composition.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedMessageShown = composerImpl.rememberedValue();
            if (rememberedMessageShown == placeholders) {
                // Whether the message dialog is showing. It starts false and is handed to the
                // apply action together with the resource id below.
                rememberedMessageShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMessageShown);
            }
            MutableState showMessageDialog = (MutableState) rememberedMessageShown;
            Object rememberedMessageRes = composerImpl.rememberedValue();
            if (rememberedMessageRes == placeholders) {
                // String resource id for the message dialog. It starts at 0 and is read only while
                // the message flag is true, further down.
                rememberedMessageRes = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMessageRes);
            }
            MutableState messageResId = (MutableState) rememberedMessageRes;
            Object rememberedLoading = composerImpl.rememberedValue();
            if (rememberedLoading == placeholders) {
                // Loading flag shared with the apply action. While true, the overlay is drawn over
                // the row.
                rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedLoading);
            }
            MutableState isLoading = (MutableState) rememberedLoading;
            Object rememberedConfirmShown = composerImpl.rememberedValue();
            if (rememberedConfirmShown == placeholders) {
                // Confirm-dialog flag. The use-click callback and the dialog's dismiss callback
                // both receive it.
                rememberedConfirmShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedConfirmShown);
            }
            MutableState showConfirmDialog = (MutableState) rememberedConfirmShown;
            // Fixed discount amount: only a points reward supplies one. For the None reward and
            // for a percent reward the amount is zero, so the percent branch below decides the
            // display.
            RewardValue reward = uiModel.getReward();
            DecimalValue rewardAmount;
            if (reward instanceof PointsReward) {
                rewardAmount = ((PointsReward) reward).amount;
            } else if (Intrinsics.areEqual(reward, RewardValue.None.NONE)) {
                DecimalValue.Companion.getClass();
                rewardAmount = DecimalValue.ZERO;
            } else {
                if (!(reward instanceof PercentReward)) {
                    // Any reward subtype outside the three handled ones stops rendering here.
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                DecimalValue.Companion.getClass();
                rewardAmount = DecimalValue.ZERO;
            }
            // Percent shown to the user: only a percent reward yields a non-zero value. Its stored
            // fraction is scaled by 100.
            RewardValue percentReward = uiModel.getReward();
            com.ionspin.kotlin.bignum.decimal.BigDecimal percent;
            if (percentReward instanceof PointsReward) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                percent = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            } else if (Intrinsics.areEqual(percentReward, RewardValue.None.NONE)) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                percent = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            } else {
                if (!(percentReward instanceof PercentReward)) {
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal fraction = ((PercentReward) percentReward).percent;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                // Example: a fraction of 0.15 times 100 gives 15.00, which stripTrailingZeros
                // turns into 15, later shown as "15%". A fraction of 0.125 gives 12.5.
                BigDecimal scaled = DecimalConverter.toJavaBigDecimal(fraction.multiply(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100")));
                BigDecimal normalized;
                // A zero result is replaced by a zero with scale 0, so it prints as "0" rather
                // than carrying leftover decimal places.
                if (scaled.signum() == 0) {
                    normalized = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    normalized = scaled.stripTrailingZeros();
                }
                normalized.getClass();
                percent = DecimalConverter.fromJavaBigDecimal(normalized);
            }
            // The apply action is rebuilt when the points balance or result callback slots report
            // changed (dirty bits 2048 and 16384), or when the coroutine scope or model differ
            // from the last composition.
            boolean actionChanged = (dirty & 0x1c00) == 2048 | (composerImpl.changed(coroutineScope) | (0xe000 & dirty) == 16384 | composerImpl.changed(uiModel));
            Object rememberedAction = composerImpl.rememberedValue();
            StateValue2 loadingState;
            StateValue2 messageResState;
            MutableState messageState;
            // Reuse path: the remembered action already holds these same state objects, because
            // the states are remembered once and never replaced.
            if (!actionChanged && rememberedAction != placeholders) {
                loadingState = isLoading;
                messageResState = messageResId;
                messageState = showMessageDialog;
            } else {
                // The action captures the scope, loading flag, result callback, model, points
                // balance and both message states. It is the only shown holder of the result
                // callback, so applying a reward and reporting back go through it.
                ApplyDiscountAction applyDiscountAction = new ApplyDiscountAction(coroutineScope,
                        isLoading, onResult, uiModel, pointsBalance, showMessageDialog, messageResId);
                loadingState = isLoading;
                messageResState = messageResId;
                messageState = showMessageDialog;
                composerImpl.updateRememberedValue(applyDiscountAction);
                rememberedAction = applyDiscountAction;
            }
            Function0 applyDiscount = (Function0) rememberedAction;
            boolean canUse;
            // A reward can be used only when no payment method is on the cart yet. The amount must
            // also be positive and not smaller than the reward amount, the balance
            // must cover the points required, and the percent must not exceed 100. Example: with
            // 500 points and 750 required, the row is disabled.
            if (paymentMethods.isEmpty()) {
                DecimalValue.Companion.getClass();
                DecimalValue zero = DecimalValue.ZERO;
                // compareTo on java.math.BigDecimal ignores scale, so a percent of 100.0 passes
                // the limit while 100.5 does not. For a percent reward the amount is zero, so the
                // second test reduces to the first. For a points reward worth 25, a value of 20
                // fails it.
                if (decimalValue.compareValue(zero) > 0 && decimalValue.compareValue(rewardAmount) >= 0 && pointsBalance >= uiModel.getPointsRequired()
                        && DecimalConverter.toJavaBigDecimal(percent).compareTo(DecimalConverter.toJavaBigDecimal(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100"))) <= 0) {
                    canUse = true;
                } else {
                    canUse = false;
                }
            } else {
                canUse = false;
            }
            // The model is one of two shown item types, and only the first carries an expiry. The
            // second leaves the expiry null, so no expiry line is shown.
            boolean isOffer = uiModel instanceof ItemTypeA;
            OffsetInstant expiry;
            if (isOffer) {
                expiry = ((ItemTypeA) uiModel).expiry;
            } else {
                if (!(uiModel instanceof ItemTypeB)) {
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                expiry = null;
            }
            String expiryDate;
            if (expiry != null) {
                // Formatted as a three-letter month, two-digit day and four-digit year. The
                // pattern has no explicit locale, so month names follow the default locale.
                expiryDate = expiry.getDate().getValue$kotlinx_datetime().format(DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            } else {
                expiryDate = null;
            }
            String expiryText;
            // Each branch opens a replace group with its own key, so switching between having and
            // not having an expiry replaces that slot range instead of misreading it.
            if (expiryDate == null) {
                composerImpl.startReplaceGroup(909879957);
                composerImpl.endReplaceGroup();
                expiryText = null;
            } else {
                composerImpl.startReplaceGroup(909879958);
                // The expiry line is the localized label, one space, then the formatted date.
                expiryText = ComposeUtilsKt.stringResource(composerImpl, R.string.springbig_loyalty_exp) + " " + expiryDate;
                composerImpl.endReplaceGroup();
            }
            // The click callback is rebuilt when eligibility, the model or the apply action
            // changes. Because it captures canUse, a stale copy could otherwise keep acting on an
            // old eligibility.
            boolean useChanged = composerImpl.changed(canUse) | composerImpl.changed(uiModel) | composerImpl.changedInstance(applyDiscount);
            Object rememberedUse = composerImpl.rememberedValue();
            if (useChanged || rememberedUse == placeholders) {
                // The callback receives the confirm-dialog flag, which is how a click reaches the
                // confirm dialog drawn at the end of this function.
                rememberedUse = new ActionCallback(canUse, uiModel, applyDiscount, showConfirmDialog);
                composerImpl.updateRememberedValue(rememberedUse);
            }
            Function0 onUseClick = (Function0) rememberedUse;
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.Top;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // With IntrinsicSize.Min the row is as tall as its tallest column needs, which lets
            // the button column below fill exactly that height.
            Modifier rowModifier = IntrinsicKt.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Min);
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            PosTheme.INSTANCE.getClass();
            // Order matters: the 1 dp rounded outline is drawn on the sized row, then the click
            // handler is added, and the handler is enabled only when canUse is true. The test tag
            // applies to the whole row.
            Modifier border = TestTags.testTag(Clickables.clickable(14, onUseClick,
                    BorderModifiers.border(rowModifier, 1.0F, PosTheme.getColors(composerImpl).outline, Shapes.rounded(4.0F)), null, canUse),
                    "SpringBigDialogRewardsRow");
            Arrangements.INSTANCE.getClass();
            // Children are placed from the start edge and aligned to the top of the row.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, rowAlignment, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit key hash is folded to 32 bits by XOR of its halves. For example, a high
            // half of 1 and a low half of 2 give 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer = ModifierMaterializer.materialize(composerImpl, border);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // throwInvalidApplier is expected to throw. The following throw null only ends the
            // path for the Java flow.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created from the constructor. On later
            // passes the existing node at this slot is reused and only updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each NodeUpdater.set applies its value to the node only when it differs from the
            // stored one. The measure policy, composition locals, key hash and modifier must all
            // be set before children are emitted.
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setCompositionKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setCompositionKey, localMap);
            Integer hashValue = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setCompositeKeyHash, hashValue);
            Function1 setDefault = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, setDefault);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, withComposer);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            String availableLabel;
            // The header label says "offer" for the expiring item type and "reward" for the other,
            // again with distinct group keys per branch.
            if (isOffer) {
                composerImpl.startReplaceGroup(637580010);
                availableLabel = ComposeUtilsKt.stringResource(composerImpl, R.string.springbig_loyalty_available_offer);
                composerImpl.endReplaceGroup();
            } else {
                if (!(uiModel instanceof ItemTypeB)) {
                    composerImpl.startReplaceGroup(637578112);
                    composerImpl.endReplaceGroup();
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                composerImpl.startReplaceGroup(637583275);
                availableLabel = ComposeUtilsKt.stringResource(composerImpl, R.string.springbig_loyalty_available_reward);
                composerImpl.endReplaceGroup();
            }
            // Column weights 4, 2, 2 and 2 sum to 10, so on a 1000 px row the title column gets
            // 400 px and each of the other three gets 200 px.
            Modifier padding = PaddingModifiers.paddingWithDefaults(rowScope.weight(modifierCompanion, 4.0F, true), 16.0F, 16.0F, 0.0F, 16.0F, 4);
            Arrangement.Vertical topArrangement = Arrangements.Top;
            // Title column: label and title stacked from the top and aligned to the start.
            MeasurePolicy invoiceRow = ColumnPolicies.columnMeasurePolicy(topArrangement, Alignments.Start, composerImpl, 0);
            long keyHash2 = composerImpl.getCompositeKeyHashCode();
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer2 = ModifierMaterializer.materialize(composerImpl, padding);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, invoiceRow);
            NodeUpdater.set(composerImpl, setCompositionKey, localMap2);
            NodeUpdaterHelpers.setCompositeKeyHash(hash2, composerImpl, setCompositeKeyHash, composerImpl, setDefault);
            NodeUpdater.set(composerImpl, setModifier, withComposer2);
            ColumnScopeImpl invoiceSection = ColumnScopeImpl.INSTANCE;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of device locale rules, for example
            // the Turkish dotted i.
            String upperLabel = availableLabel.toUpperCase(locale);
            upperLabel.getClass();
            TextOverflow.Companion.getClass();
            int ellipsis = TextComponents.ELLIPSIS;
            long onSurface = PosTheme.getColors(composerImpl).onSurface;
            TextStyle labelStyle = PosTheme.getTypography(composerImpl).getLabelMedium();
            FontWeight.Companion.getClass();
            FontWeight light = FontWeight.Companion.getLight();
            // The small label uses ellipsis overflow, so a long translated label is cut off
            // instead of pushing the title down.
            TextComponents.text(upperLabel, null, onSurface, 0L, null, light, null, 0L, null, null, 0L, ellipsis, false, 1, 0, labelStyle, composerImpl, 1572864, 24960, 110522);
            TextComponents.text(uiModel.getTitle(), null, PosTheme.getColors(composerImpl).onSurface, 0L, null, light, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography(composerImpl).getTitleSmall(), composerImpl,
                    1572864, 0, 131002);
            // Closes the title column. Each startReusableNode must be matched by exactly one
            // endNode in nesting order.
            composerImpl.endNode();
            // Discount column, centered horizontally.
            String discountLabel = ComposeUtilsKt.stringResource(composerImpl, R.string.alpineIq_loyalty_discount);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignments.CenterHorizontally;
            Modifier padding2 = PaddingModifiers.paddingWithDefaults(rowScope.weight(modifierCompanion, 2.0F, true), 0.0F, 16.0F, 0.0F, 16.0F, 5);
            MeasurePolicy invoiceRow2 = ColumnPolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
            long keyHash3 = composerImpl.getCompositeKeyHashCode();
            int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer3 = ModifierMaterializer.materialize(composerImpl, padding2);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, invoiceRow2);
            NodeUpdater.set(composerImpl, setCompositionKey, localMap3);
            NodeUpdaterHelpers.setCompositeKeyHash(hash3, composerImpl, setCompositeKeyHash, composerImpl, setDefault);
            NodeUpdater.set(composerImpl, setModifier, withComposer3);
            String upperDiscount = discountLabel.toUpperCase(locale);
            upperDiscount.getClass();
            TextComponents.text(upperDiscount, null, PosTheme.getColors(composerImpl).onSurface, 0L, null, light, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography(composerImpl).getLabelMedium(), composerImpl, 1572864,
                    0, 131002);
            DecimalValue.Companion.getClass();
            String discountText;
            // A positive fixed amount goes through the shared amount formatter. Otherwise the
            // percent is printed plain with a "%" sign. toPlainString keeps 100, which
            // stripTrailingZeros stores as 1E+2, printing as "100%".
            if (rewardAmount.compareValue(DecimalValue.ZERO) > 0) {
                discountText = CommonUtils.formatAmount(rewardAmount);
            } else {
                discountText = StringConcat.concat(DecimalConverter.toJavaBigDecimal(percent).toPlainString(), "%");
            }
            discountText.getClass();
            TextComponents.text(discountText, null, PosTheme.getColors(composerImpl).onSurface, 0L, null, light, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography(composerImpl).getTitleSmall(), composerImpl, 1572864,
                    0, 131002);
            // Closes the discount column.
            composerImpl.endNode();
            // Points column, built the same way as the discount column.
            Modifier padding3 = PaddingModifiers.paddingWithDefaults(rowScope.weight(modifierCompanion, 2.0F, true), 0.0F, 16.0F, 0.0F, 16.0F, 5);
            MeasurePolicy invoiceRow3 = ColumnPolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
            long keyHash4 = composerImpl.getCompositeKeyHashCode();
            int hash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer4 = ModifierMaterializer.materialize(composerImpl, padding3);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, invoiceRow3);
            NodeUpdater.set(composerImpl, setCompositionKey, localMap4);
            NodeUpdaterHelpers.setCompositeKeyHash(hash4, composerImpl, setCompositeKeyHash, composerImpl, setDefault);
            NodeUpdater.set(composerImpl, setModifier, withComposer4);
            String uppercase = ComposeUtilsKt.stringResource(composerImpl, R.string.alpineIq_loyalty_points_required).toUpperCase(locale);
            uppercase.getClass();
            TextComponents.text(uppercase, null, PosTheme.getColors(composerImpl).onSurface, 0L, null, light, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography(composerImpl).getLabelMedium(), composerImpl, 1572864,
                    0, 131002);
            // Grouped with the default locale's separator, so 12500 prints as "12,500" under an
            // English default locale.
            String format = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(uiModel.getPointsRequired())}, 1));
            long pointsColor = PosTheme.getColors(composerImpl).onSurface;
            TextStyle valueStyle = PosTheme.getTypography(composerImpl).getTitleSmall();
            TextComponents.text(format, TestTags.testTag(modifierCompanion, "SpringBigDialogPointsValue"), pointsColor, 0L, null, light, null, 0L, null, null, 0L, 0, false, 0,
                    0, valueStyle, composerImpl, 1572864, 0, 131000);
            composerImpl.endNode();
            Arrangement.HorizontalOrVertical centerArrangement = Arrangements.Center;
            // fillMaxHeight together with the row's minimum intrinsic height stretches this column
            // to the row height, and centered arrangement keeps the button vertically centered.
            Modifier padding4 = TestTags.testTag(PaddingModifiers.paddingWithDefaults(rowScope.weight(SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F), 2.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11),
                    "SpringBigDialogUseButton");
            MeasurePolicy invoiceRow4 = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composerImpl, 54);
            long keyHash5 = composerImpl.getCompositeKeyHashCode();
            int hash5 = (int) (keyHash5 ^ keyHash5 >>> 32);
            CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer5 = ModifierMaterializer.materialize(composerImpl, padding4);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, invoiceRow4);
            NodeUpdater.set(composerImpl, setCompositionKey, localMap5);
            NodeUpdaterHelpers.setCompositeKeyHash(hash5, composerImpl, setCompositeKeyHash, composerImpl, setDefault);
            NodeUpdater.set(composerImpl, setModifier, withComposer5);
            // The same click callback and eligibility flag drive both the button and the row
            // click, so the two stay consistent.
            UseButtonKt.UseButton(ComposeUtilsKt.stringResource(composerImpl, R.string.alpineIq_loyalty_use), onUseClick, modifierCompanion, canUse, composerImpl, 384, 0);
            // The expiry line appears under the button only when the row has an expiry date.
            if (expiryText != null) {
                composerImpl.startReplaceGroup(-1905345285);
                TextComponents.text(expiryText, null, PosTheme.getColors(composerImpl).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography(composerImpl).getBodySmall(), composerImpl, 0,
                        0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1905133865);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the button column and the second closes the outer row. The
            // dialogs below are emitted outside the row.
            composerImpl.endNode();
            composerImpl.endNode();
            // Drawn while the confirm flag is true. Its message is the "use offer" string.
            if ((Boolean) showConfirmDialog.getValue()) {
                composerImpl.startReplaceGroup(914707495);
                ComposableSingletons.Companion.getClass();
                androidx.compose.runtime.internal.ComposableLambda confirmIcon = ComposableSingletons.confirmDialogIcon;
                androidx.compose.runtime.internal.ComposableLambda confirmTitle = ComposableSingletons.confirmDialogTitle;
                boolean applyChanged = composerImpl.changedInstance(applyDiscount);
                Object rememberedConfirm = composerImpl.rememberedValue();
                if (applyChanged || rememberedConfirm == placeholders) {
                    // The confirm action wraps the remembered apply action and is rebuilt only
                    // when that action instance changes.
                    rememberedConfirm = new CallbackWrapper(applyDiscount, (byte) 10);
                    composerImpl.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == placeholders) {
                    // Built once with the confirm flag and passed as the dismiss callback. The
                    // flag is a remembered state, so the callback never goes stale.
                    rememberedDismiss = new ProductLibraryAction(showConfirmDialog, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                ConfirmDialogKt.ConfirmDialog(confirmIcon, confirmTitle, onConfirm, (Function0) rememberedDismiss,
                        ComposeUtilsKt.stringResource(composerImpl, R.string.springbig_loyalty_use_offer), null, composerImpl, 3126);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(915889525);
                composerImpl.endReplaceGroup();
            }
            // Drawn while the message flag is true. The text comes from the resource id state,
            // which the apply action receives along with the flag.
            if ((Boolean) messageState.getValue()) {
                composerImpl.startReplaceGroup(915930600);
                String message = ComposeUtilsKt.stringResource(composerImpl, ((Number) messageResState.getValue()).intValue());
                Object rememberedMessageDismiss = composerImpl.rememberedValue();
                if (rememberedMessageDismiss == placeholders) {
                    // Dismiss callback for the message dialog, built once around the message flag.
                    rememberedMessageDismiss = new ProductLibraryAction(messageState, (byte) 8);
                    composerImpl.updateRememberedValue(rememberedMessageDismiss);
                }
                CharIndexes.messageDialog(message, null, (Function0) rememberedMessageDismiss, composerImpl, 3120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(916096853);
                composerImpl.endReplaceGroup();
            }
            // Emitted last, so the overlay sits above the row and both dialogs while loading is
            // true.
            if ((Boolean) loadingState.getValue()) {
                composerImpl.startReplaceGroup(916127574);
                CursorUtil.LoadingOverlay(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(916157365);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this function with the same five arguments and the
            // original flags.
            scope.updateScope(new ComposableLambdaWrapper3(decimalValue, paymentMethods, uiModel, pointsBalance, onResult, i));
        }
    }

    /**
     * Shows a row with a "points balance:" label and the balance number, a divider, then a row
     * holding a fixed discount note.
     */
    public static final void SpringbigPointsBalance(long pointsBalance, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1299529264);
        Applier applier = composerImpl.getApplier();
        int dirty = i | (composerImpl.changed(pointsBalance) ? 4 : 2);
        // With a single parameter, mask 3 covers bit 0 and the "unchanged" bit. A value of 2 means
        // the balance is unchanged and recomposition is not forced.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Vertical biasAlignment = Alignments.Bottom;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            // 16 dp horizontal padding on both rows lines their text up with the divider's
            // content.
            Modifier padding = PaddingModifiers.paddingWithDefaults(modifierCompanion, 16.0F, 0.0F, 16.0F, 0.0F, 10);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal arrangementSpec = Arrangements.Start;
            // The row is bottom-aligned, but both texts use alignByBaseline, so label and number
            // share a baseline even though their styles differ in size.
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangementSpec, biasAlignment, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer = ModifierMaterializer.materialize(composerImpl, padding);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setCompositionKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setCompositionKey, localMap);
            Integer hashValue = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setCompositeKeyHash, hashValue);
            Function1 setDefault = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, setDefault);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, withComposer);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The label and the balance are separate texts, with a colon added to the label.
            String balanceLabel = StringConcat.concat(ComposeUtilsKt.stringResource(composerImpl, R.string.springbig_loyalty_points_balance), ":");
            PosTheme.INSTANCE.getClass();
            long onSurface = PosTheme.getColors(composerImpl).onSurface;
            TextStyle labelStyle = PosTheme.getTypography(composerImpl).getLabelMedium();
            TextComponents.text(balanceLabel, rowScope.alignByBaseline(modifierCompanion), onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131064);
            // For example, a balance of 1234567 prints as "1,234,567" under an English default
            // locale.
            String formattedBalance = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(pointsBalance)}, 1));
            long balanceColor = PosTheme.getColors(composerImpl).onSurface;
            TextStyle bodyStyle = PosTheme.getTypography(composerImpl).getBodyMedium();
            TextComponents.text(formattedBalance, PaddingModifiers.paddingWithDefaults(rowScope.alignByBaseline(modifierCompanion), 8.0F, 0.0F, 8.0F, 0.0F, 10), balanceColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, bodyStyle, composerImpl, 0, 0, 131064);
            // Closes the balance row before the divider, so the divider spans on its own line.
            composerImpl.endNode();
            long outline = PosTheme.getColors(composerImpl).outline;
            // The 1 dp divider uses the theme outline color, with 8 dp horizontal and 16 dp
            // vertical padding.
            OrderComposablesKt.divider(PaddingModifiers.padding(modifierCompanion, 8.0F, 16.0F, 8.0F, 16.0F), 1.0F, outline, composerImpl, 48, 0);
            Modifier padding2 = PaddingModifiers.paddingWithDefaults(modifierCompanion, 16.0F, 0.0F, 16.0F, 0.0F, 10);
            MeasurePolicy measurePolicy2 = RowPolicies.rowMeasurePolicy(arrangementSpec, Alignments.Top, composerImpl, 0);
            long keyHash2 = composerImpl.getCompositeKeyHashCode();
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer2 = ModifierMaterializer.materialize(composerImpl, padding2);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy2);
            NodeUpdater.set(composerImpl, setCompositionKey, localMap2);
            NodeUpdaterHelpers.setCompositeKeyHash(hash2, composerImpl, setCompositeKeyHash, composerImpl, setDefault);
            NodeUpdater.set(composerImpl, setModifier, withComposer2);
            // The note row holds only this body-style text from a string resource, with no
            // parameters.
            TextComponents.text(ComposeUtilsKt.stringResource(composerImpl, R.string.springbig_loyalty_discount_note), null, PosTheme.getColors(composerImpl).onSurface, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, PosTheme.getTypography(composerImpl).getBodyMedium(), composerImpl, 0, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries only the balance and the flags.
            scope.updateScope(new PointsBalanceContent(pointsBalance, i));
        }
    }

    /**
     * Shows rewards and offers in a lazy list with 16 dp spacing between items and 16 dp padding
     * above and below. The item content is built by a remembered lambda that holds all the inputs.
     */
    public static final void SpringbigRewardsList(long pointsBalance, DecimalValue percentValue, List rewards, List offers, ComposeLambda4 purchaseCallback, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1220368593);
        int dirty = i | (composerImpl.changed(pointsBalance) ? 4 : 2) | (composerImpl.changed(percentValue) ? 32 : 16)
                | (composerImpl.changedInstance(rewards) ? 256 : 128) | (composerImpl.changedInstance(offers) ? 2048 : 1024)
                | (composerImpl.changedInstance(purchaseCallback) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Arrangement.HorizontalOrVertical spacedBy = Arrangements.spacedBy(16.0F);
            Modifier listModifier = TestTags.testTag(PaddingModifiers.paddingWithDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 16.0F, 5), "SpringBigDialogRewardsList");
            // The slot masks match the parameter order: 0x380 is rewards, 0x1c00 offers, 0xe the
            // balance and 0xe000 the callback. The percent value is compared directly. Any change
            // rebuilds the content lambda so the list never shows stale items or an old callback.
            boolean contentChanged = (dirty & 0x380) == 256 | composerImpl.changed(percentValue) | (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4
                    | (dirty & 0xe000) == 16384;
            Object remembered = composerImpl.rememberedValue();
            remember: {
                // The labelled block is left early only when nothing changed and a lambda is
                // already remembered. Otherwise it falls through and stores a fresh one.
                if (!contentChanged) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                RewardsListContent rewardsListContent = new RewardsListContent(rewards, percentValue, offers, pointsBalance, purchaseCallback);
                composerImpl.updateRememberedValue(rewardsListContent);
                remembered = rewardsListContent;
            }
            // The remembered lambda is the list's content, together with the tagged padded
            // modifier and the 16 dp spacing.
            CartEditAddProductDetailsDialogViewModel.LazyListContainer(384, 506, null, null, composerImpl, null, (Function1) remembered, listModifier, spacedBy, null, null, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper3(pointsBalance, percentValue, rewards, offers, purchaseCallback, i));
        }
    }

    /**
     * Entry point for the discount panel content. It checks its non-null arguments and then
     * composes a panel lambda holding every input inside the app's theme wrapper. The customer
     * name is the only argument allowed to be null.
     */
    public static final void SpringbigDiscountsSection(final String customerName, final RecordStatus customerNameState, final long pointsBalance, final DecimalValue discountsTotal, final List discounts, final List offers, final Function0 onApplyDiscount, final ComposeLambda4 purchaseCallback, Composer composer, final int i) {
        // Each getClass call throws NullPointerException at once if that argument is null, before
        // any composition starts.
        customerNameState.getClass();
        discountsTotal.getClass();
        discounts.getClass();
        offers.getClass();
        onApplyDiscount.getClass();
        purchaseCallback.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1682480644);
        int dirty;
        // When the caller already set a parameter's change bits in i, they are trusted and the
        // comparison is skipped. Only parameters with an empty slot are compared here.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(customerName) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(customerNameState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(pointsBalance) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(discountsTotal) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // Bit 0x8000 in the caller's flags selects the comparison: with it clear, the list is
            // compared by identity (changedInstance), and with it set, by equality (changed). The
            // same scheme applies to offers (0x40000) and to the purchase callback (0x1000000).
            dirty |= ((0x8000 & i) == 0 ? composerImpl.changedInstance(discounts) : composerImpl.changed(discounts)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= ((0x40000 & i) == 0 ? composerImpl.changedInstance(offers) : composerImpl.changed(offers)) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.changed(onApplyDiscount) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= ((0x1000000 & i) == 0 ? composerImpl.changedInstance(purchaseCallback) : composerImpl.changed(purchaseCallback)) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and all eight "unchanged" bits, and 4793490 is those eight bits
        // set, so the body is skipped only when every parameter is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The panel lambda receives all eight inputs. Wrapping it in a composable lambda with
            // a fixed key keeps its identity stable across recompositions.
            TypographyTokens.wrapWithTheme(ComposableLambdas.composableLambda(1478829461, new ContentPanel(offers, onApplyDiscount, customerName, customerNameState, pointsBalance, discountsTotal, discounts, purchaseCallback), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart lambda for this function, carrying all eight arguments and the original
            // flags.
            scope.updateScope(new ComposableLambdaWrapper2(customerName, customerNameState, pointsBalance, discountsTotal, discounts, offers, onApplyDiscount, purchaseCallback, i));
        }
    }

    /**
     * Title bar for the discount dialog: a surface-colored row with 16 dp padding, a centered
     * title and a close button at the end.
     */
    public static final void SpringbigDiscountDialog(Function0 onDismissDialog, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-931637071);
        int dirty = i | (composerImpl.changed(onDismissDialog) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Vertical biasAlignment = Alignments.CenterVertically;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            PosTheme.INSTANCE.getClass();
            // Background comes before padding in the chain, so the surface color also fills the 16
            // dp padding area.
            Modifier background = Backgrounds.background(modifierCompanion, PosTheme.getColors(composerImpl).surface, Shapes.RECTANGLE);
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Modifier modifier2 = PaddingModifiers.padding(background, 16.0F);
            Arrangements.INSTANCE.getClass();
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, biasAlignment, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withComposer = ModifierMaterializer.materialize(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = hash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withComposer);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Equal weight-1 spacers on both sides of the title share the leftover width, so the
            // title is centered in the space before the close button.
            ComposeUtilsKt.emitNode(composerImpl, rowScope.weight(modifierCompanion, 1.0F, true));
            String discountTitle = ComposeUtilsKt.stringResource(composerImpl, R.string.springbig_loyalty_discounts_title);
            TextStyle titleStyle = PosTheme.getTypography(composerImpl).getTitleMedium();
            FontWeight.Companion.getClass();
            FontWeight light = FontWeight.Companion.getLight();
            long titleColor = PosTheme.getColors(composerImpl).primary;
            TextComponents.text(discountTitle, TestTags.testTag(modifierCompanion, "SpringBigDiscountDialogTitle"), titleColor, 0L, null, light, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composerImpl, 1572864, 0, 131000);
            ComposeUtilsKt.emitNode(composerImpl, rowScope.weight(modifierCompanion, 1.0F, true));
            // Slot 0xe reporting 4 means the dismiss callback changed, so the remembered close
            // action that wraps it must be rebuilt.
            boolean dismissChanged = (dirty & 0xe) == 4;
            Object remembered = composerImpl.rememberedValue();
            remember: {
                if (!dismissChanged) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The close action wraps the dismiss callback. It is rebuilt only when the
                // callback changes or nothing is remembered yet.
                remembered = new CallbackWrapper(onDismissDialog, (byte) 11);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            ComposableSingletons.Companion.getClass();
            // The close button uses a shared icon lambda, so the icon content is not rebuilt on
            // each composition.
            IconActionButton.IconButton(onClose, null, false, ComposableSingletons.closeIcon, composerImpl, 24576);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this title bar with the same dismiss callback and
            // flags.
            scope.updateScope(new SignUpContentLambda(onDismissDialog, i, (byte) 9));
        }
    }
}
