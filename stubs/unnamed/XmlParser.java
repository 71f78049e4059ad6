package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's XML parser (the vendor's scanner SDK), written from
 * PropertyRequest's calls: seek a path, take a named child by index, find a child by attribute.
 * There is no document here, so nothing is ever found (NOT_FOUND, out node left null).
 */
public final class XmlParser {
    public static final long NOT_FOUND = -18L;

    public long seek(XmlNode from, String path, boolean fromRoot, XmlNode[] out) {
        return NOT_FOUND;
    }

    public long getChild(XmlNode parent, int index, String name, XmlNode[] out) {
        return NOT_FOUND;
    }

    public long find(XmlNode parent, String name, String value, ResettableFlag found, XmlNode[] out) {
        found.locked = false;
        return NOT_FOUND;
    }
}
