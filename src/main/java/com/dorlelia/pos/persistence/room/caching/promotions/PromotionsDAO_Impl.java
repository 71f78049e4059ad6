package com.dorlelia.pos.persistence.room.caching.promotions;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.BaseNode;
import unnamed.CompanionMarker;
import unnamed.ConnectionLambda;
import unnamed.PromotionInsertAdapter;
import unnamed.StringBuilderUtil;
import unnamed.SwitchLambda2;
import kotlin.Unit;

public final class PromotionsDAO_Impl extends PromotionsDAO {
    public static final CompanionMarker Companion = new CompanionMarker(0);

    public final PromotionInsertAdapter cache;
    public final RoomDatabase database;

    public PromotionsDAO_Impl(RoomDatabase database) {
        this.database = database;
        this.cache = new PromotionInsertAdapter();
    }

    @Override
    public final Object clear(Continuation continuation) {
        ConnectionLambda block = new ConnectionLambda((byte) 4);
        // Room's arguments here are read-only = false and in-transaction = true, so the delete
        // runs as a write inside its own transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
        // A suspended result must be handed back unchanged so the coroutine can resume later. Any
        // other result means the work finished, and the caller gets Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearThenCache(ArrayList list, Continuation continuation) {
        PromotionsDAO_Impl$clearThenCache$2 block = new PromotionsDAO_Impl$clearThenCache$2(this, list, null);
        // Clearing and caching run in one transaction, so readers never see the table emptied but
        // not yet refilled.
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertPromotions(ArrayList list, Continuation continuation) {
        // One placeholder is added per id. Three ids give "IN (?,?,?)", and the ids are bound in
        // list order.
        StringBuilder builder = StringBuilderUtil.startWith("SELECT json FROM promotions WHERE id IN (");
        BaseNode.appendPlaceholders(list.size(), builder);
        String sql = builder.append(") AND promotionApplication = 'LineApplied'").toString();
        SwitchLambda2 block = new SwitchLambda2(sql, list, (byte) 5);
        // Read-only and without a transaction, unlike the write paths above.
        return DBUtil.performSuspending(this.database, true, false, block, continuation);
    }

    @Override
    public final Object loadActivePromotions(Continuation continuation) {
        ConnectionLambda block = new ConnectionLambda((byte) 5);
        return DBUtil.performSuspending(this.database, true, false, block, continuation);
    }

    @Override
    public final Object cachePromotions(List list, Continuation continuation) {
        SwitchLambda2 block = new SwitchLambda2(this, list, (byte) 6);
        // A write in a transaction; the suspension handling is the same as in clear.
        Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
