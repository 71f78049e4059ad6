/*
 * Holds a shared Token2 and a TAG string taken from d09 for this class. Loading the class also
 * reads db3.a and builds a kotlin lazy around a ProviderFactory.
 */
package unnamed;

public abstract class ClassTagHolder {
   public static final Token2 instance = new Token2(0);
   public static final String TAG = d09.a(ClassTagHolder.class).c();

   static {
      int initValue = db3.a;
      kotlin.LazyKt.lazy(new ProviderFactory((byte)1));
   }

   /**
    * The public int constructor only forwards to the private one, and the int value is not kept.
    */
   public static final class Token2 {
      private Token2() {
      }

      public Token2(int marker) {
         this();
      }
   }
}
