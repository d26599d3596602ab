/*
 * Runs once per process before any activity. It first stores the application context in a static
 * field that Companion exposes, and only then forces the database open. The order matters because,
 * per the class comment, the migrations read that context. Forcing the open makes creation,
 * prefill or migration happen during startup instead of on the first query.
 */
package com.meltalio.freesoundeffectringtones;

import android.app.Application;
import android.content.Context;

import com.meltalio.freesoundeffectringtones.data.RingtonesDB;

/**
 * The app's start: keeps the application context for the migrations and opens the ringtones
 * database, so that a new install is created and prefilled and an older file is migrated.
 */
public class BaseApplication extends Application {
    public static final Companion Companion = new Companion();
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        RingtonesDB.Companion.getInstance(this).getOpenHelper().getWritableDatabase();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Context getAppContext() {
            return BaseApplication.appContext;
        }
    }
}
