/*
 * Contract for a product library: refresh it, read and replace its ProductSearchFilterOptions, and
 * a no-argument setShouldRefresh whose effect is left to implementors.
 */
package unnamed;

import com.dorlelia.pos.fragments.sales.ProductSearchFilterOptions;

public interface ProductLibraryController {

    public void refreshLibrary();

    public void setFilterOptions(ProductSearchFilterOptions filterOptions);

    public ProductSearchFilterOptions getFilterOptions();

    public void setShouldRefresh();
}
