/*
 * Walks a sequence generated from a view and returns the first non-null NavController the elements
 * map to, failing when there is none.
 */
package unnamed;

import android.view.View;

public final class NavControllerLookup
{
    public static final NavControllerLookup INSTANCE;
    
    private NavControllerLookup() {
    }
    
    public static final NavController findNavController(final View view) {
        // firstOrNull stops at the first match, so later elements of the generated sequence are
        // never mapped.
        final NavController navController = (NavController) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(SequenceBuilders.generate(view, new w57((byte) 8)), new w57((byte) 9)));
        if (navController != null) {
            return navController;
        }
        // Reached only when no element yields a controller.
        Errors.fail("View ", view, " does not have a NavController set");
        return null;
    }
    
    static {
        INSTANCE = new NavControllerLookup();
    }
}
