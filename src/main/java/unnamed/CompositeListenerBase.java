/*
 * Abstract type joining five listener interfaces, adding no members.
 */
package unnamed;

public abstract class CompositeListenerBase implements DataListener, AppEventListener, EntryPoints.Entry, ScopeListener, ChangeListener
{
}
