/*
 * Shared, stateless function that ignores its argument and returns ypb.a.
 */
package unnamed;

public final class ConsumeAction implements g74 {
   public static final ConsumeAction instance = new ConsumeAction();

   @Override
   public final Object invoke(Object result) {
      return ypb.a;
   }
}
