/*
 * Immutable holder for a key function, a type function and a content value; KeyTypePair exposes
 * key and type, while content is read from its public field.
 */
package unnamed;

public final class KeyTypePair2 implements KeyTypePair {
    public final ItemFunction key;
    public final ItemFunction type;
    public final androidx.compose.runtime.internal.a content;
    public KeyTypePair2(
            ItemFunction key,
            ItemFunction type,
            androidx.compose.runtime.internal.a content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override
    public final ItemFunction getKey() {
        return key;
    }

    @Override
    public final ItemFunction getType() {
        return type;
    }
}
