/*
 * Connects the reward details popup layout to code by exposing its close button, points texts,
 * message text and rewards list as final fields fixed at construction, plus a handler and a view
 * model field that start out null. Callers get an instance from an inflate overload, which builds
 * new views from reward_details_content_v2, or from bind on views already built from it. The
 * overloads without a component argument pass the data binding default component on to the
 * overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.RewardsPopupHandler;

/**
 * The reward details popup's layout binding: the close button, the points and message texts and the
 * rewards list, bound to the popup's handler and view model.
 */
public abstract class RewardDetailsContentV2Binding extends ViewDataBinding {
    /** The platform version the inflate reads (ViewDataBinding's own SDK_INT is package-private). */
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public final AppCompatTextView closeButton;

    public final TextView lifetimePointsView;

    public final PlatformTextView loyaltyPointsView;

    public final TextView pointsLabelView;

    public final RecyclerView rewardsList;

    public final PlatformTextView messageView;

    /**
     * The constructor never assigns this field, so it stays null until something sets it.
     */
    public RewardsPopupHandler handler;

    public RewardDetailsViewModel model;

    protected RewardDetailsContentV2Binding(Object bindingComponent, View root, AppCompatTextView closeButton, TextView lifetimePointsView, PlatformTextView loyaltyPointsView, TextView pointsLabelView, RecyclerView rewardsList, PlatformTextView messageView) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.lifetimePointsView = lifetimePointsView;
        this.loyaltyPointsView = loyaltyPointsView;
        this.pointsLabelView = pointsLabelView;
        this.rewardsList = rewardsList;
        this.messageView = messageView;
    }

    public abstract void setHandler(RewardsPopupHandler handler);

    public abstract void setViewModel(RewardDetailsViewModel viewModel);

    public static RewardDetailsContentV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root as its child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardDetailsContentV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RewardDetailsContentV2Binding>inflateInternal(inflater, R.layout.reward_details_content_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view of the
     * returned binding to a view tree.
     */
    public static RewardDetailsContentV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardDetailsContentV2Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RewardDetailsContentV2Binding>inflateInternal(inflater, R.layout.reward_details_content_v2, null, false, component);
    }

    /**
     * Wraps views already built from the layout instead of creating new ones.
     */
    public static RewardDetailsContentV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardDetailsContentV2Binding bind(View view, Object component) {
        // The cast assumes the binding made for that layout is of this type.
        return (RewardDetailsContentV2Binding) bind(component, view, R.layout.reward_details_content_v2);
    }
}
