/*
 * Looks up rows by name in a Room database. It builds a QueryFunction from the name and returns,
 * cast to a List, what androidx.room.util.a.b yields for it with this database.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

public final class QueryDao {

    public static final LookupHolder EMPTY_LOOKUP = new LookupHolder(0);

    public final RoomDatabase database;
    public final QueryHelper queryHelper;

    public QueryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.queryHelper = new QueryHelper();
    }

    public final List queryByName(String name) {
        // A null name throws NullPointerException before any query is built.
        name.getClass();

        QueryFunction query = new QueryFunction(name, (byte) 4);

        return (List) androidx.room.util.a.b(database, true, false, query);
    }
}
