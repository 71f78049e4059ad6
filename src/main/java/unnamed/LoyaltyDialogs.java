/*
 * Renders a Jetpack Compose loyalty-discount dialog and its parts for one sale. Every public
 * method is a composable that opens a restart group and compares its arguments with the previous
 * composition. It runs its body only when an argument differs or a recomposition is forced, and it
 * registers a restart lambda holding its inputs. DiscountDialogContent checks its arguments and
 * hands them all to DiscountDialogBody inside ThemedContent. The other methods draw the title bar,
 * the customer name, the points balance with badges, the rewards list and a single reward row.
 * RewardRow keeps a coroutine scope and error and loading state in remembered slots and passes
 * them to a DiscountApplyAction, which both the row and its button invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dorlelia.pos.R;
import androidx.compose.foundation.layout.IntrinsicSize;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$3;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$4;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$5;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.DiscountApplyAction;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and holding only static methods, so callers use it purely as a namespace of composable
 * functions.
 */
public abstract class LoyaltyDialogs {
    /**
     * Entry composable for the dialog. It null-checks most arguments, records which of its ten
     * arguments differ from the previous composition, and shows DiscountDialogBody inside
     * ThemedContent unless all of them are unchanged. SaleTransactionIdRequest and customerName
     * are not checked, so they may arrive null. composer must be a ComposerImpl because of the
     * cast below.
     */
    public static final void DiscountDialogContent(Uuid SaleTransactionIdRequest, String customerName,
            RecordStatus dialogStatus, com.ionspin.kotlin.bignum.decimal.BigDecimal totalPoints, List couponFulfillmentList,
            DollarValue availableRewardPoints, List discountList, List existingCartLines, Function0 dismiss,
            DiscountCallback applyDiscountCallback, Composer composer, int $changed) {
        // Calling getClass on a null reference throws NullPointerException at once, so a missing
        // status, amount, list or callback fails on entry instead of deep inside the dialog body.
        dialogStatus.getClass();
        totalPoints.getClass();
        couponFulfillmentList.getClass();
        availableRewardPoints.getClass();
        discountList.getClass();
        existingCartLines.getClass();
        dismiss.getClass();
        applyDiscountCallback.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        // Opens a restart group under this fixed key. endRestartGroup near the end closes it on
        // both the run and the skip path, so no early return may go between the two.
        $composer.startRestartGroup(2022405121);
        int $dirty;
        // $changed packs one three-bit field per argument after a force bit at bit 0, and the
        // first field sits in bits 1 to 3. When the caller left that field zero, the composer is
        // asked and the field gets 4 for different or 2 for same; otherwise the caller's verdict
        // stays. Example: a new Uuid with an empty field makes $dirty equal 4 | $changed.
        if (($changed & 0x6) == 0) {
            $dirty = ($composer.changed(SaleTransactionIdRequest) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        // Same scheme, shifted three bits per argument. customerName uses 32/16, dialogStatus
        // 256/128, and so on up to the tenth argument at 536870912/268435456. changedInstance
        // compares by identity.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(customerName) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(dialogStatus) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(totalPoints) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            // When the caller set the top bit of this argument's field (0x8000), the list is
            // compared with changed, which uses equality; otherwise changedInstance checks
            // identity. The same choice recurs for discountList, existingCartLines and the
            // callback.
            $dirty |= ((0x8000 & $changed) == 0 ? $composer.changedInstance(couponFulfillmentList)
                    : $composer.changed(couponFulfillmentList)) ? 16384 : 8192;
        }

        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(availableRewardPoints) ? 131072 : 65536;
        }

        if (($changed & 0x180000) == 0) {
            $dirty |= ((0x200000 & $changed) == 0 ? $composer.changedInstance(discountList)
                    : $composer.changed(discountList)) ? 1048576 : 524288;
        }

        if (($changed & 0xc00000) == 0) {
            $dirty |= ((0x1000000 & $changed) == 0 ? $composer.changedInstance(existingCartLines)
                    : $composer.changed(existingCartLines)) ? 8388608 : 4194304;
        }

        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(dismiss) ? 67108864 : 33554432;
        }

        if (($changed & 0x30000000) == 0) {
            $dirty |= ((0x40000000 & $changed) == 0 ? $composer.changedInstance(applyDiscountCallback)
                    : $composer.changed(applyDiscountCallback)) ? 536870912 : 268435456;
        }

