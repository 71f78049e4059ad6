/*
 * Static piecewise-linear lookup. It maps the absolute input through ascending x points and
 * matching y values, then restores the input's sign, so negative inputs mirror positive ones.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseLinearInterpolator {

    public PiecewiseLinearInterpolator(int i) {
        this();
    }

    private PiecewiseLinearInterpolator() {
    }

    public static float interpolate(float f, float[] fArr, float[] fArr2) {
        float fAbs = Math.abs(f);
        float fSignum = Math.signum(f);
        int iBinarySearch = Arrays.binarySearch(fArr, fAbs);
        if (iBinarySearch >= 0) {
            return fSignum * fArr2[iBinarySearch];
        }
        // binarySearch returns -(insertion point) - 1, so i is the index of the last x below |f|.
        // The value -1 means |f| lies below the first x, which interpolates from (0, 0).
        int i = (-iBinarySearch) - 2;
        if (i >= fArr.length - 1) {
            // beyond the last point: scale linearly through the origin
            float f2 = fArr[fArr.length - 1];
            float f3 = fArr2[fArr.length - 1];
            if (f2 != 0.0f) {
                return (f3 / f2) * f;
            }
            return 0.0f;
        }
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        if (i != -1) {
            f4 = fArr[i];
            f5 = fArr[i + 1];
            f6 = fArr2[i];
            f7 = fArr2[i + 1];
        } else {
            f5 = fArr[0];
            f7 = fArr2[0];
        }
        // For example, with the same table and f = -2, i = 0 and t = (2 - 1) / 2 = 0.5, which
        // gives 20 and then -20.
        return ((f7 - f6) * Math.max(0.0f, Math.min(1.0f, f4 == f5 ? 0.0f : (fAbs - f4) / (f5 - f4))) + f6) * fSignum;
    }
}
