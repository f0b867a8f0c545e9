/*
 * Menu screen for saved data: three buttons open the astable, monostable and duty-cycle saved-data
 * lists. The activity itself is the click listener for all three, and onClick picks the target
 * screen from the clicked view's id. A banner ad is loaded in onCreate and destroyed in onDestroy,
 * and the toolbar's navigation button finishes the activity.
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

/**
 * Implementing View.OnClickListener lets one onClick method serve all three buttons, which
 * register this in onCreate.
 */
public class MyDataActivity extends AppCompatActivity implements View.OnClickListener {
    //============== Variables================
    Button astableButton,monostableButton,dutyCycleButton;
    BannerAdManager adBanner;

    //============== OnCreate =================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);

        Toolbar toolbar =findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));



        astableButton=findViewById(R.id.astableData);
        astableButton.setOnClickListener(this);
        monostableButton=findViewById(R.id.monostableData);
        monostableButton.setOnClickListener(this);
        dutyCycleButton=findViewById(R.id.dutyCycleData);
        dutyCycleButton.setOnClickListener(this);

        LinearLayout linearLayout = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this,linearLayout,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Each target is started on top of this activity without finishing it, so Back from a
     * saved-data list returns here. Any id other than the three buttons matches no case and does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // This is the astable button
            case R.id.astableData:
                Intent intent1 = new Intent(this,AstableSaveDataActivity.class);
                startActivity(intent1);
                break;
            case R.id.monostableData:
                Intent intent2 = new Intent(this,MonostableSaveDataActivity.class);
                startActivity(intent2);
                break;

            case R.id.dutyCycleData:
                Intent intent3= new Intent(this,DutyCycleSaveDataActivity.class);
                startActivity(intent3);
                break;
        }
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
