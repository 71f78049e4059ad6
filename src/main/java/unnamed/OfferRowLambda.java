/*
 * Holds one offer and a removable flag and acts as a two-argument callback whose variant picks the
 * work. Variant 0, set by the two-argument constructor, treats the arguments as a ComposerImpl and
 * a changed mask and emits the offer row: it keeps a boolean showTooltip state in the composer's
 * remembered slots, builds layout helpers and passes them with the offer into a ConstraintLayout
 * content lambda, and when showTooltip is true shows a TooltipDialog. Variant 1, set by the
 * three-argument constructor, calls OfferRowComposableKt.OfferRow again with the same offer and
 * flag. Both variants return ypb.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dorlelia.pos.R;
import com.dorlelia.pos.checkout.rhs.loyalty.springbig.OfferRowKt$OfferRow$lambda$0$$inlined$ConstraintLayout$3;
import com.dorlelia.pos.checkout.rhs.loyalty.springbig.OfferRowKt$OfferRow$lambda$0$$inlined$ConstraintLayout$4;
import com.dorlelia.pos.checkout.rhs.loyalty.springbig.OfferRowKt$OfferRow$lambda$0$$inlined$ConstraintLayout$5;

public final class OfferRowLambda implements r74 {
    // 0 draws the offer row content, 1 recomposes the whole offer row
    public final byte variant;
    public final SpringbigOffer offer;
    /**
     * Passed unchanged into the content lambda in variant 0 and into OfferRow in variant 1.
     */
    public final boolean removable;

    public OfferRowLambda(SpringbigOffer springbigOffer, boolean z) {
        variant = 0;
        this.offer = springbigOffer;
        this.removable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    int intValue = (Integer) obj2;
                    // The low two bits of the changed mask decide whether work is needed: a mask
                    // of 2 gives 2 & 3 = 2 and so false, while a mask of 3 gives true; the low bit
                    // is passed to shouldExecute separately.
                    boolean shouldCompose = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) obj;
                    if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                        boolean compositionMarker = ComposerKt.isTraceInProgress();
                        Object showTooltipValue = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Every slot read follows the same pattern. A value equal to Composer.Companion.getEmpty() means
                        // nothing is stored yet, so one is built and passed to p0. Later passes
                        // reuse the stored object, so showTooltip keeps its value across
                        // recompositions.
                        if (showTooltipValue == empty) {
                            showTooltipValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                            composerImpl.updateRememberedValue(showTooltipValue);
                        }
                        w37 showTooltip = (w37) showTooltipValue;
                        Modifier modifier = x4a.d(x4a.q(Modifier.Companion), 1.0F);
                        composerImpl.f0(-1003410150);
                        composerImpl.f0(212064437);
                        composerImpl.s(false);
                        zt2 density = (zt2) composerImpl.l(vs1.h);
                        Object measurerValue = composerImpl.rememberedValue();
                        // Unlike showTooltip, the measurer and scope reads use the computed value
                        // directly when their slot is empty, with no call to updateRememberedValue
                        // at this point.
                        androidx.constraintlayout.compose.e measurer = (androidx.constraintlayout.compose.e) (measurerValue == empty
                                ? s42.j(density, composerImpl) : measurerValue);
                        Object scopeValue = composerImpl.rememberedValue();
                        mz1 scope = (mz1) (scopeValue == empty ? s42.g(composerImpl) : scopeValue);
                        Object remeasureValue = composerImpl.rememberedValue();
                        if (remeasureValue == empty) {
                            remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                            composerImpl.updateRememberedValue(remeasureValue);
                        }
                        w37 remeasureState = (w37) remeasureValue;
                        Object constraintSetValue = composerImpl.rememberedValue();
                        androidx.constraintlayout.compose.c constraintSet = (androidx.constraintlayout.compose.c) (constraintSetValue == empty
                                ? tt0.o(scope, composerImpl) : constraintSetValue);
                        Object trackerValue = composerImpl.rememberedValue();
                        if (trackerValue == empty) {
                            ypb initial = ypb.a;
                            t97 policy = t97.a;
                            trackerValue = r01.i(policy, initial, policy, composerImpl);
                        }
                        w37 contentTracker = (w37) trackerValue;
                        // The measure policy is rebuilt when the measurer instance differs from
                        // the last pass, when changed reports a change for the constant 257, or
                        // when the slot is empty; otherwise the stored MeasurePolicyLambda, built
                        // with variant byte 4 over the tracker, measurer, constraint set and
                        // remeasure state, is reused.
                        boolean measurePolicyChanged = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
                        Object measurePolicyValue = composerImpl.rememberedValue();
                        if (measurePolicyChanged || measurePolicyValue == empty) {
                            measurePolicyValue = new MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureState, (byte) 4);
                            composerImpl.updateRememberedValue(measurePolicyValue);
                        }
                        pn6 measurePolicy = (pn6) measurePolicyValue;
                        Object markDirtyValue = composerImpl.rememberedValue();
                        if (markDirtyValue == empty) {
                            // Built only once, on an empty slot, and bound to remeasureState and
                            // constraintSet.
                            markDirtyValue = new OfferRowKt$OfferRow$lambda$0$$inlined$ConstraintLayout$3(remeasureState, constraintSet);
                            composerImpl.updateRememberedValue(markDirtyValue);
                        }
                        d74 markDirty = (d74) markDirtyValue;
                        boolean measurerChanged = composerImpl.changedInstance(measurer);
                        Object semanticsValue = composerImpl.rememberedValue();
                        // Recreated whenever measurerChanged is true, so the semantics lambda
                        // wraps the measurer of the current pass.
                        if (measurerChanged || semanticsValue == empty) {
                            semanticsValue = new OfferRowKt$OfferRow$lambda$0$$inlined$ConstraintLayout$4(measurer);
                            composerImpl.updateRememberedValue(semanticsValue);
                        }
                        // The content lambda gets the same showTooltip state object that is read
                        // after the layout, together with the offer, removable, the scope, the
                        // tracker and markDirty.
                        ay5.a(ns9.a(modifier, false, (g74) semanticsValue),
                                fj2.P(1200550679,
                                new OfferRowKt$OfferRow$lambda$0$$inlined$ConstraintLayout$5(contentTracker, scope, markDirty, this.offer, removable, showTooltip), composerImpl),
                                measurePolicy, composerImpl, 48);
                        composerImpl.s(false);
                        // The tooltip dialog is composed only while showTooltip holds true; its
                        // title and message come from two string resources.
                        if ((Boolean) showTooltip.getValue()) {
                            composerImpl.f0(1594976836);
                            String title = th7.q(composerImpl, R.string.springbig_loyalty_offer_cannot_be_removed);
                            String message = th7.q(composerImpl, R.string.springbig_loyalty_offer_cannot_be_removed_tooltip);
                            Object onDismiss = composerImpl.rememberedValue();
                            if (onDismiss == empty) {
                                // The dismiss callback is created once and then reused: a
                                // StateUpdater over showTooltip with variant byte 21.
                                onDismiss = new StateUpdater(showTooltip, (byte) 21);
                                composerImpl.updateRememberedValue(onDismiss);
                            }
                            TooltipDialogKt.TooltipDialog(title, message, (d74) onDismiss, composerImpl, 3072);
                            composerImpl.s(false);
                        } else {
                            composerImpl.f0(1595237267);
                            composerImpl.s(false);
                        }
                    } else {
                        // When shouldExecute returns false, nothing is emitted and the rest of the
                        // current group is skipped, so remembered values stay as they were.
                        composerImpl.skipToGroupEnd();
                    }
                    return ypb.a;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Variant 1 re-enters OfferRow with the stored offer and flag, using ek7.D(1)
                    // as its changed argument.
                    int changed = ek7.D(1);
                    OfferRowComposableKt.OfferRow(this.offer, removable, composer, changed);
                    return ypb.a;
                }
        }
    }

    /**
     * The int argument is ignored; this constructor differs only by choosing variant 1.
     */
    public OfferRowLambda(SpringbigOffer springbigOffer, boolean z, int marker) {
        variant = 1;
        this.offer = springbigOffer;
        this.removable = z;
    }
}
