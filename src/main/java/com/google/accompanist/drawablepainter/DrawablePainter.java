/*
 * Wraps an Android Drawable as a Compose Painter. It reports the drawable's intrinsic size,
 * forwards alpha, color filter and layout direction to the drawable, and draws it onto the Compose
 * canvas sized to the draw area. The lifecycle callbacks come in pairs: onRemembered attaches the
 * lazily built Drawable.Callback, shows the drawable and starts any animation. onForgotten, which
 * onAbandoned also uses, stops the animation, hides the drawable and detaches the callback.
 * Intrinsic size and alpha live in MutableState, and onDraw reads alpha so that drawing observes
 * it.
 */
package com.google.accompanist.drawablepainter;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.k;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.LayoutDirection;

import unnamed.AndroidCanvasPainter;
import unnamed.BlendModeColorFilter;
import unnamed.CanvasHolder;
import unnamed.Duration3;
import unnamed.DrawScope;
import unnamed.DrawScope3;
import kotlin.Lazy;
import unnamed.MathUtil;
import androidx.compose.runtime.MutableState;
import unnamed.PainterLifecycle;
import unnamed.RangesKt;
import unnamed.Unreachable;

    public final class DrawablePainter extends Painter implements PainterLifecycle {
        public final Drawable drawable;
        public final MutableState alpha;
        public final MutableState intrinsicSize;
        public final Lazy callback;

        public DrawablePainter(Drawable drawable) {
            this.drawable = drawable;
            this.alpha = k.g(0);
            this.intrinsicSize = k.g(new Duration3(DrawablePainterKt.drawableSize(drawable)));
            this.callback = kotlin.LazyKt.lazy(new DrawablePainter$callback$2(this));
            // Drawables with a negative intrinsic dimension have no intrinsic size, so their
            // bounds are left for onDraw to set.
            if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }

        @Override
        public final boolean applyAlpha(float f) {
            // Compose alpha from 0 to 1 is scaled to 0..255, rounded and clamped; for example 0.2
            // gives 51, and 1.5 is clamped to 255.
            this.drawable.setAlpha(RangesKt.coerceInInt(MathUtil.roundToInt(f * 255.0f), 0, 255));
            // Returning true tells Painter that the drawable applies the alpha itself.
            return true;
        }

        @Override
        public final void onAbandoned() {
            onForgotten();
        }

        @Override
        public final boolean applyColorFilter(BlendModeColorFilter colorFilter) {
            this.drawable.setColorFilter(colorFilter != null ? colorFilter.filter : null);
            return true;
        }

        @Override
        public final void onForgotten() {
            Drawable drawable = this.drawable;
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            // Hiding the drawable and removing its callback stop it from requesting redraws once
            // the painter has left composition.
            drawable.setVisible(false, false);
            drawable.setCallback(null);
        }

        @Override
        public final void onRemembered() {
            Drawable drawable = this.drawable;
            // The lazy delegate builds the callback on first use, so a painter that is never
            // remembered never creates it.
            drawable.setCallback((Drawable.Callback) this.callback.getValue());
            // The second argument asks the drawable to restart its animation from the beginning.
            drawable.setVisible(true, true);
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }

        @Override
        public final void applyLayoutDirection(LayoutDirection layoutDirection) {
            Drawable drawable = this.drawable;
            // Android layout direction codes are 0 for LTR and 1 for RTL; the RTL case keeps the
            // initial 1.
            int i = 1;
            switch (layoutDirection) {
                case Ltr:
                    i = 0;
                    break;
                case Rtl:
                    break;
                default:
                    Unreachable.throwUnreachable();
                    return;
            }
            drawable.setLayoutDirection(i);
        }

        @Override
        public final long h() {
            // Returns the packed size stored in intrinsicSize, which is drawableSize's result from
            // construction.
            return ((Duration3) this.intrinsicSize.getValue()).packedValue;
        }

        @Override
        public final void onDraw(DrawScope3 drawScope3) {
            DrawScope scope = drawScope3.getDrawContext().getCanvas();
            // Read so that drawing observes this state
            ((Number) this.alpha.getValue()).intValue();
            // getSize holds the width's float bits in the high 32 bits and the height's in the low
            // 32, the same layout drawableSize produces; a 100.4 by 50.6 area gives bounds of 100
            // by 51.
            int roundToInt = MathUtil.roundToInt(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)));
            int roundToInt2 = MathUtil.roundToInt(Float.intBitsToFloat((int) (drawScope3.getSize() & 4294967295L)));
            this.drawable.setBounds(0, 0, roundToInt, roundToInt2);
            // save and restore bracket the draw so that canvas changes made by the drawable do not
            // leak, and restore runs in finally even if draw throws.
            try {
                scope.save();
                Canvas canvas = CanvasHolder.canvas;
                Drawable drawable = this.drawable;
                // The drawable draws directly onto the native Canvas inside the Compose canvas
                // wrapper.
                drawable.draw(((AndroidCanvasPainter) scope).internalCanvas);
            } finally {
                scope.restore();
            }
        }
    }
