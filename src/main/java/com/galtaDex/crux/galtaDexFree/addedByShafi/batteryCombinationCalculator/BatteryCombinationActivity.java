/*
 * Calculates pack totals for identical battery cells wired in series and in parallel. onCreate
 * binds the views with ButterKnife, fills in sample inputs, creates the banner and interstitial
 * ads, and wires the calculate button and two rating switches. Checking one switch unchecks the
 * other, and the checked switch decides whether the per-cell rating is read as a C rating or as a
 * current in amps. A calculate click validates the fields, runs the matching calculation and
 * writes four totals as three-decimal text. Leaving the screen can show an interstitial under a
 * shared counter, and the ads are released.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.batteryCombinationCalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.util.Locale;

public class BatteryCombinationActivity extends AppCompatActivity {

    /**
     * Inputs are the cell counts in series and in parallel, the per-cell voltage, the capacity in
     * mAh, and the two alternative per-cell ratings, in C and in amps.
     */
    @BindView(R.id.seriesBatteryET)
    AppCompatEditText seriesBatteryET;
    @BindView(R.id.parallelBatteryET)
    AppCompatEditText parallelBatteryET;
    @BindView(R.id.eachBatteryVoltageET)
    AppCompatEditText eachBatteryVoltageET;
    @BindView(R.id.eachBatteryCapacityET)
    AppCompatEditText eachBatteryCapacityET;
    @BindView(R.id.eachBatteryCRatingCET)
    AppCompatEditText eachBatteryCRatingCET;
    @BindView(R.id.eachBatteryCRatingAmpET)
    AppCompatEditText eachBatteryCRatingAmpET;
    /**
     * Output fields are written only by the two calculate methods. Those methods use
     * Locale.ENGLISH, so the decimal separator is always a dot.
     */
    @BindView(R.id.totalBatteryVoltET)
    AppCompatEditText totalBatteryVoltET;
    @BindView(R.id.totalBatteryCapacityET)
    AppCompatEditText totalBatteryCapacityET;
    @BindView(R.id.totalDischargeAmpET)
    AppCompatEditText totalDischargeAmpET;
    @BindView(R.id.totalDischargeCET)
    AppCompatEditText totalDischargeCET;
    @BindView(R.id.batteryCRatingCSwitch)
    SwitchCompat batteryCRatingCSwitch;
    @BindView(R.id.batteryCRatingAmpSwitch)
    SwitchCompat batteryCRatingAmpSwitch;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /// BANNER AD AND INTERSTITIAL AD OBJECT
    BannerAdManager bannerAd;
    StubAdController interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_combination);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        // Binding must run before fillSampleValues and the listener setup below, because the
        // annotated fields stay null until it does.
        ButterKnife.bind(this);

        // This runs before the switch listeners are registered, so checking the C switch here does
        // not fire onCRatingToggled. That is why fillSampleValues disables focus on the amp field
        // itself.
        fillSampleValues();


        // Banner AD START /////////////////////////////////////////
        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
        // Banner AD END /////////////////////////////////////////




        // INTERSTITIAL ADS
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));





        calculateBT.setOnClickListener(view -> onCalculateClicked(view));


        // Each handler acts only when its switch becomes checked: it unchecks the other switch,
        // whose handler then sees false and does nothing, so the pair cannot loop. Unchecking a
        // switch directly leaves both switches off.
        batteryCRatingCSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onCRatingToggled(buttonView, isChecked));
        batteryCRatingAmpSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAmpRatingToggled(buttonView, isChecked));

    }

