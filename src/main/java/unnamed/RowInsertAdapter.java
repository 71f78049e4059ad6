package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter for rows of any entity type: Room hands the statement to
 * {@link #bind(Cursor2, Object)} as a {@link Cursor2}.
 */
public abstract class RowInsertAdapter extends EntityInsertAdapter<Object> {

    public abstract void bind(Cursor2 statement, Object value);

    @Override
    protected void bind(SQLiteStatement statement, Object value) {
        bind(new Cursor2(statement), value);
    }
}
