package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The restart lambdas' step that turns a composable's stored $changed flags into the flags of its
 * recomposition; hands on to the Compose runtime.
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
