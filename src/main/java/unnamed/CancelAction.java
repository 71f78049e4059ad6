/*
 * A PendingAction whose perform asks the target to cancel with the stored handle; the label is
 * read only by toString, so a label printing as "cart" yields "cart:CANCEL".
 */
package unnamed;

public final class CancelAction implements PendingAction {
    public final CancelHandle callback;
    public final ComposeScope label;
    public final ActionTarget target;

    public CancelAction(ActionTarget target, CancelHandle callback, ComposeScope label) {
        this.target = target;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final void perform() {
        this.target.cancel(this.callback);
    }

    @Override
    public final String toString() {
        return this.label + ":CANCEL";
    }
}
