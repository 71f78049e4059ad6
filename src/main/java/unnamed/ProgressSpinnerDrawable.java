/*
 * Draws an animated circular progress indicator as a filled background circle, an arc of a ring
 * and an optional arrowhead at the arc's end, all styled from one SpinnerRing. The ring's trims
 * and rotation are fractions of a turn, turned into degrees in draw. A single ValueAnimator runs
 * from 0 to 1 with linear timing and endless restarts, and its update and repeat listeners are
 * built with this drawable and its ring. start chooses a 666 ms phase when an arc is already
 * showing and a 1332 ms phase from a reset ring, and stop cancels and resets. updateRingState
 * computes the trims, rotations and color for a given fraction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class ProgressSpinnerDrawable extends Drawable implements Animatable {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final EaseInterpolator interpolator = new EaseInterpolator();
   /**
    * Every instance's ring refers to this same one-color array, so changing an entry affects all
    * instances.
    */
   public static final int[] colors = new int[] {-16777216};
   public final Resources resources;
   public final ValueAnimator animator;
   /**
    * True during the 666 ms phase started from a visible arc; updateRingState then only shrinks
    * that arc.
    */
   public boolean animating;
   /**
    * Whole-drawable rotation in degrees, applied around the bounds center in draw.
    */
   public float rotation;
   /**
    * Added to the fraction before it is scaled by 216 degrees, offsetting the drawable rotation.
    */
   public float groupRotation;
   public final SpinnerRing state;

   /**
    * Variant 0 selects the larger set of dp sizes, and any other value selects the smaller set.
    */
   public final void setSizeVariant(int sizeVariant) {
      if(sizeVariant == 0) {
         this.setSizeParameters(11.0F, 3.0F, 12.0F, 6.0F);
      } else {
         this.setSizeParameters(7.5F, 2.5F, 10.0F, 5.0F);
      }

      this.invalidateSelf();
   }

   /**
    * Sizes are in dp and scaled by display density: density 2 with variant 0 gives a 6 px stroke,
    * a 22 px radius and a 24 by 12 px arrow, with the arrow sizes truncated to whole pixels. It
    * also resets the ring to color index 0 but does not invalidate; setSizeVariant does that.
    */
   public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
      float density = this.resources.getDisplayMetrics().density;
      float strokeWidthPx = strokeWidth * density;
      SpinnerRing state = this.state;
      state.strokeWidth = strokeWidthPx;
      state.paint.setStrokeWidth(strokeWidthPx);
      state.centerRadius = centerRadius * density;
      state.setColorIndex(0);
      state.arrowWidth = (int)(arrowWidth * density);
      state.arrowHeight = (int)(arrowHeight * density);
   }

   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      canvas.save();
      canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
      SpinnerRing state = this.state;
      Paint paint = state.paint;
      RectF oval = state.arcBounds;
      float centerRadius = state.centerRadius;
      // Radius of the arc's center line; a centerRadius of zero or less makes the ring fill the
      // bounds, leaving room for the larger of half the scaled arrow width and half the stroke.
      // For example, 100 by 80 bounds with a 4 px stroke and a 10 px arrow at scale 1 give 40 - 5
      // = 35.
      float arcRadius = state.strokeWidth / 2.0F + centerRadius;
      if(centerRadius <= 0.0F) {
         arcRadius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max(state.arrowWidth * state.arrowScale / 2.0F, state.strokeWidth / 2.0F);
      }

      oval.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius, bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);
      float startAngle = state.startTrim;
      float endAngle = state.endTrim;
      // startTrim 0.1, endTrim 0.5 and rotation 0.25 give a 126 degree start and a 144 degree
      // sweep.
      startAngle = (startAngle + state.rotation) * 360.0F;
      float sweep = (endAngle + state.rotation) * 360.0F - startAngle;
      paint.setColor(state.currentColor);
      paint.setAlpha(state.alpha);
      float backgroundInset = state.strokeWidth / 2.0F;
      // The background circle is drawn inset by half a stroke; the oval is then expanded back so
      // the arc is stroked on the full radius.
      oval.inset(backgroundInset, backgroundInset);
      canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2.0F, state.circlePaint);
      float arcInset = -backgroundInset;
      oval.inset(arcInset, arcInset);
      canvas.drawArc(oval, startAngle, sweep, false, paint);
      this.drawTriangle(canvas, startAngle, sweep, oval);
      canvas.restore();
   }

   public final void drawTriangle(Canvas canvas, float startAngle, float sweepAngle, RectF bounds) {
      Paint arrowPaint = this.state.arrowPaint;
      if(this.state.showArrow) {
         Path arrow = this.state.arrow;
         // The path is created once with even-odd fill and reset on later draws.
         if(this.state.arrow == null) {
            arrow = this.state.arrow = new Path();
            arrow.setFillType(Path.FillType.EVEN_ODD);
         } else {
            arrow.reset();
         }

         // The triangle is built pointing down at the oval's right edge, centred on the radius,
         // and the canvas is then turned to the arc's end angle so the triangle sits on the arc's
         // tip.
         float inset = (float)Math.min(bounds.width(), bounds.height()) / 2.0F;
         float radius = (float)this.state.arrowWidth * this.state.arrowScale / 2.0F;
         arrow.moveTo(0.0F, 0.0F);
         arrow.lineTo((float)this.state.arrowWidth * this.state.arrowScale, 0.0F);
         arrow.lineTo((float)this.state.arrowWidth * this.state.arrowScale / 2.0F, (float)this.state.arrowHeight * this.state.arrowScale);
         arrow.offset(bounds.centerX() + inset - radius, bounds.centerY() + this.state.strokeWidth / 2.0F);
         arrow.close();
         arrowPaint.setColor(this.state.currentColor);
         arrowPaint.setAlpha(this.state.alpha);
         canvas.save();
         canvas.rotate(startAngle + sweepAngle, bounds.centerX(), bounds.centerY());
         canvas.drawPath(arrow, arrowPaint);
         canvas.restore();
      }
   }

   public final int getOpacity() {
      return -3;
   }

   /**
    * The alpha is applied to the arc and arrow paints at the next draw.
    */
   public final void setAlpha(int alpha) {
      this.state.alpha = alpha;
      this.invalidateSelf();
   }

   /**
    * The filter goes only on the arc paint; the background circle and the arrow keep their own
    * paints.
    */
   public final void setColorFilter(ColorFilter colorFilter) {
      this.state.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   public final int getAlpha() {
      return this.state.alpha;
   }

   public final void start() {
      Animator animator = this.animator;
      animator.cancel();
      SpinnerRing state = this.state;
      float startTrim = state.startTrim;
      state.startingStartTrim = startTrim;
      float endTrim = state.endTrim;
      state.startingEndTrim = endTrim;
      state.startingRotation = state.rotation;
      // An arc already showing (the trims differ) gets the 666 ms phase that shrinks it from the
      // saved values, while an empty arc resets the ring and runs the full 1332 ms cycle.
      if(endTrim != startTrim) {
         this.animating = true;
         animator.setDuration(666L);
         animator.start();
      } else {
         state.setColorIndex(0);
         state.startingStartTrim = 0.0F;
         state.startingEndTrim = 0.0F;
         state.startingRotation = 0.0F;
         state.startTrim = 0.0F;
         state.endTrim = 0.0F;
         state.rotation = 0.0F;
         animator.setDuration(1332L);
         animator.start();
      }
   }

   /**
    * Hides the arrow and returns every trim, rotation and the color to their starting values, so a
    * later start takes the 1332 ms branch.
    */
   public final void stop() {
      this.animator.cancel();
      this.rotation = 0.0F;
      SpinnerRing state = this.state;
      if(state.showArrow) {
         state.showArrow = false;
      }

      state.setColorIndex(0);
      state.startingStartTrim = 0.0F;
      state.startingEndTrim = 0.0F;
      state.startingRotation = 0.0F;
      state.startTrim = 0.0F;
      state.endTrim = 0.0F;
      state.rotation = 0.0F;
      this.invalidateSelf();
   }

   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   public ProgressSpinnerDrawable(Context context) {
      this.resources = context.getResources();
      this.state = new SpinnerRing();
      SpinnerRing ring = this.state;
      ring.colors = colors;
      ring.setColorIndex(0);
      // This initial 2.5 stroke is in pixels and not density-scaled until setSizeParameters runs.
      ring.strokeWidth = 2.5F;
      ring.paint.setStrokeWidth(2.5F);
      this.invalidateSelf();
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      valueAnimator.addUpdateListener(new DrawableAnimationListener(this, ring));
      // Repeats without end in restart mode, so each cycle runs the fraction from 0 to 1 again.
      valueAnimator.setRepeatCount(-1);
      valueAnimator.setRepeatMode(1);
      valueAnimator.setInterpolator(linearInterpolator);
      valueAnimator.addListener(new SpinnerRepeatListener(this, ring));
      this.animator = valueAnimator;
   }

   // Blends from the current color towards the next one during the last quarter of a cycle.
   public static void updateRingColor(float fraction, SpinnerRing ring) {
      if(fraction > 0.75F) {
         // Fraction 0.875 gives blend 0.5, each channel halfway from the current color to the
         // next; with a one-color array the next color is the same, so the color stays constant.
         float blend = (fraction - 0.75F) / 0.25F;
         int[] ringColors = ring.colors;
         int index = ring.colorIndex;
         int startColor = ringColors[index];
         int endColor = ringColors[(index + 1) % ringColors.length];
         int startAlpha = startColor >> 24 & 0xff;
         int startRed = startColor >> 16 & 0xff;
         int startGreen = startColor >> 8 & 0xff;
         int startBlue = startColor & 0xff;
         // Each 8-bit channel is interpolated separately and shifted back into place.
         ring.currentColor = startAlpha + (int)(((endColor >> 24 & 0xff) - startAlpha) * blend) << 24 | startRed + (int)(((endColor >> 16 & 0xff) - startRed) * blend) << 16
               | startGreen + (int)(((endColor >> 8 & 0xff) - startGreen) * blend) << 8 | startBlue + (int)(blend * ((endColor & 0xff) - startBlue));
         return;
      }

      ring.currentColor = ring.colors[ring.colorIndex];
   }

   public final void updateRingState(float fraction, SpinnerRing ring, boolean isStart) {
      if(this.animating) {
         updateRingColor(fraction, ring);
         // The target is one more than the number of whole 0.8 steps in the starting rotation: a
         // starting rotation of 0.3 gives a target of 1.0.
         float targetRotation = (float)(Math.floor(ring.startingRotation / 0.8F) + 1.0);
         float startingStartTrim = ring.startingStartTrim;
         float startingEndTrim = ring.startingEndTrim;
         // As the fraction goes from 0 to 1, the start trim moves to 0.01 short of the fixed end
         // trim, shrinking the arc; the drawable rotation is left unchanged in this phase.
         ring.startTrim = (startingEndTrim - 0.01F - startingStartTrim) * fraction + startingStartTrim;
         ring.endTrim = startingEndTrim;
         float startingRotation = ring.startingRotation;
         ring.rotation = MiscUtils.scaleOffset(targetRotation, startingRotation, fraction, startingRotation);
         return;
      }

      // Outside that phase, a fraction of exactly 1 with isStart false leaves the state untouched.
      if(fraction == 1.0F && !isStart) {
         return;
      }

      float initialRotation = ring.startingRotation;
      float initialTrimStart = ring.startingStartTrim;
      TableInterpolator interpolator = ProgressSpinnerDrawable.interpolator;
      float newEndTrim;
      // In the first half the end trim leads, placed 0.01 plus 0.79 times the eased value past the
      // starting start trim. In the second half the end stays 0.79 ahead while the start trim
      // follows to within 0.01 plus 0.79 times the remaining eased amount.
      if(fraction < 0.5F) {
         newEndTrim = interpolator.getInterpolation(fraction / 0.5F) * 0.79F + 0.01F + initialTrimStart;
      } else {
         newEndTrim = initialTrimStart + 0.79F;
         initialTrimStart = newEndTrim - ((1.0F - interpolator.getInterpolation((fraction - 0.5F) / 0.5F)) * 0.79F + 0.01F);
      }

      // Per cycle the ring turns 0.21 of a turn and the drawable 216 degrees; fraction 0.5 with
      // groupRotation 0 gives a drawable rotation of 108 degrees.
      float newRotation = 0.20999998F * fraction + initialRotation;
      float rotation = (fraction + this.groupRotation) * 216.0F;
      ring.startTrim = initialTrimStart;
      ring.endTrim = newEndTrim;
      ring.rotation = newRotation;
      this.rotation = rotation;
   }
}
