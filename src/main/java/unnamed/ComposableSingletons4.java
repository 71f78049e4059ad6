package unnamed;

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();
    /**
     * Built once at class initialization and shared by every use.
     */
    public static final androidx.compose.runtime.internal.a lambda = new androidx.compose.runtime.internal.a(235114715, new ComposableScreenLambda((byte) 9), false);

}
