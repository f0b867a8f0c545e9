/*
 * Acts as a menu screen with two buttons, each opening its own activity (LM2576Application or
 * LM2596Application) through the shared onClick handler. onCreate wires the views, the toolbar and
 * the banner ad, and onDestroy releases the banner ad created there.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class Application extends AppCompatActivity implements View.OnClickListener {
    Button lm2576Button, lm2596Button;
    BannerAdManager bannerAd;

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both buttons register this activity as their listener, so the view id picks the target
        // screen. A click from any other view matches neither branch and does nothing.
        if (v.getId()== R.id.btnLm2576Application){
            startActivity(new Intent(this, LM2576Application.class));
        }
        else if (v.getId()==R.id.btnLm2596Application){
            startActivity(new Intent(this,LM2596Application.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application);
        lm2576Button=findViewById(R.id.btnLm2576Application);
        lm2596Button=findViewById(R.id.btnLm2596Application);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes this screen with finish(), which returns to
        // whichever activity started it.
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        toolbar.setTitle("LM2576/96 Adj Calculator");
        lm2576Button.setOnClickListener(this);
        lm2596Button.setOnClickListener(this);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is only assigned in onCreate, so the check keeps destroyAd from being called on
        // a field that was never set.
        if (bannerAd != null) bannerAd.destroyAd();
    }
}
