/*
 * Exposes a set of entries together with a ProviderState for the provider.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
   Set getEntries();

   ProviderState getState();
}
