/*
 * Runs one small task on a stored target, chosen by the kind byte. For kind 3 the target is cast
 * to the integrated payment dialog view model, and its completionEnabled value is set to true. Any
 * other kind throws IllegalArgumentException, and every throwable leaves run() unwrapped through
 * sneakyThrow.
 */
package unnamed;



import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogViewModel;


public final class BackgroundTaskRunnable implements Runnable {

    // Selects which task run() performs
    public final byte kind;
    public final Object target;

    public BackgroundTaskRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            byte taskKind = this.kind;
            boolean hostBlocked = false;
            boolean blocked = true;
            switch (taskKind) {
                case 3:
                    ((IntegratedPaymentDialogViewModel) this.target)
                            .completionEnabled
                            .setValue(Boolean.TRUE);
                    return;
                default:
                    // Kinds other than 3 are built nowhere (their cases stand in BackgroundTaskRunnableLibraryCases/UnbuiltCases).
                    throw new IllegalArgumentException("BackgroundTaskRunnable kind " + taskKind);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, so this throw is never reached. The caught
            // throwable, checked or not, reaches the caller as it is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase T, so this cast is not checked at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
