package unnamed;

/**
 * Completes {@link #scope} and calls {@link #onRun()} when the gate counter reaches zero.
 * onRun() needs to be defined in the implementing class.
 */
public abstract class OnceGate {
    public final AtomicCounter gate;
    public final AwaitableDeferred scope;

    public OnceGate() {
        this.gate = Atomics.counter(1);
        this.scope = CoroutineRunner.newDeferred();
    }

    /**
     * The counter starts at 1, so only the first call reaches zero. Later calls go negative and do
     * nothing. The scope is completed before onRun() runs.
     */
    public final void runOnce() {
        if (this.gate.decrementAndGet() == 0) {
            int code = CompletionResult.code;
            CompletionSignal.companion.getClass();
            byte kind = CompletionSignal.defaultKind;
            final CompletionResult context = new CompletionResult(new CompletionSignal(kind));
            this.scope.complete(context);
            this.onRun();
        }
    }

    public abstract void onRun();
}
