package unnamed;

/**
 * Sealed base with exactly two subclasses, First and Second, each exposing one INSTANCE built
 * through its private constructor. The public int constructor ignores its argument.
 */
public abstract sealed class SingletonBase permits SingletonBase.First, SingletonBase.Second {

    public SingletonBase(int i) {
        this();
    }

    private SingletonBase() {
    }

    public static final class First extends SingletonBase {
        public static final SingletonBase.First INSTANCE = new SingletonBase.First();

        private First() {
            super(0);
        }
    }

    public static final class Second extends SingletonBase {
        public static final SingletonBase.Second INSTANCE = new SingletonBase.Second();

        private Second() {
            super(0);
        }
    }
}
