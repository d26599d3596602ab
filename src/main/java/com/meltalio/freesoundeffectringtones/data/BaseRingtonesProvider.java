/*
 * Callers reach the single provider through Companion.getInstance, and the instance is built once
 * when this class is initialised. They ask it for rows with getRingtones, which takes a Context
 * and returns a list that the prefill and migrations insert.
 */
package com.meltalio.freesoundeffectringtones.data;

import android.content.Context;

import java.util.ArrayList;

/**
 * Source of the catalogue that the prefill and the migrations write into the table. The active one
 * is RingtonesProvider.
 */
public abstract class BaseRingtonesProvider {
    public static final Companion Companion = new Companion();
    private static final BaseRingtonesProvider instance = new RingtonesProvider();

    public abstract ArrayList<Ringtone> getRingtones(Context context);

    public static final class Companion {
        private Companion() {
        }

        public final BaseRingtonesProvider getInstance() {
            return BaseRingtonesProvider.instance;
        }
    }
}
