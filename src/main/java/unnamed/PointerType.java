/*
 * Value wrapper for an int pointer-type code; equality and hashing use the code alone, and
 * toString gives its name.
 */
package unnamed;

/**
 * Type of pointer device.
 */
public final class PointerType {
    public static final PointerTypeCompanion Companion = new PointerTypeCompanion(0);
    public static final boolean SUPPORTS_PRESSURE = true;

    /**
     * Regular mouse pointer.
     */
    public static final byte MOUSE = 2;
    /**
     * Stylus pointer.
     */
    public static final byte STYLUS = 3;
    /**
     * Eraser pointer.
     */
    public static final byte ERASER = 4;

    /**
     * Any int is accepted, not only the named constants, and unlisted codes print as Unknown.
     */
    public final int type;

    public PointerType(int type) {
        this.type = type;
    }

    public static String typeName(int type) {
        // Code 1 maps to Touch although no constant names it; typeName(3) is Stylus and
        // typeName(7) is Unknown.
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PointerType)) return false;
        return ((PointerType) other).type == this.type;
    }

    @Override
    public final int hashCode() {
        // The code itself is the hash, consistent with equals comparing only type.
        return this.type;
    }

    @Override
    public final String toString() {
        return typeName(this.type);
    }
}
