/*
 * Full-screen activity showing the astable circuit drawing in a zoomable PhotoView loaded by
 * Picasso, with a banner ad in its container and a toolbar back arrow that finishes it.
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

public class AstableCircuitImageActivity extends AppCompatActivity {
    BannerAdManager adBanner;
    PhotoView photoView;

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astable_circuit_image);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        // facebook ad
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        // The banner is created and loaded once per activity instance; onDestroy hands it back
        // through destroyAd.
        adBanner = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();
        photoView = findViewById(R.id.astable_circuit_image);
        // Picasso decodes the drawable off the main thread and sets it on the view when it is
        // ready.
        Picasso.get().load(R.drawable.astable_circuit_image)
                .into(photoView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
