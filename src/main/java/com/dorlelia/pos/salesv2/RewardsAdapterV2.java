/*
 * Shows one row per loyalty reward and decides whether each row's use button is enabled.
 * onCreateViewHolder builds the rows and checks every view the row layout must contain.
 * onBindViewHolder fills the rows from the reward list, the point balance, and the pre-tax and
 * post-tax totals passed to the constructor. When the balance cannot cover a reward, the row shows
 * how many points are still needed in place of the button. Otherwise the reward's discount is
 * looked up, and the button is enabled only when the discount rules in onBindViewHolder allow it.
 */
package com.dorlelia.pos.salesv2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.models.customer.CustomerCacheUtility;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.DiscountType;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.models.TaxApplication;

import unnamed.ColorViewHolder;
import unnamed.ContentHelpers;
import unnamed.DecimalConverter;
import unnamed.DollarValue;
import unnamed.LoyaltyReward;
import unnamed.RewardCallback;
import unnamed.RewardsListviewRowV2Binding;
import unnamed.RewardWithUsage;
import unnamed.StringUtils;
import unnamed.SwitchLambda2;
import unnamed.ThrowHelpers;
import unnamed.Unreachable;
import unnamed.ViewFinder;

public final class RewardsAdapterV2 extends RecyclerView.Adapter {

    /**
     * Cart total including non-exempt taxes, compared against post-tax dollar discounts.
     */
    public final DollarValue postTaxTotal;
    /**
     * Cart total before taxes, compared against pre-tax dollar discounts.
     */
    public final DollarValue preTaxTotal;
    public final RewardCallback listener;
    /**
     * Point balance that each reward's requirement is compared with.
     */
    public final int points;
    /**
     * Holds RewardWithUsage elements, read by position and never modified here.
     */
    public final ArrayList rewards;

