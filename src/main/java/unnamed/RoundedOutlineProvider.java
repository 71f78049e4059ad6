/*
 * Supplies a rounded-rectangle outline covering the whole MotionLabel, with the corner radius
 * chosen by the mode byte. The label's size is used, not the view argument's.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    public final byte mode;
    public final MotionLabel label;

    public RoundedOutlineProvider(MotionLabel label, byte variant) {
        this.mode = variant;
        this.label = label;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        byte var = mode;
        MotionLabel label = this.label;
        switch (var) {
            case 0:
            {
                int width = label.getWidth();
                int height = label.getHeight();
                // Mode 0 treats label.f as a fraction of the shorter side. For example, a 200×100
                // label with f 0.5 gets radius 100 × 0.5 / 2 = 25.
                outline.setRoundRect(0, 0, width, height, (float)Math.min(width, height) * label.f / 2.0F);
                return;
            }

            default:
                // Any other mode uses label.g directly as the radius.
                outline.setRoundRect(0, 0, label.getWidth(), label.getHeight(), label.g);
        }
    }
}
