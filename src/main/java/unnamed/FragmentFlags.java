/*
 * Reports whether a fragment getContext fix is disabled. The component is looked up from the
 * application context, but the flag set is always the empty ImmutableSet, so the single-binding
 * check passes and the method returns true.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class FragmentFlags {
  private FragmentFlags() {}

  public static boolean isGetContextFixDisabled(Context context) {
    int initMarker = EntryPointLookup.initMarker;
    context.getClass();
    ((GeneratedComponent) (Flag)
            EntryPointResolver.get(Flag.class, ApplicationContexts.unwrap(context.getApplicationContext())))
        .getClass();
    Set flags = ImmutableSet.of();
    StateChecks.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // no bound flag means the fix is disabled
    if (flags.isEmpty()) {
      return true;
    }
    return (Boolean) flags.iterator().next();
  }

  public interface Flag {}
}
