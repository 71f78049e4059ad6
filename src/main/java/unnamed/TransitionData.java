package unnamed;

/** Holds the enter and exit transitions, the alpha and the size transform of a transition. */
public final class TransitionData {
      public final androidx.compose.animation.o enter;
      public final androidx.compose.animation.p exit;
      public final MutableFloatValue alpha;
      public final SizeTransformData sizeTransform;

  /**
   * Creates a TransitionData instance.
   *
   * @param enter enter transition for this animation
   * @param exit  exit transition for this animation
   * @param alpha initial alpha of the transition
   */
   public TransitionData(androidx.compose.animation.o enter, androidx.compose.animation.p exit, float alpha, SizeTransformData sizeTransform) {
      this.enter = enter;
      this.exit = exit;
      // Alpha is held as a MutableFloatValue, so it can change after construction.
      this.alpha = androidx.compose.runtime.k.c(alpha);
      this.sizeTransform = sizeTransform;
   }
}
