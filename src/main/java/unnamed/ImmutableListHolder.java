/*
 * Holds one empty immutable list in a final field that is never replaced.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder {
  public final ImmutableList items = ImmutableList.of();
}
