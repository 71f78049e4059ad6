package unnamed;

import com.dorlelia.pos.models.productlibrary.ManufacturerSku;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The product snapshot's package and SKU selectors (ProductSnapshotMapper): kind 2 keeps packages
 * with a package number and 3 gives it in the form the search matches (formatPackageNumber); 4
 * keeps packages with a parent package number and 5 gives that; 6 a manufacturer SKU's value.
 */
public final class ProductMapperLambda implements Function1 {
    public final byte kind;

    public ProductMapperLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                return !StringsKt.isBlank(((ProductPackage) value).packageNumber);
            case 3:
                return ProductPackage.Companion.formatPackageNumber(((ProductPackage) value).packageNumber);
            case 4: {
                String parent = ((ProductPackage) value).getParentPackageNumber();
                return parent != null && !StringsKt.isBlank(parent);
            }
            case 5:
                return ProductPackage.Companion.formatPackageNumber(((ProductPackage) value).getParentPackageNumber());
            case 6:
                return ((ManufacturerSku) value).Value;
            default:
                throw new AssertionError(kind);
        }
    }
}
