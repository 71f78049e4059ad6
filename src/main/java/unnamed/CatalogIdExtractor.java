package unnamed;

/**
 * The package an existing cart line was sold from (the add-product dialog preselects it): the
 * package id of the package-tracked line kinds, null for the others.
 */
public final class CatalogIdExtractor {
    private CatalogIdExtractor() {
    }

    public static String extractCatalogId(RecordBase line) {
        if (line instanceof BatchTrackedEachLine) {
            return ((BatchTrackedEachLine) line).packageId;
        }
        if (line instanceof BatchTrackedGram2) {
            return ((BatchTrackedGram2) line).packageId;
        }
        return null;
    }
}
