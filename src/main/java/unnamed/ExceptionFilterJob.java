/*
 * Job bound to a parent whose childCancelled always returns false, whatever the cause.
 */
package unnamed;

public final class ExceptionFilterJob extends ParentedJob {
   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   public ExceptionFilterJob(CoroutineJob parent) {
      super(parent);
   }
}
