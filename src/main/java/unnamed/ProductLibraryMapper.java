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
import com.dorlelia.pos.persistence.room.caching.products.SqlEscaper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductLibraryMapper implements Function1 {
    /**
     * Selects which mapping invoke applies; any value not listed, including 29 and above, takes
     * the Vendor id case.
     */
    public final byte kind;

    public ProductLibraryMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Looks up a string resource id through the application instance.
                int resId = (Integer) obj;
                String string = POSApplication.getInstance().getString(resId);
                string.getClass();
                return string;
            }
            case 1: {
                String s = (String) obj;
                s.getClass();
                return s;
            }
            case 2: {
                Void ignored = (Void) obj;
                return DefaultResults.EMPTY;
            }
            case 3: {
                Context context = (Context) obj;
                ProcessTextQuery query = ProcessTextQuery.INSTANCE;
                PackageManager packageManager = context.getPackageManager();
                ProcessTextQuery.INSTANCE.getClass();
                // Finds every activity that handles PROCESS_TEXT for plain text.
                List<ResolveInfo> list = packageManager.queryIntentActivities(new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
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
                        // 0 is PERMISSION_GRANTED; a null permission means none is required.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Activities from this app skip the exported and permission checks.
                    matching.add(info);
                }
                return matching;
            }
            case 4: {
                ItemHolder holder = (ItemHolder) obj;
                holder.getClass();
                return holder.value;
            }
            case 5:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 6:
                return ProductLibraryContent.mapCart((Cart) obj);
            case 7:
                return ProductLibraryNav.toEntryName((LibraryEntry) obj);
            case 8:
                return ProductLibraryNav.toEntryId((LibraryEntry) obj);
            case 9:
                return ProductLibraryNav.toggleLabel((Boolean) obj);
            case 10:
                return ProductLibraryNav.toOptionName((Option) obj);
            case 11:
                return ProductLibraryNav.toOptionValue((Option) obj);
            case 12:
                return ProductLibraryNav.formatQuery((String) obj);
            case 13:
                return ProductLibraryNav.formatFilter((String) obj);
            case 14:
                return ProductLibraryNav.formatTerm((String) obj);
            case 15:
                return ProductLibraryNav.toEntryTitle((LibraryEntry) obj);
            case 16:
                return ProductLibraryNav.toEntryKey((LibraryEntry) obj);
            case 17:
                return ProductLibraryNav.toEntryValue((LibraryEntry) obj);
            case 18: {
                ParserOptions options = (ParserOptions) obj;
                options.getClass();
                // Changes options in place and returns Unit rather than a new value.
                options.skipUnknown = true;
                options.lenient = true;
                options.strictMode = false;
                return Unit.INSTANCE;
            }
            case 19:
                return "manufacturerId = " + (Integer) obj + " ";
            case 20: {
                String s = (String) obj;
                s.getClass();
                // Wraps the term in % before escaping, e.g. "12" becomes the pattern "%12%", so
                // any substring matches.
                return "upcs LIKE " + SqlEscaper.escape("%" + s + "%") + " ";
            }
            case 21:
                // The id is matched as a substring of the stored vendorIds text.
                return "vendorIds LIKE "
                        + SqlEscaper.escape("%" + ((Integer) obj).intValue() + "%") + " ";
            case 22: {
                String s = (String) obj;
                s.getClass();
                return SqlEscaper.escape(s);
            }
            case 23: {
                String s = (String) obj;
                s.getClass();
                return SqlEscaper.escape(s);
            }
            case 24: {
                String s = (String) obj;
                s.getClass();
                return "strainTypeKey = ".concat(SqlEscaper.escape(s));
            }
            case 25: {
                String[] names = new String[2];
                SpecificationField field = (SpecificationField) obj;
                field.getClass();
                // StringId and DisplayName are both checked against "strain".
                names[0] = field.StringId;
                names[1] = field.DisplayName;
                ArrayList list = CollectionHelpers.toNonNullList(names);
                boolean matches = false;
                // An empty list gives false.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Stops at the first name containing "strain"; a match counts only when
                        // the field is not ignored.
                        if (TextMatching.contains((String) iterator.next(), "strain", true)) {
                            if (!SpecificationChecks.isIgnored(field)) {
                                matches = true;
                            }
                            break;
                        }
                    }
                }
                return matches;
            }
            case 26: {
                String s = ((UpcCode) obj).Value;
                s.getClass();
                return s;
            }
            case 27: {
                String s = ((VendorSku) obj).Value;
                s.getClass();
                return s;
            }
            case 28: {
                String s = ((UpcCode) obj).Value;
                s.getClass();
                return s;
            }
            default:
                // All remaining kinds map a Vendor to its Id as a string.
                return String.valueOf(((Vendor) obj).Id);
        }
    }
}
