/*
 * Decides, for each observer class, whether lifecycle callbacks go through reflection (kind 1) or
 * through generated adapter constructors (kind 2), and caches the answer in adapterCountCache. A
 * class counts as generated in two cases. The first is when a matching class with a
 * _LifecycleAdapter suffix exists. The second is when the class declares no annotated callbacks,
 * has at least one observer supertype, and all such supertypes are generated; their constructor
 * lists are then merged into its own entry in generatedConstructors. Recursive resolution of
 * supertypes fills both maps before they are read.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverRegistry {

    public static final LifecycleObserverRegistry INSTANCE = new LifecycleObserverRegistry();
    /**
     * Maps an observer class to its Integer kind; every completed resolution writes an entry,
     * except the kind-0 path.
     */
    public static final HashMap adapterCountCache = new HashMap<>();
    /**
     * Maps an observer class to the collection of adapter constructors used for it; an entry is
     * written for each class resolved as kind 2.
     */
    public static final HashMap generatedConstructors = new HashMap<>();

    private LifecycleObserverRegistry() {}

    /**
     * Invokes the constructor with the observer; each checked reflection failure is rethrown as
     * RuntimeException with its cause kept.
     */
    public static void createInstance(Constructor constructor, LifecycleObserver observer) {
        try {
            constructor.newInstance(observer).getClass();
            // the created adapter never has the expected type
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // Returns 1 when callbacks are resolved reflectively, 2 when generated adapter constructors are used.
    public static int resolveAdapterKind(Class observerClass) {
        HashMap cache = adapterCountCache;
        Integer cached = (Integer) cache.get(observerClass);
        // A cached kind is returned at once, without any reflection.
        if (cached != null) {
            return cached;
        }
        String canonicalName = observerClass.getCanonicalName();
        int kind = 1;
        // Classes without a canonical name, such as anonymous or local classes, stay kind 1 with
        // no lookup.
        if (canonicalName != null) {
            int index = 0;
            List adapters = null;
            AccessibleObject constructor;
            try {
                Package observerPackage = observerClass.getPackage();
                String className = observerClass.getCanonicalName();
                String packageName;
                if (observerPackage != null) {
                    packageName = observerPackage.getName();
                } else {
                    packageName = "";
                }
                packageName.getClass();
                // Strips the package prefix and the dot after it, so only the nested class path
                // remains.
                if (packageName.length() != 0) {
                    className.getClass();
                    className = className.substring(packageName.length() + 1);
                }
                className.getClass();
                // Example: com.example.Outer.Inner becomes Outer_Inner_LifecycleAdapter, loaded
                // from package com.example; a class in the default package keeps its bare adapter
                // name.
                String adapterName = StringUtil.replace(className, ".", "_", false).concat("_LifecycleAdapter");
                constructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName)
                        .getDeclaredConstructor(observerClass);
                // The adapter constructor may be non-public, so access is forced before it is
                // stored.
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class is the ordinary signal to fall back to the checks below.
                constructor = null;
            } catch (NoSuchMethodException e) {
                // An adapter class without a constructor taking the observer type goes to
                // Assertions.fail; the 0 returned here is not cached.
                Assertions.fail(e);
                return 0;
            }
            HashMap constructors = generatedConstructors;
            if (constructor != null) {
                constructors.put(observerClass, AdapterFactory.create(constructor));
                kind = 2;
            } else {
                // Scan results are shared with the library's ClassesInfoCache, so a class already
                // scanned there is not scanned again.
                androidx.lifecycle.ClassesInfoCache infoCache = androidx.lifecycle.ClassesInfoCache.sInstance;
                HashMap lifecycleMethodsCache = infoCache.mHasLifecycleMethods;
                Boolean cachedHasMethods = (Boolean) lifecycleMethodsCache.get(observerClass);
                boolean hasLifecycleMethods;
                if (cachedHasMethods == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = observerClass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // Reading declared methods fails with NoClassDefFoundError when a
                        // signature refers to a class the running OS lacks; that is reported as
                        // IllegalArgumentException with the cause kept.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    int length = declaredMethods.length;
                    int methodIndex = 0;
                    while (true) {
                        if (methodIndex >= length) {
                            lifecycleMethodsCache.put(observerClass, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        // The first method carrying OnLifecycleEvent ends the scan; createInfo
                        // then records callback info for the class, and the kind stays 1.
                        if ((androidx.lifecycle.OnLifecycleEvent) declaredMethods[methodIndex]
                                .getAnnotation(androidx.lifecycle.OnLifecycleEvent.class) != null) {
                            infoCache.createInfo(observerClass, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        methodIndex++;
                    }
                } else {
                    hasLifecycleMethods = cachedHasMethods;
                }
                if (!hasLifecycleMethods) {
                    Class superclass = observerClass.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        // Any reflective supertype makes this class kind 1 at once, and that
                        // result is cached.
                        if (resolveAdapterKind(superclass) == 1) {
                            cache.put(observerClass, kind);
                            return kind;
                        }
                        // A kind-2 result means the superclass already has a constructors entry,
                        // so this lookup is non-null; it is copied so the interface additions
                        // below do not change the superclass's list.
                        Object superAdapters = constructors.get(superclass);
                        superAdapters.getClass();
                        Collection collection = (Collection) superAdapters;
                        adapters = new ArrayList<>(collection);
                    }
                    Class[] interfaces = observerClass.getInterfaces();
                    interfaces.getClass();
                    int length = interfaces.length;
                    for (; index < length; index++) {
                        Class observerInterface = interfaces[index];
                        if (observerInterface != null && LifecycleObserver.class.isAssignableFrom(observerInterface)) {
                            observerInterface.getClass();
                            if (resolveAdapterKind(observerInterface) == 1) {
                                cache.put(observerClass, kind);
                                return kind;
                            }
                            if (adapters == null) {
                                adapters = new ArrayList<>();
                            }
                            Object interfaceAdapters = constructors.get(observerInterface);
                            interfaceAdapters.getClass();
                            // Interface adapters are appended after the superclass ones, in the
                            // order the interfaces are declared.
                            adapters.addAll((Collection) interfaceAdapters);
                        }
                    }
                    // With no observer supertypes the list stays null and the class remains kind
                    // 1.
                    if (adapters != null) {
                        constructors.put(observerClass, adapters);
                        kind = 2;
                    }
                }
            }
        }
        cache.put(observerClass, kind);
        return kind;
    }
}
