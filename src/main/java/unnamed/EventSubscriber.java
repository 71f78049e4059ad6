/*
 * Marker interface adding nothing to java.util.EventListener.
 */
package unnamed;

import java.util.EventListener;

public interface EventSubscriber extends EventListener {}
