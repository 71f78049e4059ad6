/*
 * Couples a window layout component with an Executor, plus two mutable slots, consumer and
 * cachedInfo, that start null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LayoutInfoHolder {
    public final androidx.window.layout.c layoutComponent;
    public final Executor executor;
    public ChildExceptionHandler consumer;
    public TaggedDelegate cachedInfo;

    public LayoutInfoHolder(androidx.window.layout.c layoutComponent, Executor executor) {
        // getClass() throws NullPointerException on a null executor; layoutComponent is not
        // checked.
        executor.getClass();
        this.layoutComponent = layoutComponent;
        this.executor = executor;
    }
}
