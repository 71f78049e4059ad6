/*
 * Contract for a scaled, elevated element with bounds that builds measured layers.
 */
package unnamed;

import android.graphics.Rect;

public interface Layoutable {
    float getScale();

    float getElevation();

    Rect getBounds();

    MeasureResult createLayer(LayoutMeasurer measurer);

    MeasureResult createScaledLayer(float scale, LayoutMeasurer measurer);
}
