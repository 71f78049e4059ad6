/*
 * Declares one callback that maps a Context, a ResourceHolder2 and two ints to a ResourceHolder2.
 */
package unnamed;

import android.content.Context;

public interface ContextResolver extends DigestContributor {
    ResourceHolder2 resolve(Context context, ResourceHolder2 pane, int i, int i2);
}
