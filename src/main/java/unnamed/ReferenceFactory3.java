/*
 * Factory that builds a PropertyListenerHolder and returns its listener.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class ReferenceFactory3 implements ReferenceFactory {
    @Override
    public final WeakBindingListener createReference(BindingAdapters observer, int i, ReferenceQueue referenceQueue) {
        // Only the holder's listener field is returned, cast to WeakBindingListener.
        return (WeakBindingListener) new PropertyListenerHolder(observer, i, referenceQueue).listener;
    }
}
