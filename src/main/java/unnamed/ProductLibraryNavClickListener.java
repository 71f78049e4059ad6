/*
 * Forwards a click to a ProductLibraryNav handler chosen by mode: mode 0 goes to
 * onFilterIconClick, mode 1 to onCategoryButtonClick, and any other mode to onFilterClick. Each
 * handler receives the stored navigation and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.nav.ProductLibraryNav;

public final class ProductLibraryNavClickListener implements View.OnClickListener {
    public final byte mode;
    public final ProductLibraryNav navigation;

	public ProductLibraryNavClickListener(ProductLibraryNav navigation, byte mode) {
	    this.mode = mode;
	    this.navigation = navigation;
	}

    @Override
    public final void onClick(View view) {
        ProductLibraryNav productLibraryNav;

        switch (this.mode) {
            case 0:
            	
                // The field already has this type, so the cast cannot fail.
                productLibraryNav = (ProductLibraryNav)this.navigation;
                ProductLibraryNav.onFilterIconClick(productLibraryNav, view);
                return;
            
            case 1:

                productLibraryNav = (ProductLibraryNav)this.navigation;
                ProductLibraryNav.onCategoryButtonClick(productLibraryNav, view);
                return;
            
            default:
            	
                ProductLibraryNav.onFilterClick((ProductLibraryNav)this.navigation, view);
                return;
            
        }
    }

}
