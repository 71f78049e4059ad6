package unnamed;

/**
 * The package a scanned or typed code names, for the add-product dialog (its modifier spinner then
 * selects and locks that package): the code itself when the product has stock under that package
 * id, else null.
 */
public final class ProductCodeResolver {
    private ProductCodeResolver() {
    }

    public static String resolveCatalogId(ProductFull product, String code) {
        if (code == null) {
            return null;
        }
        return product.availability.containsKey(new CatalogProductId(code)) ? code : null;
    }
}
