/*
 * Ties a barcode listener's registration on a controller to a LifecycleOwner. onResume adds the
 * listener to the controller's listeners if it is absent, then launches
 * controller.initializeScanner in the owner's lifecycle scope. onPause removes the listener again.
 * The list is never mutated in place: plus and minus build a new list that replaces the field, so
 * code still holding the old list sees no change. The other callbacks do nothing.
 */
package com.dorlelia.pos.utilities.barcodeScanning;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.BarcodeListener;
import unnamed.CoroutineBuilders;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BarcodeScannerLifecycleObserver implements DefaultLifecycleObserver {
    public final BarcodeScannerController controller;
    public final BarcodeListener listener;
    public final LifecycleOwner lifecycleOwner;

    public BarcodeScannerLifecycleObserver(BarcodeScannerController controller, BarcodeListener listener, LifecycleOwner lifecycleOwner) {
        this.controller = controller;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        // Remove the listener while paused.
        if (this.controller.listeners.contains(this.listener)) {
            final BarcodeScannerController barcodeScannerController = this.controller;
            // minus removes only the first element equal to listener and returns a copy; the
            // contains check skips the copy when the listener is absent.
            barcodeScannerController.listeners = CollectionsKt.minus(barcodeScannerController.listeners, this.listener);
        }
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        // Add listener.
        if (!this.controller.listeners.contains(this.listener)) {
            final BarcodeScannerController barcodeScannerController = this.controller;
            // The contains guard stops repeated resumes from registering the listener twice.
            barcodeScannerController.listeners = CollectionsKt.plus(barcodeScannerController.listeners, CollectionsKt.listOf(this.listener));
        }
        // Launch the controller's resume work in the owner's lifecycle scope.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), null, null, (Function2) (scope, continuation) -> this.controller.initializeScanner((Continuation) continuation), 3);
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        // ignore
    }
}
