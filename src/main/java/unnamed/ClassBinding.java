/*
 * Immutable triple pairing the left and right classes with a factory, all fixed at construction.
 */
package unnamed;

public final class ClassBinding {
    public final Class primaryClass;
    public final Class secondaryClass;
    public final BindingFactory factory;

    public ClassBinding(Class left, Class right, BindingFactory bindingFactory) {
        this.primaryClass = left;
        this.secondaryClass = right;
        this.factory = bindingFactory;
    }
}
