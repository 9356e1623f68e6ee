/*
 * Tests gameplay, reached through the home screen's play button: looping music, the four arrow
 * buttons, and the timed ad break. Players and ads are read from GamePlayFragment's and
 * SplashActivity's static fields and from the players list. Because time moves only inside wait, a
 * 45 s break fires exactly at the wait that crosses it.
 */
package com.brarano.fnf.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GamePlayFragmentTest extends AppTest {

    private static MainActivity play(int savedSong) {
        MainActivity main = home();
        // The song is saved before the click because the gameplay screen picks its music when it
        // opens.
        Session.setBackgroundMusic(main, savedSong);
        main.findViewById(R.id.imagePlayMod).performClick();
        shown(main);
        return main;
    }

    private static void touch(MainActivity main, int button, int action) {
        // Builds a bare event (down time, event time, action, x, y, meta state) at the origin.
        // Dispatching it reaches the button's touch listener just as a finger would.
        main.findViewById(button).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static int pose(MainActivity main) {
        ImageView character = main.findViewById(R.id.imageCharacter);
        // Reads the resource id the current drawable was made from, which identifies the shown
        // pose.
        return shadowOf(character.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gameplayLoopsTheSavedSongOrSongOne() {
        play(R.raw.song_4);
        assertEquals(raw(R.raw.song_4), source(GamePlayFragment.mp));
        assertTrue(GamePlayFragment.mp.isLooping());
        assertTrue(GamePlayFragment.mp.isPlaying());

        // A saved id of 0 falls back to song_1. Each play call builds a fresh home screen, so this
        // checks a new launch, not the earlier one.
        play(0);
        assertEquals(raw(R.raw.song_1), source(GamePlayFragment.mp));
        assertTrue(GamePlayFragment.mp.isPlaying());
    }

    @Test
    public void arrowPressShowsItsPoseAndPlaysItsSoundAndReleaseShowsNeutral() {
        MainActivity main = play(R.raw.song_1);
        // Each row holds a button, the pose it shows and the sound it plays.
        int[][] arrows = {
                {R.id.buttonRight, R.drawable.character_right, R.raw.arrow_sound_1},
                {R.id.buttonLeft, R.drawable.character_left, R.raw.arrow_sound_2},
                {R.id.buttonUp, R.drawable.character_up, R.raw.arrow_sound_3},
                {R.id.buttonDown, R.drawable.character_down, R.raw.arrow_sound_4}};
        MediaPlayer last = null;
        for (int[] arrow : arrows) {
            touch(main, arrow[0], MotionEvent.ACTION_DOWN);
            assertEquals(arrow[1], pose(main));
            MediaPlayer sound = players.get(players.size() - 1);
            assertEquals(raw(arrow[2]), source(sound));
            assertTrue(sound.isPlaying());
            if (last != null) {
                // The previous press's sound player has reached END, so each press releases the
                // sound player it replaces.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
            }
            last = sound;
            // A MOVE keeps the pressed pose; only UP returns to neutral.
            touch(main, arrow[0], MotionEvent.ACTION_MOVE);
            assertEquals(arrow[1], pose(main));
            touch(main, arrow[0], MotionEvent.ACTION_UP);
            assertEquals(R.drawable.character_neutral, pose(main));
        }
    }

    @Test
    public void everyFortyFiveSecondsTheMusicPausesForTheInterstitialAndResumes() {
        play(R.raw.song_1);
        InterstitialAd first = SplashActivity.mInterstitialAd;
        wait(44);
        assertEquals(first, SplashActivity.mInterstitialAd);
        wait(1);
        InterstitialAd second = SplashActivity.mInterstitialAd;
        assertNotSame(first, second);
        assertFalse(Constant.isGameplay);
        assertTrue(GamePlayFragment.mp.isPlaying());
        wait(45);
        assertNotSame(second, SplashActivity.mInterstitialAd);
        assertTrue(GamePlayFragment.mp.isPlaying());
    }

    @Test
    public void anAdBreakWithAnAdThatFailsToShowOrNoAdGoesOnPlaying() {
        play(R.raw.song_1);
        InterstitialAd shown = SplashActivity.mInterstitialAd;
        wait(45);
        // Putting the already shown ad back makes the next show fail in the stub. The break must
        // still end with music playing and a fresh ad loaded.
        SplashActivity.mInterstitialAd = shown;
        wait(45);
        assertFalse(Constant.isGameplay);
        assertTrue(GamePlayFragment.mp.isPlaying());
        InterstitialAd reloaded = SplashActivity.mInterstitialAd;
        assertNotSame(shown, reloaded);
        wait(45);
        assertNotSame(reloaded, SplashActivity.mInterstitialAd);

        // With no ad loaded, the break at 180 s skips showing and keeps playing.
        SplashActivity.mInterstitialAd = null;
        wait(45);
        assertFalse(Constant.isGameplay);
        assertTrue(GamePlayFragment.mp.isPlaying());
    }
}
