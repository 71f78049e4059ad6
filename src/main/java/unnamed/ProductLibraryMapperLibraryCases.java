// Library case moved whole and unchanged out of ProductLibraryMapper: kind 3 is Compose text's PROCESS_TEXT activity query
// (the text toolbar's process-text items); only Transforms.comparatorTransform builds it, and nothing reads that field.
// This file stays out of the build.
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

final class ProductLibraryMapperLibraryCases {
    byte kind;

    /**
     * Only kind 3 has a case: it reads obj as a Context and returns, as an ArrayList, the
     * activities that can process plain text; any other kind returns null.
     */
    Object invoke(Object obj) {
        switch (kind) {
            case 3: {
                Context context = (Context) obj;
                ProcessTextQuery query = ProcessTextQuery.INSTANCE;
                PackageManager packageManager = context.getPackageManager();
                ProcessTextQuery.INSTANCE.getClass();
                // The intent carries just the PROCESS_TEXT action and the "text/plain" type, and
                // the flags are 0, so every activity that declares that filter comes back, this
                // app's own included.
                List<ResolveInfo> list = packageManager.queryIntentActivities(new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // The capacity is sized to the whole result, so the filtered list never has to
                // grow.
                ArrayList matching = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = list.get(index);
                    // Activities of other apps must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 for granted, so any other result skips an
                        // activity whose permission this app lacks; a null permission needs no
                        // check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // This app's own activities reach this line without the export and permission
                    // checks.
                    matching.add(info);
                }
                return matching;
            }
        }
        return null;
    }
}
