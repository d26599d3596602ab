package androidx.room.util;

import c.s.a.b_2;

/** Stand-in for Room's database helpers. */
public final class DBUtil {
    private DBUtil() {
    }

    /** The step before migrating: this schema has no triggers or views to clear, so it does nothing. */
    public static void a(b_2 db) {
    }
}
