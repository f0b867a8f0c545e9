/*
 * Shows a static layout under the toolbar title "LM2576/96 Adj Calculator", with a banner ad
 * loaded in onCreate and released in onDestroy. The toolbar's navigation button calls finish(),
 * returning to the previous screen.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class LM2596Application extends AppCompatActivity{
    BannerAdManager bannerAd;

    private void onNavigateUp(View view) {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2596_application);
        Toolbar toolbar =findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onNavigateUp(v));
        toolbar.setTitle("LM2576/96 Adj Calculator");

        LinearLayout adContainer = findViewById(R.id.banner_container1);
        String placementId = this.getResources().getString(R.string.fb_banner_ad_all_inside_calculator);
        bannerAd = new BannerAdManager(this, adContainer, placementId);
        bannerAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is only assigned in onCreate, so the check covers destruction before that
        // point.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }
}
