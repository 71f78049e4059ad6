/*
 * Stage values as four nested singleton subclasses: idle, loading, success and error. Each has a
 * private constructor, so there is exactly one instance of each, reached through INSTANCE and
 * comparable by identity. Every constructor passes 0 up to yt9.
 */
package unnamed;

public abstract class SealedStage extends yt9 {

    public static final class IdleStage extends SealedStage {
        public static final IdleStage INSTANCE = new IdleStage();

        private IdleStage() {
            super(0);
        }
    }

    public static final class LoadingStage extends SealedStage {
        public static final LoadingStage INSTANCE = new LoadingStage();

        private LoadingStage() {
            super(0);
        }
    }

    public static final class SuccessStage extends SealedStage {
        public static final SuccessStage INSTANCE = new SuccessStage();

        private SuccessStage() {
            super(0);
        }
    }

    public static final class ErrorStage extends SealedStage {
        public static final ErrorStage INSTANCE = new ErrorStage();

        private ErrorStage() {
            super(0);
        }
    }

    private SealedStage() {
        super(0);
    }

    public SealedStage(int dummy) {
        // The int argument is ignored; construction always ends in super(0).
        this();
    }
}
