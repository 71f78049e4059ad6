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
 * A single Thunk whose work is chosen by tag. The payload holds the one object that branch needs
 * and is cast inside invoke, so a payload of the wrong type fails with ClassCastException only
 * when invoked.
 */
public final class TaggedSupplier implements kotlin.jvm.functions.Function0 {
    public final byte tag;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (tag) {
            case 1: {
                IntHolder counter = (IntHolder) payload;
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 3:
                NodeUtils.release((Releasable) payload);
                return Unit.INSTANCE;
            case 4:
                return ((Provider) payload).provide();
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
            case 10: {
                LayerNode node = (LayerNode) payload;
                LayerCache cache = node.layerCache;
                // The cache is created lazily on first use and stored on the node, so later calls
                // return the same instance.
                if (cache == null) {
                    cache = new LayerCache();
                    node.layerCache = cache;
                }
                // A cache without a graphics context is reset before it takes the owner's context,
                // so no earlier state is kept alongside the new context.
                if (cache.graphicsContext == null) {
                    LayerGraphicsContext graphicsContext = DialogResults.findOwner(node).getGraphicsContext();
                    cache.reset();
                    cache.graphicsContext = graphicsContext;
                }
                return cache;
            }
            case 11: {
                CalculatorContent c = (CalculatorContent) payload;
                AmountInputViewModel viewModel = c.getViewModel();
                viewModel.parseInput("000");
                viewModel.negativeFlag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                CartEditAddProductDetailsDialogBase dialogBase = (CartEditAddProductDetailsDialogBase) payload;
                ProductFull iProduct = dialogBase.session;
                iProduct.getClass();
                Object appGraph = POSApplication.getInstance().getAppGraph();
                SalesServiceLocator serviceLocator = (SalesServiceLocator) appGraph;
                boolean isAppPasswordSet = serviceLocator.getSecurityUtility().isAppPasswordSet();
                List hasOptions = dialogBase.options;
                RecordBase selectedProduct = dialogBase.selectedProduct;
                StoreContext iCalculatePrice = dialogBase.iCalculatePromotedPriceForQuantity;
                // All three injected collaborators must be set before this runs. A null one goes
                // to throwUninitialized with that field's name.
                if (iCalculatePrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iCalculatePromotedPriceForQuantity");
                    throw null;
                } else {
                    AutoSizeHelper iCheckPromotionsForProduct = dialogBase.iCheckPromotionAppliesToProduct;
                    if (iCheckPromotionsForProduct == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iCheckPromotionAppliesToProduct");
                        throw null;
                    } else {
                        PromotionsSource iGetPromotionsForProduct = dialogBase.iGetActiveLineAppliedPromotions;
                        if (iGetPromotionsForProduct == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("iGetActiveLineAppliedPromotions");
                            throw null;
                        } else {
                            Map productDetails = dialogBase.attributes;
                            return new CartEditViewModelFactory(
                                iProduct,
                                isAppPasswordSet,
                                hasOptions,
                                selectedProduct,
                                iCalculatePrice,
                                iCheckPromotionsForProduct,
                                iGetPromotionsForProduct,
                                productDetails);
                        }
                    }
                }
            }
            case 18: {
                CartListFragmentV2 fragment = (CartListFragmentV2) payload;
                CartDataSource cartList = fragment.getCartList;
                // getCartList must be set before this runs. A null value goes to
                // throwUninitialized with that field's name.
                if (cartList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getCartList");
                    throw null;
                } else {
                    QueryFlow cartQuery = ((CartDaoWrapper) (DaoHolder) ((CallbackAdapter) cartList).target).dao.cartSummaries();
                    FlowAdapter summaries = new FlowAdapter(cartQuery, (byte) 0);
                    PolicyCheckFlow distinctSummaries = ComposableFunctions.distinctUntilChanged(new CartSummariesFlow(summaries));
                    androidx.lifecycle.LiveData liveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new CartSummaryFlow(distinctSummaries));
                    return new ViewModelFactory3(liveData, (byte) 1);
                }
            }
            case 19: {
                Fragment fragment = (PaymentSelectionFragment) payload;
                // requireParentFragment throws IllegalStateException when there is no parent, so
                // this only works while the fragment is nested in a parent fragment.
                Fragment owner = fragment.requireParentFragment();
                owner.getClass();
                return owner;
            }
            case 20: {
                UiStateHolder holder = (UiStateHolder) payload;
                UiStateHolder.UiState idleState = UiStateHolder.UiState.Idle.INSTANCE;
                holder.stateFlow.setValue(idleState);
                return Unit.INSTANCE;
            }
            case 22: {
                ViewHolder holder = (ViewHolder) payload;
                View view = holder.view;
                long start = 0L;
                if (SizeChecks.sizesEqual(0L, 0L)) {
                    Context viewContext = view.getContext();
                    // Walks the wrapper chain looking for an Activity, input method or application context
                    Context possibleContext = null;
                    ContextWrapper wrapper;
                    // Activity, InputMethodService and Application are all ContextWrappers, so a
                    // view context that is not a wrapper never enters the loop and takes the
                    // configuration fallback.
                    for (Context candidate = viewContext; candidate instanceof ContextWrapper; candidate = wrapper.getBaseContext()) {
                        if (candidate instanceof Activity
                                || candidate instanceof InputMethodService
                                || candidate instanceof Application) {
                            possibleContext = candidate;
                            break;
                        }
                        wrapper = (ContextWrapper) candidate;
                        // A wrapper with a null base context ends the walk, leaving
                        // possibleContext null unless a match was already found.
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (possibleContext != null) {
                        PolicyHolder policy = Defaults9.DEFAULT_POLICY;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The metrics calculator is picked by API level: one for 34 and up, one
                        // for 30 to 33, and the legacy one below 30.
                        WindowBounds bounds = (sdkInt >= 34 ? Api34MetricsCalculator.INSTANCE
                                : sdkInt >= 30 ? Api30MetricsCalculator.INSTANCE
                                : LegacyMetricsCalculator.INSTANCE).computeMetrics(possibleContext, policy.option).bounds;
                        // Packs the width into the high 32 bits and the height into the low 32.
                        // The mask keeps the height's sign bit from spreading into the width. For
                        // example, 1080 x 2400 packs as (1080L << 32) | 2400.
                        long visualPadding = (long) bounds.toRect().width() << 32 | bounds.toRect().height() & 0xFFFFFFFFL;
                        DensityScale density = PriceCalculator.densityOf(possibleContext);
                        long physicalVisualPadding = CommonUtils3.toDpSize(PriceCalculator.toFloatSize(visualPadding), density);
                        // Both branches return the pixel size first and the dp size second.
                        return new PackedSize(visualPadding, physicalVisualPadding);
                    } else {
                        Configuration nativeConfig = viewContext.getResources().getConfiguration();
                        DensityScale density2 = PriceCalculator.densityOf(viewContext);
                        // For example, 411 x 914 dp at density 2.625 becomes 1078.875 x 2399.25
                        // px, which is then rounded to whole pixels.
                        long fallbackDpSize = BigDecimalConverter.packDpSize((float) nativeConfig.screenWidthDp, (float) nativeConfig.screenHeightDp);
                        long densityAppliedSize = CommonUtils3.toPxSize(fallbackDpSize, density2);
                        long convertedFallbackSize = PriceCalculator.roundToIntSize(densityAppliedSize);
                        return new PackedSize(convertedFallbackSize, fallbackDpSize);
                    }
                } else {
                    DensityScale density3 = PriceCalculator.densityOf(view.getContext());
                    long physLocalSize = CommonUtils3.toDpSize(PriceCalculator.toFloatSize(start), density3);
                    return new PackedSize(start, physLocalSize);
                }
            }
            case 23:
                return ((AnalyticEvent) payload).open(":memory:");
            case 24:
                return ((PendingState) payload).getValue();
            case 27: {
                DatePickerDialog pickerDialog = (DatePickerDialog) payload;
                pickerDialog.show();
                return Unit.INSTANCE;
            }
            default:
                ((Closeable2) payload).close();
                return Unit.INSTANCE;
        }
    }

    /**
     * The tag selects the branch in invoke. Any value outside 0 to 28 falls to the default branch,
     * which closes the payload.
     */
    public TaggedSupplier(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }
}
