/*
 * Routes one-argument callbacks to ProductLibraryContent handlers chosen by mode and casts the
 * argument to the type each handler takes. Modes 0 to 3 go to the grid message, grid state,
 * customer-loaded and list-view-mode handlers. Every mode above 3 goes to the can-show-list
 * handler. The handler's result is returned unchanged.
 */
package unnamed;

import com.dorlelia.pos.fragments.sales.ProductLibraryContent;

import kotlin.Pair;

public final class ProductLibraryCallback implements UnaryCallback {
    public final byte mode;
    public final ProductLibraryContent content;

	public ProductLibraryCallback(ProductLibraryContent content, byte mode) {
	    this.mode = mode;
	    this.content = content;
	}


    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                return ProductLibraryContent.onGridMessage(this.content, (String)object);
            
            case 1:
                return ProductLibraryContent.onGridState(this.content, (androidx.compose.foundation.lazy.grid.b)object);
            
            case 2:
                return ProductLibraryContent.onCustomerLoaded(this.content, (Pair)object);
            
            case 3:
                return ProductLibraryContent.onListViewModeChanged(this.content, (Boolean)object);
            
            default:
                return ProductLibraryContent.onCanShowListChanged(this.content, (Boolean)object);
            
        }
    }

}
