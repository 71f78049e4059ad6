/*
 * Nests a class whose public int constructor ignores its argument and calls the private no-arg
 * one. A static block creates one instance when the outer class loads.
 */
package unnamed;

public final class PrivateConstructorHolder2 {
     public static final class HiddenConstructor {
          public HiddenConstructor(int marker) {
               this();
          }

          private HiddenConstructor() {}
     }

     static {
          new HiddenConstructor(0);
     }
}
