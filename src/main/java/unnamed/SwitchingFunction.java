/*
 * A single-argument function that picks its action from a byte opcode, passing the captured target
 * and the call's input to a static handler. Opcode 15 puts the target fragment into the child
 * frame of the purchase-limit fragment held by the input binding's container view, and opcode 21
 * dismisses the target dialog. Both handlers return Unit.INSTANCE, and any other opcode throws
 * IllegalArgumentException. invoke passes every throwable on unchanged.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService;
import com.dorlelia.pos.fragments.MenuDrawer;
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog;
import com.dorlelia.pos.fragments.content.ProductDetailsContent;
import com.dorlelia.pos.models.NetworkBoundResult;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogUIState;
import com.dorlelia.pos.utilities.printing.PrinterDialogViewModel;
import com.dorlelia.pos.utilities.printing.PrinterFlowErrorType;
import com.dorlelia.pos.utilities.printing.PrinterGateway;
import com.dorlelia.pos.utilities.receipts.DeliveryReceiptGenerator;
import com.dorlelia.pos.utilities.receipts.OrderReceiptGenerator;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import net.elrozo.orders.OrderId;
import net.elrozo.orders.orderDetails.PurchaseLimitAdapterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument function whose behaviour is selected by {@code opcode}; {@code target} is the captured receiver.
 */
public final class SwitchingFunction implements Function1 {
    /**
     * Fixed at construction; invoke0 switches on it each call, so the chosen action never changes
     * for an instance.
     */
    public final byte opcode;
    /**
     * Cast inside invoke0 to the type the chosen case needs, so a mismatched target fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public SwitchingFunction(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            return invoke0(input);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword is there only to satisfy the
            // compiler's flow analysis.
            throw rethrow$(undeclared$);
        }
    }

    private Object invoke0(Object input) {
        switch (opcode) {
            case 15:
                return invoke$lambda$25((Fragment) target, (OrderModulePurchaseLimitAdapterFragmentContainerBinding) input);
            case 21:
                return invoke$lambda$34((PrintLabelForProductListDialog) target, (View) input);
            default:
                // The other opcodes stand in SwitchingFunctionLibraryCases and SwitchingFunctionUnbuiltCases.
                throw new IllegalArgumentException("SwitchingFunction opcode " + opcode);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, and the erased cast does no check, so the
     * original throwable, checked or not, leaves with its own type and stack trace.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }




    /**
     * When the container view holds no fragment, nothing is placed and Unit is still returned.
     */
    private static Object invoke$lambda$25(Fragment fragment, OrderModulePurchaseLimitAdapterFragmentContainerBinding hostBinding) {
        PurchaseLimitAdapterFragment purchaseLimitAdapterFragment = (PurchaseLimitAdapterFragment) hostBinding.orderModuleInteropFragmentContainerView.getFragment();
        if (purchaseLimitAdapterFragment != null) {
            FragmentManager childFragmentManager = purchaseLimitAdapterFragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = MiscUtils.beginTransaction(childFragmentManager, childFragmentManager);
            FrameLayoutBinding binding = purchaseLimitAdapterFragment.binding;
            // Replace removes any fragment already in the frame before adding this one under the
            // tag; commit schedules the change rather than running it at once.
            transaction.replace(binding.frame.getId(), fragment, "PURCHASE_LIMIT_CHILD_FRAGMENT");
            transaction.commit();
        }
        return Unit.INSTANCE;
    }

    /**
     * The clicked view is ignored; only the dialog is dismissed.
     */
    private static Object invoke$lambda$34(PrintLabelForProductListDialog printLabelForProductListDialog, View view) {
        androidx.fragment.app.DialogFragment dialogFragment = printLabelForProductListDialog;
        dialogFragment.dismiss();
        return Unit.INSTANCE;
    }




}
