/*
 * Holds five Compose lambdas, each built once in the static initializer and shared as public
 * constants. Each wraps either a ComposableContentLambda or a ComposableBodyLambda, and the byte
 * passed to that wrapper selects which body it runs. The same wrapper class is reused with
 * different bytes, for example 21, 22 and 23 for three of the constants. Each wrapper then goes
 * into a ComposableLambdaImpl together with a fixed int key and false.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content5;

    static {
        ComposableContentLambda lambda1 = new ComposableContentLambda((byte) 21);
        content1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1451360050, lambda1, false);
        ComposableBodyLambda lambda2 = new ComposableBodyLambda((byte) 1);
        content2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1286681809, lambda2, false);
        ComposableBodyLambda lambda3 = new ComposableBodyLambda((byte) 2);
        content3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1128434484, lambda3, false);
        ComposableContentLambda lambda4 = new ComposableContentLambda((byte) 22);
        content4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-355437095, lambda4, false);
        ComposableContentLambda lambda5 = new ComposableContentLambda((byte) 23);
        content5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1701470672, lambda5, false);
    }
}
