/*
 * Deferred lookup of the retailer licence number that applies to a product, chosen by the
 * product's licence type. It reads location settings from AppContext.settingsStore. When split
 * licensing entries exist, it picks one whose type fits the product; otherwise it falls back to
 * the single current retailer licence number.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.ProductLicenseType;
import com.dorlelia.pos.constants.enums.RetailerLicenceType;
import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;
import com.dorlelia.pos.models.cache.DispensaryLicensing;
import com.dorlelia.pos.models.cache.DispensarySplitLicensing;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.utilities.DispensaryUtilities;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DispensaryLicenceResolver implements Function0 {
    public final byte classId;
    public final IProductDetails details;

    public DispensaryLicenceResolver(IProductDetails iProductDetails, byte b) {
        this.classId = b;
        this.details = iProductDetails;
    }

    @Override
    public final Object invoke() {
        byte by = this.classId;
        IProductDetails iProductDetails = this.details;
        switch (by) {
            case 0: {
                DispensaryUtilities dispensaryUtilities = new DispensaryUtilities();
                ProductLicenseType productLicenseType = iProductDetails.getProductLicenseType();
                // A product with no licence type throws NullPointerException before any setting is
                // read.
                if (productLicenseType == null) {
                    throw null;
                }
                SettingsStore store = AppContext.settingsStore;
                SettingType type = SettingType.LOCATION;
                DispensarySplitLicensing[] dispensarySplitLicensingArray = store.getSetting(type, Setting.DISPENSARY_SPLIT_LICENSING, DispensarySplitLicensing[].class);
                ArrayList<DispensarySplitLicensing> list = new ArrayList<DispensarySplitLicensing>();
                // A missing setting leaves the list empty, which sends control to the
                // single-licence fallback.
                if (dispensarySplitLicensingArray != null) {
                    list.addAll(Arrays.asList(dispensarySplitLicensingArray));
                }
                String currentRetailerLicenseNumber;
                if (list.isEmpty()) {
                    // In this fallback, a null current licence number throws NullPointerException
                    // rather than being returned.
                    currentRetailerLicenseNumber = store.getSetting(type, Setting.DISPENSARY_LICENSING, DispensaryLicensing.class).getCurrentRetailerLicenseNumber();
                    if (currentRetailerLicenseNumber == null) {
                        throw null;
                    }
                } else {
                    // Medical products accept entries typed Medical or Unspecified, and every
                    // other licence type accepts Recreational or Unspecified. Entries are compared
                    // by their type string, and the first match in setting order wins. So with
                    // entries [Recreational A, Unspecified B], a Medical product gets B and any
                    // other product gets A.
                    if (productLicenseType == ProductLicenseType.Medical) {
                        for (DispensarySplitLicensing dispensarySplitLicensing : list) {
                            if (!Intrinsics.areEqual((Object)dispensarySplitLicensing.getLicenceType(), (Object)RetailerLicenceType.Medical.toString()) && !Intrinsics.areEqual((Object)dispensarySplitLicensing.getLicenceType(), (Object)RetailerLicenceType.Unspecified.toString())) continue;
                            return dispensarySplitLicensing.getLicenceNumber();
                        }
                    } else {
                        for (DispensarySplitLicensing dispensarySplitLicensing : list) {
                            if (!Intrinsics.areEqual((Object)dispensarySplitLicensing.getLicenceType(), (Object)RetailerLicenceType.Recreational.toString()) && !Intrinsics.areEqual((Object)dispensarySplitLicensing.getLicenceType(), (Object)RetailerLicenceType.Unspecified.toString())) continue;
                            return dispensarySplitLicensing.getLicenceNumber();
                        }
                    }
                    // Reached only when split entries exist but none of them match; the result is
                    // then an empty string, not the fallback licence.
                    org.apache.log4j.Logger.getLogger(com.dorlelia.pos.utilities.DispensaryUtilities.class).info("Split Licencing Empty");
                    currentRetailerLicenseNumber = "";
                }
                return currentRetailerLicenseNumber;
            }
            default:
                // Only kind 0 is built (ProductDetailsMapper); the first commit's default stands in
                // DispensaryLicenceResolverUnbuiltCases.java.
                throw new IllegalStateException("DispensaryLicenceResolver kind " + by);
        }
    }
}
