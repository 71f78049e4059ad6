package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of rewards_listview_row_v2, the loyalty rewards list's row (RewardsAdapterV2 checks each
 * child and builds it; ColorViewHolder holds it): the use button, the row container (the root), the
 * points needed and still to earn, the reward's name and value, and the points-to-reward title.
 */
public final class RewardsListviewRowV2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final PlatformButton buttonUse;
    public final ConstraintLayout rowContainer;
    public final PlatformTextView pointsNeeded;
    public final PlatformTextView pointsToReward;
    public final PlatformTextView rewardName;
    public final PlatformTextView rewardValue;
    public final PlatformTextView titlePointsToReward;

    public RewardsListviewRowV2Binding(ConstraintLayout root, PlatformButton buttonUse, ConstraintLayout rowContainer,
            PlatformTextView pointsNeeded, PlatformTextView pointsToReward, PlatformTextView rewardName,
            PlatformTextView rewardValue, PlatformTextView titlePointsToReward) {
        this.root = root;
        this.buttonUse = buttonUse;
        this.rowContainer = rowContainer;
        this.pointsNeeded = pointsNeeded;
        this.pointsToReward = pointsToReward;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.titlePointsToReward = titlePointsToReward;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
