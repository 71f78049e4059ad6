/*
 * Function1 that hands its argument to one ProductLibraryNav static handler picked by the kind
 * byte and returns that handler's result. Kinds 0 to 4 expect a List and 5 to 9 a FloatRangeLike.
 * Any other kind casts the argument to Boolean for onToggleChanged.
 */
package unnamed;

import com.dorlelia.pos.fragments.nav.ProductLibraryNav;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ProductLibraryNavHandler implements Function1 {
    public final byte kind;
    public final ProductLibraryNav nav;

    public ProductLibraryNavHandler(ProductLibraryNav productLibraryNav, byte b) {
        kind = b;
        nav = productLibraryNav;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind fails at the cast with ClassCastException,
        // for example kind 5 given a List.
        switch (kind) {
            case 0:
                return ProductLibraryNav.applyTypeSelection(nav, (List) obj);
            case 1:
                return ProductLibraryNav.applyVendorSelection(nav, (List) obj);
            case 2:
                return ProductLibraryNav.onFilterListChanged(nav, (List) obj);
            case 3:
                return ProductLibraryNav.applyStrainSelection(nav, (List) obj);
            case 4:
                return ProductLibraryNav.applyCategorySelection(nav, (List) obj);
            case 5:
                return ProductLibraryNav.onRangeSelected(nav, (FloatRangeLike) obj);
            case 6:
                return ProductLibraryNav.onRangeReset(nav, (FloatRangeLike) obj);
            case 7:
                return ProductLibraryNav.applyPriceRange(nav, (FloatRangeLike) obj);
            case 8:
                return ProductLibraryNav.createOptionsSection(nav, (FloatRangeLike) obj);
            case 9:
                return ProductLibraryNav.createProductLibraryContent(nav, (FloatRangeLike) obj);
            default:
                return ProductLibraryNav.onToggleChanged(nav, (Boolean) obj);
        }
    }
}
