package unnamed;

import com.dorlelia.pos.persistence.room.caching.products.ProductSearchHelper;

import kotlin.jvm.functions.Function1;

/**
 * Formats one value of a product search filter into its SQL condition on the products table, for
 * the helper's joinToString calls (each list is ORed or comma-joined inside its parentheses).
 * Every text value passes through ProductSearchHelper.sanitize (quoted and escaped). The kinds, as
 * ProductSearchHelper.buildWhereClause builds them:
 * 19: a supplier id, matched in the product's comma-separated vendorIds;
 * 20: a UPC, matched in the product's comma-separated upcs;
 * 21: a manufacturer id, equal to the product's manufacturerId;
 * 22 and 23: a strain key, as one quoted item of an IN list;
 * 24: a strain type key, equal to the product's strainTypeKey.
 */
public final class ClauseFormatter implements Function1 {
    public final byte kind;

    public ClauseFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = String.valueOf(value);
        switch (kind) {
            case 19:
                return "(',' || vendorIds || ',') LIKE " + ProductSearchHelper.sanitize("%," + text + ",%");
            case 20:
                return "(',' || upcs || ',') LIKE " + ProductSearchHelper.sanitize("%," + text + ",%");
            case 21:
                return "manufacturerId = " + ProductSearchHelper.sanitize(text);
            case 22:
            case 23:
                return ProductSearchHelper.sanitize(text);
            case 24:
                return "products.strainTypeKey = " + ProductSearchHelper.sanitize(text);
            default:
                throw new IllegalStateException("ClauseFormatter: kind " + kind);
        }
    }
}
