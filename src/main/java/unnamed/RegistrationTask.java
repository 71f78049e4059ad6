/*
 * Runnable that performs one deferred LoggingEventBus operation on target, chosen by operation: 0
 * posts, 1 registers, and any other value calls callSuperDispatch. In the last two cases,
 * IllegalArgumentException is logged instead of thrown.
 */
package unnamed;

public final class RegistrationTask implements Runnable {
    public final byte operation;
    public final Object target;
    public final LoggingEventBus owner;

    public RegistrationTask(LoggingEventBus owner, Object target, byte operation) {
        this.operation = operation;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                // Posting has no catch, so any exception from callSuperPost reaches whoever runs
                // this task.
                LoggingEventBus.callSuperPost(owner, target);
                break;

            case 1:
                // A rejected registration is logged at info level with the target's text, or null,
                // and the task then completes normally.
                try {
                    LoggingEventBus.callSuperRegister(owner, target);
                } catch (IllegalArgumentException e) {
                    owner.logger.info("failed to register: " + (target == null ? "null" : target.toString()));
                }
                break;

            default:
                try {
                    LoggingEventBus.callSuperDispatch(owner, target);
                } catch (IllegalArgumentException e) {
                    // Handled the same way as case 1, except that the message reads "failed to
                    // unregister: " followed by the target.
                    owner.logger.info("failed to unregister: " + (target == null ? "null" : target.toString()));
                }
                break;
        }
    }
}
