/*
 * Passes the window layout component and auto-size helper straight to WindowLayoutAdapterBase and
 * adds no behaviour of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutAdapter extends WindowLayoutAdapterBase {
    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, AutoSizeHelper autoSizeHelper) {
        super(windowLayoutComponent, autoSizeHelper);
    }
}
