// Out of the build: FragmentActionHandler kinds 0 (InventoryPackageDetailsFragment's blocking product details load) and 2+
// (ProductDetailsContent's listener launch), built by nothing in the tree (only kind 1, PrintLabelForProductListDialog's
// print-all, is built); moved here whole and unchanged. The live class keeps kind 1.
package com.dorlelia.pos.fragments.content;

import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.Fragment;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.AmountDistributor;

final class FragmentActionHandlerUnbuiltCases {
    public final byte kind;
    public final Fragment fragment;
    FragmentActionHandlerUnbuiltCases(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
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
            default:
                ProductDetailsContent productFragment = (ProductDetailsContent)this.fragment;
                // This case alone runs on the default dispatcher.
                CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(productFragment), Dispatchers.getDefault(), null, new ProductDetailsContent$addListeners$4$1(productFragment, null), 2);
                indirectReturnValue = Unit.INSTANCE;
        }
        return indirectReturnValue;
    }
}
