/*
 * A process-wide registry created on first use. getInstance uses double-checked locking on a
 * volatile field. Inside the lock it tries FULL_REGISTRY_CLASS's static getEmptyRegistry by
 * reflection, and falls back to EMPTY if the class is absent, the call throws or it returns null.
 * The result is stored either way, so the locked path runs only until one call succeeds.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProtoExtensionRegistry {
 public static volatile ProtoExtensionRegistry globalInstance;
 public static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry(0);
 public final Map entries;

 /**
  * Backed by a mutable HashMap.
  */
 public ProtoExtensionRegistry() {
  this.entries = new HashMap();
 }

 public static ProtoExtensionRegistry getInstance() {
  SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
  // Fast path: once set, the instance is returned without locking.
  ProtoExtensionRegistry extensionRegistry = globalInstance;
  if (extensionRegistry != null) {
   return extensionRegistry;
  }
  synchronized (ProtoExtensionRegistry.class) {
   // Re-read under the lock so that two threads arriving together build only one instance.
   extensionRegistry = globalInstance;
   if (extensionRegistry == null) {
    extensionRegistry = null;
    Class cls = FullRegistryLookup.FULL_REGISTRY_CLASS;
    if (cls != null) {
     try {
      extensionRegistry = (ProtoExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
     } catch (Exception ignored) {
     }
    }
    if (extensionRegistry == null) {
     extensionRegistry = EMPTY;
    }
    globalInstance = extensionRegistry;
   }
  }
  return extensionRegistry;
 }

 /**
  * Backs the registry with Collections.EMPTY_MAP, which rejects changes; EMPTY is built this way.
  */
 public ProtoExtensionRegistry(int i) {
  this.entries = Collections.EMPTY_MAP;
 }
}
