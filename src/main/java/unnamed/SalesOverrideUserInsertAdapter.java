/*
 * Binds one SalesOverrideAuthorizationUser to the six placeholders of an insert-or-replace
 * statement, with the authority data serialized to text.
 */
package unnamed;

import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData;
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser;

public final class SalesOverrideUserInsertAdapter extends InsertAdapter {
    @Override
    public final void bind(SqlStatement statement, Object entity) {
        SalesOverrideAuthorizationUser user = (SalesOverrideAuthorizationUser) entity;
        // Placeholder indexes are 1-based and follow the column order in createQuery, so a change
        // on either side needs the same change on the other.
        statement.bindLong(1, user.getUserId());

        statement.bindString(2, user.getLoginUserName());

        statement.bindString(3, user.getDisplayUserName());

        statement.bindString(4, user.getEmail());
        statement.bindString(5, user.getPasswordHash());

        SalesOverrideAuthorityData overrideAuthorityData = user.getOverrideAuthorityData();
        String serialized = new CoroutineDispatchers().serialize(overrideAuthorityData);
        statement.bindString(6, serialized);

    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite delete a conflicting row and insert this one instead of failing
        // on a duplicate key.
        return "INSERT OR REPLACE INTO `SalesOverrideAuthorizationUser` (`userId`,`loginUserName`,`displayUserName`,`email`,`passwordHash`,`overrideAuthorityData`) VALUES (?,?,?,?,?,?)";
    }
}
