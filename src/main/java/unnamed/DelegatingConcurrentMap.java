package unnamed;

import j$.util.concurrent.ConcurrentMap$_CC;

import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Forwards the atomic ConcurrentMap operations to delegate(). The remaining operations reuse the
 * shared default algorithms, run against this map.
 */
public abstract class DelegatingConcurrentMap extends DelegatingMap implements ConcurrentMap, j$.util.concurrent.ConcurrentMap {
    @Override
    public abstract ConcurrentMap delegate();

    @Override
    public Object compute(Object k, BiFunction function) {
        return ConcurrentMap$_CC.$default$compute(this, k, function);
    }

    @Override
    public Object computeIfAbsent(Object k, Function function) {
        return ConcurrentMap$_CC.$default$computeIfAbsent(this, k, function);
    }

    @Override
    public Object computeIfPresent(Object k, BiFunction function) {
        return ConcurrentMap$_CC.$default$computeIfPresent(this, k, function);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        ConcurrentMap$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Object getOrDefault(Object k, Object defaultValue) {
        return ConcurrentMap$_CC.$default$getOrDefault(this, k, defaultValue);
    }

    @Override
    public Object merge(Object k, Object v, BiFunction function) {
        return ConcurrentMap$_CC.$default$merge(this, k, v, function);
    }

    @Override
    public Object putIfAbsent(Object k, Object v) {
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
        ConcurrentMap$_CC.$default$replaceAll(this, function);
    }

    @Override
    public boolean replace(final Object key, final Object oldValue, final Object newValue) {
        return delegate().replace(key, oldValue, newValue);
    }
}
