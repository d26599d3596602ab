/*
 * Upgrades the ringtones table from version 2 to 3. It adds a length column, deletes every row,
 * resets the table's id counter and reinserts the provider's list with lengths included.
 */
package com.meltalio.freesoundeffectringtones.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.meltalio.freesoundeffectringtones.BaseApplication;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("ALTER TABLE ");
        sb.append(RingtonesDB.Companion.getTableName());
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
        // existing rows hold 0 until the delete below removes them.
        sb.append(" ADD COLUMN length INTEGER NOT NULL DEFAULT 0");
        db.execSQL(sb.toString());
        db.delete(RingtonesDB.Companion.getTableName(), null, null);
        // Reset the autoincrement counter of the table
        StringBuilder sb2 = new StringBuilder();
        sb2.append("name = '");
        sb2.append(RingtonesDB.Companion.getTableName());
        sb2.append('\'');
        // Once the table's row in sqlite_sequence is gone, the next AUTOINCREMENT id starts again
        // from 1 instead of continuing after the deleted rows.
        db.delete("sqlite_sequence", sb2.toString(), null);
        for (Ringtone ringtone : BaseRingtonesProvider.Companion.getInstance().getRingtones(BaseApplication.Companion.getAppContext())) {
            db.insert(RingtonesDB.Companion.getTableName(), SQLiteDatabase.CONFLICT_REPLACE, ringtone.toContentValues());
        }
    }
}
