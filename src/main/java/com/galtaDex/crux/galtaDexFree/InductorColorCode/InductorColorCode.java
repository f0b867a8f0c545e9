/*
 * Runs an inductor colour-code calculator. Four lists share one adapter of twelve colour rows, and
 * tapping a row sets that band's swatch colour and either a digit, the multiplier or the tolerance
 * label. The two digits and the multiplier are kept as instance fields. Each accepted tap on the
 * first three lists writes one of them and then calls updateCalculation and updateInductance,
 * which read all three to redraw the formula and the value in nH, µH or mH. Rows a band does not
 * accept only show a toast, and back presses may show an interstitial through StubAdController,
 * which is released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.InductorColorCode;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InductorColorCode extends AppCompatActivity {

    /**
     * One list per band, each paired with an image swatch below that shows the colour last
     * accepted for that band.
     */
    private ListView band1List;
    private ListView band2List;
    private ListView band3List;
    private ListView band4List;
    private ImageView band1Image;
    private ImageView band2Image;
    private ImageView band3Image;
    private ImageView band4Image;
    /**
     * Created in onCreate and used by onBackPressed and onDestroy.
     */
    StubAdController interstitialAd;

    /**
     * resultText shows the inductance and calcText the formula, while the two tolerance views
     * always receive the same tolerance text.
     */
    private TextView resultText;
    private TextView calcText;
    private TextView toleranceText;
    private TextView calcToleranceText;
    /**
     * Holds the last toast so showToast can cancel it before showing the next one.
     */
    private Toast toast ;
    /**
     * The digits and multiplier are doubles so that the gold (0.1) and silver (0.01) multipliers
     * work in floating point. Their starting values 2, 2 and 1 match the red, red and black
     * swatches set in onCreate, giving 22 µH on first display.
     */
    private double firstDigit = 2;
    private double secondDigit = 2;
    private double multiplier = 1;
    private double tolerance = 10;



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // interstitialAd is only assigned in onCreate, and the check keeps destroyAd from being
        // called on a null field if that assignment never ran.
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
    }

    public void showToast(String text) {
        // Cancelling the previous toast first means quick successive taps replace the message
        // instead of queueing several. After this block the field is always null, so the next
        // check always passes and a new toast is shown.
        if (this.toast != null) {
            this.toast.cancel();
            this.toast = null;
        }
        if (this.toast == null) {
            this.toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
            this.toast.show();
        }
    }
    /**
     * Treats (10 × first digit + second digit) × multiplier as microhenries, then picks the unit
     * by size: below 1 it is scaled by 1000 to nH, from 1 to below 1000 it stays µH, and from 1000
     * up it is divided by 1000 to mH. Example: 2, 2, ×1 gives 22 µH; 0, 5, ×0.1 gives 0.5, shown
     * as 500 nH; 2, 2, ×10000 gives 220000, shown as 220 mH.
     */
    private void updateInductance() {
        double calculation =(10*firstDigit+secondDigit)*multiplier;
        if(calculation < 1){
            calculation  =calculation * 1000;
            // Whole numbers print without decimals through an int cast. The test is exact
            // equality, so any floating-point remainder left by the fractional multipliers sends
            // the value to the two-decimal branch instead. A zero value (black, black) lands here
            // and reads 0 nH.
            if (calculation - Math.round(calculation) == 0) {
                String calc = String.valueOf((int)calculation);
                resultText.setText("Inductance: " + calc + " nH");
            }else {
                // String.format without a Locale uses the default locale, so the decimal separator
                // can be a comma on some devices.
                String calc =  String.format("%.2f",calculation);
                resultText.setText("Inductance: " +calc+" nH");
            }
        }else if(calculation>=1 && calculation <1000) {
            if (calculation - Math.round(calculation) == 0) {
                String calc = String.valueOf((int) calculation);
                resultText.setText("Inductance: " + calc + " µH");
            } else {
                // Example: 4, 7 with gold gives about 4.7, which prints as 4.70 µH whatever tiny
                // floating-point noise it carries.
                String calc = String.format("%.2f", calculation);
                resultText.setText("Inductance: " + calc + "  µH");
            }
        }else if(calculation>=1000){
            // Exactly 1000 µH falls in this branch and shows as 1 mH. With 4, 7 and red (×100),
            // 4700 becomes 4.7, which is not whole, so it shows as 4.70 mH.
            calculation = calculation/1000;
            if(calculation - Math.round(calculation)==0){
                String calc = String.valueOf((int)calculation);
                resultText.setText("Inductance: "+calc+" mH");
            }else{
                String calc = String.format("%.2f",calculation);
                resultText.setText("Inductance: "+calc+" mH");
            }
        }
    }
    /**
     * Only reached from the toolbar navigation icon. Calling finish() directly skips
     * onBackPressed, so this path never shows the ad or advances AppDefaults.initialValue.
     */
    private void closeScreen(View view) {
        finish();
    }

    private void updateCalculation() {
        // Digits are cast to int so they print as single figures, while the multiplier keeps its
        // String.valueOf(double) form. For example, 4, 7 with gold reads Calculation: 47×0.1, and
        // the defaults read Calculation: 22×1.0.
        String calculation = "Calculation: " + String.valueOf((int)firstDigit) + String.valueOf((int)secondDigit) + "×" + String.valueOf(multiplier) ;
        calcText.setText(calculation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // AppDefaults.initialValue is read and written through the class, so all instances of this
        // screen share it. Once it reaches 4, showAd() is no longer called on back presses.
        if(AppDefaults.initialValue<4){
            // super.onBackPressed() has already run, so the ad is requested while this screen is
            // finishing. This call relies on onCreate having created interstitialAd.
            interstitialAd.showAd();
            AppDefaults.initialValue= AppDefaults.initialValue + 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inductor_color_code);
        // Row labels: only the first twelve entries are used, because the fill loop stops at 12,
        // the length of bandColor.
        String[] bndno={"0","1","2","3","4","5","6","7","8","9","10","11","12"};
        Toolbar inductorColorCodeToolBar = findViewById(R.id.toolbar);
        inductorColorCodeToolBar.setTitle("Inductor Color Code");
        inductorColorCodeToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen(v);
            }
        });
        // Row order fixes the meaning of every list: rows 0–9 are black through white (values
        // 0–9), row 10 is gold and row 11 is silver. All four click handlers below depend on this
        // order.
        int[] bandColor={R.drawable.black,R.drawable.brown,R.drawable.red
                ,R.drawable.orange,R.drawable.yellow,R.drawable.green,R.drawable.blue
                ,R.drawable.violet,R.drawable.grey,R.drawable.white,R.drawable.gold
                ,R.drawable.silver};
        band1List = findViewById(R.id.list1);
        band2List = findViewById(R.id.list2);
        band3List = findViewById(R.id.list3);
        band4List = findViewById(R.id.list4);
        band1Image = findViewById(R.id.band1);
        band2Image = findViewById(R.id.band2);
        band3Image = findViewById(R.id.band3);
        band4Image = findViewById(R.id.band4);
        interstitialAd=new StubAdController(this,getString(R.string.fb_interstitial_ad));


        resultText = findViewById(R.id.resResultTextView);
        calcText = findViewById(R.id.calcTextView);
        toleranceText = findViewById(R.id.tolTextView);
        calcToleranceText = findViewById(R.id.calclTolTextView);

        // Each row map pairs a label with a drawable id stored as a string. When such a string is
        // numeric, SimpleAdapter binds it to an ImageView by parsing it as a resource id, which is
        // how each row's swatch image appears.
        List<Map<String,String>> fillMaps=new ArrayList<Map<String, String>>();
        for (int i=0;i<12;i++){
            HashMap<String, String> map = new HashMap<>();
            map.put("bandNumber", bndno[i]);
            map.put("bandList", Integer.toString(bandColor[i]));
            fillMaps.add(map);
        }

        String[] from = { "bandNumber","bandList"};
        int[] to = {R.id.bandNumber,R.id.bandImage};

        // One adapter instance backs all four lists, so every band offers the same rows in the
        // same order.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, fillMaps, R.layout.band_list,from,to);
        band2List.setAdapter(simpleAdapter);
        band1List.setAdapter(simpleAdapter);
        band3List.setAdapter(simpleAdapter);
        band4List.setAdapter(simpleAdapter);
        simpleAdapter.notifyDataSetChanged();


        // Draws the default state before any tap: Calculation: 22×1.0 and Inductance: 22 µH, with
        // ±2% tolerance and red, red, black, red swatches to match.
        updateCalculation();
        updateInductance();
        calcToleranceText.setText(" ±2%");
        toleranceText.setText(" ±2%");
        band1Image.setBackgroundColor(Color.RED);
        band2Image.setBackgroundColor(Color.RED);
        band3Image.setBackgroundColor(Color.parseColor("#000000"));
        band4Image.setBackgroundColor(Color.RED);

        band1List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View view, int arg2, long arg3) {
                if(arg3==0){
                    band1Image.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    firstDigit=0;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 1){
                    band1Image.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    firstDigit=1;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 2 ){
                    band1Image.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    firstDigit=2;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 3 ){
                    band1Image.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    firstDigit=3;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 4 ){
                    band1Image.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    firstDigit=4;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 5 ){
                    band1Image.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    firstDigit=5;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 6 ){
                    band1Image.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    firstDigit=6;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 7 ){
                    band1Image.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    firstDigit=7;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 8 ){
                    band1Image.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    firstDigit=8;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 9 ){
                    band1Image.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    firstDigit=9;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 10 ){
                    // Gold and silver are not digits, so these rows leave firstDigit, the swatch
                    // and the displayed values unchanged.
                    showToast("Invalid value");
                }else if(arg3 == 11 ){
                    showToast("Invalid value");
                }
            }
        });
        band2List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View view, int arg2, long arg3) {
                if(arg3==0){
                    band2Image.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    secondDigit=0;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 1){
                    band2Image.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    secondDigit=1;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 2 ){
                    band2Image.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    secondDigit=2;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 3 ){
                    band2Image.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    secondDigit=3;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 4 ){
                    band2Image.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    secondDigit=4;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 5 ){
                    band2Image.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    secondDigit=5;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 6 ){
                    band2Image.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    secondDigit=6;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 7 ){
                    band2Image.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    secondDigit=7;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 8 ){
                    band2Image.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    secondDigit=8;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 9 ){
                    band2Image.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    secondDigit=9;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 10){
                    showToast("Invalid value");
                }else if(arg3 == 11 ){
                    showToast("Invalid value");
                }
            }
        });
        band3List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View view, int arg2, long arg3) {
                if(arg3==0){
                    band3Image.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    multiplier=1;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 1){
                    band3Image.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    multiplier=10;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 2 ){
                    band3Image.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    multiplier=100;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 3 ){
                    band3Image.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    multiplier=1000;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 4 ){
                    band3Image.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    multiplier=10000;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 5 ){
                    showToast("Invalid value");
                }else if(arg3 == 6 ){
                    showToast("Invalid value");
                }else if(arg3 == 7 ){
                    showToast("Invalid value");
                }else if(arg3 == 8 ){
                    showToast("Invalid value");
                }else if(arg3 == 9 ){
                    showToast("Invalid value");
                }else if(arg3 == 10 ){
                    // Example: with 4, 7 selected, gold gives 4.7 µH, while silver gives 0.47,
                    // which updateInductance turns into about 470 nH.
                    band3Image.setBackgroundColor(Color.parseColor("#FFD700"));
                    showToast("Golden");
                    multiplier=0.1;
                    updateCalculation();
                    updateInductance();
                }else if(arg3 == 11){
                    band3Image.setBackgroundColor(Color.parseColor("#C0C0C0"));
                    showToast("Silver");
                    multiplier=0.01;
                    updateCalculation();
                    updateInductance();
                }
            }
        });
        band4List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View view, int arg2, long arg3) {
                if(arg3==0){
                    band4Image.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    // Both labels are set together so the result line and the calculation line
                    // always show the same tolerance.
                    calcToleranceText.setText(" ±20%");
                    toleranceText.setText(" ±20%");
                }else if(arg3 == 1){
                    band4Image.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    calcToleranceText.setText(" ±1%");
                    toleranceText.setText(" ±1%");
                }else if(arg3 == 2 ){
                    band4Image.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    calcToleranceText.setText(" ±2%");
                    toleranceText.setText(" ±2%");
                }else if(arg3 == 3 ){
                    band4Image.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    calcToleranceText.setText(" ±3%");
                    toleranceText.setText(" ±3%");
                }else if(arg3 == 4 ){
                    band4Image.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    calcToleranceText.setText(" ±4%");
                    toleranceText.setText(" ±4%");
                }else if(arg3 == 5 ){
                    showToast("Invalid tolerance");
                }else if(arg3 == 6 ){
                    showToast("Invalid tolerance");
                }else if(arg3 == 7 ){
                    showToast("Invalid tolerance");
                }else if(arg3 == 8 ){
                    showToast("Invalid tolerance");
                }else if(arg3 == 9 ){
                    showToast("Invalid tolerance");
                }else if(arg3 == 10 ){
                    band4Image.setBackgroundColor(Color.parseColor("#FFD700"));
                    showToast("Golden");
                    calcToleranceText.setText(" ±5%");
                    toleranceText.setText(" ±5%");
                }else if(arg3 == 11){
                    band4Image.setBackgroundColor(Color.parseColor("#C0C0C0"));
                    showToast("Silver");
                    calcToleranceText.setText(" ±10%");
                    toleranceText.setText(" ±10%");
                }

            }
        });
    }
}
