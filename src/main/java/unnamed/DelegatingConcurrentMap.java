/*
 * Map wrapper whose delegate must be a ConcurrentMap. putIfAbsent, the two-argument remove and
 * both replace forms go straight to the delegate. The compute family, merge, forEach, getOrDefault
 * and replaceAll use the ConcurrentMap default methods, which work through this wrapper's own get
 * and atomic calls, and so reach the delegate.
 */
package unnamed;


import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class DelegatingConcurrentMap extends DelegatingMap implements ConcurrentMap {
    /**
     * This narrows the return type, so the atomic calls below reach the delegate with no cast.
     */
    @Override
    public abstract ConcurrentMap delegate();

    @Override
    public Object compute(Object k, BiFunction function) {
        // The ConcurrentMap default retries putIfAbsent, replace or remove until one succeeds and
        // takes no lock, so the function may run more than once for one key.
        return ConcurrentMap.super.compute(k, function);
    }

    @Override
    public Object computeIfAbsent(Object k, Function function) {
        return ConcurrentMap.super.computeIfAbsent(k, function);
    }

    @Override
    public Object computeIfPresent(Object k, BiFunction function) {
        return ConcurrentMap.super.computeIfPresent(k, function);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        ConcurrentMap.super.forEach(consumer);
    }

    @Override
    public Object getOrDefault(Object k, Object defaultValue) {
        return ConcurrentMap.super.getOrDefault(k, defaultValue);
    }

    @Override
    public Object merge(Object k, Object v, BiFunction function) {
        return ConcurrentMap.super.merge(k, v, function);
    }

    @Override
    public Object putIfAbsent(Object k, Object v) {
        // These conditional updates are atomic only as far as the delegate makes them atomic.
        return delegate().putIfAbsent(k, v);
    }

    @Override
    public boolean remove(Object k, Object v) {
        return delegate().remove(k, v);
    }

    @Override
    public Object replace(final Object key, final Object value) {
        return delegate().replace(key, value);
    }

    @Override
    public void replaceAll(BiFunction function) {
        ConcurrentMap.super.replaceAll(function);
    }

    @Override
    public boolean replace(final Object key, final Object oldValue, final Object newValue) {
        return delegate().replace(key, oldValue, newValue);
    }
}
