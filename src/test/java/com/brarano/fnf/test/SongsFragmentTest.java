/*
 * Tests the songs screen: locks on songs two to six, unlocking through a rewarded ad, and the
 * per-song dialog with its preview and background-music button. Unlocks and the chosen song are
 * read back through Session, and ad use is tracked by comparing SplashActivity.mRewardedAd before
 * and after a show. Dialogs are found with the shadows' latest-dialog lookups, so each helper
 * returns the dialog its click just opened.
 */
package com.brarano.fnf.test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class SongsFragmentTest extends AppTest {

    /**
     * Song one has no lock image, so only songs two to six appear here.
     */
    private static final int[] LOCKS = {R.id.imageLockSong2, R.id.imageLockSong3,
            R.id.imageLockSong4, R.id.imageLockSong5, R.id.imageLockSong6};

    private static MainActivity songs() {
        MainActivity main = home();
        main.findViewById(R.id.imageSongs).performClick();
        shown(main);
        return main;
    }

    private static AlertDialog tapLocked(MainActivity main, int song) {
        main.findViewById(song).performClick();
        // Tapping a locked song opens an AlertDialog that asks to watch an ad.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the ad reload that the stub posts after a show.
        shadowOf(getMainLooper()).idle();
    }

    private static Dialog songDialog(MainActivity main, int song) {
        main.findViewById(song).performClick();
        // An open song shows a plain Dialog, not an AlertDialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void songsTwoToSixStayLockedUntilUnlocked() {
        MainActivity main = songs();
        for (int lock : LOCKS) {
            assertEquals(View.VISIBLE, main.findViewById(lock).getVisibility());
        }
        assertNotNull(songDialog(main, R.id.layoutSongOne).findViewById(R.id.layoutPlay));

        // Saving one unlock and reopening the screen hides only that song's lock. Unlocks are
        // stored per song.
        Session.setUnlockSongId(main, R.raw.song_4);
        main = songs();
        for (int lock : LOCKS) {
            assertEquals(lock == R.id.imageLockSong4 ? View.INVISIBLE : View.VISIBLE,
                    main.findViewById(lock).getVisibility());
        }
    }

    @Test
    public void watchingTheRewardedAdUnlocksTheSong() {
        MainActivity main = songs();
        AlertDialog ask = tapLocked(main, R.id.layoutSongTwo);
        assertEquals("WATCH A VIDEO AD TO UNLOCK THE SONG", shadowOf(ask).getMessage().toString());
        assertEquals("WATCH", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("NO", ask.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // NO closes the prompt and the song stays locked.
        press(ask, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageLockSong2).getVisibility());

        // Each row holds a song's layout, its lock image and its raw song id.
        for (int[] song : new int[][] {{R.id.layoutSongTwo, R.id.imageLockSong2, R.raw.song_2},
                {R.id.layoutSongFive, R.id.imageLockSong5, R.raw.song_5}}) {
            RewardedAd ad = SplashActivity.mRewardedAd;
            // The stub's rewarded show grants the reward at once, so the unlock and the toast are
            // done when press returns.
            press(tapLocked(main, song[0]), AlertDialog.BUTTON_POSITIVE);
            assertEquals(View.INVISIBLE, main.findViewById(song[1]).getVisibility());
            assertEquals("Song unlocked", ShadowToast.getTextOfLatestToast());
            // Session.getUnlockSongId gives back the song's id once it is unlocked, and 0
            // otherwise.
            assertEquals(song[2], Session.getUnlockSongId(main, song[2]));
            // A shown rewarded ad is always replaced by a new one.
            assertNotSame(ad, SplashActivity.mRewardedAd);
        }
        assertNotNull(songDialog(main, R.id.layoutSongTwo).findViewById(R.id.layoutPlay));
    }

    @Test
    public void aRewardedAdThatFailsToShowIsReplacedForTheNextTry() {
        MainActivity main = songs();
        RewardedAd shown = SplashActivity.mRewardedAd;
        press(tapLocked(main, R.id.layoutSongTwo), AlertDialog.BUTTON_POSITIVE);
        SplashActivity.mRewardedAd = shown;
        press(tapLocked(main, R.id.layoutSongThree), AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageLockSong3).getVisibility());
        press(tapLocked(main, R.id.layoutSongThree), AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.imageLockSong3).getVisibility());
    }

    @Test
    public void withNoRewardedAdLoadedNothingUnlocks() {
        MainActivity main = songs();
        // With no ad, WATCH does nothing: no unlock, no saved id and no toast.
        SplashActivity.mRewardedAd = null;
        press(tapLocked(main, R.id.layoutSongThree), AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageLockSong3).getVisibility());
        assertEquals(0, Session.getUnlockSongId(main, R.raw.song_3));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void songDialogPreviewsTheSongAndSetsItAsBackgroundMusic() {
        MainActivity main = songs();
        // Saving the unlock after the screen is built still opens the song's dialog, so the check
        // runs at tap time.
        Session.setUnlockSongId(main, R.raw.song_6);
        Dialog dialog = songDialog(main, R.id.layoutSongSix);
        // The dialog cannot be dismissed by back or an outside tap; only imageClose closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView play = dialog.findViewById(R.id.textPlay);
        ImageView icon = dialog.findViewById(R.id.imagePlayIcon);

        // The first tap starts a preview player on the song and switches the button to PAUSE with
        // a pause icon.
        dialog.findViewById(R.id.layoutPlay).performClick();
        MediaPlayer preview = players.get(players.size() - 1);
        assertEquals(raw(R.raw.song_6), source(preview));
        assertTrue(preview.isPlaying());
        assertEquals("PAUSE", play.getText().toString());
        assertEquals(R.drawable.ic_baseline_pause_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The second tap releases the preview (END) rather than pausing it, and the button returns
        // to the play state.
        dialog.findViewById(R.id.layoutPlay).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
        assertEquals("PLAY", play.getTag());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, shadowOf(icon.getDrawable()).getCreatedFromResId());

        TextView set = dialog.findViewById(R.id.textSetBackgroundMusic);
        assertEquals("Set as background music", set.getText().toString());
        // Saves the song as background music, shows a toast and relabels the button with
        // your_background_music.
        set.performClick();
        assertEquals("Background music set", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.song_6, Session.getBackgroundMusicId(main));
        assertEquals(main.getString(R.string.your_background_music), set.getText().toString());

        dialog.findViewById(R.id.layoutPlay).performClick();
        preview = players.get(players.size() - 1);
        dialog.findViewById(R.id.imageClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog releases a preview that is still playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
    }

    @Test
    public void theCurrentBackgroundSongIsNotSavedAgain() {
        MainActivity main = songs();
        // Song one is already the background music, saved at launch, so the button shows
        // your_background_music and a tap saves nothing and shows no toast.
        TextView set = songDialog(main, R.id.layoutSongOne).findViewById(R.id.textSetBackgroundMusic);
        assertEquals(main.getString(R.string.your_background_music), set.getText().toString());
        set.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
