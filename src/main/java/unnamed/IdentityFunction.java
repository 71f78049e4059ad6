/*
 * Returns its ValueHolder argument unchanged after checking that its value field is not null.
 */
package unnamed;

public final class IdentityFunction implements g74 {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   @Override
   public final Object invoke(Object input) {
      ValueHolder holder = (ValueHolder)input;
      holder.value.getClass();
      return holder;
   }
}
