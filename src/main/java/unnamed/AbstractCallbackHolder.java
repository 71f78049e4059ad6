/*
 * Abstract base combining BaseCallback and CallbackMarker, adding no members.
 */
package unnamed;

public abstract class AbstractCallbackHolder implements BaseCallback, CallbackMarker {
}
