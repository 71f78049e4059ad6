/*
 * Static initialization creates one nested marker instance and discards it at once.
 */
package unnamed;

public abstract class ConstantsHolderC {

    public static final class PrivateCtorMarker {

        public PrivateCtorMarker(int i) {
            this();
        }

        private PrivateCtorMarker() {
        }

    }

    static {
        new PrivateCtorMarker(0);
    }

}
