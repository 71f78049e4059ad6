/*
 * Supplies the Compose content for the payment selection screen. It reads four LiveData values
 * from the fragment's selection view model. Two of them first pass through remembered mapper
 * lambdas, and each value is observed as Compose state. Once the amount, both flags and the item
 * list are non-null, they go to CheckoutSupportUtils.PaymentSelectionContent together with the
 * container height in dp and two callbacks built around the fragment. The fragment creates this
 * object with itself and its container when it builds its ComposeView, and the container may be
 * null.
 */
package com.dorlelia.pos.checkout.paymentselection;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import android.view.ViewGroup;

import java.math.BigDecimal;
import java.util.List;

import unnamed.CheckoutSupportUtils;
import unnamed.ComposeHelpers3;
import androidx.compose.runtime.ComposerImpl;
import unnamed.DecimalConverter;
import unnamed.DispatchLambda2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import unnamed.MutableState2;
import kotlin.jvm.functions.Function0;
import unnamed.Placeholders;
import unnamed.PosViewUtils;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import kotlin.Unit;

public final class PaymentSelectionContent implements Function2 {
    public final ViewGroup container;
    public final PaymentSelectionFragment fragment;

    public PaymentSelectionContent(final PaymentSelectionFragment fragment, final ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    // Collects the view-model state and renders the selection screen once every value is present
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer valueChecker = (Composer)o;
        final int intValue = (Integer)o2;
        final PaymentSelectionFragment.Companion companion = PaymentSelectionFragment.Companion;
        final ComposerImpl composer = (ComposerImpl)valueChecker;
        // The body runs unless the low two changed bits equal 2, meaning nothing changed, and the
        // composer allows skipping. In that case skipToGroupEnd keeps the output from the previous
        // composition.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final boolean colorKey = ComposerKt.isTraceInProgress();
            final MutableLiveData amountState = this.fragment.getSelectionViewModel().amountState;
            // Each rememberedValue call reads the next remembered slot in order, so the remember
            // steps in this method must run in the same sequence on every recomposition.
            Object amountMapper = composer.rememberedValue();
            Composer.Companion.getClass();
            final Object empty = Composer.Companion.getEmpty();
            // On first composition the slot holds the Composer empty sentinel. The mapper is then
            // created once and stored, so later recompositions pass the same instance to
            // mapValues.
            if (amountMapper == empty) {
                amountMapper = new DispatchLambda2((byte)11);
                composer.updateRememberedValue(amountMapper);
            }
            // observeAsState yields null until the LiveData has a value, so bigDecimal may be null
            // here and is checked below.
            final com.ionspin.kotlin.bignum.decimal.BigDecimal bigDecimal = (com.ionspin.kotlin.bignum.decimal.BigDecimal)LiveDataAdapterKt.observeAsState(ComposeHelpers3.distinctValues(ComposeHelpers3.mapValues(amountState, (Function1)amountMapper)), composer, 0).getValue();
            final MutableLiveData primaryFlagState = this.fragment.getSelectionViewModel().primaryFlagState;
            Object flagMapper = composer.rememberedValue();
            // This reuses the empty sentinel fetched above, because the sentinel is the same
            // object for every slot.
            if (flagMapper == empty) {
                flagMapper = new DispatchLambda2((byte)12);
                composer.updateRememberedValue(flagMapper);
            }
            final Boolean flag = (Boolean)LiveDataAdapterKt.observeAsState(ComposeHelpers3.distinctValues(ComposeHelpers3.mapValues(primaryFlagState, (Function1)flagMapper)), composer, 0).getValue();
            final List list = (List)LiveDataAdapterKt.observeAsState(ComposeHelpers3.distinctValues(this.fragment.getSelectionViewModel().itemsState), composer, 0).getValue();
            final Boolean secondFlag = LiveDataAdapterKt.observeAsState(ComposeHelpers3.distinctValues(this.fragment.getSelectionViewModel().secondaryFlagState), composer, 0).getValue();
            // If any one of the four values is still null, an empty group is emitted instead. The
            // screen then renders nothing until all four have arrived.
            if (bigDecimal != null && flag != null && secondFlag != null && list != null) {
                // The two branches use different group keys so the composer can tell which one ran
                // last time.
                composer.startReplaceGroup(958191529);
                final ViewGroup container = this.container;
                int height;
                // A null container gives height 0. Otherwise the container's pixel height is
                // converted to dp.
                if (container != null) {
                    height = PosViewUtils.pixelsToDp(container.getHeight());
                }
                else {
                    height = 0;
                }
                // Converts the multiplatform BigDecimal from the view model into
                // java.math.BigDecimal, which is the type the content function takes.
                final BigDecimal decimal = DecimalConverter.toBigDecimal(bigDecimal);
                final boolean flagValue = flag;
                final boolean secondFlagValue = secondFlag;
                final boolean changed = composer.changedInstance(this.fragment);
                Object firstCallback = composer.rememberedValue();
                // The callback is rebuilt when the fragment instance differs from the one
                // remembered or on first composition. In every other case the stored callback is
                // reused.
                if (changed || firstCallback == empty) {
                    firstCallback = new CheckoutPaymentSelectionContentV2$onCreateView$2$1$2$1(this.fragment);
                    composer.updateRememberedValue(firstCallback);
                }
                final boolean changed2 = composer.changedInstance(this.fragment);
                Object secondCallback = composer.rememberedValue();
                if (changed2 || secondCallback == empty) {
                    secondCallback = new CheckoutPaymentSelectionContentV2$onCreateView$2$1$3$1(this.fragment);
                    composer.updateRememberedValue(secondCallback);
                }
                // Argument order matters: height, amount, first flag, item list, second flag, then
                // the no-argument and one-argument callbacks.
                CheckoutSupportUtils.PaymentSelectionContent(height, decimal, flagValue, list, secondFlagValue, (Function0)firstCallback, (Function1)secondCallback, composer, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(958853658);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // Function2 requires a return value, so Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
