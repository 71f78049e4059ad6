package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.core.state.State;

public final class ConstraintState extends State {
    public final ScreenDensity density;
    /**
     * Starts as the default constraints packed by ConstraintsFactory.
     */
    public long constraints = ConstraintsFactory.pack$default(0, 0, 0, 0, 15);

    public ConstraintState(ScreenDensity density) {
        this.density = density;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        // Installs the dispatcher in State's field a, bound to this instance.
        this.a = new TaggedDispatcher(this, (byte) 14);
    }

    @Override
    public final int d(Float f) {
        return super.d(f);
    }
}
