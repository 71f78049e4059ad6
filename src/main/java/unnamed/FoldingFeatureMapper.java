/*
 * Converts window-extension layout info into a DisplayFeatureInfo of FoldingInfo entries.
 * computeDisplayFeatures picks a metrics calculator by SDK level and computes the current window
 * bounds. mapLayoutInfo passes each FoldingFeature to toFoldingInfo and keeps the non-null
 * results. toFoldingInfo checks a feature's type, state and bounds against those window bounds,
 * and a feature that fails any check is dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public final class FoldingFeatureMapper {
    public static final FoldingFeatureMapper INSTANCE = new FoldingFeatureMapper();

    private FoldingFeatureMapper() {
    }

    public static final FoldingInfo toFoldingInfo(WindowBoundsSource boundsSource, FoldingFeature feature) {
        FoldOrientation foldOrientation;
        FoldState foldState;
        DisplayBounds displayBounds;
        int type = feature.getType();
        // Type 1 maps to FOLD and type 2 to HINGE; any other type yields null.
        if (type != 1) {
            if (type != 2) {
                return null;
            }
            FoldOrientation.Companion.getClass();
            foldOrientation = FoldOrientation.HINGE;
        } else {
            FoldOrientation.Companion.getClass();
            foldOrientation = FoldOrientation.FOLD;
        }
        int state = feature.getState();
        // State 1 is FLAT and 2 is HALF_OPENED; any other state yields null.
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            foldState = FoldState.HALF_OPENED;
        } else {
            foldState = FoldState.FLAT;
        }
        DisplayBounds displayBounds2 = new DisplayBounds(feature.getBounds());
        Rect rect = boundsSource.metrics.getBounds();
        // Rejects bounds empty in both dimensions and bounds spanning neither the full window
        // width nor the full height: for a 1000x2000 window, a 1000x0 band passes and a 400x300
        // box is dropped.
        if ((displayBounds2.getHeight() == 0 && displayBounds2.getWidth() == 0) || !(displayBounds2.getWidth() == rect.width() || displayBounds2.getHeight() == rect.height())) {
            return null;
        }
        // Also rejects bounds smaller than the window in both dimensions or equal to it, so a
        // 1000x2000 feature on a 1000x2000 window gives null.
        if ((displayBounds2.getWidth() < rect.width() && displayBounds2.getHeight() < rect.height()) || (displayBounds2.getWidth() == rect.width() && displayBounds2.getHeight() == rect.height())) {
            displayBounds = null;
        } else {
            displayBounds = new DisplayBounds(feature.getBounds());
        }
        return displayBounds == null ? null : new FoldingInfo(displayBounds, foldOrientation, foldState);
    }

    public static final DisplayFeatureInfo mapLayoutInfo(WindowBoundsSource boundsSource, WindowLayoutInfo feature) {
        List displayFeatures = feature.getDisplayFeatures();
        ArrayList arrayList = CommonUtils3.createEmptyList(displayFeatures);
        for (DisplayFeature displayFeature : (List<DisplayFeature>) displayFeatures) {
            FoldingInfo foldingInfo = null;
            if (displayFeature instanceof FoldingFeature) {
                foldingInfo = toFoldingInfo(boundsSource, (FoldingFeature) displayFeature);
            }
            if (foldingInfo != null) {
                arrayList.add(foldingInfo);
            }
        }
        return new DisplayFeatureInfo(arrayList);
    }

    public static final DisplayFeatureInfo computeDisplayFeatures(Context context, WindowLayoutInfo feature) {
        ScreenConfig screenConfig = new ScreenConfig(0);
        int i3 = Build.VERSION.SDK_INT;
        MetricsHelper helper = screenConfig.helper;
        ScreenMetricsCalculator calculator;
        // From API 30 any Context gets window metrics; on API 29 only an Activity is handled, with
        // activity metrics; otherwise throwUnsupportedOperation is called.
        if (i3 >= 30) {
            // Inside this branch the level is at least 30, so only the V34 or V30 calculator can
            // be picked.
            if (i3 >= 34) {
                calculator = ScreenMetricsCalculatorV34.INSTANCE;
            } else if (i3 >= 30) {
                calculator = ScreenMetricsCalculatorV30.INSTANCE;
            } else {
                calculator = ScreenMetricsProvider.INSTANCE;
            }
            return mapLayoutInfo(calculator.computeWindowMetrics(context, helper), feature);
        } else if (i3 >= 29 && (context instanceof Activity)) {
            Activity activity = (Activity) context;
            // Here the level is exactly 29, so ScreenMetricsProvider is always picked.
            if (i3 >= 34) {
                calculator = ScreenMetricsCalculatorV34.INSTANCE;
            } else if (i3 >= 30) {
                calculator = ScreenMetricsCalculatorV30.INSTANCE;
            } else {
                calculator = ScreenMetricsProvider.INSTANCE;
            }
            return mapLayoutInfo(calculator.computeActivityMetrics(activity, helper), feature);
        } else {
            ThrowHelpers.throwUnsupportedOperation("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
            // Reached only if throwUnsupportedOperation returns normally.
            return null;
        }
    }
}
