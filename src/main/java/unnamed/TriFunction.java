package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The Java-written three-argument function objects' interface (ComposeLambdaRenderer: a composable body of (scope,
 * composer, changed), or kind 4's (text, data, exception)): Kotlin's Function3.
 */
public interface TriFunction extends Function3 {
}
