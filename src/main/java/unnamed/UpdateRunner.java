package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs one of the product dialog's field updates (the fields' text watchers hand their CartEditFieldUpdater here). */
public final class UpdateRunner {
    private UpdateRunner() {
    }

    public static void run(Function0 update) {
        update.invoke();
    }
}
