/*
 * Captures one call of the product grid composable so that call can be repeated: the constructor
 * copies each argument into a final field, and invoke passes them back in the same order, with the
 * composer it is given. The Integer handed to invoke is never read; the flags come from the stored
 * changed value instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorlelia.pos.fragments.sales.ProductSearchFilterOptions;
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption;
import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/** The restart block of ProductGridComposablesKt.ProductGridView: the same arguments, the caller's flags with bit 0 set. */
public final class GridViewRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Every field below goes to ProductGridView unchanged and in declaration order, so adding a
     * parameter to that composable means adding a field, a constructor argument and the matching
     * slot in invoke.
     */
    private final ProductQueryFunction queryProduct;
    private final String attributeId;
    private final Map attributeValues;
    private final boolean isRefreshing;
    private final boolean isSearching;
    private final CatalogTreeNode categoryCatalogNode;
    private final Uuid productCategoryId;
    private final Integer numOfSelectedRangePick;
    private final ProductSearchSortOption sortOption;
    private final ProductSearchFilterOptions productSearchFilterOptions;
    private final Function1 onProductTapped;
    private final CartLineHandler cartLine;
    private final Function1 onSortChange;
    private final Function1 onFilterChange;
    private final Function1 onAddingSaleDetail;
    private final Pair<Integer, Integer> priceNetWeightRange;
    private final Function0 onLoadStateChanged;
    private final boolean isGridView;
    /**
     * The changed bits of the first call; invoke ORs in 1 before passing them through
     * updateChangedFlags, so a stored 6 goes in as 7.
     */
    private final int changed;

    /**
     * No argument is checked or copied; the lambda keeps the same references, so a map or pair
     * altered later is what the next invoke passes on.
     */
    public GridViewRestartLambda(ProductQueryFunction queryProduct, String attributeId, Map attributeValues, boolean isRefreshing, boolean isSearching,
            CatalogTreeNode categoryCatalogNode, Uuid productCategoryId, Integer numOfSelectedRangePick, ProductSearchSortOption sortOption,
            ProductSearchFilterOptions productSearchFilterOptions, Function1 onProductTapped, CartLineHandler cartLine, Function1 onSortChange,
            Function1 onFilterChange, Function1 onAddingSaleDetail, Pair<Integer, Integer> priceNetWeightRange, Function0 onLoadStateChanged,
            boolean isGridView, int changed) {
        this.queryProduct = queryProduct;
        this.attributeId = attributeId;
        this.attributeValues = attributeValues;
        this.isRefreshing = isRefreshing;
        this.isSearching = isSearching;
        this.categoryCatalogNode = categoryCatalogNode;
        this.productCategoryId = productCategoryId;
        this.numOfSelectedRangePick = numOfSelectedRangePick;
        this.sortOption = sortOption;
        this.productSearchFilterOptions = productSearchFilterOptions;
        this.onProductTapped = onProductTapped;
        this.cartLine = cartLine;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onAddingSaleDetail = onAddingSaleDetail;
        this.priceNetWeightRange = priceNetWeightRange;
        this.onLoadStateChanged = onLoadStateChanged;
        this.isGridView = isGridView;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The argument order must match ProductGridView's parameter list exactly, since neighbours
        // share types (four Function1 callbacks, three booleans) and a swap would still compile.
        ProductGridComposablesKt.ProductGridView(queryProduct, attributeId, attributeValues, isRefreshing, isSearching, categoryCatalogNode,
                productCategoryId, numOfSelectedRangePick, sortOption, productSearchFilterOptions, onProductTapped, cartLine, onSortChange,
                onFilterChange, onAddingSaleDetail, priceNetWeightRange, onLoadStateChanged, isGridView, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
