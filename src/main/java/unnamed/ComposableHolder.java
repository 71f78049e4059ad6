package unnamed;

/**
 * The composable lambda is created once, when this class loads, and shared by every use.
 */
public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        ComposableScreenLambda composableScreenLambda = new ComposableScreenLambda((byte) 26);
        composableLambda = new androidx.compose.runtime.internal.a(-149452737, composableScreenLambda, false);
    }
}
