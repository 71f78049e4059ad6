package unnamed;

/**
 * A scanner SDK property's symbology value (StateBag.fourthState): the symbology's id and its name,
 * which the SDK fills in on demand (PropertyRequest: ScanApi.fillSymbologyName).
 */
public final class SymbologyProperty {
    public int id;
    public LabelCount name;
}
