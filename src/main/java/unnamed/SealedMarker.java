/*
 * Twelve nested variant classes, each with a private constructor and one shared INSTANCE, so a
 * variant can be recognized by identity or by type. No class here holds state or overrides equals,
 * so comparisons fall back to reference identity.
 */
package unnamed;

public abstract class SealedMarker {

    /**
     * The int argument is not stored. Nested variants pass 0 here to reach the private no-argument
     * constructor.
     */
    public SealedMarker(int i) {
        this();
    }

    private SealedMarker() {
    }

    public static final class MuVariant extends SealedMarker {
        /**
         * Built during class initialization, which is the only time the private constructor runs.
         */
        public final static MuVariant INSTANCE = new MuVariant();
        private MuVariant() {
            super(0);
        }

    }

    public static final class AlphaVariant extends SealedMarker {

        private AlphaVariant() {
            super(0);
        }

        /**
         * Declared after the constructor, unlike in MuVariant. With a single static field, this
         * order changes nothing.
         */
        public final static AlphaVariant INSTANCE = new AlphaVariant();
    }

    public static final class BetaVariant extends SealedMarker {

        private BetaVariant() {
            super(0);
        }

        public final static BetaVariant INSTANCE = new BetaVariant();
    }

    public static final class EtaVariant extends SealedMarker {

        private EtaVariant() {
            super(0);
        }

        public final static EtaVariant INSTANCE = new EtaVariant();
    }

    public static final class DeltaVariant extends SealedMarker {

        private DeltaVariant() {
            super(0);
        }

        public final static DeltaVariant INSTANCE = new DeltaVariant();
    }

    public static final class GammaVariant extends SealedMarker {

        private GammaVariant() {
            super(0);
        }

        public final static GammaVariant INSTANCE = new GammaVariant();
    }

    public static final class KappaVariant extends SealedMarker {

        private KappaVariant() {
            super(0);
        }

        public final static KappaVariant INSTANCE = new KappaVariant();
    }

    public static final class LambdaVariant extends SealedMarker {

        private LambdaVariant() {
            super(0);
        }

        public final static LambdaVariant INSTANCE = new LambdaVariant();
    }

    public static final class IotaVariant extends SealedMarker {

        private IotaVariant() {
            super(0);
        }

        public final static IotaVariant INSTANCE = new IotaVariant();
    }

    public static final class EpsilonVariant extends SealedMarker {

        private EpsilonVariant() {
            super(0);
        }

        public final static EpsilonVariant INSTANCE = new EpsilonVariant();
    }

    public static final class ThetaVariant extends SealedMarker {

        private ThetaVariant() {
            super(0);
        }

        public final static ThetaVariant INSTANCE = new ThetaVariant();
    }

    public static final class ZetaVariant extends SealedMarker {

        private ZetaVariant() {
            super(0);
        }

        public final static ZetaVariant INSTANCE = new ZetaVariant();
    }
}
