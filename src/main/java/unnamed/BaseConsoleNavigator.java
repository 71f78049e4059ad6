package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * State the console navigation (ConsoleNavController) keeps beside its consoles: the fragment shown
 * now, and weak references to the fragments that may refuse a back press (MainActivity reads them
 * under the list's lock).
 */
public abstract class BaseConsoleNavigator {
    public final ArrayList<WeakReference<Fragment>> fragmentReferences = new ArrayList<>();
    public Fragment currentFragment;

    /** Forgets the current fragment and every registered reference. */
    public void clear() {
        synchronized (fragmentReferences) {
            fragmentReferences.clear();
        }
        currentFragment = null;
    }
}
