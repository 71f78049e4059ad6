package unnamed;

/**
 * A scanned code as the order confirmation matches it against the order's lines: a GS1 element, a
 * SKU, a Metrc retail id or raw data (Gs1Element, Sku, MetrcRetailIdPayload, RawData), each keeping
 * the raw scan it came from.
 */
public abstract class SkuBase {
    /** The raw scan the code was read from. */
    public final String rawValue;
    /** The raw scan under the name the scan-to-confirm event reads it by (BarcodeLineMatcher). */
    public final String value;

    protected SkuBase(String rawValue) {
        this.rawValue = rawValue;
        this.value = rawValue;
    }
}
