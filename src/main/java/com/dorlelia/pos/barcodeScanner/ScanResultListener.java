/*
 * Handles one batch of ML detection results for MLBarcodeScanner. It looks up the barcodes
 * recorded for the scanner's own client. On the first non-null barcode it closes the client and
 * replaces the preview overlay with a highlight of that barcode. It then launches the follow-up
 * work in the scanner's lifecycle scope. Null results, a missing list and an empty list all end
 * without effect. The scanner's barcodeScanner must be initialized before results arrive, or an
 * uninitialized-property exception is thrown.
 */
package com.dorlelia.pos.barcodeScanner;

import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.BarcodeHighlightDrawable;
import unnamed.BarcodeScannerClient;
import unnamed.BidirectionalMaps;
import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultConsumer;
import unnamed.ScannedBarcode;

public final class ScanResultListener implements ResultConsumer {
   public final MLBarcodeScanner scanner;

   @Override
   public void accept(Object o) {
      // Results are keyed by detector client, so one result object can carry lists for several
      // clients.
      BidirectionalMaps results = (BidirectionalMaps)o;
      MLBarcodeScanner mlScanner = this.scanner;
      List list;
      if(results != null) {
         BarcodeScannerClient client = mlScanner.barcodeScanner;
         if(client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
            throw null;
         }

         HashMap forward = results.forward;
         // the results must hold an entry for this scanner
         Preconditions.a("The detector does not exist", forward.containsKey(client) || results.reverse.containsKey(client));
         // Only the forward map is read, so a client present only in reverse yields a null list
         // and the batch is ignored.
         list = (List)forward.get(client);
      } else {
         MLBarcodeScanner.Companion companion = MLBarcodeScanner.Companion;
         list = null;
      }

      // Only the first barcode is used; a null first entry counts as no detection.
      if(list != null && list.size() != 0 && list.get(0) != null) {
         BarcodeScannerClient client = mlScanner.barcodeScanner;
         if(client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
            throw null;
         }

         client.close();
         ScannedBarcode barcode = (ScannedBarcode)list.get(0);
         BarcodeHighlightDrawable highlight = new BarcodeHighlightDrawable(Objects.requireNonNull(barcode));
         ViewGroup previewView = mlScanner.previewView;
         if(previewView != null) {
            // Clearing first leaves only this barcode's highlight on the preview.
            ViewOverlay overlay = previewView.getOverlay();
            if(overlay != null) {
               overlay.clear();
            }
         }

         ViewGroup previewView1 = mlScanner.previewView;
         if(previewView1 != null) {
            ViewOverlay overlay = previewView1.getOverlay();
            if(overlay != null) {
               overlay.add(highlight);
            }
         }

         LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mlScanner);
         ExecutorHolder2.INSTANCE.getClass();
         // Work in the lifecycle scope is cancelled when the scanner's lifecycle is destroyed;
         // this launch uses dispatcher rather than primaryExecutor.
         CoroutineBuilders.launch(lifecycleScope, ExecutorHolder2.dispatcher, null, new MLBarcodeScanner$startCamera$mlkitanalytizer$1$1(mlScanner, barcode, null), 2);
      }

   }

   public ScanResultListener(MLBarcodeScanner scanner) {
      this.scanner = scanner;
   }
}
