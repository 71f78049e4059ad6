/*
 * Empty abstract base through which subclasses implement Keyed.
 */
package unnamed;

public abstract class AbstractKeyed implements Keyed {
}
