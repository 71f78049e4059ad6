package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI decoded data's symbology (the vendor's scanner SDK; no registry
 * serves it): its id and name. Nothing is decoded here, so it stays empty.
 */
public final class DecodedSymbology {
    public int id;
    public String name;
}
