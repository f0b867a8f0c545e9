/*
 * Shows a static introduction layout under a toolbar titled for the LM2576/96 calculator, with a
 * banner ad loaded in onCreate and destroyed in onDestroy. The toolbar's navigation icon closes
 * the screen.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class Introduction extends AppCompatActivity {
    BannerAdManager bannerAd;

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("LM2576/96 Adj Calculator");
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        // The banner manager receives this activity, the banner_container1 layout and an ad-unit
        // id read from string resources. bannerAd keeps a reference so onDestroy can release it.
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) bannerAd.destroyAd();
    }
}
