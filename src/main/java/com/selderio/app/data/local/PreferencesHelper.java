/*
 * Wraps one private SharedPreferences file, opened once in the constructor and reused by every
 * call on this singleton.
 */
package com.selderio.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.selderio.app.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {

    public static final String PREF_FILE_NAME = "voitures_au_maroc_pref_file";
    private final SharedPreferences mPref;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void clear() {
        // Removes every key in the file. apply updates the in-memory copy at once and writes to
        // disk in the background.
        mPref.edit().clear().apply();
    }
}
