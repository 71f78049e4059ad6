// Case moved whole and unchanged out of MultiActionCollector: kind 20 (the product library's post-search count) is
// built only by HandlePostSearchLambda.kt, a private extension nothing calls (ProductLibraryContent has handlePostSearch itself);
// ProductLibraryNav has no setCategoryAndCount. It falls to the default. This file stays out of the build.
package unnamed;

import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class MultiActionCollectorUnbuiltCases2 {
    static final class MultiActionCollector implements FlowCollector {
    public final byte actionId = 0;
    public final Object target = null;

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (actionId) {
            case 20 -> {
                int productCount = ((Number) value).intValue();
                ProductLibraryContent content = (ProductLibraryContent) target;
                CatalogTreeNode navCategory = content.productLibraryNav != null ? content.productLibraryNav.getNavCategory() : null;
                // The count is applied only when the navigation is present, and it keeps that
                // navigation's current category.
                if (content.productLibraryNav != null) {
                    content.productLibraryNav.setCategoryAndCount(navCategory, productCount);
                }
                return Unit.INSTANCE;
            }
            default -> throw new IllegalStateException("No collector for action " + actionId);
        }
    }
    }
}
