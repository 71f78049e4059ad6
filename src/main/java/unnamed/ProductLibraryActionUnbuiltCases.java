// Unbuilt cases moved whole and unchanged out of ProductLibraryAction, with their two imports: kinds 0-2 call
// ProductLibraryContent.applyStateAction/applyStateUpdate and ProductLibraryNav.applyNavStateAction, which exist nowhere; no line of the tree
// constructs ProductLibraryAction with them (grep "new ProductLibraryAction(": RefundSummaryContent 9, SpringbigLoyaltyDialogs 7 and 8).
// This file stays out of the build.
package unnamed;

import com.dorlelia.pos.fragments.nav.ProductLibraryNav;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import kotlin.jvm.functions.Function0;

/** The moved cases, as they stood in ProductLibraryAction's switch. */
final class ProductLibraryActionUnbuiltCases {
    static Object invoke(byte kind, Object mutableState) {
        switch (kind) {
// from ProductLibraryAction (line 3)
import com.dorlelia.pos.fragments.nav.ProductLibraryNav;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
// from ProductLibraryAction (line 25)
            case 0:
                return ProductLibraryContent.applyStateAction(mutableState);
            case 1:
                return ProductLibraryContent.applyStateUpdate(mutableState);
            case 2:
                return ProductLibraryNav.applyNavStateAction(mutableState);
        }
        return null;
    }
}
