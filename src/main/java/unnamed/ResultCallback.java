/*
 * Receives either a failure, whose handler may throw, or a successful result.
 */
package unnamed;

public interface ResultCallback {
   void onError(Throwable error) throws Exception;

   void onSuccess(Object result);
}
