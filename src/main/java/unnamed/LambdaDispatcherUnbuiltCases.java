// Unbuilt cases moved whole and unchanged out of LambdaDispatcher. No line of the tree constructs LambdaDispatcher with these
// kinds (grep "new LambdaDispatcher(": ACHPaymentDialog kind 0, DefaultNodeRenderer 10, DialogWrapper 17 (library copy), and
// CheckoutCartContentV2ViewKt.TotalView kind 6, whose restart is TotalView, not this kind 6's UpdateStateContent), and their bodies call
// classes that exist nowhere: 5 (ItemContentModel, ItemComposablesKt.ItemContent), 6 (UpdateState, UpdateStateKt.UpdateStateContent),
// 7 (RefundPaymentItem), 13 (GiftCardItemModel, ItemComposablesKt.GiftCardItemContent), 15 (ClickCallback); also 14, 23, 24 and 26 (text rows
// over the shrunk theme names th7/rk/j82/rm6/h8b, whose typography fields nothing in the tree maps) and 25 (InventoryProductGeneralBase.
// renderLongDescription, which exists nowhere). This file stays out of the build.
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
    /**
     * Each kind casts the three arguments to its own types. For the drawing kinds, target is the
     * row's value, object the Composer and second the boxed changed flags. Kinds 18 and 19 give
     * object and second other meanings. A kind paired with the wrong arguments fails with
     * ClassCastException at its first cast.
     */
    static Object invoke(byte kind, Object target, Object object, Object second) {
        switch (kind) {
// from LambdaDispatcher (line 124)
            case 5: {
                ItemContentModel model = (ItemContentModel) target;
                Composer composer4 = (Composer) object;
                int flags4 = (Integer) second;
                // The whole item row is drawn by ItemContent. This kind only unpacks the model and
                // the composer and hands ek7.D(9) on as the changed argument.
                ItemComposablesKt.ItemContent(model, composer4, ek7.D(9));
                return ypb.a;
            }
            case 6: {
                UpdateState updateState = (UpdateState) target;
                Composer composer5 = (Composer) object;
                int flags5 = (Integer) second;
                // Same shape as kind 5: UpdateStateContent draws the row, and ek7.D(1) is handed
                // on as its changed argument.
                UpdateStateKt.UpdateStateContent(updateState, composer5, ek7.D(1));
                return ypb.a;
            }
            case 7: {
                RefundPaymentItem payment = (RefundPaymentItem) target;
                Composer composer6 = (Composer) object;
                int flags6 = (Integer) second;
                int flags7 = flags6;
                // Only the low two bits of the changed mask decide here. A value of 2 reports the
                // arguments as unchanged, so enabled7 is false and shouldExecute may skip. Values
                // 0, 1 and 3 make it true.
                boolean enabled7 = (flags7 & 3) != 2;
                // Bit 0 travels to shouldExecute on its own. For example, flags 3 gives enabled7
                // true and flags9 1, while flags 2 gives enabled7 false and flags9 0.
                int flags9 = flags7 & 1;
                ComposerImpl composer7 = (ComposerImpl) composer6;
                // When shouldExecute returns false, the else branch skips the group and the row's
                // earlier output stands; nothing below is read or drawn.
                if (composer7.shouldExecute(enabled7, flags9)) {
                    boolean scheme5 = ComposerKt.isTraceInProgress();
                    // The text is the tender's name. A null tender throws NullPointerException
                    // here, before anything is drawn.
                    String tenderName = payment.getTender().name;
                    j82.a.getClass();
                    m9b base = j82.b(composer7).a;
                    rm6.a.getClass();
                    m9b textStyle = m9b.a(base, rm6.a(composer7).a, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
                    Modifier.Companion modifier = Modifier.Companion;
                    f23 spacing = g23.b;
                    // tenderName is drawn with textStyle. Its modifier is Modifier.Companion
                    // padded through zh6.Y with 16, 12, 16, 12 and given the name
                    // PaymentMethodToRefund through zz8.d0.
                    h8b.b(tenderName, zz8.d0(zh6.Y(modifier, 16.0F, 12.0F, 16.0F, 12.0F), "PaymentMethodToRefund"), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer7, 0, 0, 131068);
                } else {
                    // Skipping the group keeps the composer's position in step with the group it
                    // would have filled, so a skipped row costs no drawing.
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
                // Unlike the drawing kinds, this kind returns the label String itself, so its
                // caller gets data back rather than ypb.a.
                return raw2;
            }
// from LambdaDispatcher (s7, 17:00): kinds 14, 23-26
            case 14: {
                // Unlike the other rows here, target may be null; it is read as a string resource
                // id.
                Integer textResNullable = (Integer) target;
                Composer composer12 = (Composer) object;
                int flags12 = (Integer) second;
                int flags14 = flags12;
                boolean enabled14 = (flags14 & 3) != 2;
                int flags16 = flags14 & 1;
                ComposerImpl composer13 = (ComposerImpl) composer12;
                if (composer13.shouldExecute(enabled14, flags16)) {
                    boolean scheme12 = ComposerKt.isTraceInProgress();
                    String raw = null;
                    if (textResNullable == null) {
                        // Both branches call f0, each with its own key, and the s(false) below
                        // runs on either path. Keep exactly one f0 per path.
                        composer13.f0(1371114826);
                    } else {
                        composer13.f0(1371114827);
                        // Only this branch reads the resource through th7.q, so raw is still null
                        // after the if exactly when the id was null.
                        raw = th7.q(composer13, textResNullable.intValue());
                    }
                    composer13.s(false);
                    // A null resource id still draws text, using an empty string.
                    if (raw == null) {
                        raw = "";
                    }
                    // The colour comes from R.color.primary through rk.n. The style comes from
                    // j82.b, the same source that kind 7 builds its style from.
                    long color = rk.n(composer13, R.color.primary);
                    j82.a.getClass();
                    h8b.b(raw, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, j82.b(composer13).a, composer13, 0, 0,
                            131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                IntegratedPaymentMethod paymentMethod = (IntegratedPaymentMethod) target;
                Composer composer21 = (Composer) object;
                int flags21 = (Integer) second;
                int flags25 = flags21;
                boolean enabled25 = (flags25 & 3) != 2;
                int flags27 = flags25 & 1;
                ComposerImpl composer22 = (ComposerImpl) composer21;
                if (composer22.shouldExecute(enabled25, flags27)) {
                    boolean scheme25 = ComposerKt.isTraceInProgress();
                    // The row text is the method's description field. This kind passes null for
                    // the style argument, where kinds 24 and 26 pass an rm6.c style.
                    String descriptionText = paymentMethod.description;
                    h8b.b(descriptionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0,
                            262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ProductPackage packageItem = (ProductPackage) target;
                Composer composer23 = (Composer) object;
                int flags23 = (Integer) second;
                int flags26 = flags23;
                boolean enabled26 = (flags26 & 3) != 2;
                int flags28 = flags26 & 1;
                ComposerImpl composer24 = (ComposerImpl) composer23;
                if (composer24.shouldExecute(enabled26, flags28)) {
                    boolean scheme26 = ComposerKt.isTraceInProgress();
                    String packageNumber = packageItem.packageNumber;
                    rm6.a.getClass();
                    // The package number is drawn with rm6.c(composer24).c. Kind 26 reads .b of
                    // the same object instead, and the two calls are otherwise the same.
                    h8b.b(packageNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            rm6.c(composer24).c, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                IProductDetails productDetails = (IProductDetails) target;
                Composer composer25 = (Composer) object;
                Integer flags24 = (Integer) second;
                // The flags stay boxed as an Integer, and the callee's return value is passed back
                // unchanged, so this kind returns whatever renderLongDescription returns.
                return InventoryProductGeneralBase.renderLongDescription(productDetails, composer25, flags24);
            }
            case 26: {
                EntityManagerLocation location = (EntityManagerLocation) target;
                Composer composer26 = (Composer) object;
                int flags25 = (Integer) second;
                int flags25a = flags25;
                boolean enabled25 = (flags25a & 3) != 2;
                int flags27 = flags25a & 1;
                ComposerImpl composer27 = (ComposerImpl) composer26;
                if (composer27.shouldExecute(enabled25, flags27)) {
                    boolean scheme27 = ComposerKt.isTraceInProgress();
                    // The text is the location's Name field. A null location throws
                    // NullPointerException before anything is drawn.
                    String locationName = location.Name;
                    rm6.a.getClass();
                    h8b.b(locationName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, rm6.c(composer27).b, composer27, 0,
                            0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Re-enables the container and ignores both invoke arguments.
// from LambdaDispatcher (s7, 17:05): kinds 18, 19 (compiled lambdas whose bodies stand in their Kotlin owners: DrawerContent's
// cash-out dialog close callback and EditCustomerFragment's customer observer; the static forms called here exist nowhere)
            case 18: {
                DrawerContent drawerContent = (DrawerContent) target;
                Object result = object;
                Object data = second;
                // object and second are passed on untyped, so handleCashOutDialogResult alone
                // decides what they mean.
                return DrawerContent.handleCashOutDialogResult(drawerContent, result, data);
            }
            case 19: {
                EditCustomerFragment fragment = (EditCustomerFragment) target;
                // Kind 19 reads object as a Customer and second as a ResourceStatus, not as a
                // Composer and flags, so its caller must pass them in that order.
                Customer customer = (Customer) object;
                ResourceStatus status = (ResourceStatus) second;
                return EditCustomerFragment.onCustomerLoaded(fragment, customer, status);
            }
        }
        // A kind with no case returns null here instead of throwing, so an unknown kind is not
        // reported by this method.
        return null;
    }
}
