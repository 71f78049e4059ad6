/*
 * Thin subclass that hands a constraint-layout widget run straight to its base class.
 */
package unnamed;

public final class WidgetRunWrapper extends androidx.constraintlayout.core.widgets.analyzer.b {
    public WidgetRunWrapper(androidx.constraintlayout.core.widgets.analyzer.h run) {
        super(run);
    }
}
