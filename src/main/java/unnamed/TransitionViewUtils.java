/*
 * Forwards each ViewUtilsImpl operation directly to a View platform method. These cover transition
 * alpha and visibility, matrix conversion between view and global coordinates, and setting all
 * four bounds in one call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class TransitionViewUtils extends ViewUtilsImpl {
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setVisibility(View view, int value) {
        view.setTransitionVisibility(value);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setBounds(View view, int l, int t, int r, int b) {
        view.setLeftTopRightBottom(l, t, r, b);
    }
}
