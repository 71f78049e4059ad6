package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.LoadingContentDialog;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import java.util.Hashtable;

import unnamed.AppContainer;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineScopes;
import unnamed.ExecutorHolder2;
import unnamed.ScreenBinding;

/**
 * One callback class serves three message boxes on the printer edit screen. The kind byte picks
 * which one when the box closes: 0 is the delete confirmation, 1 is the delete result, and any
 * other value is the save result.
 */
public final class PrinterDialogListener implements MessageBoxCallback {
    public final byte kind; // 0: delete confirmation; 1: delete result message; otherwise save result message

    public final EditPrinterFragment fragment;

    public PrinterDialogListener(EditPrinterFragment fragment, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object data) {
        EditPrinterFragment fragment = this.fragment;
        switch(this.kind) {
            case 0: {
                // Only an explicit TRUE starts the deletion. Any other close value counts as a
                // refusal and goes to the else branch.
                if(value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                    // The printer table is read here, at the moment of confirmation, and handed to
                    // the delete coroutine.
                    Hashtable printers = AppContainer.deviceSettings.getPrinters();
                    String message = fragment.getString(R.string.settings_deleting_printer);
                    (fragment.loadingDialog = LoadingContentDialog.Companion.newInstance(message)).showIn(fragment);
                    // The loading dialog is shown and kept on the fragment before the coroutine is
                    // launched, so it is already up when deletion starts.
                    CoroutineScopes scope = CoroutineScopes.INSTANCE;
                    CoroutineBuilders.launch(scope, ExecutorHolder2.primaryExecutor, null,
                            new EditPrinterDialogFragment$onDeleteDialogClosed$1(fragment, printers, null), 2);
                }
                else {
                    // Deletion was declined, so the delete button can be used again
                    ScreenBinding binding = fragment.binding;
                    // binding is null while the fragment has no view. In that case the button is
                    // not re-enabled.
                    if(binding != null) {
                        binding.deleteButton.setEnabled(true);
                    }
                }
                return;
            }
            case 1: {
                // The delete result and the save result are handled outside this class. This class
                // only routes to them.
                EditPrinterDialogFragment$onDeleteDialogClosed$1$1.onDeleteMessageClosed(fragment, value, data);
                return;
            }
            default: {
                EditPrinterDialogFragment$saveView$1$1$1.onSaveMessageClosed(fragment, value, data);
            }
        }
    }
}
