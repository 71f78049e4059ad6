package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's text read buffer (the vendor's scanner SDK): the chars
 * to fill, their capacity, whether entities are translated, and how many chars were read.
 */
public final class ReadBuffer {
    public char[] chars;
    public long capacity;
    public int translate;
    public int charsRead;
}
