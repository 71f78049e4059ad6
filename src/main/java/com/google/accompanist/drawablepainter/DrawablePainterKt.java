/*
 * Holds MAIN_HANDLER, which is built lazily with no thread-safety locking
 * (LazyThreadSafetyMode.NONE). It also holds the helper that packs a Drawable's intrinsic
 * dimensions into one long.
 */
package com.google.accompanist.drawablepainter;

import android.graphics.drawable.Drawable;

import kotlin.LazyThreadSafetyMode;

import unnamed.Duration3;
import kotlin.Lazy;

    public abstract class DrawablePainterKt {
        public static final Lazy MAIN_HANDLER$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, DrawablePainterKt$MAIN_HANDLER$2.INSTANCE);

        public static final long drawableSize(Drawable drawable) {
            // A negative width or height means there is no intrinsic size, and the result is
            // Duration3.unspecified; a 24 by 16 drawable packs the bits of 24.0f high and 16.0f
            // low.
            if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
                float width = drawable.getIntrinsicWidth();
                float height = drawable.getIntrinsicHeight();
                // Packs the width and height float bits into one long
                long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                return packedSize;
            }
            long packedValue = Duration3.unspecified;
            return packedValue;
        }
    }
