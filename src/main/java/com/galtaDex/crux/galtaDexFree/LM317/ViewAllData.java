/*
 * Displays four strings received as the intent extras Value1 to Value4, one per TextView. The list
 * screen builds them with labels and units already included, and this screen does no formatting or
 * lookup of its own. The toolbar navigation and the action-bar home item finish the screen, and
 * the banner ad loaded in onCreate is released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class ViewAllData extends AppCompatActivity {

    TextView value1View, value2View, value3View, value4View;
    BannerAdManager bannerAd;

    private void navigateBack(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_data_lm317);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            navigateBack(v);
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }





        // The four views must be bound before the extras are assigned to them below.
        value1View = findViewById(R.id.value_1);
        value2View = findViewById(R.id.value_2);
        value3View = findViewById(R.id.value_3);
        value4View = findViewById(R.id.value_4);


        // Values passed in by the list screen
        Intent i = getIntent();
        // The ad loads between fetching the intent and reading its extras; the intent is not
        // affected by this.
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        // getStringExtra returns null for a missing key, and TextView.setText then shows empty
        // text for that slot.
        String value1 = i.getStringExtra("Value1");
        String value2 = i.getStringExtra("Value2");
        String value3 = i.getStringExtra("Value3");
        String value4 = i.getStringExtra("Value4");

        String value = value1 + value2 + value3;


        // Show the values in the TextViews
        value1View.setText(value1);
        value2View.setText(value2);
        value3View.setText(value3);
        value4View.setText(value4);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release the banner ad
        if (bannerAd != null) {
            // Releases the ad loaded in onCreate.
            bannerAd.destroyAd();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the screen, and super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
