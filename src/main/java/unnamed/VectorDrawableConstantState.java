/*
 * Drawable.ConstantState that forwards theme and configuration queries to another constant state.
 * Each newDrawable variant asks that state for a drawable, casts it to VectorDrawable and sets it
 * as the delegate of a new VectorDrawableWrapperImpl. Every drawable returned is therefore a fresh
 * wrapper around a fresh platform drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * Constant state that wraps each new VectorDrawable of the wrapped state.
 */
public final class VectorDrawableConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState wrappedState;

    public VectorDrawableConstantState(Drawable.ConstantState state) {
        wrappedState = state;
    }

    @Override
    public final boolean canApplyTheme() {
        return wrappedState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // The wrapped state must produce VectorDrawable instances; any other drawable type makes
        // this cast throw ClassCastException.
        VectorDrawableWrapper drawableCompat = new VectorDrawableWrapperImpl();
        drawableCompat.delegate = (VectorDrawable) wrappedState.newDrawable();
        return drawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableWrapper drawableCompat = new VectorDrawableWrapperImpl();
        drawableCompat.delegate = (VectorDrawable) wrappedState.newDrawable(res);
        return drawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableWrapper drawableCompat = new VectorDrawableWrapperImpl();
        // Resources and theme go straight to the wrapped state's matching newDrawable.
        drawableCompat.delegate = (VectorDrawable) wrappedState.newDrawable(res, theme);
        return drawableCompat;
    }
}
