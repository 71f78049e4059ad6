/*
 * Single-method source that returns a ProvidedState from each provide call.
 */
package unnamed;

public interface Provider
{
    ProvidedState provide();
}
