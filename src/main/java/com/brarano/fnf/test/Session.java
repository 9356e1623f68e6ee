/*
 * Stores the chosen background song and per-song unlock flags in one private SharedPreferences
 * file, keyed by raw resource id. Writes use apply, which updates memory at once and saves to disk
 * in the background, so a read right after a set already sees the new value.
 */
package com.brarano.fnf.test;

import android.content.Context;
import android.content.SharedPreferences;

public class Session {

    public static String SHAREDPREFERANCE_NAME = "background_music";
    public static String SONG_ID = "song_id";
    public static String UNLOCK_SONG_ID = "unlock_song_id";

    public static void setBackgroundMusic(Context context, int songId){
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREDPREFERANCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(SONG_ID, songId);
        editor.apply();
    }

    public static int getBackgroundMusicId(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREDPREFERANCE_NAME, Context.MODE_PRIVATE);

        return sharedPref.getInt(SONG_ID, 0);
    }

    public static void setUnlockSongId(Context context, int songId){
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREDPREFERANCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // The song's id, as a decimal string, is the key, and the id itself is the value, so an
        // unlocked song reads back as nonzero.
        editor.putInt(String.valueOf(songId), songId);
        editor.apply();
    }

    public static int getUnlockSongId(Context context,int songId){
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREDPREFERANCE_NAME, Context.MODE_PRIVATE);

        // A missing key returns 0, which callers read as locked.
        return sharedPref.getInt(String.valueOf(songId), 0);
    }
}
