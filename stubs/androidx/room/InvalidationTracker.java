package androidx.room;

import java.util.Map;
import java.util.Set;

/**
 * Plain stand-in for Room's table observer: nothing in this project observes tables, so it only
 * lets the generated database create it.
 */
public class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> viewMap, Map<String, Set<String>> foreignKeysMap, String... tableNames) {
    }
}
