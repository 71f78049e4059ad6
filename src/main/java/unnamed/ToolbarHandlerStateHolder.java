/*
 * Abstract holder of a mutable toolbar state, which starts null, and a handler state, which starts
 * as ToolbarHandlerState.Uninitialized.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

public abstract class ToolbarHandlerStateHolder {
    public ContextMenuHolder toolbarState;
    public ToolbarHandlerState handlerState = ToolbarHandlerState.Uninitialized;
}
