/*
 * Robolectric tests against an in-memory Room database. They check that PooledStatement replays
 * arguments of every type onto SQLite, that a released statement comes back from the pool, and
 * that InsertionAdapter inserts one row per call.
 */
package app.db.adapter

import androidx.room.*
import androidx.sqlite.db.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Room needs an abstract RoomDatabase subclass, and it finds NotesDb_Impl by appending _Impl to
 * this class name.
 */
abstract class NotesDb : RoomDatabase()

// What Room's annotation processor would generate for NotesDb.
class NotesDb_Impl : NotesDb() {
    override fun createOpenHelper(c: DatabaseConfiguration) = c.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(c.context).name(c.name).callback(object : SupportSQLiteOpenHelper.Callback(1) {
            // The table is created on first open. id INTEGER PRIMARY KEY aliases the rowid, so the
            // inserted rows get ids 1 and 2.
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE note (id INTEGER PRIMARY KEY, text TEXT)")
            override fun onUpgrade(db: SupportSQLiteDatabase, old: Int, new: Int) {}
        }).build())
    /**
     * The note table is the only table tracked for invalidation.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "note")
    override fun clearAllTables() {}
}

@RunWith(RobolectricTestRunner::class)
class PooledStatementTest {
    /**
     * Queries are allowed on the main thread, where these tests call the database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NotesDb::class.java)
        .allowMainThreadQueries().build()

    @Test fun argumentsReplayOntoSqliteAndStatementReturnsToPool() {
        // Five placeholders mean five bind slots, numbered from 1.
        val q = PooledStatement.acquire("SELECT ?, ?, ?, ?, ?", 5)
        q.bindNull(1); q.bindLong(2, 7); q.bindDouble(3, 1.5); q.bindString(4, "s"); q.bindBlob(5, byteArrayOf(9))
        db.query(q).use { c ->
            assertTrue(c.moveToFirst() && c.isNull(0))
            assertEquals("7 1.5 s 9", "${c.getLong(1)} ${c.getDouble(2)} ${c.getString(3)} ${c.getBlob(4)[0]}")
        }
        q.release()
        // A later acquire with fewer arguments gets the same pooled object back.
        assertSame(q, PooledStatement.acquire("SELECT ?", 1))
    }

    @Test fun insertionAdapterInsertsRows() {
        val adapter = object : InsertionAdapter<String>(db) {
            override fun createQuery() = "INSERT INTO note (text) VALUES (?)"
            override fun bind(statement: SupportSQLiteStatement, entity: String) = statement.bindString(1, entity)
        }
        adapter.insert("first")
        adapter.insert("second")
        db.query("SELECT group_concat(id || text) FROM note", null).use { c ->
            assertTrue(c.moveToFirst())
            // Each row gives id||text, for example 1 and first make 1first, and group_concat joins
            // the rows with commas.
            assertEquals("1first,2second", c.getString(0))
        }
    }
}
