package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The sizing rules of a fragment's view, applied by POSFragmentBase.onViewCreated: a minimum
 * height, maxima and exact sizes in pixels for a MaxSizeable root view (-1 leaves a value unset),
 * and a width as a proportion of the screen width (0 leaves it unset).
 */
public class DefaultLayoutController implements LayoutController {
    public int minHeight = 0;
    public int maxHeight = -1;
    public int maxWidth = -1;
    public int exactWidth = -1;
    public int exactHeight = -1;
    public double widthWeight = 0.0;

    public DefaultLayoutController() {
    }

    /**
     * Applies these rules to the console's view as POSFragmentBase applies a fragment's own: a
     * positive minimum height, the width weight as a share of the screen width, and the maxima and
     * exact sizes when the view is MaxSizeable. A console without a view is left as it is.
     */
    @Override
    public void init(Fragment console) {
        View view = console.getView();
        if (view == null) {
            return;
        }
        if (minHeight > 0) {
            view.setMinimumHeight(minHeight);
        }
        if (widthWeight > 0.0) {
            exactWidth = (int) (view.getResources().getDisplayMetrics().widthPixels * widthWeight);
        }
        if (view instanceof MaxSizeable) {
            MaxSizeable resizable = (MaxSizeable) view;
            resizable.setMaxHeight(maxHeight);
            resizable.setMaxWidth(maxWidth);
            resizable.setExactWidth(exactWidth);
            resizable.setExactHeight(exactHeight);
        }
    }
}
