/*
 * Base for wrappers whose toString shows the delegate's text; subclasses supply delegate().
 */
package unnamed;

public abstract class DelegatingObject {

    @Override
    public String toString() {
        return delegate().toString();
    }

    public abstract Object delegate();

}
