/*
 * Acts as the close callback of the message box shown for a printer error, holding the controller
 * and the error being reported. When the box closes with any button, it logs the error and, if the
 * controller is enabled, drops the current printer and launches a new get-and-print attempt. That
 * attempt runs as a coroutine in the fragment's lifecycle scope on the primary executor.
 */
package com.dorlelia.pos.utilities.receipts;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import org.apache.log4j.Category;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;

public final class PrinterErrorHandler implements MessageBoxCallback {
    public final PrinterController controller;

    public final Exception error;

    public PrinterErrorHandler(PrinterController $controller, Exception $error) {
        controller = $controller;
        error = $error;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue buttonType, Object state) {
        Category logger = controller.logger;
        logger.debug("debugging printing........PrinterController.handleError-OnLoadingEnd: " + error);
        // A disabled controller stops here, so nothing
        // below runs.
        if (!controller.enabled) {
            logger.debug("debugging printing........PrinterController.handleError-OnLoadingEnd-NotifyCallback: " + error);
            return;
        }
        // The printer is cleared before the retry is launched, and it stays cleared even when no
        // fragment is available to run the retry.
        controller.setPrinter(null);
        POSFragmentBase fragment = controller.getFragment();
        if (fragment != null) {
            // Using the fragment's lifecycle scope means the retry coroutine is cancelled if the
            // fragment is destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            final var dispatcher = ExecutorHolder2.primaryExecutor;
            CoroutineBuilders.launchInScopeWithDefaults(lifecycleScope, dispatcher, null, (Function2) (scope, continuation) -> controller.getPrinterAndPrint((Continuation) continuation), 2);
        }
    }
}
