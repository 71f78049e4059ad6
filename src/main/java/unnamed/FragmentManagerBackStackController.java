package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * A console's back stack over its child fragment manager (POSConsoleBase, kind 1): the console
 * pops the stack's entries through [fragmentManager].
 */
public final class FragmentManagerBackStackController implements BackStackController {
    public final FragmentManager fragmentManager;
    public final byte kind;

    public FragmentManagerBackStackController(FragmentManager fragmentManager, byte kind) {
        this.fragmentManager = fragmentManager;
        this.kind = kind;
    }
}
