/*
 * Abstract test over a ValueHolder2 that both accepts input and computes a value from it.
 */
package unnamed;

public abstract class Criterion {
    public abstract boolean accepts(ValueHolder2 map);

    public abstract Object evaluate(ValueHolder2 map);

    private Criterion() {
    }

    /**
     * The int argument is ignored; it only chains to the private constructor.
     */
    public Criterion(int i) {
        this();
    }
}
