/*
 * Immutable description of a graphics layer: ten floats for scale, alpha, translation, shadow
 * elevation, rotation and camera distance, plus origin, shape, clip, render effect, shadow colors,
 * compositing strategy, blend mode, color filter and outsets. create builds a fresh
 * GraphicsLayerModifierNode that carries every value. update overwrites an existing node with them
 * and, when that node is attached, hands the node's layer block to its coordinator. equals,
 * hashCode and toString all cover the same twenty fields, so two elements built from identical
 * arguments compare equal and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class GraphicsLayerElement extends ModifierNodeElement {
   public final float scaleX;
   public final float scaleY;
   public final float alpha;
   public final float translationX;
   public final float translationY;
   public final float shadowElevation;
   public final float rotationX;
   public final float rotationY;
   public final float rotationZ;
   public final float cameraDistance;
   /**
    * Packed long, compared with TransformOrigin.areEqual and hashed by folding its two 32-bit
    * halves together.
    */
   public final long transformOrigin;
   public final LayoutState2 shape;
   public final boolean clip;
   /**
    * May be null; hashCode then uses 0, and equals treats two nulls as equal.
    */
   public final LayerRenderEffect renderEffect;
   /**
    * Shadow colors are packed longs compared through ColorUtils.colorEquals, not as objects.
    */
   public final long ambientShadowColor;
   public final long spotShadowColor;
  /**
   * Compositing strategy and blend mode are stored as raw ints and compared with ==.
   */
  public final int compositingStrategy;
  public final int blendMode;
  /**
   * Must be non-null for hashCode, which calls outsets.hashCode directly; the same holds for
   * shape.
   */
  public final LayerOutsets outsets;
   /**
    * May be null; hashCode then contributes 0 for it.
    */
   public final BlendModeColorFilter colorFilter;

   /**
    * Arguments are positional: f to f10 fill the ten floats in field order, lg is the transform
    * origin, and lg2 and lg3 are the ambient and spot shadow colors. colorFilter comes before
    * outsets here, the reverse of the field order.
    */
   public GraphicsLayerElement(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, long lg, LayoutState2 shape, boolean clip, LayerRenderEffect renderEffect, long lg2, long lg3, int compositingStrategy, int blendMode, BlendModeColorFilter colorFilter, LayerOutsets outsets) {
      this.scaleX = f;
      this.scaleY = f2;
      this.alpha = f3;
      this.translationX = f4;
      this.translationY = f5;
      this.shadowElevation = f6;
      this.rotationX = f7;
      this.rotationY = f8;
      this.rotationZ = f9;
      this.cameraDistance = f10;
      this.transformOrigin = lg;
      this.shape = shape;
      this.clip = clip;
      this.renderEffect = renderEffect;
      this.ambientShadowColor = lg2;
      this.spotShadowColor = lg3;
      this.compositingStrategy = compositingStrategy;
      this.blendMode = blendMode;
      this.colorFilter = colorFilter;
      this.outsets = outsets;
   }

   /**
    * Checks the fields in declaration order and stops at the first difference. Floats go through
    * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ; for example, scaleX 0.0f
    * against -0.0f returns false at the first test. This matches hashCode, which also works on
    * float bits.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GraphicsLayerElement)) {
         return false;
      }
      GraphicsLayerElement that = (GraphicsLayerElement) other;
      if (Float.compare(this.scaleX, that.scaleX) != 0) {
         return false;
      } else if (Float.compare(this.scaleY, that.scaleY) != 0) {
         return false;
      } else if (Float.compare(this.alpha, that.alpha) != 0) {
         return false;
      } else if (Float.compare(this.translationX, that.translationX) != 0) {
         return false;
      } else if (Float.compare(this.translationY, that.translationY) != 0) {
         return false;
      } else if (Float.compare(this.shadowElevation, that.shadowElevation) != 0) {
         return false;
      } else if (Float.compare(this.rotationX, that.rotationX) != 0) {
         return false;
      } else if (Float.compare(this.rotationY, that.rotationY) != 0) {
         return false;
      } else if (Float.compare(this.rotationZ, that.rotationZ) != 0) {
         return false;
      } else if (Float.compare(this.cameraDistance, that.cameraDistance) != 0) {
         return false;
      } else if (!TransformOrigin.areEqual(this.transformOrigin, that.transformOrigin)) {
         return false;
      } else if (!Intrinsics.areEqual(this.shape, that.shape)) {
         return false;
      } else if (this.clip != that.clip) {
         return false;
      } else if (!Intrinsics.areEqual(this.renderEffect, that.renderEffect)) {
         return false;
      }
      Color2Companion colorCompanion = Color2.Companion;
      // Shadow colors are compared as packed longs through ColorUtils.colorEquals.
      if (!ColorUtils.colorEquals(this.ambientShadowColor, that.ambientShadowColor)) {
         return false;
      }
      if (!ColorUtils.colorEquals(this.spotShadowColor, that.spotShadowColor)) {
         return false;
      }
      CompositingStrategyCompanion strategyCompanion = CompositingStrategy.Companion;
      // Nested so that a mismatch in compositing strategy or blend mode falls through to the final
      // false; colorFilter and outsets are compared only when both match.
      if (this.compositingStrategy == that.compositingStrategy) {
         BlendModeCompanion blendModeCompanion = BlendMode.Companion;
         if (this.blendMode == that.blendMode) {
            if (!Intrinsics.areEqual(this.colorFilter, that.colorFilter)) {
               return false;
            }
            return Intrinsics.areEqual(this.outsets, that.outsets);
         }
      }
      return false;
   }

   /**
    * Builds a new node with every field copied, then gives it a SwitchAction bound to that same
    * node as its layer block. update keeps that block rather than making a new one.
    */
   @Override
   public final BaseFunction create() {
     GraphicsLayerModifierNode node = new GraphicsLayerModifierNode();
     node.scaleX = this.scaleX;
     node.scaleY = this.scaleY;
     node.alpha = this.alpha;
     node.translationX = this.translationX;
     node.translationY = this.translationY;
     node.shadowElevation = this.shadowElevation;
     node.rotationX = this.rotationX;
     node.rotationY = this.rotationY;
     node.rotationZ = this.rotationZ;
     node.cameraDistance = this.cameraDistance;
     node.transformOrigin = this.transformOrigin;
     node.shape = this.shape;
     node.clip = this.clip;
     node.renderEffect = this.renderEffect;
     node.ambientShadowColor = this.ambientShadowColor;
     node.spotShadowColor = this.spotShadowColor;
     node.compositingStrategy = this.compositingStrategy;
     node.blendMode = this.blendMode;
     node.colorFilter = this.colorFilter;
     node.outsets = this.outsets;
     node.layerBlock = new SwitchAction(node, (byte) 24);
     return node;
   }

   /**
    * Copies all twenty values onto the existing node in place, keeping its layerBlock. The
    * coordinator step runs only when requireCoordinator(layerNode, 2) yields a non-null y, which
    * is then passed true and the block.
    */
   @Override
   public final void update(BaseFunction node) {
     GraphicsLayerModifierNode layerNode = (GraphicsLayerModifierNode) node;
     layerNode.scaleX = this.scaleX;
     layerNode.scaleY = this.scaleY;
     layerNode.alpha = this.alpha;
     layerNode.translationX = this.translationX;
     layerNode.translationY = this.translationY;
     layerNode.shadowElevation = this.shadowElevation;
     layerNode.rotationX = this.rotationX;
     layerNode.rotationY = this.rotationY;
     layerNode.rotationZ = this.rotationZ;
     layerNode.cameraDistance = this.cameraDistance;
     layerNode.transformOrigin = this.transformOrigin;
     layerNode.shape = this.shape;
     layerNode.clip = this.clip;
     layerNode.renderEffect = this.renderEffect;
     layerNode.ambientShadowColor = this.ambientShadowColor;
     layerNode.spotShadowColor = this.spotShadowColor;
     layerNode.compositingStrategy = this.compositingStrategy;
     layerNode.blendMode = this.blendMode;
     layerNode.colorFilter = this.colorFilter;
     layerNode.outsets = this.outsets;
     SwitchAction layerBlock = layerNode.layerBlock;
     // Only an attached node has a coordinator whose layer can be refreshed
     if (layerNode.node.isAttached) {
       androidx.compose.ui.node.q layerCoordinator = NodeCoordinators.requireCoordinator(layerNode, 2).y;
       if (layerCoordinator != null) {
        layerCoordinator.l1(true, layerBlock);
       }
     }
   }

   /**
    * Folds the same fields equals compares with multiplier 31, in plain int arithmetic that wraps
    * on overflow, so equal elements hash alike. It starts from the raw bits of scaleX; for scaleX
    * 1.0f that is 1065353216 times 31.
    */
   @Override
   public final int hashCode() {
      int hash = Float.floatToIntBits(this.scaleX) * 31;
      // Each remaining float is folded into the running hash through HashUtil.hashFloat with
      // multiplier 31.
      hash = HashUtil.hashFloat(this.scaleY, hash, 31);
      hash = HashUtil.hashFloat(this.alpha, hash, 31);
      hash = HashUtil.hashFloat(this.translationX, hash, 31);
      hash = HashUtil.hashFloat(this.translationY, hash, 31);
      hash = HashUtil.hashFloat(this.shadowElevation, hash, 31);
      hash = HashUtil.hashFloat(this.rotationX, hash, 31);
      hash = HashUtil.hashFloat(this.rotationY, hash, 31);
      hash = HashUtil.hashFloat(this.rotationZ, hash, 31);
      hash = HashUtil.hashFloat(this.cameraDistance, hash, 31);
      TransformOriginCompanion transformOriginCompanion = TransformOrigin.Companion;
      long origin = this.transformOrigin;
      // Reduces the 64-bit origin to 32 bits the way Long.hashCode does, XOR-ing the low half with
      // the high half.
      hash = ((int) (origin ^ origin >>> 32) + hash) * 31;
      hash = (hash + this.shape.hashCode()) * 31;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int clipHash = 1231;
      if (!this.clip) {
         clipHash = 1237;
      }

      hash = (hash + clipHash) * 31;
      LayerRenderEffect effect = this.renderEffect;
      int effectHash = 0;
      if (effect != null) {
         effectHash = effect.hashCode();
      }

      hash = (hash + effectHash) * 31;
      Color2Companion colorCompanion = Color2.Companion;
      ColorUtilsCompanion colorUtilsCompanion = ColorUtils.Companion;
      // Both shadow colors are mixed in through MiscHelpers.hashWithLong, ambient first and then
      // spot.
      hash = MiscHelpers.hashWithLong(MiscHelpers.hashWithLong(hash, 31, this.ambientShadowColor), 31, this.spotShadowColor);
      CompositingStrategyCompanion strategyCompanion = CompositingStrategy.Companion;
      hash = (hash + this.compositingStrategy) * 31;
      BlendModeCompanion blendModeCompanion = BlendMode.Companion;
      hash = (hash + this.blendMode) * 31;
      BlendModeColorFilter filter = this.colorFilter;
      int filterHash = 0;
      if (filter != null) {
         filterHash = filter.hashCode();
      }

      // The last step adds the outsets hash without a trailing multiply.
      return (hash + filterHash) * 31 + this.outsets.hashCode();
   }

   /**
    * Lists every field in declaration order. Origin, shadow colors and blend mode use their own
    * string forms, and the strategy int goes through StringHelpers.wrapInt with the
    * CompositingStrategy(value= prefix and a closing parenthesis.
    */
   @Override
   public final String toString() {
      String originText = TransformOrigin.toStringImpl(this.transformOrigin);
      String ambientText = Color2.toStringImpl(this.ambientShadowColor);
      String spotText = Color2.toStringImpl(this.spotShadowColor);
      CompositingStrategyCompanion strategyCompanion = CompositingStrategy.Companion;
      String strategyText = StringHelpers.wrapInt(this.compositingStrategy, "CompositingStrategy(value=", ")");
      String blendModeText = BlendMode.toStringImpl(this.blendMode);
      StringBuilder builder = new StringBuilder();
      builder.append("GraphicsLayerElement(scaleX=");
      builder.append(this.scaleX);
      builder.append(", scaleY=");
      builder.append(this.scaleY);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(", translationX=");
      builder.append(this.translationX);
      builder.append(", translationY=");
      builder.append(this.translationY);
      builder.append(", shadowElevation=");
      builder.append(this.shadowElevation);
      builder.append(", rotationX=");
      builder.append(this.rotationX);
      builder.append(", rotationY=");
      builder.append(this.rotationY);
      builder.append(", rotationZ=");
      builder.append(this.rotationZ);
      builder.append(", cameraDistance=");
      builder.append(this.cameraDistance);
      builder.append(", transformOrigin=");
      builder.append(originText);
      builder.append(", shape=");
      builder.append(this.shape);
      builder.append(", clip=");
      builder.append(this.clip);
      builder.append(", renderEffect=");
      builder.append(this.renderEffect);
      builder.append(", ambientShadowColor=");
      builder.append(ambientText);
      builder.append(", spotShadowColor=");
      builder.append(spotText);
      builder.append(", compositingStrategy=");
      builder.append(strategyText);
      builder.append(", blendMode=");
      builder.append(blendModeText);
      builder.append(", colorFilter=");
      builder.append(this.colorFilter);
      builder.append(", outsets=");
      builder.append(this.outsets);
      builder.append(")");
      return builder.toString();
  }
}
