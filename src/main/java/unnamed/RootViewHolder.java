package unnamed;

import android.view.View;

/**
 * Implementers expose their root view through this single accessor.
 */
public interface RootViewHolder {

    public View getRoot();
}
