package unnamed;

import android.app.Activity;

import com.dorlelia.pos.fragments.SelectListFragmentBase;

/**
 * The select list whose items SelectListFragmentBaseJavaShim.loadItemsAsync loads, and the
 * activity its adapter is built for; the list's click listeners hold it too.
 */
public final class SelectListLoadCallback implements LoadItemsCallback {
    public final SelectListFragmentBase fragment;
    public final Activity activity;

    public SelectListLoadCallback(SelectListFragmentBase fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
