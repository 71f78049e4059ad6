/*
 * Class initialization builds and discards one Sentinel; each int-taking constructor ignores its
 * argument and delegates to its no-argument one.
 */
package unnamed;

public abstract class ConstantsHolder {

    static {
        new Sentinel(0);
    }

    public static final class Sentinel {

        public Sentinel(int i) {
            this();
        }

        private Sentinel() {
        }
    }

    public ConstantsHolder(int i) {
        this();
    }

    protected ConstantsHolder() {
    }
}
