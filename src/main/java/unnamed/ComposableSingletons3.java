package unnamed;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();

    static {
        ComposableScreenLambda lambda = new ComposableScreenLambda((byte) 3);
        new androidx.compose.runtime.internal.a(954879418, lambda, false);
        ComposableScreenLambda lambda2 = new ComposableScreenLambda((byte) 4);
        new androidx.compose.runtime.internal.a(1918065384, lambda2, false);
    }
}
