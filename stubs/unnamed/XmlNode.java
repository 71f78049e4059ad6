package unnamed;

/**
 * Stand-in for a node of the BelvoMex ScanAPI engine's XML parser (the vendor's scanner SDK): its
 * attributes and its text, read into a buffer. None exists here: no attribute, no text.
 */
public final class XmlNode {
    public String getAttribute(String name) {
        return null;
    }

    public long readInto(ReadBuffer buffer) {
        buffer.charsRead = 0;
        return XmlParser.NOT_FOUND;
    }
}
