/*
 * Wraps one inflated reward row: inflate creates the view from its layout without attaching it,
 * and bind looks up the three text views by id and keeps them with the root. A missing view makes
 * bind throw and names that view's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of shopping_cart_content_loyalty_reward_row, the cart list's loyalty rows (ShoppingCartAdapter's
 * loyalty reward, AlpineIQ discount and Springbig reward/offer holders): the title, the points it takes and
 * its amount.
 */
public final class RewardRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PlatformTextView titleTextView;
    public final PlatformTextView pointsTextView;
    public final PlatformTextView amountTextView;

    private RewardRowBinding(ConstraintLayout root, PlatformTextView titleTextView, PlatformTextView pointsTextView,
            PlatformTextView amountTextView) {
        this.root = root;
        this.titleTextView = titleTextView;
        this.pointsTextView = pointsTextView;
        this.amountTextView = amountTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing false means the parent only supplies layout parameters, and the returned root is not
     * attached to it yet.
     */
    public static RewardRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.shopping_cart_content_loyalty_reward_row, parent, false));
    }

    public static RewardRowBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out on the first null leaves the
        // missing view's id there for the message. When all three views are found, the block
        // returns and the throw below is not reached.
        missingId: {
            id = R.id.titleTextView;
            PlatformTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;
            id = R.id.pointsTextView;
            PlatformTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
            if (pointsTextView == null) break missingId;
            id = R.id.amountTextView;
            PlatformTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) break missingId;
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new RewardRowBinding((ConstraintLayout) rootView, titleTextView, pointsTextView, amountTextView);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
