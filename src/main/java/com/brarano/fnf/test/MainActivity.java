/*
 * Inflates the layout through view binding and passes its banner container to
 * SplashActivity.showAdmobBanner. It also wires two buttons that open store pages through
 * ACTION_VIEW intents.
 */
package com.brarano.fnf.test;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarano.fnf.test.databinding.ActivityMainBinding;

/**
 * Hosts the navigation graph, starting at HomeFragment, under a top bar and above the banner ad.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This runs after setContentView, so the container handed over already belongs to the
        // displayed layout.
        SplashActivity.showAdmobBanner(this, binding.bannerAdview);

        binding.imageMoreApps.setOnClickListener(v -> {
            // The target URI is read from the id_developer string. If no installed app can handle
            // it, a short toast appears instead of letting ActivityNotFoundException escape the
            // click.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.id_developer))));
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(this, "No app can open this page", Toast.LENGTH_SHORT).show();
            }
        });
        binding.imageRateApp.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))));
    }
}
