/*
 * Chooser between two 555 data sheets: two buttons, both handled by this activity's onClick, start
 * the matching viewer activity. A banner ad shows in its container and is released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class DataSheetActivity extends AppCompatActivity implements View.OnClickListener {

    Button tiDataSheetButton, fairchildButton;
    BannerAdManager adBanner;

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The switch keys on the clicked view's id, so a button works only if its id matches one
        // of these cases; any other id does nothing.
        switch (v.getId()) {
            case R.id.ti_data_sheet:
                startActivity(new Intent(this, DataSheetTexasIntrumentsActivity.class));
                break;
            case R.id.fairchild:
                startActivity(new Intent(this, DataSheetFairchildActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sheet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        // facebook ad
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        // Each visit makes its own banner, loaded once here and destroyed in onDestroy, so the
        // banner does not outlive the screen.
        adBanner = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();
        tiDataSheetButton = findViewById(R.id.ti_data_sheet);
        tiDataSheetButton.setOnClickListener(this);
        fairchildButton = findViewById(R.id.fairchild);
        fairchildButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
