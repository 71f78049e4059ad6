/*
 * Abstract base whose public constructor ignores its int argument and calls the private
 * no-argument one.
 */
package unnamed;

public abstract class AbstractHolder2 {
    private AbstractHolder2() {
    }

    public AbstractHolder2(int i) {
        this();
    }
}
