/*
 * Modifier element that holds the inputs of a scrollable gestures node. create builds a fresh node
 * from these inputs, and update copies them into an existing node and reports whether the state or
 * the direction changed. equals and hashCode cover all eight inputs, so two elements built from
 * equal inputs compare equal.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableElement2 extends ModifierNodeElementBase {
   /**
    * Shared spec object, created once in the static initializer and passed to every node by both
    * create and update.
    */
   public static final OpcodeFunction DEFAULT_SPEC;
   public final ScrollableStateHolder state;
   public final Orientation orientation;
   public final boolean enabled;
   public final EventMarker flingBehavior;
   public final boolean overscrollEnabled;
   public final ComposeLambda4 onDragStarted;
   public final ComposeLambda4 onDragStopped;
   public final boolean reverseDirection;

   static {
      new ScrollableElement2.Companion(0);
      DEFAULT_SPEC = new OpcodeFunction((byte)23);
   }

   public ScrollableElement2(ScrollableStateHolder state, Orientation orientation, boolean enabled, EventMarker flingBehavior, boolean overscrollEnabled, ComposeLambda4 onDragStarted, ComposeLambda4 onDragStopped, boolean reverseDirection) {
      this.state = state;
      this.orientation = orientation;
      this.enabled = enabled;
      this.flingBehavior = flingBehavior;
      this.overscrollEnabled = overscrollEnabled;
      this.onDragStarted = onDragStarted;
      this.onDragStopped = onDragStopped;
      this.reverseDirection = reverseDirection;
   }

   /**
    * Requires exactly the same class before comparing the eight fields; flingBehavior may be null
    * and is compared null-safely.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (ScrollableElement2.class != other.getClass()) {
         return false;
      } else {
         ScrollableElement2 element = (ScrollableElement2)other;
         if (!Intrinsics.areEqual(this.state, element.state)) {
            return false;
         } else if (this.orientation != element.orientation) {
            return false;
         } else if (this.enabled != element.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.flingBehavior, element.flingBehavior)) {
            return false;
         } else if (this.overscrollEnabled != element.overscrollEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.onDragStarted, element.onDragStarted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onDragStopped, element.onDragStopped)) {
            return false;
         } else {
            return this.reverseDirection == element.reverseDirection;
         }
      }
   }

   @Override
   public final BaseFunction create() {
      // The node constructor takes the spec, the enabled flag, the fling behavior and the
      // orientation; the other five values are assigned to node fields afterward.
      androidx.compose.foundation.gestures.s node = new androidx.compose.foundation.gestures.s(DEFAULT_SPEC, this.enabled, this.flingBehavior, this.orientation);
      node.i1 = this.state;
      node.j1 = this.overscrollEnabled;
      node.k1 = this.onDragStarted;
      node.l1 = this.onDragStopped;
      node.m1 = this.reverseDirection;
      return node;
   }

   @Override
   public final void update(BaseFunction node) {
      androidx.compose.foundation.gestures.s scrollNode = (androidx.compose.foundation.gestures.s)node;
      ScrollableStateHolder currentState = scrollNode.i1;
      ScrollableStateHolder state = this.state;
      // The changed flag becomes true only when the state object or the reverse flag differs from
      // what the node already holds. It is then passed to d1 together with the spec, the enabled
      // flag, the fling behavior and the orientation.
      boolean changed;
      if (!Intrinsics.areEqual(currentState, state)) {
         scrollNode.i1 = state;
         changed = true;
      } else {
         changed = false;
      }

      boolean currentReverse = scrollNode.m1;
      boolean reverseDirection = this.reverseDirection;
      if (currentReverse != reverseDirection) {
         scrollNode.m1 = reverseDirection;
         changed = true;
      }

      // The drag callbacks and the overscroll flag are overwritten every time and do not affect
      // the changed flag.
      scrollNode.k1 = this.onDragStarted;
      scrollNode.l1 = this.onDragStopped;
      scrollNode.j1 = this.overscrollEnabled;
      scrollNode.d1(DEFAULT_SPEC, this.enabled, this.flingBehavior, this.orientation, changed);
   }

   @Override
   public final int hashCode() {
      // Combines the fields with a multiplier of 31. Booleans contribute 1231 for true and 1237
      // for false, as Boolean.hashCode does, and a null flingBehavior contributes 0. For example,
      // with everything else fixed, flipping reverseDirection changes the result by exactly 6.
      int stateHash = this.state.hashCode() * 31;
      int withEnabled = ((this.orientation.hashCode() + stateHash) * 31 + (this.enabled ? 1231 : 1237)) * 31;
      EventMarker flingBehavior = this.flingBehavior;
      int withOverscroll = ((withEnabled + (flingBehavior != null ? flingBehavior.hashCode() : 0)) * 31 + (this.overscrollEnabled ? 1231 : 1237)) * 31;
      int withDragStarted = (this.onDragStarted.hashCode() + withOverscroll) * 31;
      return (this.onDragStopped.hashCode() + withDragStarted) * 31 + (this.reverseDirection ? 1231 : 1237);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
