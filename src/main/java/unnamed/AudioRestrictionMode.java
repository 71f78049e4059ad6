/*
 * Wraps one byte as a value type whose equality, hash code and text depend only on that byte.
 */
package unnamed;

public final class AudioRestrictionMode {
   public static final byte RESTRICTED_MODE = 3;
   public static final AudioRestrictionModeCompanion Companion = new AudioRestrictionModeCompanion(0);
   public static final boolean ENABLED = true;
   public final byte value;

   /**
    * Narrowing keeps only the low eight bits, so 259 becomes 3 and 128 becomes -128.
    */
   public AudioRestrictionMode(int value) {
      this.value = (byte)value;
   }

   public boolean equals(Object other) {
      return other instanceof AudioRestrictionMode && this.value == ((AudioRestrictionMode)other).value;
   }

   public int hashCode() {
      return this.value;
   }

   public String toString() {
      return "AudioRestrictionMode(value=" + this.value + ')';
   }
}