/// ACTIONS
    private void onBackClicked(View view){
        finish();
    }

    private void onCalculateClicked(View view){
        // Values are trimmed only for validation. The calculate methods reread the raw text, which
        // Double.parseDouble also accepts with surrounding whitespace.
        String seriesStr = seriesBatteryET.getText().toString().trim();
        String parallelStr = parallelBatteryET.getText().toString().trim();
        String eachVoltageStr = eachBatteryVoltageET.getText().toString().trim();
        String eachCapacityStr = eachBatteryCapacityET.getText().toString().trim();
        String eachC_RatingStr = eachBatteryCRatingCET.getText().toString().trim();
        String eachC_Amp_RatingStr = eachBatteryCRatingAmpET.getText().toString().trim();


        // Only the checked switch decides which fields are required, and with both switches off
        // the click does nothing. A field that does not hold a number counts as empty.
        if (batteryCRatingCSwitch.isChecked()) {
            if (InputValidator.isNumber(seriesStr) && InputValidator.isNumber(parallelStr) && InputValidator.isNumber(eachVoltageStr) && InputValidator.isNumber(eachCapacityStr) && InputValidator.isNumber(eachC_RatingStr)) {
                calculateByCRating();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        } else if (batteryCRatingAmpSwitch.isChecked()) {
            if (InputValidator.isNumber(seriesStr) && InputValidator.isNumber(parallelStr) && InputValidator.isNumber(eachVoltageStr) && InputValidator.isNumber(eachCapacityStr) && InputValidator.isNumber(eachC_Amp_RatingStr)) {
                calculateByAmpRating();
            } else {
                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Makes the C field editable again and blocks focus on the amp field, so the user can edit
     * only the input that the calculation will read.
     */
    private void onCRatingToggled(CompoundButton buttonView, boolean isChecked){
        if (isChecked) {
            eachBatteryCRatingCET.setFocusable(true);
            eachBatteryCRatingCET.setFocusableInTouchMode(true);
            batteryCRatingAmpSwitch.setChecked(false);
            eachBatteryCRatingAmpET.setFocusable(false);
        }
    }

    private void onAmpRatingToggled(CompoundButton buttonView, boolean isChecked){
        if (isChecked) {
            eachBatteryCRatingAmpET.setFocusable(true);
            eachBatteryCRatingAmpET.setFocusableInTouchMode(true);
            batteryCRatingCSwitch.setChecked(false);
            eachBatteryCRatingCET.setFocusable(false);
        }
    }


    /**
     * Worked example with the sample counts and 10 A per cell in the amp field: 3 × 3.7 = 11.1 V,
     * 3 × 2200 = 6600 mAh, 3 × 10 A = 30 A in parallel, and 1000 × 30 / 6600 = 4.545 C.
     */
    public void calculateByAmpRating() {

        double totalVoltage, totalCapacity, totalDischargingCurrent, afterSlash_1000, totalCRating;
        double seriesBattery, parallelBattery, eachBatteryVoltage, eachBattery_mAh_Value, eachCRatingAmp;


        // If there are zero parallel cells or the capacity is zero, totalCapacity is 0. The double
        // division below then yields Infinity or NaN, which the format prints as text instead of
        // throwing.
        seriesBattery = Double.parseDouble(seriesBatteryET.getText().toString());
        parallelBattery = Double.parseDouble(parallelBatteryET.getText().toString());
        eachBatteryVoltage = Double.parseDouble(eachBatteryVoltageET.getText().toString());
        eachBattery_mAh_Value = Double.parseDouble(eachBatteryCapacityET.getText().toString());
        eachCRatingAmp = Double.parseDouble(eachBatteryCRatingAmpET.getText().toString());


        totalVoltage = seriesBattery * eachBatteryVoltage;
        totalCapacity = parallelBattery * eachBattery_mAh_Value; // mAh by default
        afterSlash_1000 = totalCapacity / 1000; // Convert mAh to Ah (Ampere Hour) by slashing 1000
        totalDischargingCurrent = parallelBattery * eachCRatingAmp;
        totalCRating = 1000 * totalDischargingCurrent / totalCapacity;



        totalBatteryVoltET.setText(String.format(Locale.ENGLISH, "%.3f", totalVoltage));
        totalBatteryCapacityET.setText(String.format(Locale.ENGLISH, "%.3f", totalCapacity));
        totalDischargeAmpET.setText(String.format(Locale.ENGLISH, "%.3f", totalDischargingCurrent));
        totalDischargeCET.setText(String.format(Locale.ENGLISH, "%.3f", totalCRating));


        // Clears the C input so the screen does not show a C value that this calculation ignored.
        // calculateByCRating does the same for the amp field.
        eachBatteryCRatingCET.setText("");
    }

    /**
     * Treats the per-cell C rating as applying to the whole pack, so the total current is the pack
     * capacity in Ah times C. With the sample values: 3 × 3.7 = 11.1 V, 3 × 2200 = 6600 mAh, 6600
     * / 1000 × 10 = 66 A, and the pack C rating stays 10.
     */
    public void calculateByCRating() {
        double totalVoltage, totalCapacity, totalDischargingCurrent, totalCRating;
        double seriesBattery, parallelBattery, eachBatteryVoltage, eachBattery_mAh_Value, eachCRating;



        seriesBattery = Double.parseDouble(seriesBatteryET.getText().toString());
        parallelBattery = Double.parseDouble(parallelBatteryET.getText().toString());
        eachBatteryVoltage = Double.parseDouble(eachBatteryVoltageET.getText().toString());
        eachBattery_mAh_Value = Double.parseDouble(eachBatteryCapacityET.getText().toString());
        eachCRating = Double.parseDouble(eachBatteryCRatingCET.getText().toString());



        totalVoltage = seriesBattery * eachBatteryVoltage;
        totalCapacity = eachBattery_mAh_Value * parallelBattery; // mAh by default
        // Dividing by 1000 turns mAh into Ah before multiplying by C, so the result comes out in
        // amps.
        totalDischargingCurrent = totalCapacity / 1000 * eachCRating;
        totalCRating = eachCRating;



        totalBatteryVoltET.setText(String.format(Locale.ENGLISH, "%.3f", totalVoltage));
        totalBatteryCapacityET.setText(String.format(Locale.ENGLISH, "%.3f", totalCapacity));
        totalDischargeCET.setText(String.format(Locale.ENGLISH, "%.3f", totalCRating));
        totalDischargeAmpET.setText(String.format(Locale.ENGLISH, "%.3f", totalDischargingCurrent));


        eachBatteryCRatingAmpET.setText("");
    }

    public void fillSampleValues(){
        seriesBatteryET.setText("3");
        parallelBatteryET.setText("3");
        eachBatteryVoltageET.setText("3.7");
        eachBatteryCapacityET.setText("2200");
        eachBatteryCRatingCET.setText("10");
        batteryCRatingCSwitch.setChecked(true);
        eachBatteryCRatingAmpET.setFocusable(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Shows the interstitial only while the counter shared through AppDefaults is below 4,
        // then increments it. Starting from 0, it appears at most four times unless other code
        // changes the counter.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // release banner and interstitial ads if not null
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }

        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }

    }
}
