/*
 * Computes window size metrics, each pairing window bounds with a display density, through one
 * shared stateless instance. The maximum-bounds path asks ActivityBoundsHelper for the activity's
 * current bounds and takes density from the given provider. The current-bounds path reads bounds
 * from the WindowManager's current window metrics and density from the context's display metrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class CurrentWindowBoundsCalculator implements WindowBoundsCalculator {
    public static final CurrentWindowBoundsCalculator INSTANCE = new CurrentWindowBoundsCalculator();

    private CurrentWindowBoundsCalculator() {
    }

    @Override
    public final WindowSizeMetrics computeMaximumBounds(Activity activity, DensityProvider densityProvider) {
        Rect rect = ActivityBoundsHelper.getInstance().computeCurrentBounds(activity);
        return new WindowSizeMetrics(new Bounds(rect), densityProvider.densityOf(activity));
    }

    @Override
    public final WindowSizeMetrics computeCurrentBounds(Context context, DensityProvider densityProvider) {
        Object systemService = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // requireNonNull throws NullPointerException if the platform returns null bounds; the
        // density provider is not consulted on this path.
        return new WindowSizeMetrics(Objects.requireNonNull(((WindowManager) systemService).getCurrentWindowMetrics().getBounds()), density);
    }
}
