/*
 * Scores how well a camera preview size fits a wanted size, and computes the rectangle that
 * centres the scaled preview over the wanted area. Both methods start from in.scaleCrop(want).
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

public class CameraPreviewSizeStrategy extends ScalingStrategy {
    @Override
    public final float score(PreviewSize in, PreviewSize want) {
        // A non-positive dimension scores zero, which also keeps the divisions below from dividing
        // by zero.
        if (in.width <= 0 || in.height <= 0) {
            return 0f;
        }
        PreviewSize scaled = in.scaleCrop(want);
        float scaleFactorX = (scaled.width * 1f) / in.width;
        if (scaleFactorX > 1) {
            // Map ratios above 1 below 1, slightly lower than their inverse.
            scaleFactorX = (float) Math.pow((1/scaleFactorX), 1.1);
        }
        // Weight by the inverse cube of the wanted-to-scaled area ratio.
        float cropX = (want.width * 1f) / scaled.width;
        float cropY = (want.height * 1f) / scaled.height;
        float crop = cropX * cropY;
        // Example: with a scale factor of 1 and a crop product of 0.5, the score is 1 / 0.125 = 8.
        return scaleFactorX * (1/(crop * crop * crop));
    }

    @Override
    public final Rect scaledRect(PreviewSize in, PreviewSize want) {
        PreviewSize scaled = in.scaleCrop(want);
        Log.i("ts3", "Preview: " + in + "; Scaled: " + scaled + "; Want: " + want);
        // Half the overhang on each axis, so the rect is centred. Example: scaled width 120 and
        // wanted width 100 give dx 10, so left is -10 and right is 110.
        int dx = (scaled.width - want.width) / 2;
        int dy = (scaled.height - want.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }
}
