/*
 * Exposes one static it1, created once at class initialization by passing a new
 * DefaultValueProvider to cnb.t.
 */
package unnamed;

public abstract class LazyHolder2 {
    public static final it1 LAZY_VALUE = cnb.t(new DefaultValueProvider((byte)14));
}
