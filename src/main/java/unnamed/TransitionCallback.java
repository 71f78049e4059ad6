/*
 * Reacts to transition progress on a host's entry stack, and only when the boolean flag is false.
 */
package unnamed;

public final class TransitionCallback implements TransitionListener {
    public final TransitionHost transitionHost;

    public TransitionCallback(TransitionHost transitionHost) {
        this.transitionHost = transitionHost;
    }

    @Override
    public final void onTransition(TransitionState transition, boolean z, float f) {
        TransitionHost host = this.transitionHost;
        EntryStack node = host.stack;
        if (!z) {
            TypeTagHandler p0 = TypeTagHandler.SETTLED;
            // Below 1.0, the stack's currentId replaces host.activeId through two moveEntry calls
            // that use -1 as a step between. Then onCommit runs if set, pending is cleared, and
            // the detached previous entry is given SETTLED with true.
            if (f < 1.0f) {
                long j = node.currentId;
                Releasable3 releasable3 = node.entryAt(0);
                Releasable3 releasable32 = releasable3.previous;
                releasable3.previous = null;
                long encode = host.activeId;
                node.moveEntry(-1L, encode);
                node.moveEntry(j, -1L);
                host.activeId = j;
                TaskRunnable taskRunnable = host.onCommit;
                if (taskRunnable != null) {
                    taskRunnable.run();
                }
                node.pending.clear();
                if (releasable32 != null) {
                    releasable32.onStateChange(releasable32, p0, true);
                    return;
                }
                return;
            }
            // At 1.0 or above, the stack itself is given SETTLED with false.
            node.onStateChange(node, p0, false);
        }
    }
}
