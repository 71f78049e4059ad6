// Unbuilt cases moved whole and unchanged out of LambdaDispatcher (RULING Q). No line of the tree constructs LambdaDispatcher with these
// kinds (grep "new LambdaDispatcher(": ACHPaymentDialog kind 0, DefaultNodeRenderer 10, DialogWrapper 17 (library copy), and
// CheckoutCartContentV2ViewKt.TotalView kind 6, whose restart is TotalView, not this kind 6's UpdateStateContent), and their bodies call
// classes that exist nowhere: 5 (ItemContentModel, ItemComposablesKt.ItemContent), 6 (UpdateState, UpdateStateKt.UpdateStateContent),
// 7 (RefundPaymentItem), 13 (GiftCardItemModel, ItemComposablesKt.GiftCardItemContent), 15 (ClickCallback). This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import net.elrozo.compose.R;
import android.graphics.RectF;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.paging.LoadType;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialog;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt;
import com.dorlelia.pos.checkout.payment.PaymentUiState;
import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.fragments.consoles.CovaLabsConsoleFragment;
import com.dorlelia.pos.fragments.content.InventoryProductGeneralBase;
import com.dorlelia.pos.fragments.content.cashManagement.DrawerContent;
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import java.math.BigDecimal;
import java.util.List;

/** The moved cases, as they stood in LambdaDispatcher's switch. */
final class LambdaDispatcherUnbuiltCases {
    static Object invoke(byte kind, Object target, Object object, Object second) {
        switch (kind) {
// from LambdaDispatcher (line 124)
            case 5: {
                ItemContentModel model = (ItemContentModel) target;
                Composer composer4 = (Composer) object;
                int flags4 = (Integer) second;
                ItemComposablesKt.ItemContent(model, composer4, ek7.D(9));
                return ypb.a;
            }
            case 6: {
                UpdateState updateState = (UpdateState) target;
                Composer composer5 = (Composer) object;
                int flags5 = (Integer) second;
                UpdateStateKt.UpdateStateContent(updateState, composer5, ek7.D(1));
                return ypb.a;
            }
            case 7: {
                RefundPaymentItem payment = (RefundPaymentItem) target;
                Composer composer6 = (Composer) object;
                int flags6 = (Integer) second;
                int flags7 = flags6;
                boolean enabled7 = (flags7 & 3) != 2;
                int flags9 = flags7 & 1;
                ComposerImpl composer7 = (ComposerImpl) composer6;
                if (composer7.shouldExecute(enabled7, flags9)) {
                    boolean scheme5 = ComposerKt.isTraceInProgress();
                    String tenderName = payment.getTender().name;
                    j82.a.getClass();
                    m9b base = j82.b(composer7).a;
                    rm6.a.getClass();
                    m9b textStyle = m9b.a(base, rm6.a(composer7).a, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
                    Modifier.Companion modifier = Modifier.Companion;
                    f23 spacing = g23.b;
                    h8b.b(tenderName, zz8.d0(zh6.Y(modifier, 16.0F, 12.0F, 16.0F, 12.0F), "PaymentMethodToRefund"), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer7, 0, 0, 131068);
                } else {
                    composer7.skipToGroupEnd();
                }
                return ypb.a;
            }
// from LambdaDispatcher (line 225)
            case 13: {
                GiftCardItemModel giftCardItem = (GiftCardItemModel) target;
                Composer composer11 = (Composer) object;
                int flags11 = (Integer) second;
                ItemComposablesKt.GiftCardItemContent(giftCardItem, composer11, ek7.D(1));
                return ypb.a;
            }
// from LambdaDispatcher (line 265)
            case 15: {
                ClickCallback callback = (ClickCallback) target;
                Composer composer14 = (Composer) object;
                int flags16 = (Integer) second;
                ComposerImpl composer15 = (ComposerImpl) composer14;
                // This f0 is paired with the s(false) below. The label is returned without drawing
                // anything.
                composer15.f0(666084174);
                boolean scheme16 = ComposerKt.isTraceInProgress();
                String raw2 = callback.label;
                composer15.s(false);
                return raw2;
            }
        }
        return null;
    }
}
