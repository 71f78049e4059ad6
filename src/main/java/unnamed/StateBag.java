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
    public final ParserState firstState = new ParserState();
    public final LabelCount secondState = new LabelCount();
    public VersionInfo thirdState = new VersionInfo();
    public final SymbologyProperty fourthState = new SymbologyProperty();
}
