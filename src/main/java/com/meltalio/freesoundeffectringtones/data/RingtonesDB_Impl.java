/*
 * Concrete RingtonesDB that Room creates behind the abstract class. It supplies the version 3
 * schema of the single ringtones table and an open-helper delegate that creates, drops, opens and
 * validates that table. It also holds a lazily created DAO. Room's open helper calls the delegate
 * for each lifecycle event, and the delegate forwards the event to the callbacks added on the
 * builder, such as PrefillCallback on creation.
 */
package com.meltalio.freesoundeffectringtones.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RingtonesDB_Impl extends RingtonesDB {
    /**
     * Written once, under the lock in getRingtoneDao. Because the field is volatile, other threads
     * see the finished DAO without taking the lock.
     */
    private volatile RingtonesDao ringtoneDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        // Only the ringtones table is tracked, with no shadow tables or views, so writes to that
        // table are what notify observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ringtones");
    }

    @Override
    public void clearAllTables() {
        // Empties the table but keeps its structure. Unlike Migration2To3, it leaves the
        // AUTOINCREMENT counter alone.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ringtones`");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3 matches the end version of Migration2To3. Room compares it with the version
        // stored in the file to choose between creating, migrating or destructively recreating the
        // tables.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This column list is the shape that onValidateSchema checks. A version 2 file
                // reaches it only after Migration2To3 adds length.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ringtones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `locationOriginal` TEXT, `locationFilesystem` TEXT, `downloadId` INTEGER, `isRewarded` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `length` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash lets later opens check whether the schema on disk was
                // written for this same entity definition.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e989fca65524da5305745b876c26ef2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the table first, then forwards to each registered callback's
                // onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `ringtones`");
                // mCallbacks holds the callbacks added on the builder. When it is null, this loop
                // and the ones below are skipped.
                if (RingtonesDB_Impl.this.mCallbacks != null) {
                    int _size = RingtonesDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RingtonesDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Forwards to each callback's onCreate. PrefillCallback starts its prefill thread
                // from there.
                if (RingtonesDB_Impl.this.mCallbacks != null) {
                    int _size = RingtonesDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RingtonesDB_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored and invalidation tracking is set up before any callback's
                // onOpen runs, so a callback's queries already go through tracking.
                RingtonesDB_Impl.this.mDatabase = db;
                RingtonesDB_Impl.this.internalInitInvalidationTracker(db);
                if (RingtonesDB_Impl.this.mCallbacks != null) {
                    int _size = RingtonesDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RingtonesDB_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before migrations run. The ringtones
                // table is not a full-text table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected description of the ringtones table and compares it with what
                // SQLite reports. A mismatch after a migration produces the Expected/Found message
                // below, and Room then refuses to open the database.
                HashMap<String, TableInfo.Column> _columnsRingtones = new HashMap(11);
                // The fourth argument is the column's position in the primary key: 1 for id and 0
                // for every other column, so id is the only key.
                _columnsRingtones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("categoryIndex", new TableInfo.Column("categoryIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // locationOriginal, locationFilesystem and downloadId are the only columns marked
                // nullable, matching the CREATE TABLE statement above.
                _columnsRingtones.put("locationOriginal", new TableInfo.Column("locationOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("locationFilesystem", new TableInfo.Column("locationFilesystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("isRewarded", new TableInfo.Column("isRewarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRingtones.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The table declares no foreign keys and no indices, so both sets are empty.
                TableInfo _infoRingtones = new TableInfo("ringtones", _columnsRingtones, new HashSet(0), new HashSet(0));
                TableInfo _existingRingtones = TableInfo.read(db, "ringtones");
                if (_infoRingtones.equals(_existingRingtones)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ringtones(com.meltalio.freesoundeffectringtones.data.Ringtone).\n Expected:\n");
                stringBuilder.append(_infoRingtones);
                stringBuilder.append("\n Found:\n");
                stringBuilder.append(_existingRingtones);
                // The message prints both descriptions so the differing column is visible, for
                // example a missing length column in a table still at version 2.
                return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
            }

            // No work is needed after migrations. The triggers dropped in onPreMigrate would
            // matter only for full-text tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "8e989fca65524da5305745b876c26ef2", "eb35e55243f3e3c5fba59b16f1f9409e");
        // RoomOpenHelper wraps the delegate, and the configured helper factory opens the file
        // named in the configuration. When the database is built through RingtonesDB.Companion,
        // that file is ringtones.db.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        // Lists the converters that RingtonesDao_Impl reports it needs, so Room can check them
        // against the converters given on the builder.
        _typeConvertersMap.put(RingtonesDao.class, RingtonesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public RingtonesDao getRingtoneDao() {
        // The volatile read gives a fast path without locking. The synchronized block makes
        // concurrent first calls share a single RingtonesDao_Impl.
        if (this.ringtoneDao != null) {
            return this.ringtoneDao;
        }
        RingtonesDao ringtonesDao;
        synchronized (this) {
            if (this.ringtoneDao == null) {
                this.ringtoneDao = new RingtonesDao_Impl(this);
            }
            ringtonesDao = this.ringtoneDao;
        }
        return ringtonesDao;
    }
}
