/*
 * Key type whose string form shows its identity hash in hexadecimal and the LifecycleOwnerHolder
 * class name, e.g. hash 255 gives CreationExtras.Key@ff<name>.
 */
package unnamed;

public final class CreationExtrasKey implements ExtrasKey {
   @Override
   public final String toString() {
      int hashCode = hashCode();
      kotlin.text.CharsKt.checkRadix(16);
      String hexHash = Integer.toString(hashCode, 16);
      return MiscUtils.concat("CreationExtras.Key@", hexHash, "<", KClassFactory.forClass(LifecycleOwnerHolder.class).getName(), ">");
   }
}
