package unnamed;

/**
 * ProductSearchAdapter's companion (its row layout stands as the adapter's ROW_LAYOUT); its class
 * initializer only builds it.
 */
public final class ProductSearchAdapterCompanion {

    public ProductSearchAdapterCompanion(int sc) {
    }
}
