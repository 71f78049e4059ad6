/*
 * Completion callback that does nothing when completion arrives.
 */
package unnamed;

public final class NoOpCallback2 implements CompletionCallback {
    @Override
    public final void onComplete() {
    }
}
