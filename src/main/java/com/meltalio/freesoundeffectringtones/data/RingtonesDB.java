/*
 * Declares the Room database for ringtones and keeps one process-wide instance, built lazily on
 * first request. Companion builds that instance with the prefill callback and the two step
 * migrations (1 to 2 and 2 to 3). It also hands out the table name, file name and log tag that the
 * migrations and the callback read.
 */
package com.meltalio.freesoundeffectringtones.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RingtonesDB extends RoomDatabase {
    /**
     * Null until the first getInstance call or a setInstance call. After that, every caller shares
     * this object.
     */
    private static RingtonesDB instance;
    private static final String TAG = "RingtonesDB";
    private static final String DB_NAME = "ringtones.db";
    private static final String TABLE_NAME = "ringtones";


    public static final Companion Companion = new Companion();
    private static final Migration1To2 MIGRATION_1_2 = new Migration1To2();
    private static final Migration2To3 MIGRATION_2_3 = new Migration2To3();

    public abstract RingtonesDao getRingtoneDao();


    public static final class Companion {
        private Companion() {
        }

        private final RingtonesDB buildDatabase(Context context) {
            RoomDatabase.Builder<RingtonesDB> builder = Room.databaseBuilder(context, RingtonesDB.class, getDbName());
            builder.addCallback(new PrefillCallback(context));
            builder.addMigrations(getMigration1To2(), getMigration2To3());
            // If an upgrade has no registered path, Room drops and recreates the tables instead of
            // throwing. Dropping fires each callback's onDestructiveMigration.
            builder.fallbackToDestructiveMigration();
            return builder.build();
        }


        public final String getDbName() {
            return RingtonesDB.DB_NAME;
        }

        public final RingtonesDB getInstance(Context context) {
            if (RingtonesDB.instance == null) {
                // The first call builds the database with that caller's context. Later calls
                // return the stored instance and ignore the context they pass.
                setInstance(RingtonesDB.Companion.buildDatabase(context));
            }
            return RingtonesDB.instance;
        }

        public final Migration1To2 getMigration1To2() {
            return RingtonesDB.MIGRATION_1_2;
        }

        public final Migration2To3 getMigration2To3() {
            return RingtonesDB.MIGRATION_2_3;
        }

        public final String getTableName() {
            return RingtonesDB.TABLE_NAME;
        }

        public final String getTag() {
            return RingtonesDB.TAG;
        }
    }

    /**
     * Replaces the instance that getInstance returns. Passing null makes the next getInstance call
     * build a new database.
     */
    public static final void setInstance(RingtonesDB instance) {
        RingtonesDB.instance = instance;
    }

}
