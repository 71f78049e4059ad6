package com.dorlelia.pos.fragments.content;

import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.Fragment;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AmountDistributor;
import unnamed.CheckoutSupportUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs the fragment action selected by the kind value.
 */
public final class FragmentActionHandler implements Function1 {
    /**
     * Kind 0 needs an InventoryPackageDetailsFragment, kind 1 a PrintLabelForProductListDialog,
     * any other a ProductDetailsContent.
     */
    public FragmentActionHandler(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final byte kind;
    public final Fragment fragment;

    @Override
    public final Object invoke(Object param) {
        byte selected = this.kind;
        Object indirectReturnValue;
        switch(selected) {
            case 0:
                InventoryPackageDetailsFragment detailsFragment = (InventoryPackageDetailsFragment)this.fragment;
                // The parameter is used only here and must be a product UUID.
                UUID productId = (UUID)param;
                InventoryPackageDetailsFragment$ProductDetailsSaver$2$1 saver = new InventoryPackageDetailsFragment$ProductDetailsSaver$2$1(detailsFragment, productId, null);
                // loads the product details synchronously
                indirectReturnValue = (IProductDetails)AmountDistributor.runBlocking(EmptyCoroutineContext.INSTANCE, saver);
                // Only this case hands a result back: the loaded details. The other cases start
                // their work and return Unit without waiting.
                break;
            case 1:
                PrintLabelForProductListDialog printFragment = (PrintLabelForProductListDialog)this.fragment;
                CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(printFragment), null, null, (kotlin.jvm.functions.Function2) (launched, continuation) -> HandlePrintAllKt.handlePrintAll(printFragment, (kotlin.coroutines.Continuation) continuation), 3);
                indirectReturnValue = Unit.INSTANCE;
                break;
            default:
                ProductDetailsContent productFragment = (ProductDetailsContent)this.fragment;
                // This case alone runs on the default dispatcher.
                CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(productFragment), Dispatchers.getDefault(), null, new ProductDetailsContent$addListeners$4$1(productFragment, null), 2);
                indirectReturnValue = Unit.INSTANCE;
        }
        return indirectReturnValue;
    }
}
