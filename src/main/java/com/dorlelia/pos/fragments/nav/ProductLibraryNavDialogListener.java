/*
 * Routes the closing of a message box to one of three static handlers in classes named after
 * ProductLibraryNav. A mode byte fixed at construction picks the handler, which receives the nav
 * fragment, the closed value and the extra object unchanged.
 */
package com.dorlelia.pos.fragments.nav;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class ProductLibraryNavDialogListener implements MessageBoxCallback {
    public final byte mode;
    public final ProductLibraryNav nav;

    public ProductLibraryNavDialogListener(ProductLibraryNav productLibraryNav, byte b) {
        this.mode = b;
        this.nav = productLibraryNav;
    }

    @Override 
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        // Only 0 and 1 select specific handlers; every other mode value, not just 2, falls through
        // to ProductLibraryNav$refreshCache$2.
        switch (this.mode) {
            case 0:
                ProductLibraryNav$handleConnectionInterruptedEvent$1$1.onMessageBoxClosed(this.nav, messageBoxClosedValue, obj);
                return;
            case 1:
                ProductLibraryNav$onCreateView$3$1.onMessageBoxClosed(this.nav, messageBoxClosedValue, obj);
                return;
            default:
                ProductLibraryNav$refreshCache$2.onMessageBoxClosed(this.nav, messageBoxClosedValue, obj);
                return;
        }
    }
}
