/*
 * Upgrades the ringtones table from version 1 to 2 by deleting every row and reinserting the
 * active provider's current ringtone list.
 */
package com.meltalio.freesoundeffectringtones.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.meltalio.freesoundeffectringtones.BaseApplication;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.delete(RingtonesDB.Companion.getTableName(), null, null);
        for (Ringtone ringtone : BaseRingtonesProvider.Companion.getInstance().getRingtones(BaseApplication.Companion.getAppContext())) {
            // The version 2 table has no length column, since Migration2To3 is what adds it.
            // CONFLICT_REPLACE makes a row whose key already exists overwrite the old row instead
            // of failing.
            db.insert(RingtonesDB.Companion.getTableName(), SQLiteDatabase.CONFLICT_REPLACE, ringtone.toContentValuesWithoutLength());
        }
    }
}
