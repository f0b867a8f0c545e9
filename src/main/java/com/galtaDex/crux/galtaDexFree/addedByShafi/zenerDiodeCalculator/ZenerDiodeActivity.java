/*
 * Computes a Zener diode regulator from four inputs: maximum input voltage, minimum input voltage,
 * output voltage and load current, each typed as a number with a unit picked in a spinner.
 * calculate() parses the inputs into single doubles and derives the Zener voltage, the series
 * resistance and the power in the resistor and the diode. It shows each result as a number plus a
 * spinner selection, then stores the shown text and unit as UnitValue pairs. The output spinners'
 * listeners convert those stored pairs when the user picks another unit. Views must be bound
 * before setDefaultValues() and calculate() run, and both ads are created in onCreate and released
 * in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.zenerDiodeCalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

public class ZenerDiodeActivity extends AppCompatActivity {
    /**
     * Both ads are built in onCreate after the first calculation, so they stay null if onCreate
     * does not get that far; onDestroy checks for this.
     */
    BannerAdManager bannerAd;
    StubAdController interstitialAd;

    /**
     * Computed outputs as doubles. resistancePower and zenerPower divide by resistance, so
     * resistance must be set first.
     */
    double zenerVoltage, zenerPower, resistance, resistancePower;
    /**
     * Text and unit of each displayed result, captured by saveResultValues. The output spinner
     * listeners convert from these and never update them, so each unit change starts from the last
     * calculated value rather than from an earlier conversion.
     */
    private UnitValue zenerVoltageValue, zenerPowerValue, resistanceValue, resistancePowerValue;

    /**
     * Inputs as returned by UnitConverter2, refreshed only when calculate() finds all four fields
     * filled.
     */
    double maxInputVoltage, minInputVoltage, outputVoltage, loadCurrent;
    UnitValue maxInputVoltageValue, minInputVoltageValue, outputVoltageValue, loadCurrentValue;

    /**
     * Filled in by ButterKnife.bind in onCreate; null before that and again after the binding is
     * cleared.
     */
    @BindView(R.id.maxInputVoltageET) AppCompatEditText maxInputVoltageET;
    @BindView(R.id.minInputVoltageET) AppCompatEditText minInputVoltageET;
    @BindView(R.id.outputVoltageET) AppCompatEditText outputVoltageET;
    @BindView(R.id.loadCurrentET) AppCompatEditText loadCurrentET;
    @BindView(R.id.zenerVoltageET) AppCompatEditText zenerVoltageET;
    @BindView(R.id.zenerPowerET) AppCompatEditText zenerPowerET;
    @BindView(R.id.resistanceET) AppCompatEditText resistanceET;
    @BindView(R.id.resistancePowerET) AppCompatEditText resistancePowerET;

    /**
     * showResult picks positions in these spinners with getUnitIndex, which treats position 4 as
     * the unit with no prefix.
     */
    @BindView(R.id.maxInputVoltageSP) AppCompatSpinner maxInputVoltageSP;
    @BindView(R.id.minInputVoltageSP) AppCompatSpinner minInputVoltageSP;
    @BindView(R.id.outputVoltageSP) AppCompatSpinner outputVoltageSP;
    @BindView(R.id.loadCurrentSP) AppCompatSpinner loadCurrentSP;
    @BindView(R.id.zenerVoltageSP) AppCompatSpinner zenerVoltageSP;
    @BindView(R.id.zenerPowerSP) AppCompatSpinner zenerPowerSP;
    @BindView(R.id.resistanceSP) AppCompatSpinner resistanceSP;
    @BindView(R.id.resistancePowerSP) AppCompatSpinner resistancePowerSP;

    @BindView(R.id.calculateBT) AppCompatButton calculateBT;

    /**
     * Closes the activity directly, so the interstitial counter in onBackPressed is not touched.
     */
    private void onNavigationClick(View v){
        finish();
    }

    private void onCalculateClick(View v){
        calculate();
    }

    public double calculateResistance() {
        // The load current is scaled by 1000 and 10 is added before dividing, and the quotient is
        // scaled back by 1000. With minInputVoltage 5, outputVoltage 4 and loadCurrent 0.01, the
        // divisor is 0.01*1000+10 = 20, so resistance = (1/20)*1000 = 50. Double division never
        // throws, so a zero divisor yields Infinity or NaN.
        resistance = ((minInputVoltage - outputVoltage) / (loadCurrent * Math.pow(10, 3) +10)) * Math.pow(10, 3);
        return resistance;
    }

    public double calculateResistancePower() {
        // Reads the resistance field instead of recomputing it, so calculateResistance must run
        // first. With 7 max, 4 out and resistance 50, this gives 3*3/50 = 0.18.
        resistancePower = ((maxInputVoltage - outputVoltage) * (maxInputVoltage - outputVoltage)) / resistance;
        return resistancePower;
    }

    public void calculate() {

        String maxInputVoltageS = maxInputVoltageET.getText().toString();
        String minInputVoltageS = minInputVoltageET.getText().toString();
        String outputVoltageS = outputVoltageET.getText().toString();
        String loadCurrentS = loadCurrentET.getText().toString();

        // All four input fields must hold text. Otherwise nothing is recomputed, and the previous
        // outputs and snapshots stay as they were.
        if (InputValidator.isNotEmpty(maxInputVoltageS)
                && InputValidator.isNotEmpty(minInputVoltageS)
                && InputValidator.isNotEmpty(outputVoltageS)
                && InputValidator.isNotEmpty(loadCurrentS)) {

            String maxInputVoltageU = maxInputVoltageSP.getSelectedItem().toString();
            String minInputVoltageU = minInputVoltageSP.getSelectedItem().toString();
            String outputVoltageU = outputVoltageSP.getSelectedItem().toString();
            String loadCurrentU = loadCurrentSP.getSelectedItem().toString();

            maxInputVoltageValue = new UnitValue(maxInputVoltageS, maxInputVoltageU);
            minInputVoltageValue = new UnitValue(minInputVoltageS, minInputVoltageU);
            outputVoltageValue = new UnitValue(outputVoltageS, outputVoltageU);
            loadCurrentValue = new UnitValue(loadCurrentS, loadCurrentU);

            // Each input becomes one double, so the formulas below combine them without handling
            // units.
            maxInputVoltage = UnitConverter2.parseVolts(maxInputVoltageValue);
            minInputVoltage = UnitConverter2.parseVolts(minInputVoltageValue);
            outputVoltage = UnitConverter2.parseVolts(outputVoltageValue);
            loadCurrent = UnitConverter2.parseAmperes(loadCurrentValue);

            // Order matters: resistance is stored before the two power formulas divide by it.
            zenerVoltage = getOutputVoltage();
            resistance = calculateResistance();
            resistancePower = calculateResistancePower();
            zenerPower = calculateZenerPower();

            // showResult splits these strings at the first space into a number and a unit part.
            String zenerVoltageS = UnitConverter2.formatSi(zenerVoltage);
            String resistanceS = UnitConverter2.formatSi(resistance);
            String resistancePowerS = UnitConverter2.formatSi(resistancePower);
            String zenerPowerS = UnitConverter2.formatSi(zenerPower);

            showResult(zenerVoltageS, zenerVoltageSP, zenerVoltageET);
            showResult(resistanceS, resistanceSP, resistanceET);
            showResult(resistancePowerS, resistancePowerSP, resistancePowerET);
            showResult(zenerPowerS, zenerPowerSP, zenerPowerET);

            // Runs after showResult and reads the fields back, so the snapshot holds the displayed
            // text and selected unit, not the raw doubles.
            saveResultValues();
        } else {
            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();

        }

    }

    public double calculateZenerPower() {
        // The two 10^3 factors cancel, leaving (max - out) / resistance * out. With 7, 4 and 50
        // this is 0.06 * 4 = 0.24.
        zenerPower = ((maxInputVoltage - outputVoltage) / resistance) * Math.pow(10, 3) * outputVoltage / Math.pow(10, 3);
        return zenerPower;
    }

    /**
     * The Zener voltage is taken to be the requested output voltage.
     */
    public double getOutputVoltage() {
        return outputVoltage;
    }

    public void saveResultValues() {
        // Each pair below is the text and unit currently shown in that output's field and spinner.
        String zenerVoltageS = zenerVoltageET.getText().toString();
        String zenerVoltageU = zenerVoltageSP.getSelectedItem().toString();
        zenerVoltageValue = new UnitValue(zenerVoltageS, zenerVoltageU);

        String resistanceS = resistanceET.getText().toString();
        String resistanceU = resistanceSP.getSelectedItem().toString();
        resistanceValue = new UnitValue(resistanceS, resistanceU);

        String resistancePowerS = resistancePowerET.getText().toString();
        String resistancePowerU = resistancePowerSP.getSelectedItem().toString();
        resistancePowerValue = new UnitValue(resistancePowerS, resistancePowerU);

        String zenerPowerS = zenerPowerET.getText().toString();
        String zenerPowerU = zenerPowerSP.getSelectedItem().toString();
        zenerPowerValue = new UnitValue(zenerPowerS, zenerPowerU);

    }

    public void setDefaultValues() {
        // Position 4 is the one getUnitIndex assigns to text with no prefix, and position 3 the
        // one it assigns to "m".
        this.maxInputVoltageET.setText("7");
        this.maxInputVoltageSP.setSelection(4);

        this.minInputVoltageET.setText("5");
        this.minInputVoltageSP.setSelection(4);

        this.outputVoltageET.setText("4");
        this.outputVoltageSP.setSelection(4);

        this.loadCurrentET.setText("10");
        this.loadCurrentSP.setSelection(3);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


        // The counter is a field of AppDefaults, not of this activity, so its count carries across
        // instances. Each showing adds one until it reaches 4.
        if (AppDefaults.initialValue<4){
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zener_diode);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Binding has to follow setContentView and precede every use of the bound fields below.
        ButterKnife.bind(this);

        // Fills every output and snapshot before the spinner listeners are attached, so the
        // UnitValue fields they read are already set.
        setDefaultValues();
        this.calculate();

        //banner Ad
        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        interstitialAd = new StubAdController(ZenerDiodeActivity.this, getString(R.string.fb_interstitial_ad));

        this.calculateBT.setOnClickListener(this::onCalculateClick);
        // Converts the saved Zener voltage into the newly chosen unit and rewrites the field.
        // showResult then sets the selection from the prefix found in the formatted text.
        this.zenerVoltageSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedUnit = zenerVoltageSP.getSelectedItem().toString();
                double valueInVolt = UnitConverter2.parseVolts(zenerVoltageValue);
                String zenerVoltageS = UnitConverter2.formatSiForUnit(valueInVolt, selectedUnit);
                showResult(zenerVoltageS, zenerVoltageSP, zenerVoltageET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same conversion for the Zener power, read from its saved pair as watts.
        this.zenerPowerSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedUnit = zenerPowerSP.getSelectedItem().toString();
                double valueInVolt = UnitConverter2.parseWatts(zenerPowerValue);
                String zenerPowerS = UnitConverter2.formatSiForUnit(valueInVolt, selectedUnit);
                showResult(zenerPowerS, zenerPowerSP, zenerPowerET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same conversion for the resistance, read from its saved pair as ohms.
        this.resistanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedUnit = resistanceSP.getSelectedItem().toString();
                double valueInVolt = UnitConverter2.parseOhms(resistanceValue);
                String resistanceS = UnitConverter2.formatSiForUnit(valueInVolt, selectedUnit);
                showResult(resistanceS, resistanceSP, resistanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same conversion for the resistor power, read as watts.
        this.resistancePowerSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedUnit = resistancePowerSP.getSelectedItem().toString();
                double valueInVolt = UnitConverter2.parseWatts(resistancePowerValue);
                String resistancePowerS = UnitConverter2.formatSiForUnit(valueInVolt, selectedUnit);
                showResult(resistancePowerS, resistancePowerSP, resistancePowerET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The checks cover an onCreate that stopped before the ads were built.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }

    }

    public void showResult(String result, AppCompatSpinner spinner, AppCompatEditText editText) {


        // The text before the first space goes into the field; any unit part is left to the
        // spinner selection.
        String[] res = result.split(" ");
        if (res[0] != null) {
            editText.setText(res[0]);

        }

        // The index is found from the whole result string, number included, not only from its unit
        // part.
        int index = getUnitIndex(result);

        spinner.setSelection(index);

    }

    public int getUnitIndex(String result) {
        // Checks run in this order and the first match wins. contains is case-sensitive, so "m"
        // maps to 3 and "M" to 6. For example "4.7 k" matches none of p, n, µ or m and gives 5,
        // while text with none of the letters gives 4.
        if (result.contains("p")) {
            return 0;
        } else if (result.contains("n")) {
            return 1;
        } else if (result.contains("\u00b5")) {
            return 2;
        } else if (result.contains("m")) {
            return 3;
        } else if (result.contains("k")) {
            return 5;
        } else if (result.contains("M")) {
            return 6;
        } else if (result.contains("G")) {
            return 7;
        }

        return 4;
    }


}
