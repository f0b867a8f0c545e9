/*
 * A menu screen with two buttons, one opening Circuit_Activity and the other Project_Activity.
 * Both buttons share the onClick handler registered in onCreate. The toolbar navigation and the
 * action-bar home item each finish the screen. The banner ad loaded in onCreate is destroyed in
 * onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class ProjectCircuit_Activity extends AppCompatActivity implements View.OnClickListener {

    Button projectButton, circuitButton;
    BannerAdManager bannerAd;

    private void navigateBack(View v) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference against the fields set in onCreate, so the buttons must
        // be bound before any click arrives.
        if (view == circuitButton) {
            Intent i = new Intent(this, Circuit_Activity.class);
            startActivity(i);
        } else if (view == projectButton) {
            Intent i = new Intent(this, Project_Activity.class);
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_circuit_);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            navigateBack(v);
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        circuitButton = findViewById(R.id.btnCircuit);
        projectButton = findViewById(R.id.btnProject);
        circuitButton.setOnClickListener(this);
        projectButton.setOnClickListener(this);

        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release the banner ad
        if (bannerAd != null) {
            // Releases the ad loaded in onCreate when the screen is torn down.
            bannerAd.destroyAd();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the screen, and super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
