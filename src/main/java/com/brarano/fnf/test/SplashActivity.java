/*
 * Shows a full-screen splash that preloads one interstitial and one rewarded ad, stores song_1 as
 * the background music if none is set, and after three seconds reveals a start button that opens
 * MainActivity. The loaded ads are kept in static fields, so fragments can show them through the
 * static show methods after this activity finishes. Each ad's full-screen callback loads a
 * replacement after dismissal. The interstitial callback also resumes the gameplay music and
 * re-arms the 45-second timer when Constant.isGameplay shows that the gameplay timer triggered the
 * ad.
 */
package com.brarano.fnf.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.brarano.fnf.test.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;
    public static final String TAG = "splash_act";

    /**
     * Null until a load succeeds and again after a failed load; the show methods check it before
     * use.
     */
    public static InterstitialAd mInterstitialAd;
    public static RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(binding.getRoot());

        // Both loads start before the splash delay and complete asynchronously, possibly after the
        // user taps start.
        loadAdmobInters(getString(R.string.admob_interstitial_id));
        loadAdmobRewarded(getString(R.string.admob_Rewarded_Video_Ads));

        // Stores song_1's id when no song is set, so later reads get a real resource instead of 0.
        if(Session.getBackgroundMusicId(this) == 0){
            Session.setBackgroundMusic(this,R.raw.song_1);
        }

        // After 3000 ms the start button replaces the progress bar, and isGameplay is reset to
        // false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layoutStart.setVisibility(View.VISIBLE);
                binding.progressbar.setVisibility(View.GONE);
                Constant.isGameplay = false;
            }
        }, 3000);

        binding.layoutStart.setOnClickListener(v -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // finish removes the splash from the back stack, so pressing back in MainActivity does
            // not return here.
            finish();
        });
    }

    public void loadAdmobRewarded(String admob_rewarded) {

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, admob_rewarded,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // Cleared so that showAdmobReward logs instead of showing; no retry is
                        // scheduled here.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        // The callback is attached as soon as the ad arrives, so each shown
                        // rewarded ad triggers a fresh load when it is dismissed or fails.
                        rewardCallBack();
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    public static void showAdmobReward(Activity context, int unlockSongId, ImageView imageLock) {
        if (mRewardedAd != null) {
            // The listener runs only when the reward is earned: it writes the unlock flag and
            // hides the icon passed in from SongsFragment, while closing early leaves the song
            // locked.
            mRewardedAd.show(context, rewardItem -> {
                Log.d(TAG, "The user earned the reward.");
                Session.setUnlockSongId(context, unlockSongId);
                imageLock.setVisibility(View.INVISIBLE);
                Toast.makeText(context, "Song unlocked", Toast.LENGTH_SHORT).show();
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    public void rewardCallBack() {

        // Replaces the callback on mRewardedAd, so it may run only after that field is assigned,
        // as onAdLoaded does.
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad was shown.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "Ad failed to show.");
                // Reloaded so the next unlock does not try this ad again.
                loadAdmobRewarded(getString(R.string.admob_Rewarded_Video_Ads));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.");
                // Loading again after each dismissal keeps a rewarded ad ready for the next locked
                // song.
                loadAdmobRewarded(getString(R.string.admob_Rewarded_Video_Ads));
            }
        });
    }

    /**
     * The load is requested before the banner is added to the layout; the ad appears when the
     * response arrives.
     */
    public static void showAdmobBanner(Context context, LinearLayout adView) {
        AdView banner = new AdView(context);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(context.getString(R.string.admob_banner_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
        adView.addView(banner);
    }

    public void loadAdmobInters(String intersId) {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, intersId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");

                        // The callback is attached to each loaded ad and captures intersId, so the
                        // reload uses the same ad unit.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                // Reloads first, so the next show has a fresh ad whether or not
                                // the gameplay branch runs.
                                loadAdmobInters(intersId);

                                // Resume gameplay music only when the ad was triggered by the gameplay timer
                                if (Constant.isGameplay){
                                    Constant.isGameplay = false;
                                    // The flag is cleared before the restart, so a later dismissal
                                    // outside gameplay does not re-arm the timer; the new task
                                    // repeats the 45-second cycle.
                                    GamePlayFragment.timer(SplashActivity.this);
                                    GamePlayFragment.mp.start();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // As on dismissal: a new ad is loaded and gameplay music resumes.
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Cleared so that showAdmobInterstitial and the gameplay timer treat the
                        // ad as absent.
                        mInterstitialAd = null;
                    }
                });
    }

    public static void showAdmobInterstitial(Activity context) {
        // With no ad loaded the call is skipped, and callers such as the songs button still go on
        // to navigate.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(context);
        }
    }
}
