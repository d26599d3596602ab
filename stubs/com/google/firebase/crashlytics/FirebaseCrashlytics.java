package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Plain stand-in for the Firebase Crashlytics crash-reporting service, which is not rebuilt here:
 * a recorded exception is written to the log instead of being sent.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    /**
     * Needs no initialized FirebaseApp, unlike the real getInstance.
     */
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}
