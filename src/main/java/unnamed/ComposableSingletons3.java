/*
 * At class load, builds two ComposableScreenLambda instances tagged 3 and 4 and registers each
 * through Compose's composableLambdaInstance under its own fixed key, untracked.
 */
package unnamed;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();

    static {
        ComposableScreenLambda lambda = new ComposableScreenLambda((byte) 3);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(954879418, false, lambda);
        ComposableScreenLambda lambda2 = new ComposableScreenLambda((byte) 4);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1918065384, false, lambda2);
    }
}
