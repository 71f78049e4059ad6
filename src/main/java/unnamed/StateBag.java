package unnamed;

/**
 * Mutable holder. firstState, secondState and fourthState are created once with the bag; only
 * thirdState can be replaced.
 */
public final class StateBag {
    public int count;
    public long timestamp;
    public byte mode;
    public Object payload;
    public char separator;
    public final DataBuffer firstState = new DataBuffer();
    /** The array value under its readers' name (the same object as firstState). */
    public final DataBuffer arrayValue = firstState;
    public final LabelCount secondState = new LabelCount();
    public VersionInfo thirdState = new VersionInfo();
    public final SymbologyProperty fourthState = new SymbologyProperty();
}
