package com.meltalio.freesoundeffectringtones.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation: writes rows into the ringtones table in one transaction, replacing on
 * conflict.
 */
public final class RingtonesDao_Impl implements RingtonesDao {
    private final RoomDatabase database;

    public RingtonesDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insertAll(List<Ringtone> ringtones) {
        // Taking the writable handle may itself trigger Room's create or migrate step, before any
        // insert runs.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // All rows go in one transaction, so a failing insert rolls back the whole batch instead
        // of leaving part of the catalogue.
        database.runInTransaction(() -> {
            for (Ringtone ringtone : ringtones) {
                // The values carry no id, so each row gets the next autoincrement id. REPLACE only
                // matters if a row clashes on a key.
                db.insert(RingtonesDB.Companion.getTableName(), SQLiteDatabase.CONFLICT_REPLACE, ringtone.toContentValues());
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
