/*
 * Lookup table from LinkResultImpl$Type ordinals to switch case numbers: WRAP maps to 1, REPLACE
 * maps to 2, and any other constant keeps the default 0.
 */
package unnamed;

import org.commonmark.internal.inline.LinkResultImpl$Type;

public abstract class LinkResultTypeSwitchMap {
    public static final int[] $SwitchMap$org$commonmark$internal$inline$LinkResultImpl$Type = new int[LinkResultImpl$Type.values().length];

    static {
        // A NoSuchFieldError is swallowed, so a missing enum constant leaves its slot at 0 instead
        // of failing class initialization.
        try {
            $SwitchMap$org$commonmark$internal$inline$LinkResultImpl$Type[LinkResultImpl$Type.WRAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$commonmark$internal$inline$LinkResultImpl$Type[LinkResultImpl$Type.REPLACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
