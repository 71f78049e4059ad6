/*
 * Pairs a numeric result code, passed on to CodedResult, with the Throwable that caused it.
 */
package unnamed;

public final class CauseWrapper extends CodedResult {
   public final Throwable cause;

   public CauseWrapper(int code, Throwable cause) {
      super(code);
      this.cause = cause;
   }
}
