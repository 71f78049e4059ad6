/*
 * Pairs a PlatformMaxSizeFrameLayout with its ContentBinding and returns the layout as the root
 * view for RootViewHolder callers.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.controls.PlatformMaxSizeFrameLayout;

public final class FrameLayoutHolder implements RootViewHolder {
    public final PlatformMaxSizeFrameLayout view;
    public final ContentBinding binding;

    public FrameLayoutHolder(PlatformMaxSizeFrameLayout view, ContentBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final View getRoot() {
        return view;
    }
}
