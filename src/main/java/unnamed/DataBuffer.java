package unnamed;

/**
 * A scanner SDK property's array value (StateBag.firstState, also read as arrayValue): the bytes,
 * one per char as the SDK holds them, and how many are used.
 */
public final class DataBuffer {
    public char[] chars = new char[0];
    public int length;
}
