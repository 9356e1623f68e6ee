/*
 * Lists six songs: the first is always open, and the others need a rewarded ad before they unlock.
 * Unlock flags live in Session, keyed by raw resource id. changeLockImage hides the lock icons of
 * unlocked songs when the view is built, and showAdmobReward hides one icon when a reward is
 * earned. Tapping an open song shows a dialog that previews it in a looping player held in mp and
 * can save it as the gameplay background music. stopMusic releases the preview player on pause or
 * close.
 */
package com.brarano.fnf.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarano.fnf.test.databinding.DialogPlayOrSetMusicBinding;
import com.brarano.fnf.test.databinding.FragmentSongsBinding;

public class SongsFragment extends Fragment implements View.OnClickListener {

    private FragmentSongsBinding binding;
    private Context context;
    /**
     * Preview player for the open dialog; null when nothing is being previewed.
     */
    private MediaPlayer mp;

    public SongsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSongsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        Constant.currentFragment = "songs";

        binding.layoutSongOne.setOnClickListener(this);
        binding.layoutSongTwo.setOnClickListener(this);
        binding.layoutSongThree.setOnClickListener(this);
        binding.layoutSongFour.setOnClickListener(this);
        binding.layoutSongFive.setOnClickListener(this);
        binding.layoutSongSix.setOnClickListener(this);

        changeLockImage();
    }

    /**
     * Only hides the icons, so an INVISIBLE lock still takes its layout space; song 1 has no lock
     * to check.
     */
    private void changeLockImage() {
        if (isUnlocked(R.raw.song_2)) {
            binding.imageLockSong2.setVisibility(View.INVISIBLE);
        }
        if (isUnlocked(R.raw.song_3)) {
            binding.imageLockSong3.setVisibility(View.INVISIBLE);
        }
        if (isUnlocked(R.raw.song_4)) {
            binding.imageLockSong4.setVisibility(View.INVISIBLE);
        }
        if (isUnlocked(R.raw.song_5)) {
            binding.imageLockSong5.setVisibility(View.INVISIBLE);
        }
        if (isUnlocked(R.raw.song_6)) {
            binding.imageLockSong6.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // These are separate ifs rather than else-if, but the ids are distinct, so at most one
        // branch runs.
        if (v.getId() == R.id.layoutSongOne) {
            showDialog(R.raw.song_1);
        }

        if (v.getId() == R.id.layoutSongTwo) {
            if (isUnlocked(R.raw.song_2)) {
                showDialog(R.raw.song_2);
            } else {
                // The lock icon is passed along so the reward callback can hide it without
                // rebuilding the list.
                adsConfirmDialog(R.raw.song_2, binding.imageLockSong2);
            }
        }

        if (v.getId() == R.id.layoutSongThree) {
            if (isUnlocked(R.raw.song_3)) {
                showDialog(R.raw.song_3);
            } else {
                adsConfirmDialog(R.raw.song_3, binding.imageLockSong3);
            }
        }
        if (v.getId() == R.id.layoutSongFour) {
            if (isUnlocked(R.raw.song_4)) {
                showDialog(R.raw.song_4);
            } else {
                adsConfirmDialog(R.raw.song_4, binding.imageLockSong4);
            }
        }
        if (v.getId() == R.id.layoutSongFive) {
            if (isUnlocked(R.raw.song_5)) {
                showDialog(R.raw.song_5);
            } else {
                adsConfirmDialog(R.raw.song_5, binding.imageLockSong5);
            }
        }
        if (v.getId() == R.id.layoutSongSix) {
            if (isUnlocked(R.raw.song_6)) {
                showDialog(R.raw.song_6);
            } else {
                adsConfirmDialog(R.raw.song_6, binding.imageLockSong6);
            }
        }
    }

    private void adsConfirmDialog(int songId, ImageView lockImg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("WATCH A VIDEO AD TO UNLOCK THE SONG");
        // When no rewarded ad is loaded, showAdmobReward only logs, so the song stays locked.
        builder.setPositiveButton("WATCH", (dialog, which) -> {
            SplashActivity.showAdmobReward((Activity) context, songId, lockImg);
        });
        // A null listener just closes the dialog.
        builder.setNeutralButton("NO", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public boolean isUnlocked(int songId) {
        // A stored 0, which is also the default for a missing key, means locked; any other value
        // means unlocked.
        return Session.getUnlockSongId(requireActivity(), songId) != 0;
    }

    private void showDialog(int songId) {
        // This local binding shadows the fragment's field, so the listeners below touch only this
        // dialog's views.
        DialogPlayOrSetMusicBinding binding = DialogPlayOrSetMusicBinding.inflate(LayoutInflater.from(context), null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches do not close the dialog, so closing goes through
        // imageClose, which also stops the preview.
        dialog.setCancelable(false);

        // Raw resource ids are compared directly, matching the value that setBackgroundMusic
        // stores.
        if (songId == Session.getBackgroundMusicId(context)) {
            binding.textSetBackgroundMusic.setText(R.string.your_background_music);
            // The click handler acts only while the tag equals "no", so a "yes" tag makes the
            // button do nothing.
            binding.textSetBackgroundMusic.setTag("yes");
        }

        binding.textSetBackgroundMusic.setOnClickListener(v -> {
            if (binding.textSetBackgroundMusic.getTag().equals("no")) {
                Toast.makeText(context, "Background music set", Toast.LENGTH_SHORT).show();
                Session.setBackgroundMusic(context, songId);
                binding.textSetBackgroundMusic.setText(R.string.your_background_music);
                binding.textSetBackgroundMusic.setTag("yes");
            }
        });

        binding.layoutPlay.setOnClickListener(v -> {
            // The tag, not the text, drives the toggle; the first tap plays only if the layout
            // starts the tag as "PLAY".
            if (binding.textPlay.getTag().equals("PLAY")) {
                playMusic(songId);
                binding.imagePlayIcon.setImageResource(R.drawable.ic_baseline_pause_24);
                binding.textPlay.setText("PAUSE");
                binding.textPlay.setTag("PAUSE");
            } else {
                stopMusic();
                binding.imagePlayIcon.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                binding.textPlay.setText("PLAY");
                binding.textPlay.setTag("PLAY");
            }
        });

        binding.imageClose.setOnClickListener(v -> {
            dialog.dismiss();
            // stopMusic does nothing when no preview was started.
            stopMusic();
        });

        dialog.show();
    }

    /**
     * The player is stopped and released, so playMusic builds a new one each time.
     */
    private void stopMusic() {
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = null;
        }
    }

    private void playMusic(int songId) {
        // Each call builds a fresh looping player and overwrites mp; the toggle calls stopMusic
        // between plays, which releases the previous player.
        mp = MediaPlayer.create(context, songId);
        mp.setLooping(true);
        mp.start();
    }
}
