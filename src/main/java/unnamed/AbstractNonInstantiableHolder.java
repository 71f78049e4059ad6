/*
 * Abstract base class whose public constructor ignores its int argument and delegates to a private
 * no-argument constructor.
 */
package unnamed;

public abstract class AbstractNonInstantiableHolder {

    public AbstractNonInstantiableHolder(int i) {
        this();
    }

    private AbstractNonInstantiableHolder() {
    }
}
