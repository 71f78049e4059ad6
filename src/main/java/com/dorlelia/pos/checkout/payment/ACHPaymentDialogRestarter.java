package com.dorlelia.pos.checkout.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The ACH payment dialog's restart scope: reruns rootComposeView with the same view model, UI state
 * and change flags when the state it read changes.
 */
public final class ACHPaymentDialogRestarter implements Function2<Composer, Integer, Unit> {
    public final ACHPaymentDialog dialog;
    public final ACHPaymentViewModel vm;
    public final State uiState;
    public final int changed;

    public ACHPaymentDialogRestarter(ACHPaymentDialog dialog, ACHPaymentViewModel vm, State uiState, int changed) {
        this.dialog = dialog;
        this.vm = vm;
        this.uiState = uiState;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        dialog.rootComposeView(vm, uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
