/*
 * Lookup contract keyed by Class or DependencyKey, returning an instance, a Set, a ValueProvider
 * or a LifecycleRegistry.
 */
package unnamed;

import java.util.Set;

public interface TypeResolver {
    Object resolveObject(Class clazz);

    Set resolveSet(DependencyKey key);

    ValueProvider resolveProvider(Class clazz);

    LifecycleRegistry resolveTokenFactory(DependencyKey key);

    ValueProvider resolveFactory(DependencyKey key);

    Object resolveInstance(DependencyKey key);

    LifecycleRegistry resolveClassFactory(Class clazz);
}
