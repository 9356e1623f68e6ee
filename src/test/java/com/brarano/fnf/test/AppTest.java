/*
 * Base class for the Robolectric tests. Before each test it clears the app's static player,
 * handler, ad and gameplay fields and installs media-player hooks. Its helpers walk the real
 * launch path: splash, START, then MainActivity. Nothing delayed runs until a helper idles the
 * main looper, so tests control time exactly.
 */
package com.brarano.fnf.test;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as the launcher does and resets the static state that the app keeps across
 * tests. Each media player made is kept in players.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Filled in creation order by the listener set in resetApp, so the last element is always the
     * newest player. JUnit builds a new instance per test, so the list starts empty each time.
     */
    protected final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void resetApp() {
        // These fields are static, so without clearing them a player, handler, ad or flag left by
        // one test could reach the next one in the same JVM.
        GamePlayFragment.mp = null;
        GamePlayFragment.handler = null;
        SplashActivity.mInterstitialAd = null;
        SplashActivity.mRewardedAd = null;
        Constant.isGameplay = false;
        // Gives every data source 60000 ms of media with no preparation delay. This lets the
        // shadow accept any song the app sets without registering each file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    protected static void wait(int seconds) {
        // Runs, in time order, every main-looper task that falls due within the given span. For
        // example, wait(45) fires a task posted 45 s ahead.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The splash as the launcher starts it, its 3 s passed. */
    protected static SplashActivity splash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup() drives the activity to resume. The 3 s then let the splash's delayed reveal of
        // START run.
        wait(3);
        return splash.get();
    }

    /** The home screen that START opens. */
    protected static MainActivity home() {
        SplashActivity splash = splash();
        splash.findViewById(R.id.layoutStart).performClick();
        // Robolectric records started activities instead of launching them, so the START intent is
        // taken and MainActivity is built from it by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    protected static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        // Idling first lets pending navigation transactions commit, so the primary navigation
        // fragment is the current destination and not the previous one.
        shadowOf(getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static DataSource source(MediaPlayer player) {
        return shadowOf(player).getDataSource();
    }

    protected static DataSource raw(int rawId) {
        // The resource URI that assertions compare with a player's recorded data source.
        return DataSource.toDataSource("android.resource://com.brarano.fnf.test/" + rawId);
    }
}
