// Library cases moved whole and unchanged out of RestartableLambda: kinds 1 (an image composable's placeholder restart: Alignment3,
// androidx.compose.runtime.internal.a), 4 (a composable lambda's own restart), 11 (a Layout restart over MeasurePolicyImpl), 12 (a lazy
// layout item's restart, LazyItemProvider), 13 (a saveable-state holder's Render), 14 (lifecycle's LifecycleEffects observer), 16 (built only by
// the library copy SavedStateRegistryHolder) and the default (foundation text, androidx.compose.foundation.text.r). No app line constructs
// RestartableLambda with these kinds. This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineRewards;
import java.util.List;
import kotlin.uuid.Uuid;
import net.elrozo.orders.orderDetails.OrderDetailsKt;
import net.elrozo.refunds.RefundComposables;
import net.elrozo.refunds.RefundScreenComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The moved cases, as they stood in RestartableLambda's switch. */
final class RestartableLambdaLibraryCases {
    static Object invoke(byte kind, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        switch (kind) {
// from RestartableLambda (line 69)
            case 1:
                Composer imageState = (Composer) obj5;
                Alignment3 alignment = (Alignment3) obj4;
                androidx.compose.runtime.internal.a placeholderContent = (androidx.compose.runtime.internal.a) obj3;
                ((Integer) obj2).getClass();
                // Most cases set the low bit of intArg before mixBits, so its input always has bit
                // 0 set. For example, intArg 6 becomes 7.
                BackgroundBox.Render(imageState, alignment, placeholderContent, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
// from RestartableLambda (line 92)
            case 4:
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) obj5;
                ((Integer) obj2).getClass();
                composableLambda.c(obj4, obj3, (Composer) obj, ComposeUtilsKt.mixBits(i) | 1);
                return Unit.INSTANCE;
// from RestartableLambda (line 137)
            case 11:
                Modifier modifier4 = (Modifier) obj5;
                Function2 content2 = (Function2) obj4;
                MeasurePolicyImpl measurePolicy = (MeasurePolicyImpl) obj3;
                ((Integer) obj2).getClass();
                ChipRow.Render(modifier4, content2, measurePolicy, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 12:
                LazyItemProvider provider = (LazyItemProvider) obj5;
                ((Integer) obj2).getClass();
                // As in case 0, intArg is passed as an argument, so the flags are built from the
                // constant 1.
                int changedFlags = ComposeUtilsKt.mixBits(1);
                // These fields hold the same values as the locals read at the top of invoke.
                InvoiceUtils.TransitionItem(provider, this.second, this.intArg, this.third, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            case 13:
                StateHolder stateHolder = (StateHolder) obj5;
                androidx.compose.runtime.internal.a placeholderContent2 = (androidx.compose.runtime.internal.a) obj3;
                ((Integer) obj2).getClass();
                stateHolder.Render(obj4, placeholderContent2, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 14:
                LifecycleSource lifecycleSource = (LifecycleSource) obj5;
                ObserverKey observerKey = (ObserverKey) obj4;
                Function1 callback = (Function1) obj3;
                ((Integer) obj2).intValue();
                LifecycleEffects.ObserveLifecycle(lifecycleSource, observerKey, callback, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
// from RestartableLambda (line 173)
            case 16:
                SavedStateRegistryHolder savedStateRegistryHolder = (SavedStateRegistryHolder) obj5;
                androidx.compose.runtime.internal.a content4 = (androidx.compose.runtime.internal.a) obj3;
                ((Integer) obj2).getClass();
                SavedStateRegistryHolder.Companion companion = SavedStateRegistryHolder.Companion;
                savedStateRegistryHolder.RenderSaved(obj4, content4, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
// from RestartableLambda (line 187)
            default:
                ((Integer) obj2).getClass();
                ((androidx.compose.foundation.text.r) obj5).b((Object[]) obj4, (Function1) obj3, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
        }
        return null;
    }
}
