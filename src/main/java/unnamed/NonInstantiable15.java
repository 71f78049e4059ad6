/*
 * Empty class whose int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

public final class NonInstantiable15  {
    public NonInstantiable15(int marker) {
       this();
    }

    private NonInstantiable15() {
    }
}
