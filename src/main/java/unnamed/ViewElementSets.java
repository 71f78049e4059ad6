package unnamed;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.ViewElements;

import java.util.Collections;
import java.util.Set;

/** The set of the product dialog's fields being edited (kotlin setOf of one field), as applyInputFilters takes it. */
public final class ViewElementSets {
    private ViewElementSets() {
    }

    public static Set<ViewElements> of(ViewElements element) {
        return Collections.singleton(element);
    }
}
