/*
 * Restart lambda for the OrdersEntryPoint composable: it captures every argument of one call, and
 * when Compose invokes it with a Composer it calls OrdersEntryPoint again with the same values and
 * refreshed changed masks, returning Unit. The three int masks are stored as given and adjusted
 * only inside invoke.
 */
package unnamed;

import net.elrozo.orders.OrderRoute;
import net.elrozo.orders.OrdersEntryPointKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderRouteInvoker implements Function2 {
  public final Function0 onRoute;
  public final OrderRoute orderRoute;
  public final Function0 onDismiss;
  public final Function1 onResult;
  public final String label;
  public final Function0 onReset;
  public final Function1 onOrderUpdated;
  public final Function1 onError;
  public final Function0 onClose;
  public final Function1 onSelect;
  public final Function0 onConfirm;
  public final boolean isLoading;
  public final boolean enabled;
  public final boolean allowDelete;
  public final boolean showHeader;
  public final boolean reversed;
  public final Function2 upstream;
  public final Function2 downstream;
  public final Order2 order;
  public final boolean allowEdit;
  public final int count;
  public final Function0 onBack;
  public final Function0 onCancel;
  public final Function0 onClear;
  public final Function0 onSubmit;
  public final Function0 onRetry;

  public final int flagsA;
  public final int flagsB;
  public final int flagsC;

  /**
   * Several fields do not share their parameter's name, yet invoke reads each field back at the
   * position its parameter holds here, so OrdersEntryPoint receives the values in constructor
   * order. Moving a parameter here needs the matching change in invoke.
   */
  public OrderRouteInvoker(
      Function2 upstream,
      Function2 downstream,
      boolean enabled,
      boolean showHeader,
      Function0 onRoute,
      OrderRoute orderRoute,
      Function1 onSelect,
      Function0 onClose,
      Function0 onRetry,
                    Function0 onReset,
                    Function0 onClear,
      Function0 onCancel,
      Function0 onSubmit,
      Function0 onBack,
      boolean reversed,
      Order2 order,
      Function1 onOrderUpdated,
      Function1 onError,
                    boolean allowDelete,
                    boolean allowEdit,
                    Function0 onDismiss,
                    int count,
                    Function1 onResult,
      String label,
      Function0 onConfirm,
           boolean isLoading, 
      int i,
      int i2,
      int i3) {
    this.upstream = upstream;
    this.downstream = downstream;
    this.enabled = enabled;
    // Example: the fourth argument, showHeader, is stored in reversed, and invoke passes reversed
    // fourth; the six no-argument callbacks from onClose to onBack are swapped among fields the
    // same way.
    this.reversed = showHeader;
    this.onRoute = onRoute;
    this.orderRoute = orderRoute;
    this.onSelect = onSelect;
    this.onCancel = onClose;
    this.onBack = onRetry;
    this.onSubmit = onReset;
    this.onClear = onClear;

    this.onRetry = onCancel;
    this.onClose = onSubmit;
    this.onReset = onBack;
    this.showHeader = reversed;
    this.order = order;
    this.onOrderUpdated = onOrderUpdated;
    this.onError = onError;
    this.allowDelete = allowDelete;
    this.allowEdit = allowEdit;
    this.onDismiss = onDismiss;
    this.count = count;
    this.onResult = onResult;
    this.label = label;
    this.onConfirm = onConfirm;
    this.isLoading = isLoading;
    this.flagsA = i;
    this.flagsB = i2;
    this.flagsC = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();

    // Only the first mask has its lowest bit set before updateChangedFlags; the other two go
    // through it as stored.
    int i6 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
    int i7 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
    int i8 = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
    // Arguments follow the constructor's parameter order, with the Composer and the three masks
    // appended last.
    OrdersEntryPointKt.OrdersEntryPoint(
       this.upstream,
            this.downstream,
            this.enabled,
            this.reversed,
            this.onRoute,
            this.orderRoute,
            this.onSelect,
            this.onCancel,
            this.onBack,
            this.onSubmit,
        this.onClear,
        this.onRetry,
        this.onClose,
        this.onReset,
        this.showHeader,
        this.order,
        this.onOrderUpdated,
        this.onError, 
        this.allowDelete,
        this.allowEdit,
            this.onDismiss,
            this.count,
            this.onResult,
            this.label,
            this.onConfirm,
            this.isLoading,
        composer,
        i6,
        i7,
        i8);
    // Unit.INSTANCE is the result Kotlin expects from a Unit-returning Function2.
    return Unit.INSTANCE;
  }
}
