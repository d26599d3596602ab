package com.meltalio.freesoundeffectringtones.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import c.s.a.b_2;
import c.s.a.c_2;

/**
 * Room database implementation for schema version 3, with the single table ringtones.
 */
public final class RingtonesDB_Impl extends RingtonesDB {
    private volatile RingtonesDao ringtoneDao;

    @Override
    protected InvalidationTracker e() {
        HashMap<String, String> viewMap = new HashMap(0);
        HashMap<String, Set<String>> foreignKeysMap = new HashMap(0);
        // Names every table that observers can watch. A new table must be added here too.
        return new InvalidationTracker(this, viewMap, foreignKeysMap, "ringtones");
    }

    @Override
    protected c_2 f(DatabaseConfiguration configuration) {
        // 3 is the schema version, and the migrations registered in RingtonesDB must reach it. The
        // first hash passed at the end must equal the one stored in room_master_table; change both
        // together when the schema changes.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void a(b_2 db) {
                db.A("CREATE TABLE IF NOT EXISTS `ringtones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `locationOriginal` TEXT, `locationFilesystem` TEXT, `downloadId` INTEGER, `isRewarded` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `length` INTEGER NOT NULL)");
                db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e989fca65524da5305745b876c26ef2')");
            }

            @Override
            public void b(b_2 db) {
                // Drops the table first, then forwards to each registered callback's b.
                db.A("DROP TABLE IF EXISTS `ringtones`");
                if (RingtonesDB_Impl.this.h != null) {
                    int _size = RingtonesDB_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) RingtonesDB_Impl.this.h.get(_i)).b(db);
                    }
                }
            }

            @Override
            protected void c(b_2 db) {
                // Forwards to each callback's a. PrefillCallback starts its prefill thread from
                // there.
                if (RingtonesDB_Impl.this.h != null) {
                    int _size = RingtonesDB_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) RingtonesDB_Impl.this.h.get(_i)).a(db);
                    }
                }
            }

            @Override
            public void d(b_2 db) {
                RingtonesDB_Impl.this.a_4 = db;
                RingtonesDB_Impl.this.r(db);
                if (RingtonesDB_Impl.this.h != null) {
                    int _size = RingtonesDB_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) RingtonesDB_Impl.this.h.get(_i)).c(db);
                    }
                }
            }

            @Override
            public void f(b_2 db) {
                DBUtil.a(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult g(b_2 db) {
                // These expected columns must stay in step with the CREATE statement above and
                // with the table Migration2To3 produces.
                HashMap<String, TableInfo.Column> hashMap = new HashMap(11);
                // The fourth argument is the primary-key position: 1 for id and 0 for every other
                // column.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                hashMap.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                hashMap.put("categoryIndex", new TableInfo.Column("categoryIndex", "INTEGER", true, 0, null, 1));
                hashMap.put("locationOriginal", new TableInfo.Column("locationOriginal", "TEXT", false, 0, null, 1));
                hashMap.put("locationFilesystem", new TableInfo.Column("locationFilesystem", "TEXT", false, 0, null, 1));
                hashMap.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, 1));
                hashMap.put("isRewarded", new TableInfo.Column("isRewarded", "INTEGER", true, 0, null, 1));
                hashMap.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                hashMap.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                hashMap.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
                TableInfo _infoRingtones = new TableInfo("ringtones", hashMap, new HashSet(0), new HashSet(0));
                TableInfo _existingRingtones = TableInfo.a(db, "ringtones");
                // Any difference gives a failed result whose message lists the expected and found
                // layouts side by side.
                if (_infoRingtones.equals(_existingRingtones)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ringtones(com.meltalio.freesoundeffectringtones.data.Ringtone).\n Expected:\n");
                stringBuilder.append(_infoRingtones);
                stringBuilder.append("\n Found:\n");
                stringBuilder.append(_existingRingtones);
                return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
            }

            @Override
            public void e(b_2 db) {
            }
        }, "8e989fca65524da5305745b876c26ef2", "eb35e55243f3e3c5fba59b16f1f9409e");
        return configuration.a.a(c_2.b_2.a(configuration.b).c(configuration.c).b(callback).a());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> l() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        // Lists the converters RingtonesDao_Impl needs, keyed by the DAO class.
        _typeConvertersMap.put(RingtonesDao.class, RingtonesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public RingtonesDao getRingtoneDao() {
        // Fast path without locking. The field is volatile, so a DAO built under the lock is
        // visible to other threads.
        if (this.ringtoneDao != null) {
            return this.ringtoneDao;
        }
        RingtonesDao ringtonesDao;
        synchronized (this) {
            // Rechecked under the lock, so concurrent first callers all get the same DAO.
            if (this.ringtoneDao == null) {
                this.ringtoneDao = new RingtonesDao_Impl(this);
            }
            ringtonesDao = this.ringtoneDao;
        }
        return ringtonesDao;
    }
}
