package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The product grid's body (the content of ProductPanelContent variant 0's LazyVerticalGrid): one
 * cell per product of the paging items, a full-width row (ProductCellAlternate) in list mode and a
 * card (ProductCell) in grid mode. The cells take a GridProduct's fields in the order they hand
 * them on (ProductCellContent, then ProductPanelContent/ProductItemContent): name, id, price text,
 * image URL, THC text, CBD text, on sale, out of stock and the promotion names as tags; the tap
 * opens the product (onItemSelect), the add-to-cart action gets the handler with the product's
 * package, its number and its parent's number. An item whose page is still loading draws nothing.
 */
public final class ProductGridContent implements Function1 {
    public final LazyPagingItems items;
    public final Function1 onItemClick;
    public final Map map;
    public final boolean listMode;
    public final Function1 onItemSelect;
    public final CartLineHandler handler;
    public final MutableState state;
    public final Function1 onItemEvent;
    public final LazyGridState gridState;

    public ProductGridContent(LazyPagingItems items, Function1 onItemClick, Map map, boolean listMode, Function1 onItemSelect,
            CartLineHandler handler, MutableState state, Function1 onItemEvent, LazyGridState gridState) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.map = map;
        this.listMode = listMode;
        this.onItemSelect = onItemSelect;
        this.handler = handler;
        this.state = state;
        this.onItemEvent = onItemEvent;
        this.gridState = gridState;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyGridScope) scope).items(items.getItemCount(), null, null, index -> null, new Cell(this));
        return Unit.INSTANCE;
    }

    /** One grid item: the product at the index, drawn as a row or a card. */
    static final class Cell implements Function4 {
        private final ProductGridContent grid;

        Cell(ProductGridContent grid) {
            this.grid = grid;
        }

        @Override
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            GridProduct product = (GridProduct) grid.items.get((Integer) index);
            if (product == null) {
                return Unit.INSTANCE;
            }
            ArrayList tags = new ArrayList(product.getPromotionNames());
            if (grid.listMode) {
                ProductGridComposablesKt.ProductCellAlternate(product.getName(), product.getId(), product.getPriceText(), product.getImageUrl(),
                        product.getThcText(), product.getCbdText(), product.isDiscounted(), product.isOutOfStock(), tags, grid.onItemSelect,
                        grid.handler, product.getProductPackage(), product.getPackageNumber(), product.getParentPackageNumber(),
                        Modifier.Companion, (Composer) composer, 0, 0);
            } else {
                ProductGridComposablesKt.ProductCell(product.getName(), product.getId(), product.getPriceText(), product.getImageUrl(),
                        product.getThcText(), product.getCbdText(), product.isDiscounted(), product.isOutOfStock(), tags, grid.onItemSelect,
                        grid.handler, product.getProductPackage(), product.getPackageNumber(), product.getParentPackageNumber(),
                        Modifier.Companion, (Composer) composer, 0, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
