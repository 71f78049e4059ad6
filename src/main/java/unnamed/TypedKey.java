package unnamed;

/**
 * Immutable pairing of a key with its type; updater and content are carried alongside unchanged.
 */
public final class TypedKey implements KeyTypePair {
   public final g74 key;
   public final r74 updater;
   public final g74 type;
   public final androidx.compose.runtime.internal.ComposableLambda content;

   public TypedKey(g74 key, r74 updater, g74 type, androidx.compose.runtime.internal.ComposableLambda content) {
      this.key = key;
      this.updater = updater;
      this.type = type;
      this.content = content;
   }

   @Override
   public final g74 getKey() {
      return this.key;
   }

   @Override
   public final g74 getType() {
      return this.type;
   }
}
