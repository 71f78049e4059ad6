/*
 * Observable that relays change notifications from the given property sources through one shared
 * PropertyChangeForwarder, registered on each source. A null or empty array registers nothing, and
 * a null element throws NullPointerException.
 */
package unnamed;

public abstract class PropertyObservable
extends ObservableBase {
    public PropertyObservable(PropertySource ... properties) {
        if (properties != null) {
            if (properties.length == 0) {
                return;
            }
            PropertyChangeForwarder forwarder = new PropertyChangeForwarder(this);
            int n = 0;
            do {
                if (n >= properties.length) return;
                properties[n].addOnPropertyChangedCallback(forwarder);
                ++n;
            } while (true);
        }
    }

    public PropertyObservable() {
    }
}
