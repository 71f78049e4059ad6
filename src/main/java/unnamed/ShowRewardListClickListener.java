/*
 * Click handler that opens a new RewardDetailsContentV2 dialog in the held ShoppingCartContentV2's
 * child fragment manager, tagged "rewardList". The fragment field must be set before any click,
 * because both it and the clicked view are null-checked first.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.salesv2.RewardDetailsContentV2;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;

public class ShowRewardListClickListener implements View.OnClickListener {
    public ShoppingCartContentV2 fragment;

    @Override
    public final void onClick(View v) {
        this.fragment.getClass();
        v.getClass();
        RewardDetailsContentV2 rewardDetailsDialog = new RewardDetailsContentV2();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        childFragmentManager.getClass();
        rewardDetailsDialog.show(childFragmentManager, "rewardList");
    }
}
