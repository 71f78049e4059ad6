/*
 * findNamedEntry walks the list in order and returns the first spec whose rmpt equals str and
 * whose customer type fits. The wanted type is Med when z is true and Rec when false, and All fits
 * either one. It returns null when nothing matches or the list is empty.
 */
package unnamed;

import java.util.List;

public abstract class ItemLookup {
    public static final RetailProductTypeSpec findNamedEntry(List<RetailProductTypeSpec> list, String str, boolean z) {
        CustomerType2 customerType;
        if (z) {
            customerType = CustomerType2.Med.INSTANCE;
        } else {
            customerType = CustomerType2.Rec.INSTANCE;
        }
        for (RetailProductTypeSpec retailProductTypeSpec : list) {
            // An entry matches when its type applies to all or to the requested one
            if (kotlin.jvm.internal.Intrinsics.areEqual(retailProductTypeSpec.rmpt, str) && (kotlin.jvm.internal.Intrinsics.areEqual(retailProductTypeSpec.customerType, CustomerType2.All.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(retailProductTypeSpec.customerType, customerType))) {
                return retailProductTypeSpec;
            }
        }
        return null;
    }
}
