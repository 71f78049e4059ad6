package unnamed;

/**
 * One parent package of a cart's catalog item as its stored JSON list holds it (the catalog row's
 * parentPackageIds column): the product id it is keyed by and the package's number, sequence and
 * parent number (CacheValue). CartMappers writes and reads the list with the cart mappers' Gson.
 */
public final class CacheItemRow {
    public final int count;
    public final String productId;
    public final String key;
    public final String extra;

    public CacheItemRow(int count, String productId, String key, String extra) {
        this.count = count;
        this.productId = productId;
        this.key = key;
        this.extra = extra;
    }
}
