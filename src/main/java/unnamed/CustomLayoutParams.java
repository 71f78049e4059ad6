/*
 * Margin layout parameters that add a byte kind and an int order to each child.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte kind;
    public int order;

    /**
     * Copies the margins and order from another instance, while kind keeps its default.
     */
    public CustomLayoutParams(CustomLayoutParams customLayoutParams) {
        super((ViewGroup.MarginLayoutParams) customLayoutParams);
        this.order = 0;
        this.order = customLayoutParams.order;
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.order = 0;
    }

    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
    }

    /**
     * Reads the size and margin attributes of the inflated XML through the superclass.
     */
    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
