/*
 * Click action that selects a catalog category. It stores the holder's node as the library's
 * current category, publishes that same value to the view model's currentCategory, then redraws
 * the grid and returns Unit.
 */
package unnamed;

import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CategorySelectAction implements Function0 {

    public final ProductLibraryContent productLibrary;
    public final CatalogNodeHolder category;

    public CategorySelectAction(ProductLibraryContent productLibrary, CatalogNodeHolder category) {
        this.productLibrary = productLibrary;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        CatalogTreeNode node = this.category.node;
        ProductLibraryContent lib = this.productLibrary;
        // Set first, because the next line reads the value back through get_currentCategory.
        lib.set_currentCategory(node);
        lib.getViewModel().currentCategory.setValue(lib.get_currentCategory());
        lib.updateGrid();
        return Unit.INSTANCE;
    }
}
