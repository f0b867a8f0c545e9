/*
 * Menu of 555 circuit types: a ListView shows the menuItems labels through an ArrayAdapter, and a
 * tap starts the activity for that circuit, which onItemSelected picks by list position. A banner
 * ad sits in its container until onDestroy releases it.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class CircuitActivity extends AppCompatActivity {
    ListView listView;
    /**
     * Order matters: onItemSelected maps positions 0 to 3 to these labels in this order, and any
     * other position to the linear ramp screen.
     */
    String[] menuItems = {"Monostable", "Astable", "Pulse width modulation",
            "Pulse position modulation", "Linear ramp"};
    BannerAdManager adBanner;

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Picks the target by index, not by label text. Example: tapping "Linear ramp" gives position
     * 4, which matches none of the tests and falls to the else branch.
     */
    private void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        if (position == 0)
            startActivity(new Intent(this, MonostableCircuitImageActivity.class));

        else if (position == 1)
            startActivity(new Intent(this, AstableCircuitImageActivity.class));

        else if (position == 2)
            startActivity(new Intent(this, PulseWidthModulationActivity.class));

        else if (position == 3)
            startActivity(new Intent(this, PulsePositionModulationActivity.class));
        else
            startActivity(new Intent(this, LinearRampCircuitImageActivity.class));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circuit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        // facebook ad
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();
        listView = findViewById(R.id.circuit_List);
        // An ArrayAdapter given no text-view id needs the row layout itself to be a TextView,
        // which it fills with each string.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item, menuItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, l) -> onItemSelected(parent, view, position, l));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
