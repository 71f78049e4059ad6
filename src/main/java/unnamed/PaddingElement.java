/*
 * Compose modifier element holding four float edge values and an rtlAware flag. create builds a
 * SizeModifierNode from them and update rewrites an existing node with the same mapping, while
 * equals and hashCode take all five values into account.
 */
package unnamed;

final class PaddingElement extends ModifierNodeElement {

   public final float start;

   public final float top;

   public final float end;

   public final float bottom;

   public final boolean rtlAware;

   /**
    * Bits 1, 2, 4 and 8 of $default replace start, top, end and bottom with Dp.UNSPECIFIED, and
    * rtlAware is always true. For example, $default 5 keeps top and bottom but sets start and end
    * to Dp.UNSPECIFIED.
    */
   public PaddingElement(float start, float top, float end, float bottom, int $default) {
      this(
              ($default & 1) != 0 ? Dp.UNSPECIFIED : start,
              ($default & 2) != 0 ? Dp.UNSPECIFIED : top,
              ($default & 4) != 0 ? Dp.UNSPECIFIED : end,
              ($default & 8) != 0 ? Dp.UNSPECIFIED : bottom,
              true
      );
   }

   public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      this.rtlAware = rtlAware;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PaddingElement)) return false;

      PaddingElement other = (PaddingElement) o;

      if (!Dp.isEqual(this.start, other.start)) return false;
      if (!Dp.isEqual(this.top, other.top)) return false;
      if (!Dp.isEqual(this.end, other.end)) return false;
      if (!Dp.isEqual(this.bottom, other.bottom)) return false;
      return this.rtlAware == other.rtlAware;
   }

   @Override
   public BaseFunction create() {
      SizeModifierNode node = new SizeModifierNode();
      // These are the same five assignments as in update, from start to minWidth through rtlAware
      // to enforceIntrinsic; changing one mapping without the other would make a new node differ
      // from an updated one.
      node.minWidth = this.start;
      node.minHeight = this.top;
      node.maxWidth = this.end;
      node.maxHeight = this.bottom;
      node.enforceIntrinsic = this.rtlAware;
      return node;
   }

   @Override
   public void update(BaseFunction node) {
      SizeModifierNode sizeNode = (SizeModifierNode) node;
      sizeNode.minWidth = this.start;
      sizeNode.minHeight = this.top;
      sizeNode.maxWidth = this.end;
      sizeNode.maxHeight = this.bottom;
      sizeNode.enforceIntrinsic = this.rtlAware;
   }

   @Override
   public int hashCode() {
      int result = Float.floatToIntBits(this.start) * 31;
      result = HashUtils.combine(this.top, result, 31);
      result = HashUtils.combine(this.end, result, 31);
      result = HashUtils.combine(this.bottom, result, 31);
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      result = result + (rtlAware ? 1231 : 1237);
      return result;
   }
}
