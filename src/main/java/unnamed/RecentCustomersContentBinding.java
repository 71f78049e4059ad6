/*
 * Inflates or attaches to the recent customers layout and keeps its root frame and list view; bind
 * looks the list up by id and throws if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;

/**
 * View binding of recent_customers_content.
 */
public final class RecentCustomersContentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ListView recentCustomersListView;

    private RecentCustomersContentBinding(FrameLayout rootView, ListView recentCustomersListView) {
        this.rootView = rootView;
        this.recentCustomersListView = recentCustomersListView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecentCustomersContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent's layout params apply but the call
        // returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.recent_customers_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecentCustomersContentBinding bind(View rootView) {
        int id;
        // The labelled block lets a missing view break out to the error path, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.recent_customers_list_view;
            ListView recentCustomersListView = ViewBindings.findChildViewById(rootView, id);
            if (recentCustomersListView == null) break missingId;
            return new RecentCustomersContentBinding((FrameLayout) rootView, recentCustomersListView);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
