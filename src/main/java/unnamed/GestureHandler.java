/*
 * Declares a handler that reports whether it is enabled and, from a view plus timing, size,
 * activity and density inputs, produces a ValueChangeListener; DEFAULT exposes the shared
 * GestureHandlerDefaults instance.
 */
package unnamed;

import android.view.View;

public interface GestureHandler {
    GestureHandlerDefaults DEFAULT = GestureHandlerDefaults.INSTANCE;

    ValueChangeListener dispatchTouch(final View view,
            final boolean shouldScalePreview,
            final long viewStartTime,
            final float defaultFontSize,
            final float defaultIconSize,
            final boolean isActive,
            final Density density,
            final float readOnly);

    boolean isEnabled();
}
