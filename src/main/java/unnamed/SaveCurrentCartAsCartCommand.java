/*
 * A value object carrying the name for saving the current cart as a cart. Equality and hash use
 * only cartName: two null names are equal, and a null name hashes to 0. toString prints "null" for
 * a null name and otherwise formats it through ChoiceDispatcher.formatValue.
 */
package unnamed;

public final class SaveCurrentCartAsCartCommand {
 public final String cartName;

 public SaveCurrentCartAsCartCommand(String cartName) {
  this.cartName = cartName;
 }

 public final boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }
  if (!(obj instanceof SaveCurrentCartAsCartCommand)) {
   return false;
  }
  String otherName = ((SaveCurrentCartAsCartCommand) obj).cartName;
  String name = this.cartName;
  boolean equal;
  // A null name equals only another null name.
  if (name == null) {
   equal = otherName == null;
  } else if (otherName != null) {
   equal = name.equals(otherName);
  } else {
   equal = false;
  }
  return equal;
 }

 public final int hashCode() {
  String str = this.cartName;
  if (str == null) {
   return 0;
  }
  return str.hashCode();
 }

 public final String toString() {
  return StringConcat.join("SaveCurrentCartAsCartCommand(cartName=", this.cartName == null ? "null" : ChoiceDispatcher.formatValue(this.cartName), ")");
 }
}
