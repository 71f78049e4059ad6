/*
 * Forwards state changes to a dispatcher: each change posts a ChangeTask built from this adapter,
 * the applier and the new state, while removals are ignored.
 */
package unnamed;

public final class MessageHandlerAdapter implements
    ListenerCallbacks {

    public final MessageDispatcher target;

    public MessageHandlerAdapter(MessageDispatcher target) {
        this.target = target;
    }

    @Override
    public void onChanged(Applier applier, ChangeSource source, StateValue previousState, StateValue currentState) {
        final ChangeTask changeTask = new ChangeTask(this, applier, currentState, (byte) 2);
        target.post(changeTask);
    }

    @Override
    public void onRemoved(Applier applier) {
        // no op
    }
}
