package app.db.adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends SharedSQLiteStatement {
    /**
     * Creates an InsertionAdapter that can insert the given entity type.
     *
     * @param database The database to insert into.
     */
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Called on each insert with the statement from acquire(), before executeInsert runs it.
     */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /**
     * Inserts the entity into the database.
     *
     * @param entity The entity to insert.
     */
    public final void insert(T entity) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            // Placed in finally so the statement from acquire() is released even when bind or
            // executeInsert throws.
            release(stmt);
        }
    }
}
