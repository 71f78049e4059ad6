/*
 * Immutable holder of a key function, an updater taking two arguments, a type function and
 * composable content; the KeyTypePair getters expose only the key and the type, while the updater
 * and content are read straight from the public fields.
 */
package unnamed;

public final class TypedKey implements KeyTypePair {
   public final kotlin.jvm.functions.Function1 key;
   public final kotlin.jvm.functions.Function2 updater;
   public final kotlin.jvm.functions.Function1 type;
   public final androidx.compose.runtime.internal.ComposableLambda content;

   public TypedKey(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function2 updater, kotlin.jvm.functions.Function1 type, androidx.compose.runtime.internal.ComposableLambda content) {
      this.key = key;
      this.updater = updater;
      this.type = type;
      this.content = content;
   }

   @Override
   public final kotlin.jvm.functions.Function1 getKey() {
      return this.key;
   }

   @Override
   public final kotlin.jvm.functions.Function1 getType() {
      return this.type;
   }
}
