package unnamed;

import androidx.room.RoomDatabase;

public final class RoomBackedStore implements Store {
    public static final StoreDefaults defaults = new StoreDefaults(0);
    public final RoomDatabase database;
    public final MixEntityHelper helper;

    public RoomBackedStore(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Each store builds its own entity helper; the database is only held here.
        this.helper = new MixEntityHelper();
    }
}
