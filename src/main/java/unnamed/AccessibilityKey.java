/*
 * Holds a string key, a two-argument provider function and a mutable sticky flag. The constructors
 * chain: the key-only form supplies a DefaultProvider, and the (key, int) form delegates to it and
 * then forces sticky to true.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {

    /**
     * The int argument is never read; it only selects this overload.
     */
    public AccessibilityKey(String key, int ignored) {
        this(key);
        this.isSticky = true;
    }

    @Override
    public final String toString() {
        return CommonUtils4.concatStrings("AccessibilityKey: ", this.key);
    }

    public boolean isSticky;

    public final String key;

    public final Function2 provider;

    public AccessibilityKey(String key) {
        this(key, new DefaultProvider((byte) 1));
    }

    public AccessibilityKey(String key, Function2 provider) {
        this.key = key;
        this.provider = provider;
    }

    public AccessibilityKey(String key, boolean isSticky, Function2 provider) {
        this(key, provider);
        this.isSticky = isSticky;
    }
}
