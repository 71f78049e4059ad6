/*
 * Handles clicks on the radio buttons of a ProductDetailsContent's detail tabs; the tab byte set
 * at construction picks the branch. Each branch reads its radio button, acts only when that button
 * is checked and the fragment has product details, then builds the matching child fragment from
 * those details and hands it to replaceChildFragment. Tabs 0 to 3 show specifications,
 * compatibility, availability and volume pricing; any other value shows package details.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;
import com.dorlelia.pos.fragments.content.InventoryProductAvailability;
import com.dorlelia.pos.fragments.content.InventoryProductCompatibility;
import com.dorlelia.pos.fragments.content.InventoryProductSpecifications;
import com.dorlelia.pos.fragments.content.InventoryProductVolumePricing;
import com.dorlelia.pos.fragments.content.ProductDetailsContent;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTabClickListener implements View.OnClickListener {
    /**
     * Values above 3 all reach the default package-details branch.
     */
    public final byte tab;
    public final ProductDetailsContent fragment;

    public ProductTabClickListener(ProductDetailsContent fragment, byte tab) {
        this.tab = tab;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductDetailsContent fragment = this.fragment;

        switch (tab) {
            case 0: {
                CompoundButton e = fragment.radioButtonSpecifications;
                // A null button means the late-initialized view was never assigned; the Kotlin
                // helper always throws the uninitialized-property exception, so the throw after it
                // is never reached.
                if (e == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioButtonSpecifications");
                    throw null;
                }
                // A click that leaves the button unchecked changes nothing, so the current child
                // fragment stays.
                if (!e.isChecked()) return;
                
                IProductDetails details = fragment.productDetails;
                // Without loaded product details the click is ignored even when the tab is
                // checked.
                if (details != null) {
                    InventoryProductSpecifications.Companion.getClass();
                    fragment.replaceChildFragment(InventoryProductSpecifications.Companion.newInstance(details));
                }
                break;
            }

            case 1: {
                CompoundButton g = fragment.radioButtonCompatibility;
                // This branch rejects a null button with a plain NullPointerException from
                // getClass() rather than the named uninitialized-property exception.
                g.getClass();
                if (!g.isChecked()) return;
                
                IProductDetails details = fragment.productDetails;
                if (details != null) {
                    InventoryProductCompatibility.Companion.getClass();
                    fragment.replaceChildFragment(InventoryProductCompatibility.Companion.newInstance(details));
                }
                break;
            }

            case 2: {
                CompoundButton f = fragment.radioButtonAvailability;
                if (f == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioButtonAvailability");
                    throw null;
                }
                if (!f.isChecked()) return;
                
                IProductDetails details = fragment.productDetails;
                if (details != null) {
                    InventoryProductAvailability.Companion.getClass();
                    fragment.replaceChildFragment(InventoryProductAvailability.Companion.createWithDetails(details));
                }
                break;
            }

            case 3: {
                CompoundButton h = fragment.radioButtonVolumePricing;
                if (h == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioButtonVolumePricing");
                    throw null;
                }
                if (!h.isChecked()) return;
                
                IProductDetails details = fragment.productDetails;
                if (details != null) {
                    InventoryProductVolumePricing.Companion.getClass();
                    // Volume pricing is built in place instead of through a factory: the catalog
                    // item id goes into the arguments bundle under "CatalogItemId", and the
                    // details are also set directly on the new fragment.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CatalogItemId", details.getCatalogItemId());
                    
                    InventoryProductVolumePricing pricing = new InventoryProductVolumePricing();
                    pricing.setArguments(bundle);
                    pricing.setProductDetails(details);
                    
                    fragment.replaceChildFragment(pricing);
                }
                break;
            }

            default: {
                CompoundButton i = fragment.radioButtonPackageDetails;
                if (i == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioButtonPackageDetails");
                    throw null;
                }
                if (!i.isChecked()) return;
                
                IProductDetails details = fragment.productDetails;
                if (details != null) {
                    InventoryPackageDetailsFragment.Companion.getClass();
                    InventoryPackageDetailsFragment packageFragment = new InventoryPackageDetailsFragment();
                    // Package details reach the new fragment only by assigning its productDetails
                    // field.
                    packageFragment.productDetails = details;
                    fragment.replaceChildFragment(packageFragment);
                }
                break;
            }
        }
    }
}
