/*
 * Relays update requests onto the scheduled executor as tasks that wrap this object.
 * scheduleUpdate drops its position, and scheduleRangeUpdate passes only end along.
 */
package unnamed;

public final class ScheduledCallbackRelay extends CameraCallbackHolder {
    public final CallbackController controller;

    public ScheduledCallbackRelay(CallbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void scheduleUpdate(int position) {
        ExecutorProvider.scheduledExecutor().execute(new DispatchTask(this, (byte) 11));
    }

    @Override
    public final void scheduleRangeUpdate(int start, int end) {
        ExecutorProvider.scheduledExecutor().execute(new IndexedTask(this, end, (byte) 2));
    }
}
