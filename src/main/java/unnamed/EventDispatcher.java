/*
 * Casts its handler arguments to typed values, then touches the owner only for events 1 to 3.
 */
package unnamed;

public class EventDispatcher extends EventHandler3 {

    /**
     * Requires a non-null owner for events 1, 2 and 3; other events are ignored.
     */
    @Override
    public final void handle(Object owner, int event, Object ctx, Object data) {
        // All three casts run before the switch, so a non-null argument of the wrong type fails
        // for every event.
        Receiver receiver = (Receiver) owner;
        androidx.databinding.ViewDataBinding context = (androidx.databinding.ViewDataBinding) ctx;
        Void value = (Void) data;
        switch (event) {
        case 1:
            receiver.getClass();
            break;
        case 2:
            receiver.getClass();
            break;
        case 3:
            receiver.getClass();
            break;
        default:
            break;
        }
    }

}
