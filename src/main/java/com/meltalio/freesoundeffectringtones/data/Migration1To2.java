package com.meltalio.freesoundeffectringtones.data;

import androidx.room.migration.Migration;

import com.meltalio.freesoundeffectringtones.BaseApplication;

import c.s.a.b_2;

/**
 * Upgrades version 1 to 2 by writing the provider's current list into the table.
 */
public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(b_2 db) {
        db.l(RingtonesDB.Companion.getTableName(), null, null);
        for (Ringtone ringtone : BaseRingtonesProvider.Companion.getInstance().getRingtones(BaseApplication.Companion.getAppContext())) {
            // These values omit length because that column is only added in Migration2To3.
            db.O0(RingtonesDB.Companion.getTableName(), 5, ringtone.toContentValuesWithoutLength());
        }
    }
}
