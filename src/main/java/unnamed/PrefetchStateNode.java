/*
 * Node that carries a LazyPrefetchScheduler and reports a fixed string as its key, so every
 * instance shares the same key.
 */
package unnamed;

public final class PrefetchStateNode extends BaseFunction implements ValueSupplier3 {
    /**
     * Not final, so the scheduler can be replaced on an existing node.
     */
    public LazyPrefetchScheduler prefetchState;
    public final String nodeKind;

    public PrefetchStateNode(LazyPrefetchScheduler lazyPrefetchScheduler) {
        prefetchState = lazyPrefetchScheduler;
        nodeKind = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    @Override
    public final Object getKey() {
        return nodeKind;
    }
}
