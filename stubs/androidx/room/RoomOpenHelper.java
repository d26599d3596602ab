package androidx.room;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

import c.s.a.b_2;
import c.s.a.c_2;

/**
 * Stand-in for Room's open helper callback: it creates, migrates, rebuilds and checks the file
 * through the generated Delegate, and keeps the schema's identity hash in room_master_table.
 */
public class RoomOpenHelper extends c_2.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(b_2 db, int oldVersion, int newVersion) {
        List<Migration> path = findMigrationPath(oldVersion, newVersion);
        if (path != null) {
            delegate.f(db);
            for (Migration migration : path) {
                migration.migrate(db);
            }
            checkSchemaAndStoreIdentity(db, "Migration didn't properly handle: ");
        } else if (configuration.allowDestructiveMigration) {
            delegate.b(db);
            delegate.a(db);
        } else {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
    }

    @Override
    public void onOpen(b_2 db) {
        boolean hasMasterTable;
        try (Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", "room_master_table")) {
            cursor.moveToFirst();
            hasMasterTable = cursor.getInt(0) > 0;
        }
        if (hasMasterTable) {
            String storedHash = null;
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = ?", "42")) {
                if (cursor.moveToFirst()) {
                    storedHash = cursor.getString(0);
                }
            }
            if (!identityHash.equals(storedHash) && !legacyHash.equals(storedHash)) {
                throw new IllegalStateException("Room cannot verify the data integrity: the stored identity hash " + storedHash + " is not the schema's. Change the version number when the schema changes.");
            }
        } else {
            // A file that Room did not write: its tables must be the expected ones.
            checkSchemaAndStoreIdentity(db, "The database has an invalid schema: ");
        }
        delegate.d(db);
    }

    /** The registered migrations that lead from one version up to the other, or null. */
    private List<Migration> findMigrationPath(int from, int to) {
        List<Migration> path = new ArrayList<>();
        while (from != to) {
            Migration next = null;
            for (Migration migration : configuration.migrations) {
                if (migration.startVersion == from && migration.endVersion > from && migration.endVersion <= to
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
            from = next.endVersion;
        }
        return path;
    }

    /** Refuses tables other than the expected ones, then stores the identity hash. */
    private void checkSchemaAndStoreIdentity(b_2 db, String failure) {
        ValidationResult result = delegate.g(db);
        if (!result.isValid) {
            throw new IllegalStateException(failure + result.expectedFoundMsg);
        }
        delegate.e(db);
        db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ContentValues values = new ContentValues();
        values.put("id", 42);
        values.put("identity_hash", identityHash);
        db.O0("room_master_table", 5, values);
    }

    /** The generated part: a creates the tables, b drops them, c to g are its hooks. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void a(b_2 db);

        public abstract void b(b_2 db);

        protected abstract void c(b_2 db);

        public abstract void d(b_2 db);

        public abstract void e(b_2 db);

        public abstract void f(b_2 db);

        protected abstract ValidationResult g(b_2 db);
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
