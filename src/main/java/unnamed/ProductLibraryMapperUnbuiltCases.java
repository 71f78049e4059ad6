// Cases moved whole and unchanged out of ProductLibraryMapper: kinds 2, 4, 6, 18 are built nowhere (`grep -rn
// "ProductLibraryMapper(" src/main/java`: kinds 0, 3, 25) and call classes or members that exist nowhere (DefaultResults,
// ItemHolder, ProductLibraryContent.mapCart, ParserOptions). This file stays out of the build.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.nav.ProductLibraryNav;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.models.catalog.Vendor;
import com.dorlelia.pos.models.productlibrary.Option;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.UpcCode;
import com.dorlelia.pos.models.productlibrary.VendorSku;
import android.database.DatabaseUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ProductLibraryMapperUnbuiltCases {
    byte kind;

    Object invoke(Object obj) {
        switch (kind) {
            case 2: {
                Void ignored = (Void) obj;
                return DefaultResults.EMPTY;
            }
            case 4: {
                ItemHolder holder = (ItemHolder) obj;
                holder.getClass();
                return holder.value;
            }
            case 6:
                return ProductLibraryContent.mapCart((Cart) obj);
            case 18: {
                ParserOptions options = (ParserOptions) obj;
                options.getClass();
                // Changes options in place and returns Unit rather than a new value.
                options.skipUnknown = true;
                options.lenient = true;
                options.strictMode = false;
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
