/*
 * Reacts to message boxes closed on EditPrinterFragment: the delete confirmation, and the result
 * messages that follow a delete or a save. A confirmed delete shows a loading dialog, keeps it in
 * the fragment's progressDialog, and launches a coroutine that runs
 * EditPrinterDialogFragmentOnDeleteDialogClosed1 with the printer table read just before. A
 * declined delete only turns the delete button back on. Result messages go, with their close value
 * and data, to the delete or save handler.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.LoadingContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import java.util.Hashtable;

import unnamed.AppContext;
import unnamed.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;
import unnamed.ScreenBinding;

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
                // Only TRUE counts as a confirmation; any other close value takes the declined
                // branch.
                if(value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                    // The printer table is read here on the calling thread and handed to the
                    // coroutine.
                    Hashtable printers = AppContext.deviceSettings.getPrinters();
                    String message = fragment.getString(R.string.settings_deleting_printer);
                    (fragment.progressDialog = LoadingContent.Companion.create(message)).showInFragment(fragment);
                    // GlobalScope is not tied to the fragment's lifecycle, so the delete keeps
                    // running even if the fragment is closed meanwhile.
                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineBuilders.launch(scope, ExecutorHolder2.primaryExecutor, null,
                            (Function2<Object, Object, Object>) (launched, cont) -> new EditPrinterDialogFragmentOnDeleteDialogClosed1(fragment, printers).invoke((kotlinx.coroutines.CoroutineScope) launched, (Continuation) cont), 2);
                }
                else {
                    // Deletion was declined, so the delete button can be used again
                    ScreenBinding binding = fragment.binding;
                    // Without a binding the button cannot be reached, so the step is skipped.
                    if(binding != null) {
                        binding.btnDeletePrinter.setEnabled(true);
                    }
                }
                return;
            }
            case 1: {
                EditPrinterDialogFragmentOnDeleteDialogClosed11.Companion.onDeleteMessageClosed(fragment, value, data);
                return;
            }
            // Any kind other than 0 or 1 is handled as the save result message.
            default: {
                EditPrinterDialogFragmentSaveView111.Companion.onSaveMessageClosed(fragment, value, data);
            }
        }
    }
}
