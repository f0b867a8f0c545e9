/*
 * Displays a pulse position modulation diagram in a zoomable PhotoView, loaded from a drawable by
 * Picasso. A toolbar's navigation button closes the screen, and a banner ad sits below the
 * diagram. The banner is created and loaded in onCreate and released in onDestroy.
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

public class PulsePositionModulationActivity extends AppCompatActivity {
    //============== Variables================
PhotoView imageView;

    //============== Variables================
    BannerAdManager adBanner;

    //============== OnCreate =================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_position_modulation);

        Toolbar toolbar =findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        imageView=findViewById(R.id.pulse_position_image);
        // Picasso loads the bundled drawable into the PhotoView, which provides pinch zoom and
        // panning.
        Picasso.get().load(R.drawable.pulse_position).into(imageView);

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
