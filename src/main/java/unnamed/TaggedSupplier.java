/*
 * Implements a Kotlin no-argument function whose invoke picks one of three actions by the tag byte
 * and casts the payload to the type that tag expects. A caller must pair each tag with a matching
 * payload when constructing, since a mismatch fails with ClassCastException only when invoke runs.
 * Unknown tags throw IllegalStateException.
 */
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
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2;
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

public final class TaggedSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; values 11, 17 and 19 are the handled kinds.
     */
    public final byte tag;
    /**
     * Untyped receiver for the chosen branch, cast on every invoke rather than once.
     */
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (tag) {
            case 11: {
                CalculatorContentV2 c = (CalculatorContentV2) payload;
                AmountInputViewModel viewModel = c.getViewModel();
                // Feeds the view model's parser the literal "000" and then clears the negative
                // flag, in that order, before returning Unit.
                viewModel.parseInput("000");
                viewModel.negativeFlag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                CartEditAddProductDetailsDialogBase dialogBase = (CartEditAddProductDetailsDialogBase) payload;
                ProductFull iProduct = dialogBase.session;
                // Calling getClass forces a NullPointerException here if session is null, before
                // any other work is done.
                iProduct.getClass();
                Object appGraph = POSApplication.getInstance().getAppGraph();
                // Assumes the application graph is a SalesServiceLocator; any other graph fails
                // this cast.
                SalesServiceLocator serviceLocator = (SalesServiceLocator) appGraph;
                boolean isAppPasswordSet = serviceLocator.getSecurityUtility().isAppPasswordSet();
                List hasOptions = dialogBase.options;
                RecordBase selectedProduct = dialogBase.selectedProduct;
                StoreContext iCalculatePrice = dialogBase.discountInfo;
                // These three nested checks run in the order discountInfo, lineInfo, taxInfo, and
                // the first null one throws UninitializedPropertyAccessException carrying the
                // string shown; the throw null after each call is never reached because that call
                // always throws.
                if (iCalculatePrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iCalculatePromotedPriceForQuantity");
                    throw null;
                } else {
                    AutoSizeHelper iCheckPromotionsForProduct = dialogBase.lineInfo;
                    if (iCheckPromotionsForProduct == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iCheckPromotionAppliesToProduct");
                        throw null;
                    } else {
                        PromotionsSource iGetPromotionsForProduct = dialogBase.taxInfo;
                        if (iGetPromotionsForProduct == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("iGetActiveLineAppliedPromotions");
                            throw null;
                        } else {
                            Map productDetails = dialogBase.attributes;
                            // A fresh factory is built on each invoke, so repeated calls do not
                            // share one instance.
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
            case 19: {
                Fragment fragment = (PaymentSelectionFragment) payload;
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent, so this branch never returns null.
                Fragment owner = fragment.requireParentFragment();
                owner.getClass();
                return owner;
            }
            default:
                // Kinds 24, 27 and the closing default are built nowhere (TaggedSupplierUnbuiltCases).
                throw new IllegalStateException("TaggedSupplier kind " + this.tag);
        }
    }

    /**
     * Takes the payload first and the tag second, the reverse of the field order; nothing here
     * checks that they match.
     */
    public TaggedSupplier(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }
}
