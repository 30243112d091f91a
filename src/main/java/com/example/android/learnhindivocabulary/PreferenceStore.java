package com.example.android.learnhindivocabulary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/* preference store is a class that allows a save/load storage key value system */
/* This class is made such that it only allows storage of integer values */
public class PreferenceStore {

    /* all preferences will be stored an retrieved through this object*/
    private SharedPreferences prefs;

    /* constructor loads the default shared preferences of the given context */
    public PreferenceStore(Context c) {
        // Uses the app-wide default preferences, so every instance shares one set of keys.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(c);
    }

    /* helper function that throws a NullPointerException if the key is null */
    public void requireKey(String key) {
        if(key == null) {
            throw new NullPointerException();
        }
    }

    /* load a value using the specified key from shared preferences */
    /* if the key isn't found, this returns the default value */
    public int getInt(String prefName) { return prefs.getInt(prefName, 0); }

    /* save a value using the specified key in shared preferences */
    public void putInt(String prefName, int value) {
        // A null key is rejected before anything is written.
        requireKey(prefName);
        // apply writes asynchronously; a getInt right after still sees the new value in memory.
        prefs.edit().putInt(prefName, value).apply();
    }    
}
