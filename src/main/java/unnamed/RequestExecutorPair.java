/*
 * Pairs a request with an Executor. Equality compares only the request, by identity, and the hash
 * comes from the request alone. So pairs holding the same request with different executors are
 * equal.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestExecutorPair {

      public final Executor executor;

   public RequestExecutorPair(com.bumptech.glide.request.a request, Executor executor) {
      this.request = request;
      this.executor = executor;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof RequestExecutorPair) {
         RequestExecutorPair pair = (RequestExecutorPair)other;
         return this.request == pair.request;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.request.hashCode();
   }

              public final com.bumptech.glide.request.a request;
}
