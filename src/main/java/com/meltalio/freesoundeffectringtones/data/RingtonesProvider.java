/*
 * Builds the app's built-in ringtone catalogue from three parallel static arrays read at the same
 * index: location, display name and length. getRingtones walks these arrays, asks
 * Companion.getCategory for each index's category label and number, and splits entries into local
 * files and remote rewarded links by position. The returned list is what the first-run prefill and
 * both migrations insert into the ringtones table, so changing these arrays changes the rows
 * written on creation or upgrade.
 */
package com.meltalio.freesoundeffectringtones.data;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import kotlin.Pair;

public final class RingtonesProvider extends BaseRingtonesProvider {
    public static final Companion Companion = new Companion();
    /**
     * Entries 0 to 24 are bare file names, and entries from 25 on are https links. getRingtones
     * splits local from remote by index alone, so reordering this array moves entries between the
     * two groups without changing their flags.
     */
    private static final String[] links = new String[]{"TopMobile_126.mp3", "TopMobile_127.mp3", "TopMobile_128.mp3", "TopMobile_129.mp3", "TopMobile_130.mp3", "TopMobile_131.mp3", "TopMobile_132.mp3", "TopMobile_133.mp3", "TopMobile_134.mp3", "TopMobile_135.mp3", "TopMobile_136.mp3", "TopMobile_137.mp3", "TopMobile_138.mp3", "TopMobile_139.mp3", "TopMobile_140.mp3", "TopMobile_141.mp3", "TopMobile_142.mp3", "TopMobile_143.mp3", "TopMobile_144.mp3", "TopMobile_145.mp3", "TopMobile_146.mp3", "TopMobile_147.mp3", "TopMobile_148.mp3", "TopMobile_149.mp3", "TopMobile_150.mp3", "https://media.example/ringtones/ringtone_326.mp3", "https://media.example/ringtones/ringtone_327.mp3", "https://media.example/ringtones/ringtone_328.mp3", "https://media.example/ringtones/ringtone_329.mp3", "https://media.example/ringtones/ringtone_330.mp3", "https://media.example/ringtones/ringtone_331.mp3", "https://media.example/ringtones/ringtone_332.mp3", "https://media.example/ringtones/ringtone_333.mp3", "https://media.example/ringtones/ringtone_334.mp3", "https://media.example/ringtones/ringtone_335.mp3", "https://media.example/ringtones/ringtone_336.mp3", "https://media.example/ringtones/ringtone_337.mp3", "https://media.example/ringtones/ringtone_338.mp3", "https://media.example/ringtones/ringtone_339.mp3", "https://media.example/ringtones/ringtone_340.mp3", "https://media.example/ringtones/ringtone_341.mp3", "https://media.example/ringtones/ringtone_342.mp3", "https://media.example/ringtones/ringtone_343.mp3", "https://media.example/ringtones/ringtone_344.mp3", "https://media.example/ringtones/ringtone_345.mp3", "https://media.example/ringtones/ringtone_346.mp3", "https://media.example/ringtones/ringtone_347.mp3", "https://media.example/ringtones/ringtone_348.mp3", "https://media.example/ringtones/ringtone_349.mp3", "https://media.example/ringtones/ringtone_350.mp3", "https://media.example/ringtones/ringtone_351.mp3", "https://media.example/ringtones/ringtone_352.mp3", "https://media.example/ringtones/ringtone_353.mp3", "https://media.example/ringtones/ringtone_354.mp3", "https://media.example/ringtones/ringtone_355.mp3", "https://media.example/ringtones/ringtone_076.mp3", "https://media.example/ringtones/ringtone_077.mp3", "https://media.example/ringtones/ringtone_078.mp3", "https://media.example/ringtones/ringtone_079.mp3", "https://media.example/ringtones/ringtone_080.mp3", "https://media.example/ringtones/ringtone_081.mp3", "https://media.example/ringtones/ringtone_082.mp3", "https://media.example/ringtones/ringtone_083.mp3", "https://media.example/ringtones/ringtone_084.mp3", "https://media.example/ringtones/ringtone_085.mp3", "https://media.example/ringtones/ringtone_086.mp3", "https://media.example/ringtones/ringtone_087.mp3", "https://media.example/ringtones/ringtone_088.mp3", "https://media.example/ringtones/ringtone_089.mp3", "https://media.example/ringtones/ringtone_090.mp3", "https://media.example/ringtones/ringtone_091.mp3", "https://media.example/ringtones/ringtone_092.mp3", "https://media.example/ringtones/ringtone_093.mp3", "https://media.example/ringtones/ringtone_094.mp3", "https://media.example/ringtones/ringtone_095.mp3", "https://media.example/ringtones/ringtone_096.mp3", "https://media.example/ringtones/ringtone_097.mp3", "https://media.example/ringtones/ringtone_098.mp3", "https://media.example/ringtones/ringtone_099.mp3", "https://media.example/ringtones/ringtone_100.mp3"};
    /**
     * Display names, one for the links entry at the same index. Like links and durations, this
     * array has 80 entries.
     */
    private static final String[] names = new String[]{"Space Ship", "Frogs", "Future Sirens", "Laser Gun", "Radio Static", "Type Writer", "Gong-Bell", "Vinyl", "Wind Drills", "Breaking Glass", "Crickets", "Tesla Coil", "Cukoo Clock", "Church Bells", "Machine Gun Fire", "80's Alarm Clock", "Bike Horn", "Whilstle Call", "Boxing Ring", "Parrots", "Fog Horn", "Massive Explosion ", "Slot Machine", "Sci Fi", "Elephant", "Front Desk Bell", "Police Whistle", "Steam Train Whistle", "Toilet Flush", "Cartoon Computer", "8 Bit Alert", "Morning Birds", "Bubble", "Classical Wake Up", "DB Tone", "Dub Drop", "Time to Get Up", "Good Morning Sunshine", "Gentle", "Morning Beat", "Sleeping Beauty", "Heavy Sleeper", "Irish", "Kids Alarm", "K-pop", "Morning Glory", "Morning Music", "Rooster", "Louder", "Drill Sergeant", "Morning Tunes", "Ocean", "Trek Alert", "Tribal", "Xtream", "Binaural Stalactites", "Rotary Chime", "Panorama Beehive", "Skewed Psychoacoustic Caldron", "Binaural Kalimbascope", "Binaural Code", "Binaural Harp Melody", "Helical Spring Melody", "Stretched HRTF Scrape", "Binaural Bow", "Exotic HRTF Matrix", "Binaural Rubber RingMod", "Oil Can Melody", "Steel Drum Doppler", "Spatial Water Droplets", "Hardware Modulation", "Azimuth Contrast Synths", "Spherical Moving Hybrid Synth", "Binaural Music Box Sequence", "Spatial Time Warp", "Binaural Pluck Delays", "HRTF Dropping Compounds", "HRTF Mercury Flow", "DTMF HRTF Matrix", "Binaural Switchboard"};
    /**
     * Length values at the same index as links and names. Each one is passed as the last Ringtone
     * argument.
     */
    private static final int[] durations = new int[]{24, 14, 13, 7, 16, 12, 11, 5, 14, 12, 14, 12, 15, 12, 15, 10, 3, 4, 5, 8, 5, 8, 14, 6, 6, 11, 7, 8, 8, 18, 6, 23, 8, 22, 18, 18, 6, 9, 22, 19, 7, 21, 9, 14, 20, 25, 17, 8, 25, 10, 29, 19, 9, 9, 22, 5, 14, 17, 15, 9, 6, 25, 14, 19, 5, 23, 13, 13, 11, 18, 23, 12, 9, 30, 20, 19, 10, 11, 16, 9};

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps an entry index to a category label and number using fixed index ranges: 0–24 is
         * category 1, 25–29 is 2, 30–54 is 3 and 55–79 is 4. These ranges must line up with the
         * array layout, or entries get the wrong category.
         */
        public final Pair<String, Integer> getCategory(int index, Context context) {
            // For example, index 27 fails this test, passes the next one and yields Bonus
            // Ringtones with number 2. Index 10 stops here with Free Sound Effect Ringtones and 1.
            if (index >= 0 && 24 >= index) {
                return new Pair<>("Free Sound Effect Ringtones", 1);
            } else if (25 <= index && 29 >= index) {
                return new Pair<>("Bonus Ringtones", 2);
            } else if (30 <= index && 54 >= index) {
                return new Pair<>("Alarm Clock Ringtones Free", 3);
            } else if (55 <= index && 79 >= index) {
                return new Pair<>("3D Ringtone Free Download", 4);
            } else {
                // Any index below 0 or above 79 gets None and 0. With the current 80-entry arrays,
                // getRingtones never reaches this branch.
                return new Pair<>("None", 0);
            }
        }
    }

    @Override
    public ArrayList<Ringtone> getRingtones(Context context) {
        ArrayList<Ringtone> ringtones = new ArrayList<>();
        // Each index reads all three arrays, so their lengths must match. On a mismatch the
        // problem is reported to Crashlytics and logged, and the empty list is returned, so the
        // prefill and migrations insert nothing.
        if (links.length != names.length || names.length != durations.length) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Wrong ringtone dataset input: LINKS and NAMES not match"));
            Log.e("RingtonesProvider", "Wrong ringtone dataset input: LINKS and NAMES not match");
            return ringtones;
        }
        // Each index yields one Ringtone, so the list keeps array order. With the current arrays,
        // that is 80 entries.
        int length = links.length;
        for (int i = 0; i < length; i++) {
            // Entries after index 24 are remote links and marked as rewarded
            boolean isRemote = i > 24;
            String name = names[i];
            // getCategory is called twice with the same index, once for the label and once for the
            // number. Both calls map to the same range, so the pair stays consistent.
            String categoryName = Companion.getCategory(i, context).getFirst();
            int categoryIndex = Companion.getCategory(i, context).getSecond();
            // Exactly one location is set. Remote entries keep the link as the original location
            // and have no file path, and local entries are the reverse. For i = 3,
            // locationFilesystem is TopMobile_129.mp3 and locationOriginal is null.
            String locationOriginal = isRemote ? links[i] : null;
            String locationFilesystem = isRemote ? null : links[i];
            // For i = 30, this builds 8 Bit Alert in Alarm Clock Ringtones Free (number 3), remote
            // and rewarded, with length 6. The -1L and the two false values are the same for every
            // entry.
            ringtones.add(new Ringtone(name, categoryName, categoryIndex, locationOriginal, locationFilesystem, -1L, isRemote, false, false, durations[i]));
        }
        // A new ArrayList is built on every call, so each caller gets its own list.
        return ringtones;
    }
}
