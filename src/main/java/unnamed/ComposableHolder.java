/*
 * Creates one composable lambda at class load around a ComposableScreenLambda of kind 26, so every
 * reader of composableLambda shares that instance.
 */
package unnamed;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        ComposableScreenLambda composableScreenLambda = new ComposableScreenLambda((byte) 26);
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-149452737, false, composableScreenLambda);
    }
}
