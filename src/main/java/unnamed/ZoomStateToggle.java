/*
 * A zero-argument callback whose id picks its action on a ScheduledLayoutNode: id 0 keeps the
 * node's OverlayBounds delegate in line with the current RippleConfiguration, and any other id
 * returns the default ripple value.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ZoomStateToggle implements Function0 {
   public final byte id;
   public final ScheduledLayoutNode target;

   public ZoomStateToggle(ScheduledLayoutNode target, byte id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte id = this.id;
      ScheduledLayoutNode node = this.target;
      switch (id) {
         case 0: {
            RippleConfiguration configuration = (RippleConfiguration)NodeUtils.currentValue(node, RippleLocals.CONFIGURATION);
            OverlayBounds current = node.currentTask;
            // No configuration tears down any existing delegate; with a configuration, a delegate
            // is made only when none exists, so repeated calls never stack a second one.
            if (configuration == null) {
               if (current != null) {
                  node.removeDelegate(current);
               }

               node.currentTask = null;
            } else if (current == null) {
               ZoomStateProvider provider = new ZoomStateProvider(node, (byte)0);
               // The bounds receive a provider and a toggle with id 1, which runs the default
               // branch when invoked.
               ZoomStateToggle toggle = new ZoomStateToggle(node, (byte)1);
               InteractionState state = node.state;
               boolean animated = node.animated;
               float threshold = node.threshold;
               RippleSpec spec = DefaultConfig.DEFAULT_CONFIG;
               OverlayBounds bounds = new OverlayBounds(state, animated, threshold, provider, toggle);
               node.addDelegate(bounds);
               node.currentTask = bounds;
            }

            return Unit.INSTANCE;
         }
         default: {
            RippleConfiguration configuration = (RippleConfiguration)NodeUtils.currentValue(node, RippleLocals.CONFIGURATION);
            RippleDefaultsHolder.Companion.getClass();
            return RippleDefaultsHolder.DEFAULT;
         }
      }
   }
}
