/*
 * Names a typed metadata entry by pairing a display name with a KClass; toString gives
 * "Metadata.Key(name)", and the static ZERO and registry objects are created once at class load.
 */
package unnamed;

import java.util.HashMap;
import kotlin.reflect.KClass;

public final class MetadataKey {
   public static final KeyedInstanceRegistry ZERO;
   public static final HashMap registry;
   public final String name;
   public final KClass type;

   public MetadataKey(KClass type, String name) {
      super();
      this.name = name;
      this.type = type;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder("Metadata.Key("), this.name, ')');
   }

   static {
      ZERO = new KeyedInstanceRegistry(0);
      registry = new HashMap<>();
   }
}
