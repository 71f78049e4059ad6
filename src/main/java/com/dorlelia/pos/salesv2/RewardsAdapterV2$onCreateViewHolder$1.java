package com.dorlelia.pos.salesv2;

import kotlin.Unit;

import unnamed.CovaLoyaltyId;
import unnamed.ItemListener;

/**
 * The rewards list row's listener (RewardsAdapterV2.onCreateViewHolder hands one to each ColorViewHolder): the
 * Use button's reward id goes to the adapter's listener.
 */
final class RewardsAdapterV2$onCreateViewHolder$1 implements ItemListener {
    public final RewardsAdapterV2 this$0;

    RewardsAdapterV2$onCreateViewHolder$1(RewardsAdapterV2 adapter) {
        this.this$0 = adapter;
    }

    @Override
    public Object invoke(Object id) {
        this.this$0.listener.invoke((CovaLoyaltyId) id);
        return Unit.INSTANCE;
    }
}
