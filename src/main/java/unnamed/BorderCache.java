/*
 * Holds four public, mutable, nullable references that start as null, with equals, hashCode and
 * toString all computed from those four fields by value.
 */
package unnamed;

public final class BorderCache {
   public hm imageBitmap = null;
   public ij canvas = null;
   public z01 canvasDrawScope = null;
   public on borderPath = null;

   /**
    * The int argument is ignored; the no-argument constructor passes 0 here, and both leave every
    * field null.
    */
   public BorderCache(int marker) {
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise other must be a BorderCache whose four
      // fields each match by Intrinsics.areEqual, which counts two nulls as equal.
      if (this != other) {
         if (other instanceof BorderCache) {
            BorderCache that = (BorderCache)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageBitmap, that.imageBitmap) || !kotlin.jvm.internal.Intrinsics.areEqual(this.canvas, that.canvas) || !kotlin.jvm.internal.Intrinsics.areEqual(this.canvasDrawScope, that.canvasDrawScope) || !kotlin.jvm.internal.Intrinsics.areEqual(this.borderPath, that.borderPath)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      hm imageBitmap = this.imageBitmap;
      int result;
      if (imageBitmap == null) {
         result = 0;
      } else {
         result = imageBitmap.hashCode();
      }

      // Combines the field hashes as ((a*31 + b)*31 + c)*31 + d, using 0 for a null field, so a
      // fresh instance hashes to 0 and objects that are equal by equals hash alike.
      result *= 31;
      ij canvas = this.canvas;
      int canvasHash;
      if (canvas == null) {
         canvasHash = 0;
      } else {
         canvasHash = canvas.hashCode();
      }

      int withCanvas = (result + canvasHash) * 31;
      z01 canvasDrawScope = this.canvasDrawScope;
      int scopeHash;
      if (canvasDrawScope == null) {
         scopeHash = 0;
      } else {
         scopeHash = canvasDrawScope.hashCode();
      }

      int withScope = (withCanvas + scopeHash) * 31;
      on borderPath = this.borderPath;
      int pathHash = 0;
      if (borderPath != null) {
         pathHash = borderPath.hashCode();
      }

      return withScope + pathHash;
   }

   @Override
   public final String toString() {
      hm imageBitmap = this.imageBitmap;
      ij canvas = this.canvas;
      z01 canvasDrawScope = this.canvasDrawScope;
      on borderPath = this.borderPath;
      // A fresh instance prints as BorderCache(imageBitmap=null, canvas=null,
      // canvasDrawScope=null, borderPath=null).
      StringBuilder builder = new StringBuilder();
      builder.append("BorderCache(imageBitmap=");
      builder.append(imageBitmap);
      builder.append(", canvas=");
      builder.append(canvas);
      builder.append(", canvasDrawScope=");
      builder.append(canvasDrawScope);
      builder.append(", borderPath=");
      builder.append(borderPath);
      builder.append(")");
      return builder.toString();
   }

   public BorderCache() {
      this(0);
   }
}
