package com.meltalio.freesoundeffectringtones.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import c.s.a.b_2;

/**
 * Room DAO implementation: writes rows into the ringtones table, replacing on conflict.
 */
public final class RingtonesDao_Impl implements RingtonesDao {
    private final RoomDatabase database;

    public RingtonesDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insertAll(List<Ringtone> ringtones) {
        b_2 db = database.getWritableDatabase();
        for (Ringtone ringtone : ringtones) {
            db.O0(RingtonesDB.Companion.getTableName(), 5, ringtone.toContentValues());
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
