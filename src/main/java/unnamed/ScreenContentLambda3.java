/*
 * Wraps three composable calls in one two-argument callback and picks the call by the mode byte
 * each constructor sets. Mode 0 forwards to DropdownMultiSelectWithChips, and mode 2, the default
 * branch, forwards to InvoiceSearchContent. Mode 1 lays out gift-card activation content whose
 * measurer, scope, state holders and measure policy live in the composer's remembered slots. The
 * fields are shared storage: each constructor puts different types into them and invoke casts them
 * back per mode, so the field names don't describe what they hold.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$3;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$4;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$5;

import java.util.Iterator;
import java.util.List;

import net.elrozo.compose.R;
import net.elrozo.compose.components.FilterSelectorComponentsKt;

public final class ScreenContentLambda3 implements r74 {
    /**
     * Only the constructors set this, to 0, 1 or 2, and it selects the invoke branch.
     */
    public final byte $r8$classId;
    public final int $arrayLength;
    public final Object $emptyHandler;
    public final Object $height;
    public final s74 $onClick;
    public final Object $padding;
    public final Object $padding2;
    public final Object $padding3;
    public final int $width;

    /**
     * Fills mode 2; the final changed argument is not kept.
     */
    public ScreenContentLambda3(InvoiceSearchViewModel padding2, int arrayLength, int width, LazyPagingItems padding, d74 padding3, d74 height, g74 onClick, g74 emptyHandler, int changed) {
        this.$r8$classId = 2;
        this.$padding2 = padding2;
        this.$arrayLength = arrayLength;
        this.$width = width;
        this.$padding = padding;
        this.$padding3 = padding3;
        this.$height = height;
        this.$onClick = onClick;
        this.$emptyHandler = emptyHandler;
    }

    /**
     * Fills mode 1: here $onClick holds the r74 content callback and $height holds the
     * GiftCardActivationCallbacks.
     */
    public ScreenContentLambda3(List padding2, int arrayLength, int width, d74 padding, d74 padding3, r74 onClick, CurrentGiftCardActivation emptyHandler, GiftCardActivationCallbacks height) {
        this.$r8$classId = 1;
        this.$padding2 = padding2;
        this.$arrayLength = arrayLength;
        this.$width = width;
        this.$padding = padding;
        this.$padding3 = padding3;
        this.$onClick = onClick;
        this.$emptyHandler = emptyHandler;
        this.$height = height;
    }

    /**
     * Fills mode 0: $height holds a String and $width holds the caller's change flags.
     */
    public ScreenContentLambda3(int arrayLength, List padding2, Modifier padding3, g74 onClick, List padding, String height, g74 emptyHandler, int width) {
        this.$r8$classId = 0;
        this.$arrayLength = arrayLength;
        this.$padding2 = padding2;
        this.$padding3 = padding3;
        this.$onClick = onClick;
        this.$padding = padding;
        this.$height = height;
        this.$emptyHandler = emptyHandler;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0: {
                // ORs 1 into the stored change flags before ek7.D turns them into the flags passed
                // on.
                int flags = ek7.D(1 | this.$width);
                FilterSelectorComponentsKt.DropdownMultiSelectWithChips(this.$arrayLength, (List) this.$padding2, (Modifier) this.$padding3, (g74) this.$onClick, (List) this.$padding, (String) this.$height, (g74) this.$emptyHandler, (Composer) composer, flags);
                return ypb.a;
            }
            case 1: {
                List items = (List) this.$padding2;
                d74 firstAction = (d74) this.$padding;
                d74 secondAction = (d74) this.$padding3;
                r74 content = (r74) this.$onClick;
                CurrentGiftCardActivation activation = (CurrentGiftCardActivation) this.$emptyHandler;
                GiftCardActivationCallbacks callbacks = (GiftCardActivationCallbacks) this.$height;
                int changedFlags = (Integer) changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the body unless the low two bits of changedFlags equal 2 and the composer
                // allows the group to skip. When it skips, skipToGroupEnd keeps the previous
                // output.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    boolean composeDefaults = ComposerKt.isTraceInProgress();
                    // True when the list has items and none of them is invalid.
                    boolean isReady = true;
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next() instanceof InvalidGiftCardEntry) {
                                isReady = false;
                                break;
                            }
                        }
                    }
                    // The loop leaves isReady true for an empty list, so emptiness is checked
                    // separately here.
                    if (isReady && items.isEmpty()) {
                        isReady = false;
                    }
                    // The background color is read from R.color.secondary_background through rk.n
                    // on every run of the body.
                    Modifier background = fj2.s(Modifier.Companion, rk.n(composerImpl, R.color.secondary_background), lz8.a);
                    float size = this.$arrayLength;
                    f23 dpDefaults = g23.b;
                    // In this mode $arrayLength and $width only feed x4a.o and x4a.f.
                    Modifier modifier = x4a.f(x4a.o(background, size), this.$width);
                    composerImpl.f0(-1003410150);
                    composerImpl.f0(212064437);
                    composerImpl.s(false);
                    zt2 density = (zt2) composerImpl.l(vs1.h);
                    // Slots are read in one fixed sequence, each compared with Composer.Companion.getEmpty(). Each result
                    // is cast to the type expected at that position.
                    Object measurerSlot = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The factories for the measurer, scope and constraint set receive
                    // composerImpl, and no updateRememberedValue follows here, unlike the
                    // remeasure slot.
                    androidx.constraintlayout.compose.e measurer = (androidx.constraintlayout.compose.e) (measurerSlot == empty
                            ? s42.j(density, composerImpl) : measurerSlot);
                    Object scopeSlot = composerImpl.rememberedValue();
                    mz1 scope = (mz1) (scopeSlot == empty ? s42.g(composerImpl) : scopeSlot);
                    Object remeasureSlot = composerImpl.rememberedValue();
                    if (remeasureSlot == empty) {
                        // Starts as Boolean.FALSE, and this same holder goes to both the measure
                        // policy and the helpers lambda as remeasureRequested.
                        remeasureSlot = androidx.compose.runtime.k.g(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remeasureSlot);
                    }
                    w37 remeasureRequested = (w37) remeasureSlot;
                    Object constraintSetSlot = composerImpl.rememberedValue();
                    androidx.constraintlayout.compose.c constraintSet = (androidx.constraintlayout.compose.c) (constraintSetSlot == empty
                            ? tt0.o(scope, composerImpl) : constraintSetSlot);
                    Object contentTrackerSlot = composerImpl.rememberedValue();
                    if (contentTrackerSlot == empty) {
                        ypb unit = ypb.a;
                        t97 policy = t97.a;
                        contentTrackerSlot = r01.i(policy, unit, policy, composerImpl);
                    }
                    // The same holder is given to the measure policy and to the content lambda
                    // passed to ay5.a.
                    w37 contentTracker = (w37) contentTrackerSlot;
                    // A new measure policy is built when the measurer changed, when c(257) reports
                    // true, or when the slot still holds Composer.Companion.getEmpty().
                    boolean policyInvalid = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
                    Object policySlot = composerImpl.rememberedValue();
                    if (policyInvalid || policySlot == empty) {
                        // Captures contentTracker, measurer, constraintSet and remeasureRequested,
                        // and is rebuilt only on the conditions above.
                        policySlot = new ConstraintContentMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 23);
                        composerImpl.updateRememberedValue(policySlot);
                    }
                    pn6 measurePolicy = (pn6) policySlot;
                    Object helpersSlot = composerImpl.rememberedValue();
                    // Created once and never rebuilt; it captures remeasureRequested and
                    // constraintSet.
                    if (helpersSlot == empty) {
                        helpersSlot = new GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$3(remeasureRequested,
                                constraintSet);
                        composerImpl.updateRememberedValue(helpersSlot);
                    }
                    d74 onHelpersChanged = (d74) helpersSlot;
                    // A second changedInstance check on the same measurer decides, separately from
                    // the policy, whether the semantics lambda is rebuilt.
                    boolean measurerChanged = composerImpl.changedInstance(measurer);
                    Object semanticsSlot = composerImpl.rememberedValue();
                    if (measurerChanged || semanticsSlot == empty) {
                        semanticsSlot = new GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$4(measurer);
                        composerImpl.updateRememberedValue(semanticsSlot);
                    }
                    // ay5.a receives the semantics-wrapped modifier, then the content lambda under
                    // key 1200550679, then the measure policy. The content lambda captures both
                    // actions, isReady, items, content, activation and callbacks.
                    ay5.a(ns9.a(modifier, false, (g74) semanticsSlot),
                            fj2.P(1200550679,
                            new GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$5(contentTracker,
                            scope, onHelpersChanged, firstAction, secondAction, isReady, items, content, activation, callbacks), composerImpl), measurePolicy, composerImpl, 48);
                    composerImpl.s(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return ypb.a;
            }
            default: {
                // The flags come from ek7.D(9) rather than from any stored field.
                int flags = ek7.D(9);
                InvoiceSearchContentKt.InvoiceSearchContent((InvoiceSearchViewModel) this.$padding2, this.$arrayLength, this.$width, (LazyPagingItems) this.$padding, (d74) this.$padding3, (d74) this.$height, (g74) this.$onClick, (g74) this.$emptyHandler, (Composer) composer, flags);
                return ypb.a;
            }
        }
    }
}
