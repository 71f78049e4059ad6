/*
 * Passes the outcome of a customer ID barcode scan to the requester. Every failure goes to
 * onScanFailed, and a parse failure also logs an analytics event that carries the raw barcode
 * text. A success launches a GlobalScope coroutine on primaryExecutor in which the requester maps
 * the barcode string, using fixed flag values.
 */
package com.dorlelia.pos.barcodeScanner;

import com.dorlelia.pos.exceptions.IdentificationParseFailedException;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import unnamed.AnalyticEvent;
import unnamed.Analytics;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.ExecutorHolder2;

public final class CustomerIDScanCallback {
   public final CustomerIDScanRequester requester;

   public void onScanError(POSException exception) {
      // The requester is told first, with the flag set to true for every failure, before any
      // analytics are logged.
      this.requester.onScanFailed(exception, true);
      if(exception instanceof IdentificationParseFailedException) {
         Analytics analytics = Analytics.getInstance();
         AnalyticEvent event = new AnalyticEvent(AnalyticEventName.IdBarcodeParseFailed);
         // The raw data that failed to parse is taken from the exception, not from the scanner.
         event.putProperty("BarcodeString", ((IdentificationParseFailedException)exception).getCustomerIdData());
         analytics.logEvent(event);
      }

   }

   public void onScanSuccess(String barcode) {
      GlobalScope scope = GlobalScope.INSTANCE;
      ExecutorHolder2.INSTANCE.getClass();
      // mapIDBarcodeString is a suspend call, so it runs in a coroutine and onScanSuccess returns
      // without waiting for it.
      CoroutineBuilders.launch(scope, ExecutorHolder2.primaryExecutor, null, (Function2) (launched, continuation) -> this.requester.mapIDBarcodeString(barcode, true, true, false, (Continuation) continuation), 2);
   }

   public CustomerIDScanCallback(CustomerIDScanRequester requester) {
      this.requester = requester;
   }
}
