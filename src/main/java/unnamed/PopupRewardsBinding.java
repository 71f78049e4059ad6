/*
 * Data binding for the rewards popup, driven by two variables: a popup handler and a rewards view
 * model. Each setter stores its value, ORs a dirty bit under the object lock, notifies the
 * property change and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the same lock. It then applies only the parts whose bits are set: the close button
 * listener for the handler, and the four text views for the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.RewardsPopupHandler;

public final class PopupRewardsBinding extends RewardDetailsContentV2Binding {
    /** Public, as the generated bindings' owners call it from outside (their inlined setters). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }


    /**
     * Maps layout ids of views without binding expressions to slots 6 to 11 in the 12-entry array
     * filled by mapBindings; slots 0 to 5 hold the root and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    public OnClickListenerImpl clickListener;

    /**
     * Bit 1 marks the handler as changed, bit 2 the view model and bit 4 a full invalidation; zero
     * means nothing is pending.
     */
    public long dirtyFlags;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupTitle, 6);
        sViewsWithIds.put(R.id.current_points_label, 7);
        sViewsWithIds.put(R.id.lifetime_points_label, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.rewardsListView, 11);
    }

    public PopupRewardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PopupRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[1], (TextView) bindings[4], (PlatformTextView) bindings[2], (TextView) bindings[5], (RecyclerView) bindings[11], (PlatformTextView) bindings[3]);
        // All bits are set first, then invalidateAll narrows them to bit 4, which still matches
        // both update masks in executeBindings.
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.lifetimePointsView.setTag(null);
        this.loyaltyPointsView.setTag(null);
        this.pointsLabelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private PopupRewardsBinding(

            final DataBindingComponent dataBindingComponent, final View view,

            final AppCompatTextView appCompatTextView,

            final TextView textView,

            final PlatformTextView platformTextView,

            final TextView textView2,

            final RecyclerView recyclerView,

            final PlatformTextView platformTextView2) {

        super(dataBindingComponent, view, appCompatTextView, textView, platformTextView, textView2, recyclerView, platformTextView2);
    }

    @Override
    protected final void executeBindings() {
        long l;

        String message = null;

        int loyaltyPoints;

        String lifetimePoints;

        String pointsLabel;
        synchronized (this) {

            l = dirtyFlags;

            dirtyFlags = 0L;
        }

        RewardsPopupHandler handler = this.handler;

        RewardDetailsViewModel viewModel = model;

        OnClickListenerImpl clickListener;

        // Mask 0x5 covers the handler bit and the full-invalidation bit: after invalidateAll sets
        // 4, both 0x5 and 0x6 give nonzero results, so every view is refreshed.
        long l17 = 0x5L & l;

        if (l17 != 0L && handler != null) {

            // The listener object is reused across rebinds and only its handler is replaced; with
            // no handler, the close button gets a null listener.
            clickListener = this.clickListener;

            if (clickListener == null) {

                clickListener = new OnClickListenerImpl();

                this.clickListener = clickListener;
            }
            clickListener.handler = handler;
        } else {

            clickListener = null;
        }

        long l19 = 0x6L & l;

        if (l19 != 0L && viewModel != null) {

            pointsLabel = viewModel.pointsLabel;

            loyaltyPoints = viewModel.loyaltyPoints;

            message = viewModel.message;

            lifetimePoints = viewModel.lifetimePoints;
        } else {

            // Without a view model, the texts are cleared to null and the points view shows "0".
            loyaltyPoints = 0;

            pointsLabel = null;

            lifetimePoints = null;
        }

        if (l17 != 0L) {

            closeButton.setOnClickListener(clickListener);
        }

        if (l19 != 0L) {

            TextViewBindingAdapter.setText(messageView, message);

            loyaltyPointsView.setText(String.valueOf(loyaltyPoints));

            TextViewBindingAdapter.setText(pointsLabelView, pointsLabel);

            TextViewBindingAdapter.setText(lifetimePointsView, lifetimePoints);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Any nonzero dirty bit counts as pending, including the -1 set during construction.
            if (dirtyFlags != 0L) {

                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Replaces the bits rather than ORing them, discarding individual change bits, because
            // bit 4 alone selects every update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the handler and 3 is the view model; any other id is left alone and
        // reported as not set by returning false.
        if (2 == variableId) {
            setHandler((RewardsPopupHandler) variable);
        } else if (3 == variableId) {
            setViewModel((RewardDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setHandler(final RewardsPopupHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(final RewardDetailsViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /** The close button's listener: hands the click to the popup handler. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public RewardsPopupHandler handler;

        @Override
        public void onClick(View v) {
            this.handler.close(v);
        }
    }
}
