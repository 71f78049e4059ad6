/*
 * Class whose only public constructor takes an int it ignores and delegates to the private one.
 */
package unnamed;

public class Holder4 {
    private Holder4() {
    }

    public Holder4(int i) {
        this();
    }
}
