/*
 * Shows one saved calculation as a read-only list of labelled values. onCreate sets up the toolbar
 * and a banner ad, binds nineteen value TextViews plus a title, then fills each from a string
 * extra of the launching Intent. The extra keys (VIN, VOUT, J263, H220, Name and the rest) must
 * match those put by the item click in ViewLIstContent. No value is read from the database here;
 * all come from the Intent. onDestroy releases the banner ad.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class ViewAllData extends AppCompatActivity {
    /**
     * Closes this screen so the previous one in the back stack shows again.
     */
    private void onNavigateBack(View view) {
        finish();
    }

    /**
     * Value labels, bound in onCreate and written once; none is updated afterwards.
     */
    TextView vinText,voutText,ioutText,ambtText,r1Text,r2Text,avrText,coutText,coutVoltText,
            cinText,cffText,l1InductText,l1CurrentText,l1TypeText;
    TextView d1TypeText,junkTemp263Text,junkTemp220Text,heatSink263Text,heatSink220Text;
    TextView calcNameText;
    /**
     * Kept as a field so onDestroy can tear down the ad created in onCreate.
     */
    BannerAdManager bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_all_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        toolbar.setTitle("LM2576/96 Adj Calculator");
        //Ads
        LinearLayout linearLayoutBnr = findViewById(R.id.banner_container1);
        String mBannerId = getResources().getString(R.string.fb_banner_ad_all_inside_calculator);
        // The banner goes into banner_container1, uses the ad unit id from string resources and
        // starts loading at once.
        bannerAd = new BannerAdManager(this, linearLayoutBnr, mBannerId);
        bannerAd.loadAd();

        new SavingDataDbHelper(this);

        String ambt;

        // Ids textView2 to textView20 follow display order; each must exist in
        // activity_view_all_data, or findViewById returns null and the later setText call throws.
        vinText = findViewById(R.id.textView2);
        voutText = findViewById(R.id.textView3);
        ioutText = findViewById(R.id.textView4);
        ambtText = findViewById(R.id.textView5);
        r1Text = findViewById(R.id.textView6);
        r2Text = findViewById(R.id.textView7);
        avrText = findViewById(R.id.textView8);
        coutText = findViewById(R.id.textView9);
        coutVoltText = findViewById(R.id.textView10);
        cinText = findViewById(R.id.textView11);
        cffText = findViewById(R.id.textView12);
        l1InductText = findViewById(R.id.textView13);
        l1CurrentText = findViewById(R.id.textView14);
        l1TypeText = findViewById(R.id.textView15);
        d1TypeText = findViewById(R.id.textView16);
        junkTemp263Text = findViewById(R.id.textView17);
        junkTemp220Text = findViewById(R.id.textView18);
        heatSink263Text = findViewById(R.id.textView19);
        heatSink220Text = findViewById(R.id.textView20);
        calcNameText = findViewById(R.id.calcName);

        Intent intent = getIntent();
        // getStringExtra returns null for any key the sender left out, and the concatenations
        // below then print the word null rather than failing.
        String vOut = intent.getStringExtra("VOUT");
        String vIn = intent.getStringExtra("VIN");
        String iOut = intent.getStringExtra("IOUT");
        intent.getIntExtra("ID",-1);
        String r1Val = intent.getStringExtra("R1");
        ambt = intent.getStringExtra("AMBT");
        String r2Val = intent.getStringExtra("R2");
        String avrVal = intent.getStringExtra("AVR");
        String coutVal = intent.getStringExtra("COUT");
        String cinVal = intent.getStringExtra("CIN");
        String coutV = intent.getStringExtra("COUTVOLT");
        String cffVal = intent.getStringExtra("CFF");
        String l1InductVal = intent.getStringExtra("L1INDUCT");
        String l1CurrentVal = intent.getStringExtra("L1CURRENT");
        String l1TypeVal = intent.getStringExtra("L1TYPE");
        String d1TypeVal = intent.getStringExtra("D1TYPE");
        String junkTemp263Val = intent.getStringExtra("J263");
        String junkTemp220Val = intent.getStringExtra("J220");
        String heatSink263Val = intent.getStringExtra("H263");
        String heatSink220Val = intent.getStringExtra("H220");
        String calcNameVal = intent.getStringExtra("Name");


        // Each label joins a caption, the stored text as-is and a unit suffix, with no parsing or
        // formatting, so a stored "12" for Vin shows as "Vin: 12 V".
        vinText.setText("Vin: "+vIn+" V");
        voutText.setText("Vout: "+vOut+" V");
        ioutText.setText("Iout "+iOut+" mA");
        ambtText.setText("Ambt: "+ambt+" dgC");
        r1Text.setText("R1: "+r1Val+" Kohms");
        r2Text.setText("R2: "+r2Val+" Kohms");
        avrText.setText("Actual Voult Rating: "+avrVal+" V");
        coutText.setText("Cout: "+coutVal+" uF");
        coutVoltText.setText("CoutVolt: "+coutV+" V");
        cinText.setText("Cin Value: "+cinVal+" uF");
        cffText.setText("Cff: "+cffVal+" uF");
        l1InductText.setText("L1 Inductance: "+l1InductVal+" uH");
        l1CurrentText.setText("L1 Current: "+l1CurrentVal+"ma");
        l1TypeText.setText("L1 Type: "+l1TypeVal);
        d1TypeText.setText("D1 Type: "+d1TypeVal);
        junkTemp263Text.setText("Junk Temp (To-263): "+junkTemp263Val+" dgC");
        junkTemp220Text.setText("Junk Temp (To-220): "+junkTemp220Val+" dgC");
        heatSink263Text.setText("Heat Sink (To-263): "+heatSink263Val+" dgC/W");
        heatSink220Text.setText("Heat Sink (To-220): "+heatSink220Val+" dgC/W");
        // The header shows the saved name, so a record saved as "bench" reads "Result of bench".
        calcNameText.setText("Result of "+calcNameVal);


    }

    @Override
    protected void onDestroy() {
        // The ad is released only if onCreate got far enough to create it.
        super.onDestroy();
        // Clean up the banner ad to prevent leaks
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }
}
