/*
 * A Runnable that calls one lifecycle method on a Fragment when run. The state byte, fixed at
 * construction, chooses which method, so the call can be handed to anything that runs Runnables.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    public final byte state;
    public final Fragment fragment;

    public FragmentLifecycleRunnable(Fragment fragment, byte state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte b = this.state;
        Fragment fragment = this.fragment;
        // Codes 0 to 5 map to pause, destroy, detach, resume, destroy-view and stop; for example,
        // state 3 calls onResume.
        switch (b) {
            case 0:
                fragment.onPause();
                return;
            case 1:
                fragment.onDestroy();
                return;
            case 2:
                fragment.onDetach();
                return;
            case 3:
                fragment.onResume();
                return;
            case 4:
                fragment.onDestroyView();
                return;
            case 5:
                fragment.onStop();
                return;
            // Any other byte, negatives included, calls onStart.
            default:
                fragment.onStart();
                return;
        }
    }
}
