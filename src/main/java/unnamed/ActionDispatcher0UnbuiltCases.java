// Cases moved whole and unchanged out of ActionDispatcher0: kinds 2, 4, 9, 10, 13, 16, 18, 19, 20, 25 are built nowhere
// (`grep -rn 'ActionDispatcher0(' src/main/java`: 1, 3, 5, 11, 14, 29) and call members that exist nowhere (ProductLibraryContent.resetGridPagination,
// SaveCartAsOrderFragment's state, SettingsContentPrinters/SettingsContentScale.provideValue, SummaryContentV2.resolveCheckoutParentFragment, ...).
// They fall to the default. This file stays out of the build.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import com.dorlelia.pos.checkout.summary.SummaryContentV2;
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.fragments.settings.SettingsContentPrinters;
import com.dorlelia.pos.fragments.settings.SettingsContentScale;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Pair;
import net.elrozo.orders.orderDetails.PurchaseLimitAdapterFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved unbuilt cases, as they stood in ActionDispatcher0. */
final class ActionDispatcher0UnbuiltCases {
    static final class ActionDispatcher0 {
    int kind;
    Object target;
    public final Object invoke() {
            switch (kind) {
                case 2: {
                    // Delegates to ProductLibraryContent's static helper and returns whatever that
                    // helper returns.
                    return ProductLibraryContent.resetGridPagination((ProductLibraryContent) this.target);
                }
                case 4: {
                    PositionDispatcher dispatcher = (PositionDispatcher) this.target;
                    // pending is nulled before dispatch runs, so anything dispatch stores there
                    // survives the call.
                    dispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally block closes the "OnPositionedDispatch" trace section even when
                    // dispatch throws, keeping beginSection and endSection paired.
                    try {
                        dispatcher.dispatch();
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Fragment dialog = (SaveCartAsOrderFragment) this.target;
                    int state = SaveCartAsOrderFragment.defaultState;
                    // Climbs exactly three parent levels; requireParentFragment throws
                    // IllegalStateException at any level that has no parent fragment.
                    Fragment fragment = dialog.requireParentFragment().requireParentFragment().requireParentFragment();
                    fragment.getClass();
                    return fragment;
                }
                case 10: {
                    ObservableValueHolder holder = (ObservableValueHolder) this.target;
                    Transformer transformer = holder.transformer;
                    Object value = holder.value;
                    Object result = null;
                    // Only a non-null value is transformed, with the holder passed along; a null
                    // value goes to Unreachable.fail with "Value should be initialized".
                    if (value != null) {
                        result = transformer.transformWith(holder, value);
                    } else {
                        Unreachable.fail("Value should be initialized");
                    }
                    return result;
                }
                case 13: {
                    LifecycleOwnerHolder holder = (LifecycleOwnerHolder) this.target;
                    // Each call adds a new observer instance, so invoking this twice registers two
                    // observers on the same lifecycle.
                    holder.getLifecycle().addObserver(new LifecycleOwnerHolderObserver(holder));
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Returns the target itself, unchanged.
                    return this.target;
                }
                case 18: {
                    StateHolder3 holder = (StateHolder3) this.target;
                    StateHolder3.Companion companion = StateHolder3.Companion;
                    // Returns the value of whichever state currentState() gives at the time of the
                    // call.
                    return holder.currentState().value;
                }
                case 19: {
                    // Cases 19, 20 and 25 each pass the target, cast to its class, to that class's
                    // static helper; a target of another type throws ClassCastException.
                    return SettingsContentPrinters.provideValue((SettingsContentPrinters) this.target);
                }
                case 20: {
                    return SettingsContentScale.provideValue((SettingsContentScale) this.target);
                }
                case 25: {
                    return SummaryContentV2.resolveCheckoutParentFragment((SummaryContentV2) this.target);
                }
            }
    }
    }
}
