/*
 * Menu screen that routes to gameplay, the song list, an external page or process exit. Each time
 * its view is created, it marks itself as the current screen and shuts down what the gameplay
 * screen left running. It stops the static music player, cancels the static timer and clears the
 * static handler's queue, so the 45-second ad task cannot fire while the menu is shown.
 */
package com.brarano.fnf.test;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.brarano.fnf.test.databinding.FragmentHomeBinding;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private Context context;
    private NavController navController;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        Constant.currentFragment = "home";
        // Looked up from the inflated root, which must sit inside a navigation host whose graph
        // defines both actions used below.
        navController = Navigation.findNavController(binding.getRoot());

        binding.imagePlayMod.setOnClickListener(v -> navController.navigate(R.id.action_homeFragment_to_gamePlayFragment));

        binding.imageSongs.setOnClickListener(v -> {
            // The interstitial is requested before navigating; when none is loaded, only the
            // navigation happens.
            SplashActivity.showAdmobInterstitial((Activity) context);
            navController.navigate(R.id.action_homeFragment_to_songsFragment);
        });

        binding.imageMoreMods.setOnClickListener(view1 -> {
            moreApps();
        });

        binding.imageExit.setOnClickListener(v -> {
            // Ends the whole process at once, skipping the normal activity finish path.
            System.exit(0);
        });

        // Only a playing player is stopped; backgroundMusic releases and replaces this player on
        // the next entry to gameplay.
        if (GamePlayFragment.mp != null){
            if (GamePlayFragment.mp.isPlaying()){
                GamePlayFragment.mp.stop();
            }
        }

        if (GamePlayFragment.timer != null){
            GamePlayFragment.timer.cancel();
        }

        if (GamePlayFragment.handler != null){
            // Passing null removes every pending callback and message, including the delayed ad
            // task.
            GamePlayFragment.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Opens the page named by the id_developer string with an ACTION_VIEW intent, or says that no
     * app can open it.
     */
    private void moreApps() {
        try {
            startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.id_developer))));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "No app can open this page", Toast.LENGTH_SHORT).show();
        }
    }
}
