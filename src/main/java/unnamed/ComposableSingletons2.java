package unnamed;

import androidx.compose.runtime.internal.a;

public final class ComposableSingletons2 {

    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static final a composableLambda;

    static {
        ComposableScreenLambda function3 = new ComposableScreenLambda((byte) 20);
        // Created once in the static initializer and shared through composableLambda.
        composableLambda = new a(-7349145, function3, false);
    }
}
