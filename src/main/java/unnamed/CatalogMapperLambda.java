package unnamed;

import com.dorlelia.pos.models.catalog.Vendor;
import com.dorlelia.pos.models.productlibrary.UpcCode;
import com.dorlelia.pos.models.productlibrary.VendorSku;

import kotlin.jvm.functions.Function1;

/**
 * The product snapshot's text selectors over a product's catalog entries (ProductSnapshotMapper):
 * kind 26 and 28 an UPC code's value (comma- and tab-joined lists), 27 a vendor SKU's value, 29 a
 * vendor's id.
 */
public final class CatalogMapperLambda implements Function1 {
    public final byte kind;

    public CatalogMapperLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 26:
            case 28:
                return ((UpcCode) value).Value;
            case 27:
                return ((VendorSku) value).Value;
            case 29:
                return String.valueOf(((Vendor) value).Id);
            default:
                throw new AssertionError(kind);
        }
    }
}
