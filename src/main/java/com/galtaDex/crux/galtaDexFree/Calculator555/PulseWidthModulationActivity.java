/*
 * Displays two pulse width modulation images, a circuit and a waveform, each in its own zoomable
 * PhotoView filled by Picasso from a drawable. A toolbar's navigation button closes the screen,
 * and a banner ad sits below the images. The banner is created and loaded in onCreate and released
 * in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.squareup.picasso.Picasso;

public class PulseWidthModulationActivity extends AppCompatActivity {
    //============== Variables================
PhotoView modulationImage,waveImage;

    //============== Variables================
    BannerAdManager adBanner;

    //============== OnCreate =================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_width_modulation);

        Toolbar toolbar =findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        modulationImage=findViewById(R.id.pulse_width_modulation_image);
        waveImage=findViewById(R.id.pulse_width_modulation_image_wave);

        // Each Picasso request targets its own PhotoView, so the two images load independently and
        // each can be zoomed on its own.
        Picasso.get().load(R.drawable.pulse_width_modulation).into(modulationImage);
        Picasso.get().load(R.drawable.pulse_width_modulation_wave).into(waveImage);

        LinearLayout linearLayout = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this,linearLayout,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

    }

    private void onBackClicked(View view) {
        finish();
    }
    //============== OnDestroy =================
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that stopped before the banner was created.
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
