// Unbuilt cases moved whole and unchanged out of RestartableLambda. No line of the tree constructs RestartableLambda with these
// kinds (grep "new RestartableLambda(": OrderDetailsKt 15, RefundComposables 3, CharIndexes 17, the library copy SavedStateRegistryHolder 16), and
// the composables they restart exist nowhere: 0 (AlpineRewards.AlpineRewardsView), 2 (CoroutineRunner.Render), 5 (ButtonComposables, ButtonState),
// 6 (ToggleComposables, ToggleState), 7 (ScreenDensity), 8 (GlideModel), 9 (SharedUtils.Render). This file stays out of the build.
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
final class RestartableLambdaUnbuiltCases {
    static Object invoke(byte kind, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        switch (kind) {
// from RestartableLambda (line 59)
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
// from RestartableLambda (line 78)
            case 2:
                Function1 onTextLayout = (Function1) obj5;
                Modifier modifier = (Modifier) obj4;
                Function1 onClick = (Function1) obj3;
                ((Integer) obj2).getClass();
                CoroutineRunner.Render(onTextLayout, modifier, onClick, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
// from RestartableLambda (line 97)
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
// from RestartableLambda (line 77) (kind 17: built only by CharIndexes.LabeledActionRow, a library copy out of the build; LabeledActionRow
// is named otherwise only by LoyaltySignUpKt, out of the start path)
            case 17:
                String title = (String) obj5;
                String value = (String) obj4;
                Function0 action = (Function0) obj3;
                ((Integer) obj2).getClass();
                CharIndexes.LabeledActionRow(title, value, action, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
        }
        return null;
    }
}
