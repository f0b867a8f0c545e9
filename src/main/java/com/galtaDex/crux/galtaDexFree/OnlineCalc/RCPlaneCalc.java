/*
 * Lists aircraft calculators from ToolCatalog and opens the chosen one inside the app. onCreate
 * pairs the name and URL arrays by index into a CalcListAdapter, whose rows start
 * OnlineItemLoader. The credit text opens the source website in another app through an ACTION_VIEW
 * intent. A banner ad is loaded at start and destroyed with the screen.
 */
package com.galtaDex.crux.galtaDexFree.OnlineCalc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ToolCatalog;

import java.util.Arrays;
import java.util.List;

public class RCPlaneCalc extends AppCompatActivity {
    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView creditView;
        List<String> names;
        List<String> links;
    com.galtaDex.crux.galtaDexFree.ads.BannerAdManager bannerAd;



    private void onNavigateBack(View v){
        finish();
    }

    private void openWebsite(View v)
    {
        // ACTION_VIEW with an https address goes to whichever app handles web links.
        Uri url = Uri.parse("https://rcplanes.online/");
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcplane_calc);

        recyclerView = findViewById(R.id.rcPlaneRV);
        toolbar = findViewById(R.id.rcPlaneToolbar);
        creditView = findViewById(R.id.creditTV);

        // Banner ad

        LinearLayout file = findViewById(R.id.banner_container);
        bannerAd = new com.galtaDex.crux.galtaDexFree.ads.BannerAdManager(RCPlaneCalc.this, file, this.getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        // Arrays.asList gives fixed-size lists backed by the catalog arrays. The two arrays must
        // line up by index, and the names array must be no longer than the URLs array.
        names = Arrays.asList(ToolCatalog.aircraftCalculatorNames);
        links = Arrays.asList(ToolCatalog.aircraftCalculatorUrls);

        CalcListAdapter adapter = new CalcListAdapter(this, names, links);

        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not share scroll gestures with a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        creditView.setOnClickListener(this::openWebsite);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bannerAd != null){
            bannerAd.destroyAd();
        }
    }
}
