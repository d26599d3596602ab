package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import c.s.a.b_2;
import c.s.a.c_2;

/**
 * Stand-in for Room's database base class under the names the data code calls. The builder
 * creates the generated class <name>_Impl, which makes the open helper; the file is opened when
 * the writable handle is first asked for.
 */
public abstract class RoomDatabase {
    /** The open database, set by the generated class when the file is opened. */
    protected volatile b_2 a_4;
    /** The callbacks registered on the builder. */
    protected List<Callback> h;
    private c_2 openHelper;
    private InvalidationTracker invalidationTracker;

    void init(DatabaseConfiguration configuration) {
        h = configuration.callbacks;
        openHelper = f(configuration);
        invalidationTracker = e();
    }

    protected abstract InvalidationTracker e();

    protected abstract c_2 f(DatabaseConfiguration configuration);

    protected abstract Map<Class<?>, List<Class<?>>> l();

    /** Called when the file is opened; nothing observes tables here, so nothing is set up. */
    protected void r(b_2 db) {
    }

    public b_2 getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Hooks run on the database: a when it is created, b when it is rebuilt, c when it is opened. */
    public abstract static class Callback {
        public void a(b_2 db) {
        }

        public void b(b_2 db) {
        }

        public void c(b_2 db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Callback> callbacks = new ArrayList<>();
        private final List<Migration> migrations = new ArrayList<>();
        private boolean allowDestructiveMigration;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        /** Drops and recreates the tables where no chain of migrations reaches the version. */
        public Builder<T> e() {
            allowDestructiveMigration = true;
            return this;
        }

        /** Creates the generated <name>_Impl class and hands it its configuration. */
        public T d() {
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
            }
            database.init(new DatabaseConfiguration(c_2::new, context, name, callbacks, migrations, allowDestructiveMigration));
            return database;
        }
    }
}
