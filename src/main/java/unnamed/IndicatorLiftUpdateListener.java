/*
 * One animator update listener that serves two animations, chosen by the kind byte. Kind 0 drives
 * an AppBarLayout: it passes the animated float to a MaterialShapeDrawable, to the layout's
 * background when that is one too, and then to the layout's lift listeners. Any other kind may
 * invalidate a DeterminateDrawable. target and extra are cast on every update, so their types must
 * match the kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class IndicatorLiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public IndicatorLiftUpdateListener(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppBarLayout layout = (AppBarLayout) target;
                MaterialShapeDrawable drawable = (MaterialShapeDrawable) extra;
                int i = AppBarLayout.H;
                // The animator must produce Float values. Any other value fails the cast with
                // ClassCastException.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                drawable.s(floatValue);
                Drawable background = layout.z;
                // Only a MaterialShapeDrawable background receives the value; any other background
                // is left untouched.
                if (background instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) background).s(floatValue);
                }
                Iterator it = layout.r.iterator();
                while (it.hasNext()) {
                    ((AppBarLayout.LiftOnScrollListener) it.next()).a();
                }
                Iterator it2 = layout.s.iterator();
                while (it2.hasNext()) {
                    ((AppBarLayout.LiftOnScrollProgressListener) it2.next()).a(floatValue / layout.B);
                }
                return;
            // Every kind other than 0 lands here, so target must be a DeterminateDrawable and
            // extra a BaseProgressIndicatorSpec.
            default:
                DeterminateDrawable determinateDrawable = (DeterminateDrawable) target;
                BaseProgressIndicatorSpec baseProgressIndicatorSpec = (BaseProgressIndicatorSpec) extra;
                DecimalConverter decimalConverter = DeterminateDrawable.z;
                // The drawable is invalidated only when b(true) holds, m is nonzero and the
                // drawable is visible. Otherwise the update does nothing.
                if (baseProgressIndicatorSpec.b(true) && baseProgressIndicatorSpec.m != 0) {
                    if (determinateDrawable.isVisible()) {
                        determinateDrawable.invalidateSelf();
                    }
                    return;
                }
                return;
        }
    }
}
