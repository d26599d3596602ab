package c.s.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for androidx.sqlite's open helper under the name the data code calls: it opens the
 * file through the host's SQLiteOpenHelper and hands its create, upgrade and open steps to a
 * Callback. Inside this class b_2 is the nested configuration, so the database handle is named in
 * full.
 */
public class c_2 {
    private final SQLiteOpenHelper helper;

    public c_2(b_2 configuration) {
        Callback callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new c.s.a.b_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new c.s.a.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new c.s.a.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new c.s.a.b_2(db));
            }
        };
    }

    /** Opens the file on the first call, running the callback's steps. */
    public c.s.a.b_2 getWritableDatabase() {
        return new c.s.a.b_2(helper.getWritableDatabase());
    }

    public interface Factory {
        c_2 a(b_2 configuration);
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(c.s.a.b_2 db);

        /** Called for any change of version, up or down. */
        public abstract void onUpgrade(c.s.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(c.s.a.b_2 db);
    }

    /** The open helper's configuration: the context, the file name and the callback. */
    public static final class b_2 {
        final Context context;
        final String name;
        final Callback callback;

        private b_2(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder a(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private Callback callback;

            private Builder(Context context) {
                this.context = context;
            }

            public Builder c(String name) {
                this.name = name;
                return this;
            }

            public Builder b(Callback callback) {
                this.callback = callback;
                return this;
            }

            public b_2 a() {
                return new b_2(context, name, callback);
            }
        }
    }
}
