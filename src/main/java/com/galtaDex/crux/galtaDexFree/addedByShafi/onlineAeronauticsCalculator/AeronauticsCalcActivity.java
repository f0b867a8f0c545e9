/*
 * Shows a scrolling list of calculator entries from CalculatorCatalog.getWingCgCalculators(),
 * closes when the toolbar's navigation icon is tapped, and asks NativeAdManager to load an ad into
 * the root layout. ButterKnife fills both view fields once the layout is set, and only after that
 * can the list be wired.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.onlineAeronauticsCalculator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.NativeAdManager;
import com.galtaDex.crux.galtaDexFree.menu.adapter.OnlineCalcAdapter;
import com.galtaDex.crux.galtaDexFree.n.CalculatorCatalog;

public class AeronauticsCalcActivity extends AppCompatActivity {

    @BindView(R.id.aeronauticsCalcRV)
    RecyclerView aeronauticsCalcRV;
    @BindView(R.id.aeronauticsCalMainView)
    LinearLayoutCompat aeronauticsCalMainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeronautics_calc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must come after setContentView, because binding looks views up in the inflated layout;
        // aeronauticsCalcRV stays null until this runs.
        ButterKnife.bind(this);
        OnlineCalcAdapter onlineCalcAdapter = new OnlineCalcAdapter(this,CalculatorCatalog.getWingCgCalculators());
        aeronauticsCalcRV.setAdapter(onlineCalcAdapter);
        aeronauticsCalcRV.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling, so the list takes no part in nested scroll handling with a
        // scrolling parent.
        aeronauticsCalcRV.setNestedScrollingEnabled(false);

        NativeAdManager nativeAdManager=new NativeAdManager(this,getResources().getString(R.string.fb_native_ad_general));
        nativeAdManager.loadNativeAd(aeronauticsCalMainView);
    }

}
