/*
 * Holds one Compose lambda, built once when the class initializes and shared through a static
 * field alongside the singleton INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons2 {

    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static final ComposableLambda composableLambda;

    static {
        ComposableScreenLambda function3 = new ComposableScreenLambda((byte) 20);
        // Registered with a fixed key and tracking turned off.
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-7349145, false, function3);
    }
}
