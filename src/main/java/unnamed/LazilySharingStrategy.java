package unnamed;

/**
 * Start policy that prints as SharingStarted.Lazily; command wraps the source in a flow.
 */
public final class LazilySharingStrategy implements SharingStartPolicy {
   @Override
   public final Flow2 command(FlowSource source) {
      return new kotlinx.coroutines.flow.g0(source);
   }

   @Override
   public final String toString() {
      return "SharingStarted.Lazily";
   }
}
