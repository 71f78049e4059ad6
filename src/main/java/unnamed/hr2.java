/*
 * Holds one SelectionColors built at class load from a fixed colour and its 0.4-alpha variant.
 */
package unnamed;

public abstract class hr2 {
    public static final SelectionColors accentBrush;

    static {
        long colorValue = ColorFactory.fromArgb(4282550004L);
        accentBrush = new SelectionColors(colorValue, Color2.withAlpha(0.4f, colorValue));
    }
}
