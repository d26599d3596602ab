package c.s.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's database handle under the name the data code calls: it hands
 * each call on to the host's android.database.sqlite.SQLiteDatabase.
 */
public class b_2 {
    private final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one SQL statement that returns no rows. */
    public void A(String sql) {
        database.execSQL(sql);
    }

    /** Deletes the rows of table that match whereClause, or all rows when it is null. */
    public int l(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    /** Inserts one row, resolving a conflict with the given SQLiteDatabase.CONFLICT_* algorithm. */
    public long O0(String table, int conflictAlgorithm, ContentValues values) {
        return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    public Cursor query(String sql, String... args) {
        return database.rawQuery(sql, args);
    }
}
