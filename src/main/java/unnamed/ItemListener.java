package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The loyalty reward rows' click listener (ColorViewHolder.listener; RewardsAdapterV2 hands one to each row, SwitchLambda2
 * kind 15 calls it with the clicked reward's CovaLoyaltyId): Kotlin's (CovaLoyaltyId) -> Unit.
 */
public interface ItemListener extends Function1 {
}
