/*
 * Holds one shared default NoInstanceUtil, built with argument 0, for callers that need a fixed
 * instance.
 */
package unnamed;

public abstract class Constants8 {
    public static final NoInstanceUtil DEFAULT = new NoInstanceUtil(0);

}
