/*
 * Turns taps on five images into launches of popup, each launch carrying a different string under
 * the "view" key. onCreate binds the images, registers this activity as their shared click
 * listener, and loads a banner ad that onDestroy releases. The toolbar navigation and the
 * action-bar home item both finish the screen.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

/**
 * Shows five project images, each opening popup with its own extra.
 */
public class Project_Activity extends AppCompatActivity   implements View.OnClickListener{

    /**
     * Bound in onCreate; onClick tells them apart only by reference, so each one must be assigned
     * before the listener loop runs.
     */
    ImageView helloImage, audioAmpImage, linearPowerImage, sollerChargerImage, usbSocketImage;
    BannerAdManager bannerAd;

    private void navigateBack(View v) {
        finish();
    }

    @Override
    public void onClick(View view) {


        // Every branch builds the same Intent to popup, and the string under "view" is the only
        // thing that differs between the five launches.
        if(view == helloImage) {
            Intent i = new Intent(this, popup.class);
            i.putExtra("view", "hello");
            startActivity(i);
        }

        else if(view == audioAmpImage) {
            Intent i = new Intent(this, popup.class);
            i.putExtra("view", "projectAudioAmp");
            startActivity(i);
        }

        else if(view == linearPowerImage) {
            Intent i = new Intent(this, popup.class);
            i.putExtra("view", "DesktopLinierPower");
            startActivity(i);
        }

        else if(view == sollerChargerImage) {
            Intent i = new Intent(this, popup.class);
            i.putExtra("view", "SollerCharger");
            startActivity(i);
        }

        else if(view == usbSocketImage) {
            Intent i = new Intent(this, popup.class);
            i.putExtra("view", "UsbSocket");
            startActivity(i);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_);

        // The ad is set up before the images are bound; this order has no effect on the click
        // wiring.
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
        helloImage = findViewById(R.id.imageView12);
        audioAmpImage = findViewById(R.id.imageView13);
        linearPowerImage = findViewById(R.id.imageView14);
        sollerChargerImage = findViewById(R.id.imageView15);
        usbSocketImage = findViewById(R.id.imageView16);
        // One loop registers the same listener on all five images; an image left out of this array
        // would never respond to taps.
        for (ImageView image : new ImageView[]{helloImage, audioAmpImage, linearPowerImage, sollerChargerImage, usbSocketImage}) image.setOnClickListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            navigateBack(v);
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release the banner ad
        if (bannerAd != null) {
            // Releases the ad loaded in onCreate.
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
