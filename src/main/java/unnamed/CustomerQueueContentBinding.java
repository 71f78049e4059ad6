/*
 * Holds the customer queue screen's root ConstraintLayout along with its list, empty-queue text,
 * progress bar and refresh button. It has no inflate or bind, so a caller must build it through
 * the public constructor with views already found.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of customer_queue_content. The fragment looks the views up itself and hands them to the constructor.
 */
public final class CustomerQueueContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView customerQueueRecyclerView;
    public final PlatformTextView emptyQueueTextview;
    public final ProgressBar progressBar;
    public final AppCompatButton refreshQueueButton;

    /**
     * No view is checked, so any value passed in, null included, is stored as given.
     */
    public CustomerQueueContentBinding(ConstraintLayout rootView,
            RecyclerView customerQueueRecyclerView, PlatformTextView emptyQueueTextview,
            ProgressBar progressBar, AppCompatButton refreshQueueButton) {
        this.rootView = rootView;
        this.customerQueueRecyclerView = customerQueueRecyclerView;
        this.emptyQueueTextview = emptyQueueTextview;
        this.progressBar = progressBar;
        this.refreshQueueButton = refreshQueueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to the constructor.
        return rootView;
    }
}
