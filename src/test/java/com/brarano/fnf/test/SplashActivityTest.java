/*
 * Tests the launch screen: START stays hidden behind a progress bar for 3 s while both ads preload
 * and song_1 becomes the default background music. START finishes the splash and its intent opens
 * MainActivity at the home screen, and a song saved before launch is kept.
 */
package com.brarano.fnf.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTest {

    @Test
    public void launchPreloadsAdsShowsStartAfterThreeSecondsAndStartOpensHome() {
        // The activity is built without the helper's 3 s wait so the hidden start state can be
        // checked.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.layoutStart);
        View progress = splash.findViewById(R.id.progressbar);
        wait(2);
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // By 3 s the stub ads have loaded, since each load is delivered on an earlier main-looper
        // turn.
        wait(1);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertNotNull(SplashActivity.mInterstitialAd);
        assertNotNull(SplashActivity.mRewardedAd);
        assertEquals(R.raw.song_1, Session.getBackgroundMusicId(splash));

        start.performClick();
        // START finishes the splash, so back from home cannot return to it.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void laterLaunchKeepsTheSavedSong() {
        // A song saved before launch must not be overwritten by the default.
        Session.setBackgroundMusic(RuntimeEnvironment.getApplication(), R.raw.song_4);
        assertEquals(R.raw.song_4, Session.getBackgroundMusicId(splash()));
    }
}
