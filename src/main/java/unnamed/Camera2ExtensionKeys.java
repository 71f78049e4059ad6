/*
 * Singleton holder of three typed metadata keys, each obtained at class load from a registry by a
 * value class and a namespaced string name.
 */
package unnamed;

public final class Camera2ExtensionKeys {
   public static final Camera2ExtensionKeys INSTANCE = new Camera2ExtensionKeys();
   public static final MetadataKey EXTENSION_MODE_KEY = KeyedInstanceRegistry.getOrCreate(ClassRefs.of(Integer.class), "androidx.camera.camera2.pipe.extensionMode");
   public static final MetadataKey CAPTURE_REQUEST_TAG_KEY = KeyedInstanceRegistry.getOrCreate(ClassRefs.of(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");
   public static final MetadataKey IGNORE_3A_REQUIRED_KEY = KeyedInstanceRegistry.getOrCreate(ClassRefs.of(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");

   /**
    * Private, so INSTANCE stays the only instance.
    */
   private Camera2ExtensionKeys() {
   }
}