    public RewardsAdapterV2(int points,
                            ArrayList rewards,
                            DollarValue postTaxTotal,
                            DollarValue preTaxTotal,
                            RewardCallback listener) {
        this.points = points;
        this.rewards = rewards;
        this.postTaxTotal = postTaxTotal;
        this.preTaxTotal = preTaxTotal;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.rewards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        RewardWithUsage rewardWithUsage = (RewardWithUsage) this.rewards.get(position);
        DollarValue postTaxTotal = this.postTaxTotal;
        DollarValue preTaxTotal = this.preTaxTotal;
        LoyaltyReward reward = rewardWithUsage.reward;
        RewardsListviewRowV2Binding binding = holder.binding;
        TextView rewardName = binding.rewardName;
        View rowContainer = binding.rowContainer;
        View titlePointsToReward = binding.titlePointsToReward;
        PlatformTextView pointsToReward = binding.pointsToReward;
        rewardName.setText(reward.name);
        // The "-" prefix shows the reward value as an amount taken off the sale.
        binding.rewardValue.setText(StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(reward.amount.value)));
        TextView pointsNeeded = binding.pointsNeeded;
        long rewardPoints = reward.pointsRequired;
        pointsNeeded.setText(StringUtils.formatLong(rewardPoints));
        View useButton = binding.buttonUse;
        // The button starts disabled on every bind, because a recycled holder may keep the
        // previous row's state; only the checks below can enable it.
        boolean enabled = false;
        useButton.setEnabled(false);
        // The click action is set on each bind so that it carries this row's holder and reward.
        ContentHelpers.setOnClickAction(useButton, new SwitchLambda2(holder, reward, (byte) 15));
        long availablePoints = this.points;
        // For example, 120 points against a 200-point reward shows 80 still needed, hides the
        // button and drops the row background, and the method returns with the button disabled.
        if (availablePoints < rewardPoints) {
            holder.applyTextColor(net.elrozo.compose.R.color.text_tertiary);
            pointsToReward.setText(StringUtils.formatLong(rewardPoints - availablePoints));
            useButton.setVisibility(View.GONE);
            titlePointsToReward.setVisibility(View.VISIBLE);
            pointsToReward.setVisibility(View.VISIBLE);
            rowContainer.setBackgroundResource(0);
            return;
        }
        // When the balance covers the requirement (an equal count included), the button and the
        // rounded background are shown and the shortfall views are hidden.
        holder.applyTextColor(net.elrozo.compose.R.color.text_secondary);
        useButton.setVisibility(View.VISIBLE);
        titlePointsToReward.setVisibility(View.GONE);
        pointsToReward.setVisibility(View.GONE);
        rowContainer.setBackgroundResource(com.dorlelia.pos.R.drawable.rounded_rect_one_dp);
        // The Kotlin Uuid is rebuilt as a java.util.UUID from its two 64-bit halves for the
        // discount cache lookup.
        Uuid uuid = reward.discountId;
        long mostSignificantBits = uuid.getMostSignificantBits();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        Discount discount = CustomerCacheUtility.getDiscount(new UUID(mostSignificantBits, leastSignificantBits));
        // If no cached discount is found, the button stays disabled.
        if (discount != null) {
            boolean hasBeenUsed = rewardWithUsage.hasBeenUsed;
            DiscountType type = discount.getType();
            // A plain break out of the inner switch falls through to enabled = true, while break
            // checkType leaves the outer switch with the button still disabled.
            checkType:
            switch (type) {
                case Dollar: {
                    TaxApplication taxApplication = discount.getTaxApplication();
                    switch (taxApplication) {
                        case PostTax:
                            // Post-tax: the button is enabled when the discount's magnitude does
                            // not exceed the post-tax total, so a -5.00 discount is usable on a
                            // 16.20 total but not on a 3.00 total; usage is not checked in this
                            // case.
                            if (discount.getValue().abs().compareTo(DecimalConverter.toBigDecimal(postTaxTotal.value)) <= 0) {
                                break;
                            }
                            break checkType;
                        case PreTax:
                            // Pre-tax: the discount's magnitude must be within the pre-tax total,
                            // and the reward must not yet have been used on this cart.
                            if (discount.getValue().abs().compareTo(DecimalConverter.toBigDecimal(preTaxTotal.value)) <= 0
                                    && !hasBeenUsed) {
                                break;
                            }
                            break checkType;
                        default:
                            // Any other tax application returns before setEnabled, so the button
                            // stays disabled.
                            Unreachable.fail();
                            return;
                    }
                    enabled = true;
                    break;
                }
                // Percentage discounts leave enabled false.
                case Percentage:
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
        }
        useButton.setEnabled(enabled);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.dorlelia.pos.R.layout.rewards_listview_row_v2, parent, false);
        // Each required child is checked in turn, and id always holds the one being checked, so
        // the error below names the first absent view; some views are only checked for presence
        // and are not stored in the binding.
        int id = com.dorlelia.pos.R.id.button_or_points_to_reward;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) != null) {
            id = com.dorlelia.pos.R.id.button_use;
            PlatformButton button = (PlatformButton) ViewFinder.findChildViewById(view, id);
            if (button != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = com.dorlelia.pos.R.id.points_needed;
                PlatformTextView pointsNeeded = (PlatformTextView) ViewFinder.findChildViewById(view, id);
                if (pointsNeeded != null) {
                    id = com.dorlelia.pos.R.id.points_to_reward;
                    PlatformTextView pointsToReward = (PlatformTextView) ViewFinder.findChildViewById(view, id);
                    if (pointsToReward != null) {
                        id = com.dorlelia.pos.R.id.reward_name;
                        PlatformTextView rewardName = (PlatformTextView) ViewFinder.findChildViewById(view, id);
                        if (rewardName != null) {
                            id = com.dorlelia.pos.R.id.reward_value;
                            PlatformTextView rewardValue = (PlatformTextView) ViewFinder.findChildViewById(view, id);
                            if (rewardValue != null) {
                                id = com.dorlelia.pos.R.id.title_points_needed;
                                if ((PlatformTextView) ViewFinder.findChildViewById(view, id) != null) {
                                    id = com.dorlelia.pos.R.id.title_points_to_reward;
                                    PlatformTextView titlePointsToReward = (PlatformTextView) ViewFinder.findChildViewById(view, id);
                                    if (titlePointsToReward != null) {
                                        id = com.dorlelia.pos.R.id.title_reward_value;
                                        if ((PlatformTextView) ViewFinder.findChildViewById(view, id) != null) {
                                            id = com.dorlelia.pos.R.id.title_rewards;
                                            if ((PlatformTextView) ViewFinder.findChildViewById(view, id) != null) {
                                                // The root layout is passed in two positions of the
                                                // binding.
                                                RewardsListviewRowV2Binding binding = new RewardsListviewRowV2Binding(root, button, root,
                                                        pointsNeeded, pointsToReward, rewardName, rewardValue,
                                                        titlePointsToReward);
                                                // The holder also receives a callback object built
                                                // from this adapter.
                                                return new ColorViewHolder(binding,
                                                        new RewardsAdapterV2$onCreateViewHolder$1(this));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the null return only follows the throw
        // helper.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
