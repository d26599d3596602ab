/*
 * Write contract for the ringtones table, implemented by RingtonesDao_Impl.
 */
package com.meltalio.freesoundeffectringtones.data;

import java.util.List;

public interface RingtonesDao {
    void insertAll(List<Ringtone> ringtones);
}
