/*
 * Drives the real RingtonesDB singleton under Robolectric. Every reading goes through number,
 * which opens or reuses the database and returns the first column of the first row. Migration
 * tests call layDownFile to drop the singleton, delete the file and write an old or foreign one
 * with plain SQLite at a chosen user_version. The next number call then makes Room migrate, refuse
 * or rebuild it. forgetDatabase clears the singleton after each test, so the next test starts with
 * a fresh open.
 */
package com.meltalio.freesoundeffectringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meltalio.freesoundeffectringtones.data.BaseRingtonesProvider;
import com.meltalio.freesoundeffectringtones.data.Ringtone;
import com.meltalio.freesoundeffectringtones.data.RingtonesDB;
import com.meltalio.freesoundeffectringtones.data.RingtonesProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.Pair;

/**
 * Runs the app as the host starts it from the manifest: every test begins once BaseApplication has
 * opened the database and PrefillCallback's thread has written the catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtonesAppTest {
    /** The version-1 and version-2 table, before Migration2To3 adds length. */
    private static final String OLD_TABLE = "CREATE TABLE `ringtones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `locationOriginal` TEXT, `locationFilesystem` TEXT, `downloadId` INTEGER, `isRewarded` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL)";
    /**
     * OLD_TABLE holds only one ')', the closing one, so this appends a length column and gives the
     * version-3 table.
     */
    private static final String CURRENT_TABLE = OLD_TABLE.replace(")", ", `length` INTEGER NOT NULL)");
    /**
     * The stale row has id 500 and no length. A migration that kept old rows would fail the
     * count(*) = 80 and max(id) = 80 checks.
     */
    private static final String STALE_ROW = "INSERT INTO ringtones (id, fileName, categoryName, categoryIndex, isRewarded, isFavorite, isDownloaded) VALUES (500, 'Old', 'Old', 9, 0, 0, 0)";
    /**
     * Room's bookkeeping table, whose identity hash Room compares with the schema it expects.
     */
    private static final String MASTER_TABLE = "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void waitForPrefill() throws InterruptedException {
        // Polls up to 200 × 50 ms = 10 s until 80 rows exist. On timeout it returns quietly and
        // leaves the failure to the assertions.
        for (int i = 0; i < 200 && number("SELECT count(*) FROM ringtones") < 80; i++) {
            Thread.sleep(50);
        }
    }

    @After
    public void forgetDatabase() {
        // Without this, the next test would reuse the handle bound to a file that layDownFile may
        // replace.
        RingtonesDB.setInstance(null);
    }

    @Test
    public void hostStartsAppThatCreatesAndPrefillsDatabase() {
        assertTrue(app instanceof BaseApplication);
        assertSame(app, BaseApplication.Companion.getAppContext());
        // 3 is the version the app's schema stores in user_version.
        assertEquals(3, number("PRAGMA user_version"));
        assertEquals(80, number("SELECT count(*) FROM ringtones"));
        assertEquals(24, number("SELECT length FROM ringtones WHERE fileName = 'Space Ship'"));
    }

    @Test
    public void catalogueHoldsEightyRingtonesInOrder() {
        List<Ringtone> ringtones = BaseRingtonesProvider.Companion.getInstance().getRingtones(app);
        assertEquals(80, ringtones.size());
        assertRingtone(ringtones.get(0), "Space Ship", "Free Sound Effect Ringtones", 1, false, 24);
        assertEquals("TopMobile_126.mp3", ringtones.get(0).toContentValues().getAsString("locationFilesystem"));
        // Index 25 is the first Bonus row and is rewarded, so it has a remote location and no
        // local file.
        assertRingtone(ringtones.get(25), "Front Desk Bell", "Bonus Ringtones", 2, true, 11);
        assertEquals("https://media.example/ringtones/ringtone_326.mp3", ringtones.get(25).toContentValues().getAsString("locationOriginal"));
        assertRingtone(ringtones.get(79), "Binaural Switchboard", "3D Ringtone Free Download", 4, true, 9);
        assertEquals("https://media.example/ringtones/ringtone_100.mp3", ringtones.get(79).toContentValues().getAsString("locationOriginal"));
    }

    @Test
    public void categoriesCoverInclusiveRangesAndNoneOutside() {
        // Each row pairs an index with the expected name and categoryIndex. The ranges 0–24,
        // 25–29, 30–54 and 55–79 include both ends, while -1 and 80 fall to ("None", 0).
        Object[][] expected = {{-1, "None", 0}, {0, "Free Sound Effect Ringtones", 1}, {24, "Free Sound Effect Ringtones", 1},
                {25, "Bonus Ringtones", 2}, {29, "Bonus Ringtones", 2}, {30, "Alarm Clock Ringtones Free", 3}, {54, "Alarm Clock Ringtones Free", 3},
                {55, "3D Ringtone Free Download", 4}, {79, "3D Ringtone Free Download", 4}, {80, "None", 0}};
        for (Object[] row : expected) {
            Pair<String, Integer> category = RingtonesProvider.Companion.getCategory((Integer) row[0], app);
            assertEquals("index " + row[0], row[1], category.getFirst());
            assertEquals("index " + row[0], row[2], category.getSecond());
        }
    }

    @Test
    public void versionOneFileMigratesToCatalogue() {
        // The leftover master row with a foreign hash must not block the migration from version 1.
        layDownFile(1, OLD_TABLE, STALE_ROW, MASTER_TABLE, "INSERT INTO room_master_table VALUES (42, 'version-1')");
        assertMigratedCatalogue();
    }

    @Test
    public void versionTwoFileMigratesAndResetsCounter() {
        layDownFile(2, OLD_TABLE, STALE_ROW);
        assertMigratedCatalogue();
        // seq is 80, not 500, so after the migration new ids continue from the fresh rows and not
        // from the stale row's id.
        assertEquals(80, number("SELECT seq FROM sqlite_sequence WHERE name = 'ringtones'"));
    }

    @Test
    public void fileWithOtherTableOrHashIsRefused() {
        layDownFile(3, OLD_TABLE);
        // A version-3 file without length fails the schema check when opened, and the message
        // carries both the expected and the found schema.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> number("SELECT count(*) FROM ringtones"));
        assertTrue(refused.getMessage(), refused.getMessage().contains(" Expected:\n") && refused.getMessage().contains(" Found:\n"));

        // The right columns but a foreign identity hash must also be refused.
        layDownFile(3, CURRENT_TABLE, MASTER_TABLE, "INSERT INTO room_master_table VALUES (42, 'another schema')");
        assertThrows(IllegalStateException.class, () -> number("SELECT count(*) FROM ringtones"));
    }

    @Test
    public void fileWithNoMigrationPathIsRebuilt() {
        layDownFile(4, OLD_TABLE, STALE_ROW);
        // Version 4 is above the app's 3, and the test expects the file recreated at 3 instead of
        // migrated.
        assertEquals(3, number("PRAGMA user_version"));
        // The old rows are gone and the table has the version-3 length column.
        assertEquals(0, number("SELECT count(*) + count(length) FROM ringtones"));
    }

    private void assertMigratedCatalogue() {
        assertEquals(3, number("PRAGMA user_version"));
        assertEquals(80, number("SELECT count(*) FROM ringtones"));
        // min 1 and max 80 show that the catalogue was inserted afresh with ids 1..80 and that id
        // 500 did not survive.
        assertEquals(1, number("SELECT min(id) FROM ringtones"));
        assertEquals(80, number("SELECT max(id) FROM ringtones"));
        assertEquals(24, number("SELECT length FROM ringtones WHERE id = 1"));
        assertEquals(9, number("SELECT length FROM ringtones WHERE id = 80"));
    }

    /**
     * remote marks a rewarded ringtone, which has a locationOriginal and no locationFilesystem.
     * The others have the reverse.
     */
    private static void assertRingtone(Ringtone ringtone, String name, String category, int categoryIndex, boolean remote, int length) {
        ContentValues values = ringtone.toContentValues();
        assertEquals(name, values.getAsString("fileName"));
        assertEquals(category, values.getAsString("categoryName"));
        assertEquals(categoryIndex, (int) values.getAsInteger("categoryIndex"));
        assertEquals(remote, values.getAsBoolean("isRewarded"));
        assertEquals(remote, values.getAsString("locationFilesystem") == null);
        assertEquals(remote, values.getAsString("locationOriginal") != null);
        assertEquals(-1L, (long) values.getAsLong("downloadId"));
        assertFalse(values.getAsBoolean("isFavorite"));
        assertFalse(values.getAsBoolean("isDownloaded"));
        assertEquals(length, (int) values.getAsInteger("length"));
    }

    /** Replaces the app's database file with one at the given version, for the next open. */
    private void layDownFile(int version, String... statements) {
        // Dropping the singleton first makes the next number call build a new Room instance over
        // the new file instead of keeping the old open one.
        RingtonesDB.setInstance(null);
        app.deleteDatabase(RingtonesDB.Companion.getDbName());
        // Plain framework SQLite bypasses Room, so no migration or validation runs while the file
        // is written.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(RingtonesDB.Companion.getDbName()), null);
        for (String statement : statements) {
            db.execSQL(statement);
        }
        // Room reads user_version to decide whether to accept, migrate or rebuild the file.
        db.setVersion(version);
        db.close();
    }

    private long number(String sql) {
        // After setInstance(null), this call is the one that opens, migrates or refuses the file.
        // A refusal surfaces here as IllegalStateException.
        try (Cursor cursor = RingtonesDB.Companion.getInstance(app).getOpenHelper().getWritableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
