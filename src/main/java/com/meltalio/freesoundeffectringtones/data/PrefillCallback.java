/*
 * Seeds a newly created ringtones database with the provider's ringtone list. The insert runs on a
 * new thread, so the creation callback returns at once and the table fills shortly after.
 */
package com.meltalio.freesoundeffectringtones.data;

import android.content.Context;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

/**
 * Fills the table from the active ringtone provider when this callback's onCreate hook is invoked.
 */
public final class PrefillCallback extends RoomDatabase.Callback {
    final Context context;

    PrefillCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        // Pre-fill the database on a background thread
        new Thread(new Runnable() {
            @Override
            public final void run() {
                ArrayList<Ringtone> list = BaseRingtonesProvider.Companion.getInstance().getRingtones(context);
                // The DAO is reached through the shared RingtonesDB singleton rather than through
                // the db handle passed in. A null database or a null DAO skips the insert without
                // an error.
                RingtonesDB database = RingtonesDB.Companion.getInstance(context);
                if (database != null) {
                    RingtonesDao dao = database.getRingtoneDao();
                    if (dao != null) {
                        dao.insertAll(list);
                    }
                }
                // This line runs even when the insert was skipped, so the logged count is the size
                // of the provider list, not the number of rows written.
                Log.d(RingtonesDB.Companion.getTag(), "DB was pre-filled successfully: " + list.size());
            }
        }).start();
    }
}
