/*
 * Room insert adapter for PromotionEntity: createQuery supplies the SQL, and bind fills its four
 * placeholders from one entity per row.
 */
package com.dorlelia.pos.persistence.room.caching.promotions;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class PromotionInsertAdapter extends EntityInsertAdapter<PromotionEntity> {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation, such as a repeated unique key, fail this
        // statement instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `promotions` (`id`,`iCalVEventSchedule`,`json`,`promotionApplication`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, PromotionEntity obj) {
        PromotionEntity entity = obj;
        // Parameter indexes are 1-based and must follow the column order in createQuery.
        statement.bindText(1, entity.getId());
        statement.bindText(
                2,
                entity.getICalVEventSchedule());
        statement.bindText(3,
                entity.getJson());
        statement.bindText(4, "LineApplied");
    }
}
