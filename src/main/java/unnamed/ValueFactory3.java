package unnamed;

public abstract class ValueFactory3 {
    /**
     * A private constructor means only classes nested here can subclass.
     */
    private ValueFactory3() {
    }

    public abstract nu5 create();
}
