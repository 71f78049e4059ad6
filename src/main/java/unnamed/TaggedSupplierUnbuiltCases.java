// Out of the build: TaggedSupplier kind 18, the compiled form of CartListFragmentV2's view-model factory lambda
// (the stored carts' summaries as LiveData for ViewModelFactory3 kind 1). Nothing builds TaggedSupplier with kind 18;
// the logic stands in CartListFragmentV2.viewModelFactory (DECISIONS 2). The lines stand here as the first commit wrote them.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.hardware.camera2.CameraCharacteristics;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.checkout.calculator.CalculatorContent;
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import com.dorlelia.pos.persistence.room.cart.CartSummariesFlow;
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;
import net.elrozo.domain.cart.queries.CartSummaryFlow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a byte tag and a payload to one small action, with the payload cast to the type that tag
 * expects. Tag 18 is the longest path: it follows the fragment's cart list down to a
 * cart-summaries query and wraps it first in FlowAdapter, then in CartSummariesFlow, then in
 * distinctUntilChanged, then in CartSummaryFlow. The result becomes LiveData and then a
 * ViewModelFactory3 of kind 1. The other tags change or close the payload and return
 * Unit.INSTANCE, or cast the payload and return it; any tag without a case throws. No state is
 * kept between calls, so the only ordering rule is that the fragment's getCartList must be set
 * before tag 18 runs.
 */
final class TaggedSupplierUnbuiltCases {
    /**
     * A payload of the wrong runtime type for its tag fails with ClassCastException at that case's
     * first cast, before the case does anything else.
     */
    static Object invoke(byte tag, Object payload) {
        switch (tag) {
            case 18: {
                CartListFragmentV2 fragment = (CartListFragmentV2) payload;
                CartDataSource cartList = fragment.getCartList;
                if (cartList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getCartList");
                    // throwUninitializedPropertyAccessException always throws, so this line is
                    // never reached; it only tells the compiler that the branch cannot fall
                    // through.
                    throw null;
                } else {
                    // Each cast in this chain must match the runtime type. If cartList is not a
                    // CallbackAdapter, or its target is not a CartDaoWrapper, a ClassCastException
                    // is thrown before any query is made.
                    QueryFlow cartQuery = ((CartDaoWrapper) (DaoHolder) ((CallbackAdapter) cartList).target).dao.cartSummaries();
                    FlowAdapter summaries = new FlowAdapter(cartQuery, (byte) 0);
                    PolicyCheckFlow distinctSummaries = ComposableFunctions.distinctUntilChanged(new CartSummariesFlow(summaries));
                    // FlowLiveDataConversions.asLiveData collects the wrapped flow only while the
                    // LiveData has active observers, so the query is driven by whoever observes
                    // the factory's data.
                    androidx.lifecycle.LiveData liveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new CartSummaryFlow(distinctSummaries));
                    // The byte 1 is passed on as the factory's kind, and what it selects is
                    // decided inside ViewModelFactory3.
                    return new ViewModelFactory3(liveData, (byte) 1);
                }
            }
            // Kinds 1, 5-9, 20 are built nowhere (`grep -rn "new TaggedSupplier("`: 10, 11, 17, 19) and name classes
            // or members that exist nowhere (IntHolder, StateHolder.value, ObjectList, FieldHolder, OverrideRequest, CaptureSettings, UiStateHolder).
            case 1: {
                IntHolder counter = (IntHolder) payload;
                // Reads the counter and writes it back one higher, for example 4 becomes 5; the
                // read and the write are separate calls.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 5:
                ((StateHolder) payload).value = null;
                return Unit.INSTANCE;
            case 6: {
                Object[] values = (Object[]) payload;
                return new ObjectList(values);
            }
            case 7:
                ((FieldHolder) payload).source.getClass();
                throw new ClassCastException();
            case 8:
                return (OverrideRequest) payload;
            case 9:
                return (CaptureSettings) payload;
            case 20: {
                UiStateHolder holder = (UiStateHolder) payload;
                UiStateHolder.UiState idleState = UiStateHolder.UiState.Idle.INSTANCE;
                // Any collector of stateFlow next sees the shared Idle singleton.
                holder.stateFlow.setValue(idleState);
                return Unit.INSTANCE;
            }
            case 24:
                // Returns whatever getValue yields for the pending state, without checking it.
                return ((PendingState) payload).getValue();
            case 27: {
                DatePickerDialog pickerDialog = (DatePickerDialog) payload;
                // DatePickerDialog.show, like any Dialog.show, is expected to be called on the UI
                // thread.
                pickerDialog.show();
                return Unit.INSTANCE;
            }
            // the first commit's default (every other kind):
            case -1:
                ((Closeable2) payload).close();
                return Unit.INSTANCE;
            default:
                // Every tag with no case, for example 2, ends here with an IllegalStateException
                // that carries no message.
                throw new IllegalStateException();
        }
    }
}
