/*
 * Holds a shared default ErrorMatcher and a fixed set of retryable codes, 7 and 20.
 */
package unnamed;

import java.util.Set;

public abstract class RetryableErrorCodes {
   public static final ErrorMatcher defaultMatcher = new ErrorMatcher(0);
   public static final Set retryableCodes;

   static {
      // The codes are boxed Integers, so lookups in the set must use Integer values.
      retryableCodes = ArrayConverter.setOf(new Integer[]{7, 20});
   }
}
