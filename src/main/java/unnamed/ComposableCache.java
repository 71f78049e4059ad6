package unnamed;

public final class ComposableCache {
    public static final ComposableCache INSTANCE = new ComposableCache();

    /**
     * Each lambda is built once when the class loads and then shared, so every use gets the same
     * instance; the int is its fixed key.
     */
    public static final androidx.compose.runtime.internal.a composableLambda1;
    public static final androidx.compose.runtime.internal.a composableLambda2;
    public static final androidx.compose.runtime.internal.a composableLambda3;

    static {
        wo1 lambdaScope1 = new wo1((byte)17);
        composableLambda1 = new androidx.compose.runtime.internal.a(1408823648, lambdaScope1, false);

        wo1 lambdaScope2 = new wo1((byte)18);
        composableLambda2 = new androidx.compose.runtime.internal.a(1533568603, lambdaScope2, false);

        wo1 lambdaScope3 = new wo1((byte)19);
        composableLambda3 = new androidx.compose.runtime.internal.a(773801170, lambdaScope3, false);
    }
}
