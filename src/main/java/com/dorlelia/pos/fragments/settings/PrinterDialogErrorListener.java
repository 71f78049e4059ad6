/*
 * Routes the closing of an error message box raised by EditPrinterFragment to the delete or save
 * error handler, passing on the fragment, the reported exception, and the close value and data.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class PrinterDialogErrorListener implements MessageBoxCallback {
    public final byte kind; // 0: delete dialog error; otherwise save dialog error

    public final EditPrinterFragment fragment;
    public final Exception exception;

    public PrinterDialogErrorListener(EditPrinterFragment fragment, Exception exception, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.exception = exception;
    }

    @Override  // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object data) {
        // Only kind 0 goes to the delete handler; every other byte value, not just 1, goes to the
        // save handler.
        switch(this.kind) {
            case 0: {
                EditPrinterDialogFragmentOnDeleteDialogClosed12.Companion.onDeleteErrorClosed(this.fragment, this.exception, value, data);
                return;
            }
            default: {
                EditPrinterDialogFragmentSaveView112.Companion.onSaveErrorClosed(this.fragment, this.exception, value, data);
            }
        }
    }
}
