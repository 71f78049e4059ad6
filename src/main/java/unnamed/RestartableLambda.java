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

/**
 * Forwards a stored call to one of several render functions, chosen by kind, so it can be invoked
 * again later with only the two invoke arguments. The three stored objects must match the casts in
 * the case for that kind, or invoke throws ClassCastException.
 */
public final class RestartableLambda implements Function2 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final int intArg;
    public final Object third;

    /**
     * The kind byte comes first here and the three objects last; see the second constructor for
     * the other argument order.
     */
    public RestartableLambda(byte b, int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.intArg = i;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.intArg;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        // Any kind outside 0 to 17 falls to the default branch, whose casts then decide whether
        // the call succeeds.
        switch (this.kind) {
            case 0:
                com.ionspin.kotlin.bignum.decimal.BigDecimal remainder = (com.ionspin.kotlin.bignum.decimal.BigDecimal) obj5;
                List bills = (List) obj4;
                Function0 onExactChange = (Function0) obj3;
                ((Integer) obj2).getClass();
                // Here intArg is a plain argument of the target, so the flags come from the
                // constant 1 and not from intArg.
                int updateChangedFlags = ComposeUtilsKt.mixBits(1);
                AlpineRewards.AlpineRewardsView(remainder, bills, i, onExactChange, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer imageState = (Composer) obj5;
                Alignment3 alignment = (Alignment3) obj4;
                androidx.compose.runtime.internal.a placeholderContent = (androidx.compose.runtime.internal.a) obj3;
                ((Integer) obj2).getClass();
                // Most cases set the low bit of intArg before mixBits, so its input always has bit
                // 0 set. For example, intArg 6 becomes 7.
                BackgroundBox.Render(imageState, alignment, placeholderContent, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 2:
                Function1 onTextLayout = (Function1) obj5;
                Modifier modifier = (Modifier) obj4;
                Function1 onClick = (Function1) obj3;
                ((Integer) obj2).getClass();
                CoroutineRunner.Render(onTextLayout, modifier, onClick, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 3:
                Payment2 payment = (Payment2) obj5;
                Function1 formatAmount = (Function1) obj4;
                Function1 onMethodSelected = (Function1) obj3;
                ((Integer) obj2).intValue();
                RefundComposables.paymentMethodSheet(payment, formatAmount, onMethodSelected, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) obj5;
                ((Integer) obj2).getClass();
                composableLambda.c(obj4, obj3, (Composer) obj, ComposeUtilsKt.mixBits(i) | 1);
                return Unit.INSTANCE;
            case 5:
                ButtonState state = (ButtonState) obj5;
                Modifier modifier2 = (Modifier) obj4;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) obj3;
                ((Integer) obj2).getClass();
                ButtonComposables.Render(state, modifier2, content, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 6:
                ToggleState state2 = (ToggleState) obj5;
                ToggleColors colors = (ToggleColors) obj4;
                Function0 onClick2 = (Function0) obj3;
                ((Integer) obj2).intValue();
                ToggleComposables.Render(state2, colors, onClick2, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 7:
                View view = (View) obj5;
                ScreenDensity density = (ScreenDensity) obj4;
                Function0 onKeyboardToggle = (Function0) obj3;
                ((Integer) obj2).intValue();
                BigDecimalConverter.Render(view, density, onKeyboardToggle, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 8:
                GlideModel model = (GlideModel) obj5;
                String modelName = (String) obj4;
                Modifier modifier3 = (Modifier) obj3;
                ((Integer) obj2).intValue();
                com.bumptech.glide.integration.compose.a.b(model, modelName, modifier3, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 9:
                IndexState state3 = (IndexState) obj5;
                List items = (List) obj4;
                IndexState itemState = (IndexState) obj3;
                ((Integer) obj2).intValue();
                SharedUtils.Render(state3, items, itemState, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                RefundScreenComponents.showInvoiceCartDiscountView(
                        (com.ionspin.kotlin.bignum.decimal.BigDecimal) obj5, (Uuid) obj4, (Function2) obj3, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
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
            case 15:
                Customer4 customer = (Customer4) obj5;
                String str = (String) obj4;
                Fragment fragment = (Fragment) obj3;
                ((Integer) obj2).getClass();
                OrderDetailsKt.CustomerHeaderBlock(customer, str, fragment, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 16:
                SavedStateRegistryHolder savedStateRegistryHolder = (SavedStateRegistryHolder) obj5;
                androidx.compose.runtime.internal.a content4 = (androidx.compose.runtime.internal.a) obj3;
                ((Integer) obj2).getClass();
                SavedStateRegistryHolder.Companion companion = SavedStateRegistryHolder.Companion;
                savedStateRegistryHolder.RenderSaved(obj4, content4, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 17:
                String title = (String) obj5;
                String value = (String) obj4;
                Function0 action = (Function0) obj3;
                ((Integer) obj2).getClass();
                ContentHelpers.renderLabeledSection(title, value, action, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ((androidx.compose.foundation.text.r) obj5).b((Object[]) obj4, (Function1) obj3, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor, with kind given last and intArg before it.
     */
    public RestartableLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.intArg = i;
    }
}
