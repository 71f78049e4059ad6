/*
 * A sharing-start policy that returns a new g0 flow wrapping the given source as its command, and
 * reports itself as SharingStarted.Lazily.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class LazilySharingStrategy implements SharingStartPolicy {
   @Override
   public final Flow command(FlowSource source) {
      return new kotlinx.coroutines.flow.g0(source);
   }

   @Override
   public final String toString() {
      return "SharingStarted.Lazily";
   }
}
