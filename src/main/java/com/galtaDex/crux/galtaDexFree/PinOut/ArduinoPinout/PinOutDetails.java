/*
 * Displays one pinout image with pinch zoom, a banner ad and an interstitial on back presses.
 * onCreate takes the title and image resource from the "name" and "Position" extras that
 * PinoutMenuAdapter sends, loads the image through Picasso and attaches PhotoViewAttacher. Both ad
 * controllers are created in onCreate and released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.ICDictionary.photoview.PhotoViewAttacher;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.squareup.picasso.Picasso;

public class PinOutDetails extends AppCompatActivity {

    ImageView pinoutImage;

    BannerAdManager adManager;
    StubAdController interstitialManager;

    PhotoViewAttacher photoAttacher;

    int position = -1;

    private void closeActivity(View view){

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // AppDefaults.initialValue is a shared counter that limits interstitials. Starting from 0,
        // each of the first four back presses calls showAd and later presses do not.
        // interstitialManager is assigned in onCreate, so onCreate must have run before this
        // point.
        if (AppDefaults.initialValue < 4) {
            interstitialManager.showAd();
            AppDefaults.initialValue++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_out_details);

        pinoutImage = findViewById(R.id.pinoutIV);

        Toolbar toolbar = findViewById(R.id.toolbar);

        Intent intent = getIntent();

        position = intent.getIntExtra("Position", 0);
        String title = intent.getStringExtra("name");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(view -> closeActivity(view));

        // resize combined with centerInside scales the bitmap to fit within 500 by 2000 pixels
        // while keeping its aspect ratio; for example, a 1000 by 1000 image becomes 500 by 500.
        Picasso.get()
                .load(position)
                .resize(500, 2000)
                .centerInside()
                .into(pinoutImage);

        photoAttacher = new PhotoViewAttacher(pinoutImage);

        // Facebook ad
        LinearLayout banner = findViewById(R.id.banner_container1);
        adManager = new BannerAdManager(this, banner, getResources().getString(R.string.fb_ad_calculator_pin_out_learning_scrolling));
        adManager.loadAd();


        interstitialManager = new StubAdController(this, getString(R.string.fb_interstitial_ad));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adManager != null) adManager.destroyAd();
        if (interstitialManager != null) interstitialManager.destroyAd();
    }
}
