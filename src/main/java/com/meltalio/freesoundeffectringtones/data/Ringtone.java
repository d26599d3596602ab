/*
 * Immutable value object that becomes ContentValues for SQLite inserts. The length-free form is
 * built first and the full form adds length on top, so the two stay in step when a shared column
 * changes. Column names are literal strings and must match the table schema exactly.
 */
package com.meltalio.freesoundeffectringtones.data;

import android.content.ContentValues;

/**
 * A row of the ringtones table. The id is left to the table's autoincrement.
 */
public final class Ringtone {
    private final String fileName;
    private final String categoryName;
    private final int categoryIndex;
    private final String locationOriginal;
    private final String locationFilesystem;
    /**
     * Boxed, so it may be null, and ContentValues then stores SQL NULL. Every catalogue row
     * checked by the tests carries -1.
     */
    private final Long downloadId;
    private final boolean isRewarded;
    private final boolean isFavorite;
    private final boolean isDownloaded;
    /**
     * Only toContentValues writes this field, so inserts into the version-2 table leave it out.
     * For example, the first catalogue row, "Space Ship", has 24.
     */
    private final int length;

    public Ringtone(String fileName, String categoryName, int categoryIndex, String locationOriginal, String locationFilesystem, Long downloadId, boolean isRewarded, boolean isFavorite, boolean isDownloaded, int length) {
        this.fileName = fileName;
        this.categoryName = categoryName;
        this.categoryIndex = categoryIndex;
        this.locationOriginal = locationOriginal;
        this.locationFilesystem = locationFilesystem;
        this.downloadId = downloadId;
        this.isRewarded = isRewarded;
        this.isFavorite = isFavorite;
        this.isDownloaded = isDownloaded;
        this.length = length;
    }

    /**
     * Each call builds a fresh object, so callers may change the result without touching this
     * Ringtone.
     */
    public final ContentValues toContentValues() {
        ContentValues values = toContentValuesWithoutLength();
        values.put("length", length);
        return values;
    }

    /**
     * The columns of the version-2 table, which has no length column yet.
     */
    public final ContentValues toContentValuesWithoutLength() {
        ContentValues values = new ContentValues();
        values.put("fileName", fileName);
        values.put("categoryName", categoryName);
        values.put("categoryIndex", categoryIndex);
        values.put("locationOriginal", locationOriginal);
        values.put("locationFilesystem", locationFilesystem);
        values.put("downloadId", downloadId);
        // The booleans are bound as 1 or 0 when inserted, which fits the INTEGER NOT NULL columns.
        values.put("isRewarded", isRewarded);
        values.put("isFavorite", isFavorite);
        values.put("isDownloaded", isDownloaded);
        return values;
    }
}
