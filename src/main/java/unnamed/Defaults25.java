/*
 * Holds one shared LocalKey, built once at class load by passing DefaultValueFactory.INSTANCE to
 * DecimalConverter.of.
 */
package unnamed;

public abstract class Defaults25 {

    public static final LocalKey DEFAULT;
    static {
        DefaultValueFactory host = DefaultValueFactory.INSTANCE;
        DEFAULT = DecimalConverter.of(host);
    }

}
