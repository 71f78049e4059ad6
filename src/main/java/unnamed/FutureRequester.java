/*
 * Turns a request into a future: load calls ThreadChecks.verify, then passes a
 * PowerOffTimeoutCallback holding this requester and the request to CallbackToFutureAdapter.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class FutureRequester {

   public RequestDelegate delegate;

   public final androidx.concurrent.futures.d load(Object request) {
      ThreadChecks.verify();
      return CallbackToFutureAdapter.a(new PowerOffTimeoutCallback(this, request, (byte)15));
   }

}
