/*
 * Two-argument function whose behaviour depends on kind. Only kind 0 is handled here: it takes an
 * AchPaymentId and an EmailDataService and stores each in its own MutableStateFlow on the
 * ACHPaymentDialog view model, then returns Unit. Any other kind throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.ui.platform.AndroidComposeView;

import com.dorlelia.pos.checkout.payment.ACHPaymentDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplexLambda implements Function2 {
    public final byte kind;
    public final Object captured;

    public MultiplexLambda(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.captured;
        switch (b) {
            case 0:
                final AchPaymentId achPaymentId = (AchPaymentId) obj;
                String paymentId = achPaymentId.value;
                final EmailDataService emailDataService = (EmailDataService) obj2;
                String str = emailDataService.value;
                // getClass throws NullPointerException for a null payment id before either flow is
                // touched, so neither value is stored in that case.
                paymentId.getClass();
                ACHPaymentDialog aCHPaymentDialog = (ACHPaymentDialog) obj3;
                ACHPaymentDialog.Companion companion = ACHPaymentDialog.Companion;
                kotlinx.coroutines.flow.MutableStateFlow paymentIdFlow = aCHPaymentDialog.getViewModel().achPaymentIdFlow;
                paymentIdFlow.getClass();
                // The payment id flow is updated first and the email flow second, each with the
                // whole wrapper object rather than its string.
                paymentIdFlow.setValue(achPaymentId);
                kotlinx.coroutines.flow.MutableStateFlow emailFlow = aCHPaymentDialog.getViewModel().emailDataFlow;
                emailFlow.getClass();
                emailFlow.setValue(emailDataService);
                return Unit.INSTANCE;
            default:
                // Kinds 1 and 3 (library cases) and 2 and the default kind (unbuilt) stand in MultiplexLambdaLibraryCases and MultiplexLambdaUnbuiltCases.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
