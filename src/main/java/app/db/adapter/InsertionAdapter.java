package app.db.adapter;

import androidx.room.h_2;

import app.db.adapter.d_2;
import j0.f_2;

public abstract class InsertionAdapter<T> extends d_2 {
    /**
     * Creates an InsertionAdapter that can insert the given entity type.
     *
     * @param database The database to insert into.
     */
    public InsertionAdapter(h_2 database) {
        super(database);
    }

    /**
     * Called on each insert with the statement from a(), before H1 runs it.
     */
    protected abstract void bind(f_2 statement, T entity);

    /**
     * Inserts the entity into the database.
     *
     * @param entity The entity to insert.
     */
    public final void insert(T entity) {
        final f_2 stmt = a();
        try {
            bind(stmt, entity);
            stmt.H1();
        } finally {
            // Placed in finally so the statement from a() goes to f even when bind or H1 throws.
            f(stmt);
        }
    }
}
