/*
 * Holds three composable lambda singletons that the static initializer creates once. Each is built
 * from a wo1 with its own kind byte and is registered with tracking turned off.
 */
package unnamed;

public final class ComposableCache {
    public static final ComposableCache INSTANCE = new ComposableCache();

    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda3;

    static {
        wo1 lambdaScope1 = new wo1((byte)17);
        // The first argument is the group key handed to Compose, and each of the three lambdas
        // uses a distinct key.
        composableLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1408823648, false, lambdaScope1);

        wo1 lambdaScope2 = new wo1((byte)18);
        composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1533568603, false, lambdaScope2);

        wo1 lambdaScope3 = new wo1((byte)19);
        composableLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(773801170, false, lambdaScope3);
    }
}
