/*
 * Function2 whose invoke picks a behavior from the stored kind byte and applies it to the stored
 * target. In the Compose branches the first argument is a Composer and the second an Integer of
 * change flags. The composer then decides whether to run a body, such as the ACH payment dialog's
 * root view or its amount, or to skip the group. Other branches delegate to a console fragment's
 * content or re-enable a LinearLayout. Every branch casts target and the arguments to the types it
 * expects.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the switch branch; any value without its own case falls to default, which treats
     * target as a LinearLayout.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch, so a target that does not match its kind fails with
     * ClassCastException.
     */
    public final Object target;

    public LambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is not stored; kind comes from the byte b.
     */
    public LambdaDispatcher(Object target, int kind, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object second) {
        switch (kind) {
            case 0: {
                ACHPaymentDialog dialog = (ACHPaymentDialog) target;
                Composer composer3 = (Composer) object;
                // Unboxing the second argument throws NullPointerException if it is null.
                int flags = (Integer) second;
                ACHPaymentDialog.Companion companion = ACHPaymentDialog.companion;
                int flags27 = flags;
                // Low two bits equal to 2 mean not enabled: flags 2 gives 2 & 3 = 2, so false with
                // flags29 = 0; flags 3 gives true with flags29 = 1.
                boolean enabled = (flags27 & 3) != 2;
                int flags29 = flags27 & 1;
                ComposerImpl composer4 = (ComposerImpl) composer3;
                if (composer4.shouldExecute(enabled, flags29)) {
                    boolean scheme = ComposerKt.isTraceInProgress();
                    // The view model's uiState is collected as Compose state with
                    // PaymentUiState.Idle as its initial value, then handed to rootComposeView
                    // together with the view model.
                    dialog.rootComposeView(dialog.getViewModel(), androidx.compose.runtime.SnapshotStateKt.collectAsState(dialog.getViewModel().uiState, PaymentUiState.Idle.INSTANCE, null, composer4, 48, 2), composer4, 0);
                } else {
                    // When the composer chooses not to execute, the group's stored content is
                    // skipped rather than recomposed.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BigDecimal amount = (BigDecimal) target;
                Composer composer = (Composer) object;
                int flags = (Integer) second;
                // The incoming flags are never forwarded: a fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
                // Cases 5 (with 9), 6, 8, 11, 13, 16, 17 and 22 follow the same pattern.
                ACHPaymentDialogViewKt.ACHPaymentAmount(amount, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                CovaLabsConsoleFragment fragment = (CovaLabsConsoleFragment) target;
                Composer composer10 = (Composer) object;
                Integer index2 = (Integer) second;
                // The Integer is passed on still boxed, and the branch returns whatever
                // CovaLabsContent returns instead of Unit.
                return CovaLabsConsoleFragment.CovaLabsContent(fragment, composer10, index2);
            }
            case 20: {
                Composer composer18 = (Composer) object;
                int flags20 = (Integer) second;
                int flags20a = flags20;
                boolean enabled20 = (flags20a & 3) != 2;
                int flags22 = flags20a & 1;
                ComposerImpl composer19 = (ComposerImpl) composer18;
                if (composer19.shouldExecute(enabled20, flags22)) {
                    boolean scheme20 = ComposerKt.isTraceInProgress();
                    throw null;
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LinearLayout buttonContainer = (LinearLayout) target;
                // The default branch ignores both arguments.
                buttonContainer.setEnabled(true);
                return Unit.INSTANCE;
            }
        }
    }
}
