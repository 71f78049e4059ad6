/*
 * Ties disposal of a compose view's composition to a lifecycle: a lifecycle that is still live
 * gets a dispose observer, and the caller gets back a handle that holds both.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;

abstract public class ComposeViewLifecycleUtils
{
	/**
	 * Disposes the view's composition once the lifecycle is destroyed.
	 */
	public static final DisposeHandle setDisposeOnLifecycleDestroyed(AbstractComposeView view, Lifecycle lifecycle) {
	   // compareTo > 0 holds for every state above DESTROYED, such as INITIALIZED or CREATED, so
	   // only a lifecycle that is already destroyed is refused.
	   if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) > 0) {
	      DisposeObserver disposer = new DisposeObserver(view, (byte)5);
	      lifecycle.addObserver(disposer);
	      return new DisposeHandle(lifecycle, disposer, (byte)6);
	   }
	   Unreachable.illegalState("Cannot configure ", view, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle,
	           "is already destroyed");
	   return null;
	}

}
