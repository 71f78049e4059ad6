package unnamed;

import android.view.ViewGroup;

/**
 * ViewGroup.LayoutParams subclass that only passes a width and height to the base constructor.
 */
public final class SizedLayoutParams extends ViewGroup.LayoutParams {
    public SizedLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
