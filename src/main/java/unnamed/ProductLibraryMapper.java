/*
 * One mapping function whose behaviour is picked by the kind byte given at construction. Some
 * kinds resolve string resources or pass strings through after a null check. Some delegate to
 * ProductLibraryNav to turn sort keys, options and text into labels or query pieces, and several
 * build SQL clause fragments with values escaped by DatabaseUtils. Others pull the text value out
 * of UPC, vendor SKU or vendor records, or test whether a specification field is a strain field.
 */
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

public final class ProductLibraryMapper implements Function1 {
    /**
     * Selects the switch case in invoke; the argument passed to invoke must match the type that
     * case casts to, or a ClassCastException follows.
     */
    public final byte kind;

    public ProductLibraryMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int resId = (Integer) obj;
                String string = POSApplication.getInstance().getString(resId);
                // Calling getClass here only forces a NullPointerException for a missing string;
                // the value itself is returned unchanged, as in the similar cases below.
                string.getClass();
                return string;
            }
            case 1: {
                String s = (String) obj;
                s.getClass();
                return s;
            }
            case 5:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                return ProductLibraryNav.toEntryName((SortOptionKey) obj);
            case 8:
                return ProductLibraryNav.toEntryId((SortOptionKey) obj);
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
                return ProductLibraryNav.toEntryTitle((SortOptionKey) obj);
            case 16:
                return ProductLibraryNav.toEntryKey((SortOptionKey) obj);
            case 17:
                return ProductLibraryNav.toEntryValue((SortOptionKey) obj);
            case 19:
                // Produces a fragment such as manufacturerId = 5 followed by a space, so it can be
                // joined directly to further clauses.
                return "manufacturerId = " + (Integer) obj + " ";
            case 20: {
                String s = (String) obj;
                s.getClass();
                // The search text is wrapped in percent signs before escaping, so it matches
                // anywhere in upcs, and sqlEscapeString quotes it and doubles any embedded single
                // quotes; abc becomes upcs LIKE '%abc%'.
                return "upcs LIKE " + DatabaseUtils.sqlEscapeString("%" + s + "%") + " ";
            }
            // For id 7 the pattern is %,7,%, so stored text 3,7,12 matches once it is padded to
            // ,3,7,12, while 17,27 does not.
            case 21:
                // The id is matched as one whole item of the stored comma-separated vendorIds text.
                return "(',' || vendorIds || ',') LIKE "
                        + DatabaseUtils.sqlEscapeString("%," + ((Integer) obj).intValue() + ",%") + " ";
            case 22: {
                String s = (String) obj;
                s.getClass();
                // Cases 22 and 23 return only the quoted, escaped string, without any column name
                // or operator around it.
                return DatabaseUtils.sqlEscapeString(s);
            }
            case 23: {
                String s = (String) obj;
                s.getClass();
                return DatabaseUtils.sqlEscapeString(s);
            }
            case 24: {
                String s = (String) obj;
                s.getClass();
                // Unlike the other fragment kinds, this one gets no trailing space.
                return "strainTypeKey = ".concat(DatabaseUtils.sqlEscapeString(s));
            }
            case 25: {
                String[] names = new String[2];
                SpecificationField field = (SpecificationField) obj;
                field.getClass();
                // Both the string id and the display name are checked, and whichever is null is
                // skipped.
                names[0] = field.StringId;
                names[1] = field.DisplayName;
                ArrayList list = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(names);
                boolean matches = false;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Only the first name containing strain, ignoring case, decides the
                        // result. The field matches when StrainTypeFinder.matchesStrainType
                        // returns false for it, so a display name Strain Type gives true in that
                        // case, and a field with no such name stays false.
                        if (kotlin.text.StringsKt.contains((String) iterator.next(), "strain", true)) {
                            if (!StrainTypeFinder.matchesStrainType(field)) {
                                matches = true;
                            }
                            break;
                        }
                    }
                }
                return matches;
            }
            case 26: {
                // Cases 26 and 28 both return the UPC code text, and case 27 does the same for a
                // vendor SKU.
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
                // Every kind without its own case, such as 2, 3, 4, 6 and 18, lands here; it
                // expects a Vendor and returns its Id as text.
                return String.valueOf(((Vendor) obj).Id);
        }
    }
}
