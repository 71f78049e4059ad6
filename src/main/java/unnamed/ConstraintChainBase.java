/*
 * Keeps per-key margins and weights for a constraint chain, along with a bias that starts at 0.5
 * and a chain style that starts as SPREAD. Each getter looks up its key in one map and returns 0
 * when the key is absent. The margin maps always exist, while the weight maps start null until
 * something assigns them, so the weight getters check for null before the lookup.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public abstract class ConstraintChainBase extends androidx.constraintlayout.core.state.c {
   public float bias = 0.5F;
   /**
    * Left null by this class, and getEndWeight then returns 0 for every key.
    */
   public HashMap endWeights;
   public final HashMap endMargins = new HashMap();
   public final HashMap startAnchors = new HashMap();
   public final HashMap startMargins = new HashMap();
   public HashMap startWeights;
   public State.Chain chainStyle;

   public ConstraintChainBase(State state, State.Helper helper) {
      super(state, helper);
      this.chainStyle = State.Chain.SPREAD;
   }

   public final float getEndMargin(String key) {
      float value;
      if(this.endMargins.containsKey(key)) {
         // Stored values must be non-null Floats, because the result is cast and then unboxed.
         value = ((Float)this.endMargins.get(key)).floatValue();
      } else {
         value = 0.0F;
      }

      return value;
   }

   public final float getEndWeight(String key) {
      float value;
      // The null check comes first, so a map that was never assigned gives 0 and does not throw.
      if(this.endWeights != null && this.endWeights.containsKey(key)) {
         value = ((Float)this.endWeights.get(key)).floatValue();
      } else {
         value = 0.0F;
      }

      return value;
   }

   public final float getStartMargin(String key) {
      float value;
      if(this.startMargins.containsKey(key)) {
         value = ((Float)this.startMargins.get(key)).floatValue();
      } else {
         value = 0.0F;
      }

      return value;
   }

   public final float getStartWeight(String key) {
      float value;
      if(this.startWeights != null && this.startWeights.containsKey(key)) {
         value = ((Float)this.startWeights.get(key)).floatValue();
      } else {
         value = 0.0F;
      }

      return value;
   }
}
