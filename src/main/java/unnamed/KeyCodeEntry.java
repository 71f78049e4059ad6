/*
 * Immutable record of a name, a character, byte flags and modifiers. The three-argument
 * constructor sets modifiers to -1.
 */
package unnamed;

public final class KeyCodeEntry {
    public final String name;
    public final char character;
    public final byte flags;
    public final int modifiers;

    /**
     * Narrowing casts keep only the low bits: the character keeps 16 bits and flags keeps 8, so
     * passing 300 as flags stores 44.
     */
    public KeyCodeEntry(String name, int character, int flags) {
        this.name = name;
        this.character = (char) character;
        this.flags = (byte) flags;
        this.modifiers = -1;
    }

    public KeyCodeEntry(String name, int character, int flags, int modifiers) {
        this.name = name;
        this.character = (char) character;
        this.flags = (byte) flags;
        this.modifiers = modifiers;
    }
}
