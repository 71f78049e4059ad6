/*
 * Reads the JVM module name of a continuation's class by reflection, looking up Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name on the first call and keeping them in the shared
 * moduleCache. Later calls reuse those methods, and while the sentinel is cached they return null.
 */
package unnamed

import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object ModuleNameResolver {
    @JvmField
    var moduleCache: Applier? = null

    // Marks that the module lookup methods are unavailable on this runtime
    @JvmField
    val UNAVAILABLE = Applier(null, null, null, 0)

    @JvmStatic
    fun getModuleName(obj: BaseContinuationImpl): String? {
        // Read the shared field once so this call works with one value even if another thread
        // replaces it.
        var cache = moduleCache
        var moduleName: String? = null
        if (cache == null) {
            cache = try {
                Applier(
                    Class::class.java.getDeclaredMethod("getModule"),
                    obj.javaClass.classLoader.loadClass("java.lang.Module").getDeclaredMethod("getDescriptor"),
                    obj.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name"),
                    0
                )
            } catch (e: Exception) {
                // A missing class or method caches the sentinel, so the lookup is not retried.
                UNAVAILABLE
            }
            moduleCache = cache
        }
        // Identity check against the sentinel; a null at any later step, such as the null
        // descriptor of an unnamed module, leaves the result null.
        if (cache !== UNAVAILABLE) {
            val getModule = cache.getModule as Method?
            if (getModule != null) {
                val module = getModule.invoke(obj.javaClass)
                if (module != null) {
                    val getDescriptor = cache.getDescriptor as Method?
                    if (getDescriptor != null) {
                        val descriptor = getDescriptor.invoke(module)
                        if (descriptor != null) {
                            val nameMethod = cache.name as Method?
                            val result = nameMethod?.invoke(descriptor)
                            // Only a String result is returned.
                            if (result is String) {
                                moduleName = result
                            }
                        }
                    }
                }
            }
        }
        return moduleName
    }
}
