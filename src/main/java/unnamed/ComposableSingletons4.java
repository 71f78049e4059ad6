/*
 * Holds one shared instance and a composable lambda, created once with a fixed key and tracking
 * off, that wraps ComposableScreenLambda.
 */
package unnamed;

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(235114715, false, new ComposableScreenLambda((byte) 9));

}
