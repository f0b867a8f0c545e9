/*
 * Shows a single pinout image chosen by the caller, with a bottom banner ad. onCreate puts the
 * "name" extra into the toolbar title. It reads the "Position" extra as a drawable resource id,
 * which Picasso loads into a zoomable PhotoView. onDestroy releases the banner.
 */
package com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.squareup.picasso.Picasso;

public class ArduinoYunMini extends AppCompatActivity {

    String pinoutName = "";
    int position = -1;

    PhotoView pinoutImage;

    BannerAdManager adManager;

    private void closeActivity(View view){

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arduino_yun_mini);


        pinoutImage = findViewById(R.id.pinoutIV);

        Intent intent = getIntent();


        LinearLayout bottomBanner = findViewById(R.id.banner_container1);
        // The banner is created and loaded before the toolbar and image are set up, and this same
        // instance is destroyed in onDestroy.
        adManager = new BannerAdManager(this, bottomBanner, getResources().getString(R.string.fb_ad_calculator_pin_out_learning_scrolling));
        adManager.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> closeActivity(view));

        pinoutName = intent.getStringExtra("name");
        toolbar.setTitle(pinoutName);
        // Falls back to 0 when the extra is absent; ArduinoPinoutAdapter.openDetails always puts
        // one in.
        Integer position = intent.getIntExtra("Position", 0);

        Picasso.get()
                .load(position)
                .into(pinoutImage);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adManager != null) adManager.destroyAd();
    }
}
