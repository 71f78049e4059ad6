package unnamed;

public abstract class AbstractHolder {
    static {
        // Runs once, at class initialization. The created AccessTag is discarded.
        new AccessTag(0);
    }

    public static final class AccessTag {
        public AccessTag(int i) {
            this();
        }

        private AccessTag() {
        }
    }
}
