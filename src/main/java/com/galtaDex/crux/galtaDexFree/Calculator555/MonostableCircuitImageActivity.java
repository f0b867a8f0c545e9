/*
 * Displays the monostable circuit image in a zoomable PhotoView, loaded from a drawable by
 * Picasso. A toolbar's navigation button closes the screen, and a banner ad sits below the image.
 * The banner is created and loaded in onCreate and released in onDestroy.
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

public class MonostableCircuitImageActivity extends AppCompatActivity {

    //============== Variables================

    PhotoView circuitImage;

    //============== Variables================

    BannerAdManager adBanner;
    //============== OnCreate =================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monostable_circuit_image);
        Toolbar toolbar =findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        circuitImage=findViewById(R.id.mono_circuit_image2);
        // Picasso loads the drawable into the PhotoView, which handles pinch zoom and panning.
        Picasso.get().load(R.drawable.monostable_circuit_image).into(circuitImage);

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
