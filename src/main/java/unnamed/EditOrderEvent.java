package unnamed;

/**
 * Bus event: an order was opened for editing; go to the sales console.
 */
public final class EditOrderEvent {
    public EditOrderEvent() {
    }
}
