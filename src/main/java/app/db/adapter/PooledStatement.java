/*
 * Records a query's SQL and typed arguments so they can be replayed onto a real program later, and
 * recycles instances through a static TreeMap keyed by capacity. acquire takes the smallest pooled
 * statement whose capacity fits the argument count, or builds a new one, and sets its SQL and
 * count. The caller then calls the bind methods and hands the statement on as a
 * SupportSQLiteQuery, whose bindTo copies the recorded values, and finally calls release to return
 * it. All pool access locks on POOL itself.
 */
package app.db.adapter;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Records arguments by index and type, then replays them onto another program in bindTo.
 * Instances are reused through a shared pool keyed by capacity.
 */
public class PooledStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Once a release pushes the pool past this many entries, prunePool cuts it back to
     * DESIRED_POOL_SIZE.
     */
    private static final int POOL_LIMIT = 15;
    private static final int DESIRED_POOL_SIZE = 10;
    // type tags recorded per argument index
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;
    /**
     * Keyed by capacity, so putting a second statement of the same capacity replaces the first,
     * which then drops out of the pool.
     */
    static final TreeMap<Integer, PooledStatement> POOL = new TreeMap<>();
    private volatile String sql;
    final int capacity;
    private final int[] bindingTypes;
    final long[] longBindings;
    final double[] doubleBindings;
    final String[] stringBindings;
    final byte[][] blobBindings;
    /**
     * The number of arguments bindTo replays; it can be less than capacity when a larger pooled
     * statement is reused.
     */
    int bindArgCount;

    private PooledStatement(int capacity) {
        this.capacity = capacity;
        // because args are 1 indexed, we need to add 1 to the capacity
        final int limit = capacity + 1;
        bindingTypes = new int[limit];
        longBindings = new long[limit];
        doubleBindings = new double[limit];
        stringBindings = new String[limit];
        blobBindings = new byte[limit][];
    }

    public static PooledStatement acquire(final String query, final int argCount) {
        synchronized (POOL) {
            // ceilingEntry picks the smallest pooled capacity not below argCount: with keys 5 and
            // 12 and an argCount of 7, the statement of capacity 12 is taken and its bindArgCount
            // becomes 7.
            final Map.Entry<Integer, PooledStatement> candidateEntry = POOL.ceilingEntry(argCount);
            if (candidateEntry != null) {
                POOL.remove(candidateEntry.getKey());
                final PooledStatement statement = candidateEntry.getValue();
                statement.bind(query, argCount);
                return statement;
            }
        }
        // Built outside the lock because a new statement is not yet shared; its capacity equals
        // argCount exactly.
        final PooledStatement newStatement = new PooledStatement(argCount);
        newStatement.bind(query, argCount);
        return newStatement;
    }

    private static void prunePool() {
        if (POOL.size() > POOL_LIMIT) {
            // Removes the largest capacities first: with 16 entries, 6 are removed and the 10
            // smallest stay.
            int toBeRemoved = POOL.size() - DESIRED_POOL_SIZE;
            final Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
            while (toBeRemoved-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public void bindNull(int index) {
        this.bindingTypes[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        this.bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        this.bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    @Override
    public void clearBindings() {
        // Resets every type tag to NULL and drops the string and blob references; the long and
        // double arrays keep their values, but bindTo does not read them while an index is tagged
        // NULL.
        Arrays.fill(bindingTypes, NULL);
        Arrays.fill(stringBindings, null);
        Arrays.fill(blobBindings, null);
    }

    @Override
    public void close() {
        // no-op
    }

    void bind(String query, int argCount) {
        this.sql = query;
        bindArgCount = argCount;
    }

    public void release() {
        synchronized (POOL) {
            // Done under the lock so that acquire sees the put and the pruning as one step.
            POOL.put(capacity, this);
            prunePool();
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return bindArgCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= bindArgCount; index++) {
            // A tag of 0, as left at an index never bound on a newly built statement, matches no
            // case and binds nothing.
            switch (bindingTypes[index]) {
                case NULL:
                    program.bindNull(index);
                    break;
                case LONG:
                    program.bindLong(index, longBindings[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, doubleBindings[index]);
                    break;
                case STRING:
                    program.bindString(index, stringBindings[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, blobBindings[index]);
                    break;
            }
        }
    }

}
