/*
 * Static helpers for per-view insets holders and for empty insets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatFactory {
    public ViewCompatFactory(int unused) {
        this();
    }

    public static ViewInsetsHolder getOrCreate(View view) {
        WeakHashMap viewMap = ViewInsetsHolder.viewMap;
        ViewInsetsHolder holder;
        // Lookup and insert run under the shared map's lock, so concurrent callers for the same
        // view get the same holder. Weak keys let a view's entry disappear once the view is
        // collected.
        synchronized (viewMap) {
            Object existing = viewMap.get(view);
            if (existing == null) {
                existing = new ViewInsetsHolder(view);
                viewMap.put(view, existing);
            }
            holder = (ViewInsetsHolder) existing;
        }
        return holder;
    }

    public static InsetsWrapper emptyInsets(int typeMask, String name) {
        // typeMask is ignored, and the result always has all four sides zero.
        return new InsetsWrapper(new InsetsCopy(0, 0, 0, 0), name);
    }

    private ViewCompatFactory() {
    }
}
