package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.List;

import c.s.a.c_2;

/** Stand-in for Room's database configuration: what the builder gathered. */
public class DatabaseConfiguration {
    /** Makes the open helper. */
    public final c_2.Factory a;
    public final Context b;
    /** The file name. */
    public final String c;
    public final List<RoomDatabase.Callback> callbacks;
    public final List<Migration> migrations;
    public final boolean allowDestructiveMigration;

    DatabaseConfiguration(c_2.Factory a, Context b, String c, List<RoomDatabase.Callback> callbacks, List<Migration> migrations, boolean allowDestructiveMigration) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.callbacks = callbacks;
        this.migrations = migrations;
        this.allowDestructiveMigration = allowDestructiveMigration;
    }
}
