/*
 * Tests the home screen's buttons: the store links, play, songs, exit, and back from gameplay. It
 * tracks which clicks consume an interstitial by comparing SplashActivity.mInterstitialAd before
 * and after, since a shown ad is replaced by a reload. Exit is caught through a SecurityManager,
 * and ad-break timing is checked by advancing the main looper.
 */
package com.brarano.fnf.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class HomeFragmentTest extends AppTest {

    private static void assertOpens(MainActivity main, String url) {
        // Returns the most recent intent recorded by Robolectric, which the last click started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void mainScreenShowsHomeBannerAndOpensStorePages() {
        MainActivity main = home();
        assertTrue(shown(main) instanceof HomeFragment);
        LinearLayout banner = main.findViewById(R.id.bannerAdview);
        // The banner container's first child is the AdView placed there for the home screen.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        main.findViewById(R.id.imageMoreApps).performClick();
        assertOpens(main, main.getString(R.string.id_developer));
        main.findViewById(R.id.imageRateApp).performClick();
        assertOpens(main, "market://details?id=com.brarano.fnf.test");
    }

    @Test
    public void playGoesToGameplayWithoutAnAd() {
        MainActivity main = home();
        InterstitialAd ad = SplashActivity.mInterstitialAd;
        main.findViewById(R.id.imagePlayMod).performClick();
        assertTrue(shown(main) instanceof GamePlayFragment);
        // The same ad object afterwards means none was shown, because a shown ad is replaced by a
        // reload.
        assertSame(ad, SplashActivity.mInterstitialAd);
    }

    @Test
    public void songsShowsTheLoadedInterstitialAndGoesOnWithoutOne() {
        MainActivity main = home();
        InterstitialAd ad = SplashActivity.mInterstitialAd;
        main.findViewById(R.id.imageSongs).performClick();
        assertTrue(shown(main) instanceof SongsFragment);
        assertNotNull(SplashActivity.mInterstitialAd);
        // A different, non-null ad means the loaded one was shown and a reload replaced it.
        assertNotSame(ad, SplashActivity.mInterstitialAd);

        main = home();
        // Without a loaded ad, the songs button still navigates.
        SplashActivity.mInterstitialAd = null;
        main.findViewById(R.id.imageSongs).performClick();
        assertTrue(shown(main) instanceof SongsFragment);
    }

    @Test
    public void moreModsOpensTheDeveloperPage() {
        MainActivity main = home();
        main.findViewById(R.id.imageMoreMods).performClick();
        assertOpens(main, main.getString(R.string.id_developer));
    }

    @Test
    @SuppressWarnings("removal")
    public void exitEndsTheProcess() {
        MainActivity main = home();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, including the one that setSecurityManager makes
            // in finally to restore the previous manager.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit from ending the test JVM, and the message
                // carries the exit status, which must be 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.findViewById(R.id.imageExit).performClick();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void backHomeStopsGameplayMusicAndTheAdBreak() {
        MainActivity main = home();
        main.findViewById(R.id.imagePlayMod).performClick();
        shown(main);
        assertTrue(GamePlayFragment.mp.isPlaying());
        InterstitialAd ad = SplashActivity.mInterstitialAd;

        // Going back must pause the gameplay player and cancel its pending ad break.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(main) instanceof HomeFragment);
        assertFalse(GamePlayFragment.mp.isPlaying());
        // 50 s is past the 45 s break. No break may fire after leaving gameplay, so music stays
        // paused, the flag stays false, and the ad is untouched.
        wait(50);
        assertFalse(GamePlayFragment.mp.isPlaying());
        assertFalse(Constant.isGameplay);
        assertSame(ad, SplashActivity.mInterstitialAd);

        MediaPlayer before = GamePlayFragment.mp;
        main.findViewById(R.id.imagePlayMod).performClick();
        shown(main);
        // Opening gameplay again releases the old player (END) and starts a new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        assertTrue(GamePlayFragment.mp.isPlaying());
    }
}
