/*
 * Renders the gift card balance screen as a Compose content lambda. Each invocation measures the
 * container in dp and fetches the fragment's balance view model. It passes both, with two
 * remembered fragment callbacks, to GiftCardBalanceContent. It keeps no state beyond the container
 * and fragment given at construction.
 */
package com.dorlelia.pos.checkout.giftcards.checkbalance;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.view.View;
import android.view.ViewGroup;

import unnamed.ComposeHelpers2;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.CheckGiftCardBalanceViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.Placeholders;
import unnamed.PosViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BalanceContentRenderer implements Function2 {

    /**
     * May be null, in which case width and height fall back to 0.
     */
    public final ViewGroup container;
    public final CheckGiftCardBalanceContentV2 fragment;

    public BalanceContentRenderer(ViewGroup container, CheckGiftCardBalanceContentV2 fragment) {
        this.container = container;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        CheckGiftCardBalanceContentV2.Companion companion = CheckGiftCardBalanceContentV2.Companion;
        // Skips only when the low two bits equal 2 (unchanged) and bit 0 is clear; the last output
        // is then reused.
        boolean shouldRender = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerImpl engine = (ComposerImpl) composer;
        if (engine.shouldExecute(shouldRender, skipBit)) {
            boolean marker = ComposerKt.isTraceInProgress();
            View view = this.container;
            // Read during composition. Before layout, getWidth and getHeight return 0, so the
            // first pass can see a size of 0 by 0.
            int width = view != null ? PosViewUtils.pixelsToDp(view.getWidth()) : 0;
            int height = view != null ? PosViewUtils.pixelsToDp(view.getHeight()) : 0;
            CheckGiftCardBalanceContentV2 fragment = this.fragment;
            CheckGiftCardBalanceViewModel state = fragment.balanceViewModel();

            boolean firstChanged = engine.changedInstance(fragment);
            Object firstCallback = engine.rememberedValue();
            // Each callback is rebuilt only on the first composition or when the fragment instance
            // changes. The two reads must stay in this order to keep their positional slots.
            if (firstChanged || firstCallback == Composer.Companion.getEmpty()) {
                firstCallback = new CheckGiftCardBalanceContentV2$onCreateView$2$1$3$1(fragment);
                engine.updateRememberedValue(firstCallback);
            }

            Function0 first = (Function0) firstCallback;

            boolean secondChanged = engine.changedInstance(fragment);
            Object secondCallback = engine.rememberedValue();
            if (secondChanged || secondCallback == Composer.Companion.getEmpty()) {
                secondCallback = new CheckGiftCardBalanceContentV2$onCreateView$2$1$4$1(fragment);
                engine.updateRememberedValue(secondCallback);
            }

            unnamed.ComposeHelpers2Kt.GiftCardBalanceContent(width, height, state, first,
                    (Function0) (FunctionAdapter) secondCallback, engine, 512);
        } else {
            engine.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
