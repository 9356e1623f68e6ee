/*
 * Runs the play screen, where four arrow buttons swap the character image and play a short sound
 * while pressed, over looping background music. onViewCreated wires the touch listener, then
 * starts the music and a 45-second delayed task that may pause the music and show an interstitial
 * ad. The music player, handler and timer sit in static fields so that HomeFragment can stop them
 * and SplashActivity's interstitial callback can resume the music and re-arm the delay.
 * backgroundMusic runs before timer because the delayed task pauses mp.
 */
package com.brarano.fnf.test;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarano.fnf.test.databinding.FragmentGamePlayBinding;

public class GamePlayFragment extends Fragment implements View.OnTouchListener{

    private FragmentGamePlayBinding binding;
    private Context context;
    private MediaPlayer arrowMp;
    public static MediaPlayer mp;
    public static CountDownTimer timer;
    /**
     * Holds the latest delay so HomeFragment can remove its pending ad task.
     */
    public static Handler handler;

    public GamePlayFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentGamePlayBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        Constant.currentFragment = "game_play";

        binding.buttonRight.setOnTouchListener(this);
        binding.buttonLeft.setOnTouchListener(this);
        binding.buttonUp.setOnTouchListener(this);
        binding.buttonDown.setOnTouchListener(this);

        backgroundMusic(context);
        timer((Activity) context);
    }

    /**
     * A stored id of 0 means no song was saved, so song_1 is used. The music loops until
     * HomeFragment stops it or the timer pauses it. The player of an earlier entry is released.
     */
    public static void backgroundMusic(Context context) {
        if (mp != null) {
            mp.release();
        }
        if (Session.getBackgroundMusicId(context) == 0){
            mp =  MediaPlayer.create(context, R.raw.song_1);
        }else {
            mp =  MediaPlayer.create(context, Session.getBackgroundMusicId(context));
        }

        mp.setLooping(true);
        mp.start();
    }

    // After 45 seconds of play, pause the music and show an interstitial
    public static void timer(Activity activity){

        // Each call replaces the stored handler, which is bound to the calling thread's looper.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set before the ad is shown so the dismissal callback knows to resume this music
                // and restart the timer. With no ad loaded the music plays on.
                if (SplashActivity.mInterstitialAd != null) {
                    Constant.isGameplay = true;
                    mp.pause();
                }
                // With no ad loaded this call does nothing, and no code re-arms the delay, so the
                // task fires only once.
                SplashActivity.showAdmobInterstitial(activity);
            }
        }, 45000);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The else branch takes any view not matched above, so buttonDown and any other view get
        // the down pose and the fourth sound.
        int image = 0;
        int sound = 0;
        if(v.getId() == R.id.buttonRight){
            image = R.drawable.character_right;
            sound = R.raw.arrow_sound_1;
        }else if(v.getId() == R.id.buttonLeft){
            image = R.drawable.character_left;
            sound = R.raw.arrow_sound_2;
        }else if(v.getId() == R.id.buttonUp){
            image = R.drawable.character_up;
            sound = R.raw.arrow_sound_3;
        }else{
            image = R.drawable.character_down;
            sound = R.raw.arrow_sound_4;
        }

        // Other actions, such as ACTION_MOVE, leave the image as it is; a release restores the
        // neutral pose.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.imageCharacter.setImageResource(image);
            playArrowSound(sound);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.imageCharacter.setImageResource(R.drawable.character_neutral);
        }

        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }

    public void playArrowSound(int sound){
        // The previous tap's player is released first, so a new tap cuts off the old sound instead
        // of stacking players.
        if (arrowMp != null) {
            arrowMp.release();
            arrowMp = null;
        }

        // MediaPlayer.create returns null when creation fails; the catch then absorbs the
        // NullPointerException thrown by start.
        try {
            arrowMp = MediaPlayer.create(context, sound);
            arrowMp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
