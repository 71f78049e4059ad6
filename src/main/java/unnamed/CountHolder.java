/*
 * Abstract CountedSource base exposing a mutable public count to subclasses.
 */
package unnamed;

public abstract class CountHolder implements CountedSource {
    public int count;
}
