/*
 * Acts as a dynamic-proxy handler that forwards every method call on the proxy to each listener in
 * the EventListenerSupport's listeners collection, in iteration order, and then returns null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang3.event.EventListenerSupport;

public final class ListenerInvocationHandler implements InvocationHandler
{
	public final EventListenerSupport listenerSupport;
	
	public ListenerInvocationHandler(final EventListenerSupport listenerSupport) {
		this.listenerSupport = listenerSupport;
	}
	
	@Override
	public final Object invoke(final Object o, final Method method, final Object[] array) throws IllegalAccessException, InvocationTargetException {
		// If one listener throws, the exception comes back wrapped in an InvocationTargetException
		// and the remaining listeners are not called.
		for (final Object next : this.listenerSupport.listeners) {
			method.invoke(next, array);
		}
		return null;
	}
}