        // The mask keeps bit 0 plus the lowest bit of each of the ten fields. 306783378
        // (0x12492492) is that pattern without bit 0, which holds only when every argument reports
        // same and no forced run was asked. Any different or unknown argument breaks the match, so
        // the body runs; otherwise the previous output is reused.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 0x1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            // All ten arguments go into one DiscountDialogBody, wrapped with composableLambda
            // under a fixed key and passed to ThemedContent.show. The body, not this method,
            // decides what the dialog contains.
            ThemedContent.show(
                    SharedUtils.composableLambda(-230677944,
                            new DiscountDialogBody(existingCartLines, dismiss, customerName, dialogStatus, totalPoints,
                                    couponFulfillmentList, SaleTransactionIdRequest, availableRewardPoints, discountList,
                                    applyDiscountCallback),
                            $composer),
                    $composer, 6);
        } else {
            // Skip path: the group's previous output and slots stay in place untouched.
            $composer.skipToGroupEnd();
        }

        // A null scope means there is nothing to register. Otherwise the scope receives
        // DiscountDialogRestart, holding every argument and the original $changed, so this group
        // can be rerun alone with the same inputs.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DiscountDialogRestart(SaleTransactionIdRequest, customerName, dialogStatus,
                    totalPoints, couponFulfillmentList, availableRewardPoints, discountList, existingCartLines, dismiss,
                    applyDiscountCallback, $changed));
        }
    }

    /**
     * Shows one ImageItem at a fixed 50 by 50 size. Only image is compared with the composer. The
     * modifier's field in $dirty comes solely from the caller's $changed, so the body reruns for a
     * new modifier only if the caller reports it.
     */
    public static final void DiscountImage(Modifier modifier, ImageItem image, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1477982050);
        int $dirty = ($composer.changed(image) ? 32 : 16) | $changed;
        // Mask 0x13 keeps bit 0 and the low bits of both fields. 18 means both arguments are the
        // same and no run is forced.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 0x1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            DimensionSet dimensions = Dimensions.DEFAULT;
            // image.model and image.description are passed on together with the caller's modifier,
            // narrowed first to height 50 and then to width 50.
            com.bumptech.glide.integration.compose.a.a(image.model, image.description,
                    SizeModifiers.width(SizeModifiers.height(modifier, 50.0F), 50.0F), null, null, 0.0F, null, null,
                    null, $composer, 0, 1016);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageItemLambdas(modifier, image, $changed, (byte) 1));
        }
    }

    /**
     * Lays out the customer name and dialog status in a constraint layout that spans the full
     * width with wrapped height. The measurer, layout scope, remeasure flag, constraint set,
     * content tracker, measure policy and two callbacks live in remembered slots. Slots are handed
     * out in call order, so every composition must request them in exactly this sequence.
     */
    public static final void CustomerName(String customerName, RecordStatus dialogStatus, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(609841819);
        // customerName is compared by identity (4/2) and dialogStatus by equality (32/16). Both
        // results are ORed into $changed without first checking whether the caller already
        // supplied a verdict.
        int $dirty = ($composer.changedInstance(customerName) ? 4 : 2) | $changed
                | ($composer.changed(dialogStatus) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 0x1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier modifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
            // The group opened here is closed by the end call after the layout. The one opened
            // next is closed empty right away. Their keys and nesting must stay as they are so the
            // slot table lines up between compositions.
            $composer.startReplaceGroup(-1003410150);
            $composer.startReplaceGroup(212064437);
            $composer.end(false);
            // The density comes from the Locals.density composition local and is used only when a
            // new measurer has to be built.
            ScreenDensity density = (ScreenDensity) $composer.consume(Locals.density);
            // rememberedValue returns the next stored slot, and comparing it with
            // Composer.Companion.getEmpty() tells a first composition from a later one. The
            // measurer slot is reused as is unless empty, in which case ComposeSupport.newMeasurer
            // supplies one.
            Object measurerValue = $composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            androidx.constraintlayout.compose.e measurer = (androidx.constraintlayout.compose.e) (measurerValue == empty
                    ? ComposeSupport.newMeasurer(density, $composer) : measurerValue);
            Object layoutScopeValue = $composer.rememberedValue();
            LayoutScope layoutScope = (LayoutScope) (layoutScopeValue == empty
                    ? ComposeSupport.newLayoutScope($composer) : layoutScopeValue);
            Object remeasureValue = $composer.rememberedValue();
            // First composition only: the slot gets a holder starting at FALSE, stored with
            // updateRememberedValue. The measure policy and the helpers-changed callback share
            // this same flag.
            if (remeasureValue == empty) {
                remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                $composer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureRequested = (MutableState) remeasureValue;
            Object constraintSetValue = $composer.rememberedValue();
            androidx.constraintlayout.compose.c constraintSet = (androidx.constraintlayout.compose.c) (constraintSetValue == empty
                    ? ConstraintHelpers.newConstraintSet(layoutScope, $composer) : constraintSetValue);
            // Holds Unit, with AlwaysChangedPolicy passed for its policy. The same holder is
            // shared by the measure policy and the content lambda below.
            Object contentTrackerValue = $composer.rememberedValue();
            if (contentTrackerValue == empty) {
                Unit unit = Unit.INSTANCE;
                AlwaysChangedPolicy policy = AlwaysChangedPolicy.INSTANCE;
                contentTrackerValue = StateFactory.newState(policy, unit, policy, $composer);
            }
            MutableState contentTracker = (MutableState) contentTrackerValue;
            // The non-short-circuit | makes both changed calls run every time. Each call consumes
            // a slot, so with || a skipped second call would shift every later slot. The policy is
            // rebuilt when either call reports a change, or on first composition.
            boolean policyChanged = $composer.changed(measurer) | $composer.changed(257);
            Object measurePolicyValue = $composer.rememberedValue();
            if (policyChanged || measurePolicyValue == empty) {
                measurePolicyValue = new ConstraintMeasureLambdas(contentTracker, measurer, constraintSet,
                        remeasureRequested, (byte) 7);
                $composer.updateRememberedValue(measurePolicyValue);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) measurePolicyValue;
            // Stored once, with no key. The callback keeps the remeasure flag and constraint set
            // from the first composition; both are remembered themselves, so later compositions
            // see the same instances.
            Object onHelpersChangedValue = $composer.rememberedValue();
            if (onHelpersChangedValue == empty) {
                onHelpersChangedValue = new AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$3(
                        remeasureRequested, constraintSet);
                $composer.updateRememberedValue(onHelpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) onHelpersChangedValue;
            // Rebuilt only when the measurer changes, because the block captures it.
            boolean measurerChanged = $composer.changed(measurer);
            Object semanticsValue = $composer.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$4(measurer);
                $composer.updateRememberedValue(semanticsValue);
            }
            // The full-width modifier gets a semantics block from the remembered slot. The content
            // is a composableLambda under a fixed key that captures the tracker, layout scope,
            // callback, status and name, and the remembered measure policy lays it out.
            LayoutHost.layout(Semantics.semantics(modifier, false, (ScopedBlock) semanticsValue),
                    SharedUtils.composableLambda(1200550679,
                            new AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$5(contentTracker,
                                    layoutScope, onHelpersChanged, dialogStatus, customerName),
                            $composer),
                    measurePolicy, $composer, 48);
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // NameRowLambdas keeps the name, status and $changed so this group can be rerun alone.
            endRestartGroup.updateScope(new NameRowLambdas(customerName, dialogStatus, $changed, (byte) 0));
        }
    }

    /**
     * Draws one reward as a bordered, clickable row of four weighted columns: name, discount
     * value, points required and a use button. An error dialog or loading indicator follows when
     * its flag is set. The row and the button share one enabled flag and one click handler. The
     * error and loading holders are handed to DiscountApplyAction, and the row redraws from
     * whatever that action writes there.
     */
    public static final void RewardRow(Uuid saleTransactionId, DollarValue availableRewardPoints, List appliedRewards,
            LoyaltyReward reward, DiscountCallback applyDiscountCallback, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-515137053);
        // The applier is fetched once and checked before each node below is created.
        Applier applier = $composer.getApplier();
        // Five fields are filled from the composer without consulting the caller: 4/2 for the
        // transaction id, 32/16 for points, 256/128 for the applied list, 2048/1024 for the reward
        // and 16384/8192 for the callback.
        int $dirty = $changed | ($composer.changed(saleTransactionId) ? 4 : 2)
                | ($composer.changed(availableRewardPoints) ? 32 : 16)
                | ($composer.changedInstance(appliedRewards) ? 256 : 128)
                | ($composer.changed(reward) ? 2048 : 1024)
                | ($composer.changedInstance(applyDiscountCallback) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the low bit of each of the five fields. 9362 (0x2492) is the
        // all-same pattern, so any differing argument or a forced run executes the body.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 0x1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            Object scopeValue = $composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                // A coroutine scope over EmptyCoroutineContext is made on first composition and
                // kept in its slot, so later compositions give the apply action the same scope.
                scopeValue = ScopeFactory.createScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Three remembered holders follow in fixed order: the error-visible flag (FALSE), the
            // error message (0) and the loading flag (FALSE). The message holder keeps an int that
            // is later used as a string resource id.
            Object errorVisibleValue = $composer.rememberedValue();
            if (errorVisibleValue == empty) {
                errorVisibleValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                $composer.updateRememberedValue(errorVisibleValue);
            }
            MutableState errorVisible = (MutableState) errorVisibleValue;
            Object errorMessageValue = $composer.rememberedValue();
            if (errorMessageValue == empty) {
                errorMessageValue = androidx.compose.runtime.k.g(0);
                $composer.updateRememberedValue(errorMessageValue);
            }
            MutableState errorMessage = (MutableState) errorMessageValue;
            Object loadingValue = $composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                $composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            // The apply action is rebuilt when the scope, reward or transaction id compares
            // different, or when the callback's field in $dirty equals 16384, its different value.
            // The single | keeps all three changed calls running, so slot order stays fixed.
            boolean applyChanged = $composer.changed(scope) | ($dirty & 0xe000) == 16384 | $composer.changed(reward)
                    | $composer.changed(saleTransactionId);
            Object applyValue = $composer.rememberedValue();
            ReadableValue errorMessageState;
            ReadableValue loadingState;
            MutableState errorVisibleState;
            // Reuse path: the remembered action stays, and the three holders are only given the
            // names used below. Both branches bind the same holders, so the later code reads
            // identical state either way.
            if (!applyChanged && applyValue != empty) {
                errorMessageState = errorMessage;
                loadingState = loading;
                errorVisibleState = errorVisible;
            } else {
                // The new action captures the scope, loading flag, callback, reward, transaction
                // id, error flag and message holder, and replaces the old action in its slot.
                DiscountApplyAction applyAction = new DiscountApplyAction(scope, loading, applyDiscountCallback, reward,
                        saleTransactionId, errorVisible, errorMessage);
                errorVisibleState = errorVisible;
                loadingState = loading;
                errorMessageState = errorMessage;
                $composer.updateRememberedValue(applyAction);
                applyValue = applyAction;
            }
            Function0 apply = (Function0) applyValue;
            // The click wrapper depends on the action's identity, so a rebuilt action also
            // rebuilds the wrapper.
            boolean applyInstanceChanged = $composer.changedInstance(apply);
            Object onClickValue = $composer.rememberedValue();
            if (applyInstanceChanged || onClickValue == empty) {
                onClickValue = new ActionWrappers(apply, (byte) 2);
                $composer.updateRememberedValue(onClickValue);
            }
            Function0 onClick = (Function0) onClickValue;
            DollarValue discountAmount = reward.discountAmount;
            com.ionspin.kotlin.bignum.decimal.BigDecimal discountPercent = reward.discountPercent;
            // Points left after taking this reward's amount. With 50 available and an amount of 20
            // this is 30; with an amount of 60 it is -10, and the reward is disabled.
            DollarValue remainingPoints = availableRewardPoints.minus(discountAmount);
            DollarValue.companion.getClass();
            DollarValue zero = DollarValue.ZERO;
            // A reward is usable when enough points remain, the percentage is at most 100 and it is not applied yet
            boolean enabled;
            // Both tests matter. A zero balance with a zero-amount reward gives a remainder of 0,
            // which passes the first test but fails the second, so the reward stays disabled
            // without a positive balance.
            if (remainingPoints.compareTo(zero) >= 0 && availableRewardPoints.compareTo(zero) > 0) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                // The bound is inclusive, so exactly 100.00 passes and 100.01 disables the row.
                if (discountPercent.compareTo(BigDecimal.Companion.parseString("100.00")) <= 0) {
                    int appliedCount;
                    // An empty applied list skips iteration and counts zero.
                    if (appliedRewards != null && appliedRewards.isEmpty()) {
                        appliedCount = 0;
                    } else {
                        Iterator iterator = appliedRewards.iterator();
                        appliedCount = 0;
                        while (iterator.hasNext()) {
                            // Counts applied entries whose rewardId equals this reward's id, using
                            // Intrinsics.areEqual, which allows null on either side. The
                            // pre-increment feeds the < 0 test, so a count that wraps past
                            // Integer.MAX_VALUE calls throwCountOverflow; throw null stops the
                            // method if that call returns.
                            if (Intrinsics.areEqual(((AppliedReward) iterator.next()).rewardId, reward.id)
                                    && ++appliedCount < 0) {
                                CountChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // A single match is enough to disable, so a reward already in the applied list
                    // cannot be picked again.
                    if (appliedCount == 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            Alignments.INSTANCE.getClass();
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Full width with IntrinsicSize.Min height makes the row as tall as its tallest child
            // needs, which gives the button column's fillMaxHeight a bound to stretch to.
            Modifier rowModifier = IntrinsicModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    IntrinsicSize.Min);
            DimensionSet dimensions = Dimensions.DEFAULT;
            AppTheme.INSTANCE.getClass();
            // Order matters: the border wraps the sized modifier, clickable wraps the border using
            // the same onClick and enabled flag as the button, and the test tag goes outermost.
            Modifier rowTagged = ModifierUtils.testTag(UiExtensions.clickable(14, onClick,
                    Extensions.border(rowModifier, 1.0F, AppTheme.colors($composer).divider, RoundedShapes.of(4.0F)),
                    null, enabled), "AlpineDialogRewardsRow");
            Arrangements.INSTANCE.getClass();
            // Children start at the left edge and are centered vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalCenter, $composer, 48);
            boolean rowTrace = ComposerKt.isTraceInProgress();
            long rowHashCode = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its two halves;
            // 0x0000000100000002 gives 1 ^ 2 = 3. Every node below repeats this step.
            int rowKeyHash = (int) (rowHashCode ^ rowHashCode >>> 32);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowTagged);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // No node is emitted without an applier. If invalidApplier returns instead of
            // throwing, throw null still raises NullPointerException.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // When inserting, a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused. This opening is matched by the endNode
            // placed after the button column.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied to the current
            // node, with reconcile run between the key hash and the modifier. The same setter
            // objects are reused for each child column.
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer, setLocals, rowLocals);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer, setKeyHash, keyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile($composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer, setModifier, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each label is fetched before its column opens and upper-cased with Locale.ROOT, so
            // casing does not follow device-specific rules such as the Turkish dotted and dotless
            // i.
            String availableLabel = StringResources.string($composer, R.string.alpineIq_loyalty_available_discount);
            // Weights of 4, 2, 2 and 2 split the row, so the name column gets 4 of 10 parts (40%)
            // of the width, and each other column gets 20%.
            Modifier nameColumnModifier = PaddingModifiers.paddingWithDefaults(rowScope.weight(emptyModifier, 4.0F, true), 16.0F,
                    16.0F, 0.0F, 16.0F, 4);
            VerticalArrangement top = Arrangements.top;
            MeasurePolicy nameColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignment.Companion.getStart(),
                    $composer, 0);
            long nameHashCode = $composer.getCompositeKeyHashCode();
            int nameKeyHash = (int) (nameHashCode ^ nameHashCode >>> 32);
            CompositionLocalMap nameLocals = $composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifierKt.materializeModifier($composer, nameColumnModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, nameColumnPolicy);
            NodeUpdater.set($composer, setLocals, nameLocals);
            // The helper bundles the key-hash set and reconcile steps that the row above does
            // inline.
            NodeUpdaterHelpers.setCompositeKeyHash(nameKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeUpdater.set($composer, setModifier, nameMaterialized);
            ColumnScopeHelper columnScope = ColumnScopeHelper.INSTANCE;
            Locale locale = Locale.ROOT;
            String availableText = availableLabel.toUpperCase(locale);
            availableText.getClass();
            OverflowModes.INSTANCE.getClass();
            byte ellipsis = OverflowModes.ELLIPSIS;
            long availableColor = AppTheme.colors($composer).text;
            TextStyle labelStyle = AppTheme.typography($composer).labelSmall;
            FontWeights.companion.getClass();
            FontWeights strong = FontWeights.STRONG;
            // The ellipsis overflow mode is passed for this label; the reward name below passes 0
            // in that position.
            TextViews.text(availableText, null, availableColor, 0L, null, strong, null, 0L, null, 0L, ellipsis,
                    false, 1, 0, labelStyle, $composer, 1572864, 24960, 110522);
            String rewardName = reward.name;
            long rewardNameColor = AppTheme.colors($composer).text;
            TextStyle rewardNameStyle = AppTheme.typography($composer).bodyLarge;
            TextViews.text(rewardName, ModifierUtils.testTag(emptyModifier, "AlpineDialogRewardName"),
                    rewardNameColor, 0L, null, strong, null, 0L, null, 0L, 0, false, 0, 0, rewardNameStyle,
                    $composer, 1572864, 0, 131000);
            // Closes the name column while the row stays open.
            $composer.endNode();
            String discountLabel = StringResources.string($composer, R.string.alpineIq_loyalty_discount);
            Alignment.Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();
            Modifier discountColumnModifier = PaddingModifiers.paddingWithDefaults(rowScope.weight(emptyModifier, 2.0F, true),
                    0.0F, 16.0F, 0.0F, 16.0F, 5);
            MeasurePolicy discountColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, horizontalCenter, $composer,
                    48);
            long discountHashCode = $composer.getCompositeKeyHashCode();
            int discountKeyHash = (int) (discountHashCode ^ discountHashCode >>> 32);
            CompositionLocalMap discountLocals = $composer.getCurrentCompositionLocalMap();
            Modifier discountMaterialized = ComposedModifierKt.materializeModifier($composer, discountColumnModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, discountColumnPolicy);
            NodeUpdater.set($composer, setLocals, discountLocals);
            NodeUpdaterHelpers.setCompositeKeyHash(discountKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeUpdater.set($composer, setModifier, discountMaterialized);
            String discountText = discountLabel.toUpperCase(locale);
            discountText.getClass();
            TextWidgets.text(discountText, null, AppTheme.colors($composer).text, 0L, null, strong, null, 0L, null,
                    null, 0L, 0, false, 0, 0, AppTheme.typography($composer).labelSmall, $composer, 1572864, 0,
                    131002);
            DollarValue.companion.getClass();
            // A fixed amount is shown as currency, otherwise the percentage
            String discountValue;
            // The test is strictly greater than zero, so a zero amount falls through to the
            // percentage even when the percentage is also zero. getCurrencyInstance follows the
            // default locale, so 12.5 reads $12.50 under a US locale.
            if (discountAmount.compareTo(DollarValue.ZERO) > 0) {
                discountValue = NumberFormat.getCurrencyInstance().format(Extensions.toDouble(discountAmount.amount));
            } else {
                // Plain concatenation with no locale formatting: a value converted to 15.0 shows
                // as 15.0%.
                discountValue = Extensions.toDouble(discountPercent) + "%";
            }
            discountValue.getClass();
            long discountValueColor = AppTheme.colors($composer).text;
            TextStyle discountValueStyle = AppTheme.typography($composer).bodyLarge;
            TextViews.text(discountValue, ModifierUtils.testTag(emptyModifier, "AlpineDialogDiscountValue"),
                    discountValueColor, 0L, null, strong, null, 0L, null, 0L, 0, false, 0, 0,
                    discountValueStyle, $composer, 1572864, 0, 131000);
            // Closes the discount column.
            $composer.endNode();
            Modifier pointsColumnModifier = PaddingModifiers.paddingWithDefaults(rowScope.weight(emptyModifier, 2.0F, true),
                    0.0F, 16.0F, 0.0F, 16.0F, 5);
            MeasurePolicy pointsColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, horizontalCenter, $composer, 48);
            long pointsHashCode = $composer.getCompositeKeyHashCode();
            int pointsKeyHash = (int) (pointsHashCode ^ pointsHashCode >>> 32);
            CompositionLocalMap pointsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier pointsMaterialized = ComposedModifierKt.materializeModifier($composer, pointsColumnModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, pointsColumnPolicy);
            NodeUpdater.set($composer, setLocals, pointsLocals);
            NodeUpdaterHelpers.setCompositeKeyHash(pointsKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeUpdater.set($composer, setModifier, pointsMaterialized);
            String pointsLabel = StringResources.string($composer, R.string.alpineIq_loyalty_points_required)
                    .toUpperCase(locale);
            pointsLabel.getClass();
            TextWidgets.text(pointsLabel, null, AppTheme.colors($composer).text, 0L, null, strong, null, 0L, null,
                    null, 0L, 0, false, 0, 0, AppTheme.typography($composer).labelSmall, $composer, 1572864, 0,
                    131002);
            // Points required are converted to double, then formatted by
            // UiExtensions.formatNumber.
            String pointsValue = UiExtensions.formatNumber(Extensions.toDouble(reward.pointsRequired));
            long pointsValueColor = AppTheme.colors($composer).text;
            TextStyle pointsValueStyle = AppTheme.typography($composer).bodyLarge;
            TextViews.text(pointsValue, ModifierUtils.testTag(emptyModifier, "AlpineDialogPointsValue"),
                    pointsValueColor, 0L, null, strong, null, 0L, null, 0L, 0, false, 0, 0, pointsValueStyle,
                    $composer, 1572864, 0, 131000);
            $composer.endNode();
            CenterArrangement center = Arrangements.center;
            // fillMaxHeight inside the row's intrinsic-min height lets this column span the full
            // row height, and its center arrangement keeps the button vertically centered.
            Modifier buttonColumnModifier = ModifierUtils.testTag(PaddingModifiers.paddingWithDefaults(
                    rowScope.weight(SizeModifiers.fillMaxHeight(emptyModifier, 1.0F), 2.0F, true), 0.0F, 0.0F, 16.0F,
                    0.0F, 11), "AlpineDialogUseButton");
            MeasurePolicy buttonColumnPolicy = ColumnPolicies.columnMeasurePolicy(center, horizontalCenter, $composer,
                    54);
            long buttonHashCode = $composer.getCompositeKeyHashCode();
            int buttonKeyHash = (int) (buttonHashCode ^ buttonHashCode >>> 32);
            CompositionLocalMap buttonLocals = $composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier($composer, buttonColumnModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, buttonColumnPolicy);
            NodeUpdater.set($composer, setLocals, buttonLocals);
            NodeUpdaterHelpers.setCompositeKeyHash(buttonKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeUpdater.set($composer, setModifier, buttonMaterialized);
            // Same onClick and enabled flag as the row, so tapping either starts the same action,
            // and both are blocked together.
            Buttons.primaryButton(StringResources.string($composer, R.string.alpineIq_loyalty_use), onClick, emptyModifier,
                    enabled, $composer, 384, 0);
            $composer.endNode();
            // Closes the outer row. The dialogs below are emitted after it, outside the row's
            // layout.
            $composer.endNode();
            // Each branch opens its own replace group with a distinct key, even when empty, so the
            // composer can tell the branches apart when the flag flips.
            if ((Boolean) errorVisibleState.getValue()) {
                $composer.startReplaceGroup(-523418350);
                // The stored int is resolved as a string resource only while the error flag is
                // true.
                String errorText = StringResources.string($composer, ((Number) errorMessageState.getValue()).intValue());
                // Remembered with no key and built around the error-visible holder, which is
                // itself the same instance across compositions.
                Object onErrorDismissValue = $composer.rememberedValue();
                if (onErrorDismissValue == Composer.Companion.getEmpty()) {
                    onErrorDismissValue = new StateResetLambdas(errorVisibleState, (byte) 4);
                    $composer.updateRememberedValue(onErrorDismissValue);
                }
                UiSupport.errorDialog(errorText, null, (Function0) onErrorDismissValue, $composer, 3120);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-523252097);
                $composer.end(false);
            }
            // The loading indicator comes after any error dialog, again with a distinct group key
            // for each branch.
            if ((Boolean) loadingState.getValue()) {
                $composer.startReplaceGroup(-523221376);
                LoadingIndicator.show($composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-523191585);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RewardLambdas is tagged (byte) 0 here and (byte) 1 in RewardsList, holding the
            // single reward here and the whole reward list there in the fourth position.
            endRestartGroup.updateScope(new RewardLambdas(saleTransactionId, availableRewardPoints, appliedRewards, reward,
                    applyDiscountCallback, $changed, (byte) 0));
        }
    }

    /**
     * Shows the points balance line, an optional badges row, a divider and a note line as siblings
     * in the caller's layout. The badges row appears only when badges is not empty.
     */
    public static final void PointsBalance(com.ionspin.kotlin.bignum.decimal.BigDecimal totalPoints, List badges,
            Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-57372491);
        Applier applier = $composer.getApplier();
        // totalPoints is compared by equality (4/2) and badges by identity (32/16). Mask 0x13
        // against 18 skips the body when both report same.
        int $dirty = $changed | ($composer.changed(totalPoints) ? 4 : 2) | ($composer.changedInstance(badges) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 0x1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            boolean noBadges = badges.isEmpty();
            Alignments.INSTANCE.getClass();
            Alignment.Vertical verticalTop = Alignment.Companion.getTop();
            Modifier.Companion emptyModifier = Modifier.Companion;
            DimensionSet dimensions = Dimensions.DEFAULT;
            Modifier balanceRowModifier = PaddingModifiers.paddingWithDefaults(emptyModifier, 16.0F, 0.0F, 16.0F, 0.0F, 10);
            Arrangements.INSTANCE.getClass();
            HorizontalArrangement start = Arrangements.start;
            MeasurePolicy balanceRowPolicy = RowPolicies.rowMeasurePolicy(start, verticalTop, $composer, 48);
            long balanceHashCode = $composer.getCompositeKeyHashCode();
            int balanceKeyHash = (int) (balanceHashCode ^ balanceHashCode >>> 32);
            CompositionLocalMap balanceLocals = $composer.getCurrentCompositionLocalMap();
            Modifier balanceMaterialized = ComposedModifierKt.materializeModifier($composer, balanceRowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer, setMeasurePolicy, balanceRowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer, setLocals, balanceLocals);
            Integer keyHash = balanceKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer, setKeyHash, keyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile($composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer, setModifier, balanceMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The resource text gets a trailing colon through ComposeSupport.concat.
            String balanceLabel = ComposeSupport.concat(
                    StringResources.string($composer, R.string.alpineIq_loyalty_points_balance), ":");
            AppTheme.INSTANCE.getClass();
            long balanceLabelColor = AppTheme.colors($composer).text;
            TextStyle balanceLabelStyle = AppTheme.typography($composer).labelSmall;
            // Label and value both use alignBaseline, so their text lines up even though
            // labelSmall and bodyMedium differ in size.
            TextViews.text(balanceLabel, rowScope.alignBaseline(emptyModifier), balanceLabelColor, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, balanceLabelStyle, $composer, 0, 0, 131064);
            // The balance is converted to double, then formatted by UiExtensions.formatNumber.
            String balanceValue = UiExtensions.formatNumber(Extensions.toDouble(totalPoints));
            long balanceValueColor = AppTheme.colors($composer).text;
            TextStyle balanceValueStyle = AppTheme.typography($composer).bodyMedium;
            TextViews.text(balanceValue,
                    PaddingModifiers.paddingWithDefaults(rowScope.alignBaseline(emptyModifier), 8.0F, 0.0F, 8.0F, 0.0F, 10),
                    balanceValueColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, balanceValueStyle,
                    $composer, 0, 0, 131064);
            $composer.endNode();
            // noBadges was taken up front. The branch chooses between a badges row and an empty
            // group, each under its own key.
            if (!noBadges) {
                $composer.startReplaceGroup(214031484);
                Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
                Modifier badgesRowModifier = ModifierUtils.testTag(SizeModifiers.wrapContentHeight(
                        PaddingModifiers.paddingWithDefaults(emptyModifier, 16.0F, 8.0F, 16.0F, 0.0F, 8)),
                        "BadgesOnDiscountDialog");
                MeasurePolicy badgesRowPolicy = RowPolicies.rowMeasurePolicy(start, verticalCenter, $composer, 48);
                long badgesHashCode = $composer.getCompositeKeyHashCode();
                int badgesKeyHash = (int) (badgesHashCode ^ badgesHashCode >>> 32);
                CompositionLocalMap badgesLocals = $composer.getCurrentCompositionLocalMap();
                Modifier badgesMaterialized = ComposedModifierKt.materializeModifier($composer, badgesRowModifier);
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setMeasurePolicy, badgesRowPolicy);
                NodeUpdater.set($composer, setLocals, badgesLocals);
                NodeUpdaterHelpers.setCompositeKeyHash(badgesKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
                NodeUpdater.set($composer, setModifier, badgesMaterialized);
                TextViews.text(
                        ComposeSupport.concat(StringResources.string($composer, R.string.alpineIq_loyalty_badges), ":"),
                        null, AppTheme.colors($composer).text, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, AppTheme.typography($composer).labelSmall, $composer, 0, 0, 131066);
                // The badges reach flowRow through a composableLambda over BadgeListLambdas under
                // a fixed key.
                FlowLayouts.flowRow(null, null, null, null, 0, 0,
                        SharedUtils.composableLambda(712135129, new BadgeListLambdas(badges, (byte) 0), $composer),
                        $composer, 1572864, 63);
                $composer.endNode();
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(214638061);
                $composer.end(false);
            }
            long dividerColor = AppTheme.colors($composer).divider;
            CommonUi.divider(PaddingModifiers.padding(emptyModifier, 8.0F, 16.0F, 8.0F, 16.0F), 1.0F, dividerColor, $composer,
                    48, 0);
            Modifier noteRowModifier = PaddingModifiers.paddingWithDefaults(emptyModifier, 16.0F, 0.0F, 16.0F, 0.0F, 10);
            MeasurePolicy noteRowPolicy = RowPolicies.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), $composer, 0);
            long noteHashCode = $composer.getCompositeKeyHashCode();
            int noteKeyHash = (int) (noteHashCode ^ noteHashCode >>> 32);
            CompositionLocalMap noteLocals = $composer.getCurrentCompositionLocalMap();
            Modifier noteMaterialized = ComposedModifierKt.materializeModifier($composer, noteRowModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, noteRowPolicy);
            NodeUpdater.set($composer, setLocals, noteLocals);
            NodeUpdaterHelpers.setCompositeKeyHash(noteKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            NodeUpdater.set($composer, setModifier, noteMaterialized);
            TextViews.text(StringResources.string($composer, R.string.alpineIq_loyalty_discount_note), null,
                    AppTheme.colors($composer).text, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography($composer).bodyMedium, $composer, 0, 0, 131066);
            // Closes the note row, the last node this method emits.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PointsRestartLambdas((byte) 1, $changed, totalPoints, badges));
        }
    }

    /**
     * Puts the rewards into a padded lazy column tagged AlpineDialogRewardsList. The item content
     * is remembered and rebuilt whenever the rewards, applied list, callback, transaction id or
     * points differ.
     */
    public static final void RewardsList(Uuid saleTransactionId, DollarValue availableRewardPoints,
            List appliedRewards, List rewards, DiscountCallback applyDiscountCallback, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(562023571);
        int $dirty = $changed | ($composer.changed(saleTransactionId) ? 4 : 2)
                | ($composer.changed(availableRewardPoints) ? 32 : 16)
                | ($composer.changedInstance(appliedRewards) ? 256 : 128)
                | ($composer.changedInstance(rewards) ? 2048 : 1024)
                | ($composer.changedInstance(applyDiscountCallback) ? 16384 : 8192);
        // fallback stays false and only supplies the false side of the last test below.
        boolean fallback = false;
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 0x1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            DimensionSet dimensions = Dimensions.DEFAULT;
            PaddingSpec contentPadding = Paddings.paddingValues(2, 16.0F);
            Modifier listModifier = ModifierUtils.testTag(
                    PaddingModifiers.paddingWithDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 16.0F, 5),
                    "AlpineDialogRewardsList");
            // 0x1c00 == 2048 means rewards differ, 0x380 == 256 means the applied list differs,
            // and 0xe000 == 16384 means the callback differs. The transaction id and points are
            // asked again through changed, and the single | keeps both calls running for slot
            // order.
            boolean contentChanged = ($dirty & 0x1c00) == 2048 | $composer.changed(saleTransactionId)
                    | $composer.changed(availableRewardPoints) | ($dirty & 0x380) == 256
                    | (($dirty & 0xe000) == 16384 ? true : fallback);
            Object contentValue = $composer.rememberedValue();
            // The labeled break keeps the stored content when nothing changed and the slot is
            // filled; otherwise control falls through to build and store new content.
            remember: {
                if (!contentChanged) {
                    Composer.Companion.getClass();
                    if (contentValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                RewardsListContent content = new RewardsListContent(rewards, saleTransactionId, availableRewardPoints,
                        appliedRewards, applyDiscountCallback);
                $composer.updateRememberedValue(content);
                contentValue = content;
            }
            // The remembered content becomes the list's item block, along with the padded, tagged
            // modifier and contentPadding.
            LazyLists.lazyColumn(384, 506, null, null, $composer, null, (ScopedBlock) contentValue, listModifier,
                    contentPadding, null, null, false);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RewardLambdas(saleTransactionId, availableRewardPoints, appliedRewards, rewards,
                    applyDiscountCallback, $changed, (byte) 1));
        }
    }

    /**
     * Draws the title bar: a padded row on the background color, aligned to the bottom. The title
     * sits between two equal-weight spacers, and a close icon button comes last.
     */
    public static final void DialogTitle(Function0 dismiss, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1696422419);
        // Only dismiss is tracked. Mask 0x3 against 2 skips the body when it reports same and no
        // run is forced.
        int $dirty = $changed | ($composer.changed(dismiss) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 0x3) != 2, $dirty & 0x1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            Alignments.INSTANCE.getClass();
            Alignment.Vertical verticalBottom = Alignment.Companion.getBottom();
            Modifier.Companion emptyModifier = Modifier.Companion;
            AppTheme.INSTANCE.getClass();
            Modifier background = SharedUtils.background(emptyModifier, AppTheme.colors($composer).background,
                    BasicShapes.RECTANGLE);
            DimensionSet dimensions = Dimensions.DEFAULT;
            // The background is applied before the padding, so the color also fills the padded
            // area.
            Modifier titleRowModifier = PaddingModifiers.padding(background, 16.0F);
            Arrangements.INSTANCE.getClass();
            MeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalBottom, $composer, 48);
            long titleHashCode = $composer.getCompositeKeyHashCode();
            int titleKeyHash = (int) (titleHashCode ^ titleHashCode >>> 32);
            CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer, titleRowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), titleRowPolicy);
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), titleLocals);
            Integer keyHash = titleKeyHash;
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), titleMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Two spacers of weight 1 take equal shares of the leftover width, centering the title
            // between the left edge and the close button.
            Spacers.spacer($composer, rowScope.weight(emptyModifier, 1.0F, true));
            String title = StringResources.string($composer, R.string.alpineIq_loyalty_discounts_title);
            TextStyle titleStyle = AppTheme.typography($composer).titleLarge;
            FontWeights.companion.getClass();
            FontWeights strong = FontWeights.STRONG;
            long titleColor = AppTheme.colors($composer).primary;
            TextViews.text(title, ModifierUtils.testTag(emptyModifier, "AlpineDiscountDialogTitle"), titleColor, 0L,
                    null, strong, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 1572864, 0, 131000);
            Spacers.spacer($composer, rowScope.weight(emptyModifier, 1.0F, true));
            // This is 1 when dismiss's field holds 4, its different value, and then the close
            // wrapper is rebuilt.
            int dismissChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object onCloseValue = $composer.rememberedValue();
            remember: {
                if (dismissChanged == 0) {
                    Composer.Companion.getClass();
                    if (onCloseValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onCloseValue = new ActionWrappers(dismiss, (byte) 3);
                $composer.updateRememberedValue(onCloseValue);
            }
            Function0 onClose = (Function0) onCloseValue;
            CloseIconContent.INSTANCE.getClass();
            // The remembered wrapper is the click handler, and CloseIconContent.CONTENT is passed
            // as the button's content.
            IconButtons.iconButton(onClose, null, false, CloseIconContent.CONTENT, $composer, 24576);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // TitleRestartLambdas keeps dismiss and $changed under tag 2 so this group can be
            // rerun alone.
            endRestartGroup.updateScope(new TitleRestartLambdas(dismiss, $changed, (byte) 2));
        }
    }
}
