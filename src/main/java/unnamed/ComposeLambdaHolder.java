/*
 * Creates one shared androidx.compose.runtime.internal.a at class initialization, around a
 * ComposeLambdaRenderer built with byte 26.
 */
package unnamed;

public final class ComposeLambdaHolder {
    public static final ComposeLambdaHolder INSTANCE = new ComposeLambdaHolder();
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        ComposeLambdaRenderer renderer = new ComposeLambdaRenderer((byte) 26);
        composableLambda = new androidx.compose.runtime.internal.a(-1622151715, renderer, false);
    }
}
