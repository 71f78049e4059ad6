/*
 * Acts as one of two functions, chosen by kind: kind 0 maps a ProductPackage to a
 * ProductPackageInfo for packageUuid, and any other kind tests whether a TenderRecoveryCheckpoint
 * belongs to packageUuid.
 */
package unnamed;

import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.utilities.analytics.TenderRecoveryCheckpoint;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class PackageMapper implements Function1 {
    public final byte kind;
    public final UUID packageUuid;

    public PackageMapper(UUID uuid, byte kind) {
        this.kind = kind;
        this.packageUuid = uuid;
    }

    private final ProductPackageInfo toPackageInfo(ProductPackage productPackage) {
        UUID uuid = this.packageUuid;
        String strain = StrainMapper.toCode(productPackage.getStrainType());
        String strainLabel = StrainMapper.toDisplayName(strain);
        // Returns null when the strain code or its display name is missing, so no partial info is
        // built.
        if (strain == null || strainLabel == null) {
            return null;
        }
        return new ProductPackageInfo(uuid, strainLabel, strain);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return toPackageInfo((ProductPackage) obj);
            default:
                TenderRecoveryCheckpoint savedItem = (TenderRecoveryCheckpoint) obj;
                TenderRecoveryCheckpointStore tenderRecoveryCheckpointStore = TenderRecoveryCheckpointStore.INSTANCE;
                // The comparison is against UUID.toString, so the stored id must be in that
                // lowercase hyphenated form to match.
                return Boolean.valueOf(savedItem.id.equals(this.packageUuid.toString()));
        }
    }
}
