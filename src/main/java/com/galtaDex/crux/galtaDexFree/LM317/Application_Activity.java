/*
 * Shows a fixed layout with a toolbar and a banner. The toolbar's navigation button closes the
 * screen. A BannerAdManager is built on the banner container and asked to load in onCreate, then
 * released through destroyAd in onDestroy, so those two calls bracket the activity's life.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class Application_Activity extends AppCompatActivity {
    BannerAdManager adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(this::onNavigationClicked);

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

    }
    private void onNavigationClicked(View view) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }

}
