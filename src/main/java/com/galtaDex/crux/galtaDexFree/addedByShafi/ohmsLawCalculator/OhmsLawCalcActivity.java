/*
 * Solves Ohm's law on an Android screen for whichever of current, resistance or voltage is
 * switched on as the output, using the other two fields as inputs. A calculate tap checks the two
 * input texts, then parseInputFields turns each text and its spinner unit into a base value held
 * in current, resistance and voltage. A calculate method formats the result with an SI prefix and
 * hands it to displayResult, which writes the number and selects the matching prefix.
 * storeInputValues then snapshots all three fields, and a later spinner change re-expresses that
 * snapshot in the newly chosen unit. The three switches are kept mutually exclusive, and the
 * output field is made unfocusable.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.ohmsLawCalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

public class OhmsLawCalcActivity extends AppCompatActivity {

    @BindView(R.id.iET)
    AppCompatEditText iET;

    @BindView(R.id.rET)
    AppCompatEditText rET;

    @BindView(R.id.vET)
    AppCompatEditText vET;

    @BindView(R.id.iSP)
    AppCompatSpinner iSP;

    @BindView(R.id.rSP)
    AppCompatSpinner rSP;

    @BindView(R.id.vSP)
    AppCompatSpinner vSP;

    @BindView(R.id.iSwitch)
    SwitchCompat iSwitch;

    @BindView(R.id.rSwitch)
    SwitchCompat rSwitch;

    @BindView(R.id.vSwitch)
    SwitchCompat vSwitch;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    BannerAdManager bannerAd;
    StubAdController stubAd;

    /**
     * Snapshots of each field's text and unit, taken by storeInputValues; the spinner listeners
     * convert from these rather than from the live text, so they must be set before any listener
     * fires.
     */
    UnitValue currentValue;
    UnitValue resistanceValue;
    UnitValue voltageValue;

    /**
     * Base-unit values written by parseInputFields; a field whose text was empty keeps its
     * previous value, which starts at 0.0.
     */
    double current;
    double voltage;
    double resistance;

    private void onNavigationClicked(View view) {
        finish();
    }

    /**
     * Only the first checked switch is handled, in the order current, resistance, voltage, and if
     * none is checked the tap does nothing. Each branch requires only its two input fields to be
     * non-empty, because the output field's old text is not used in the result.
     */
    private void onCalculateClicked(View view) {
        if (iSwitch.isChecked()) {
            String resStr = rET.getText().toString().trim();
            String volStr = vET.getText().toString().trim();

            if (InputValidator.isNotEmpty(resStr) && InputValidator.isNotEmpty(volStr)) {
                parseInputFields();
                calculateCurrent();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (rSwitch.isChecked()) {
            String curStr = iET.getText().toString().trim();
            String volStr = vET.getText().toString().trim();

            if (InputValidator.isNotEmpty(curStr) && InputValidator.isNotEmpty(volStr)) {
                parseInputFields();
                calculateResistance();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (vSwitch.isChecked()) {
            String curStr = iET.getText().toString().trim();
            String resStr = rET.getText().toString().trim();

            if (InputValidator.isNotEmpty(curStr) && InputValidator.isNotEmpty(resStr)) {
                parseInputFields();
                calculateVoltage();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checking one switch unchecks the other two; those unchecks re-enter their own handlers with
     * isChecked false, which do nothing, so the switches cannot trigger each other in a loop.
     */
    private void onCurrentSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            iET.setFocusable(false);
            rSwitch.setChecked(false);
            vSwitch.setChecked(false);
            // On a View, setFocusable(false) also clears focusable-in-touch-mode, so both calls
            // are needed before a former output field accepts touch focus again.
            rET.setFocusable(true);
            rET.setFocusableInTouchMode(true);

            vET.setFocusable(true);
            vET.setFocusableInTouchMode(true);
        }
    }

    private void onResistanceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rET.setFocusable(false);
            iSwitch.setChecked(false);
            vSwitch.setChecked(false);

            iET.setFocusable(true);
            iET.setFocusableInTouchMode(true);

            vET.setFocusable(true);
            vET.setFocusableInTouchMode(true);
        }
    }

    private void onVoltageSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            vET.setFocusable(false);
            rSwitch.setChecked(false);
            iSwitch.setChecked(false);

            rET.setFocusable(true);
            rET.setFocusableInTouchMode(true);

            iET.setFocusable(true);
            iET.setFocusableInTouchMode(true);
        }
    }

    /**
     * Only the field made unfocusable by a switch handler shows this message; a tap on an input
     * field passes silently.
     */
    private void onCurrentFieldClicked(View view) {
        if (!iET.isFocusable()) {
            Toast.makeText(getApplicationContext(),
                    "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onResistanceFieldClicked(View view) {
        if (!rET.isFocusable()) {
            Toast.makeText(getApplicationContext(),
                    "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onVoltageFieldClicked(View view) {
        if (!vET.isFocusable()) {
            Toast.makeText(getApplicationContext(),
                    "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After the result is shown, storeInputValues snapshots it, so a later unit change starts from
     * the new figure.
     */
    public void calculateCurrent() {
        // Relies on the base values from parseInputFields, so that call must come first; a zero
        // resistance gives infinity or NaN under double division instead of an exception.
        double result = voltage / resistance;
        String formatted = UnitConverter2.formatSi(result);
        displayResult(formatted, iSP, iET);
        storeInputValues();
    }

    public void calculateResistance() {
        // Same pattern as calculateCurrent, dividing stored voltage by stored current.
        double result = voltage / current;
        String formatted = UnitConverter2.formatSi(result);
        displayResult(formatted, rSP, rET);
        storeInputValues();
    }

    public void calculateVoltage() {
        // Same pattern, multiplying stored current by stored resistance.
        double result = current * resistance;
        String formatted = UnitConverter2.formatSi(result);
        displayResult(formatted, vSP, vET);
        storeInputValues();
    }

    /**
     * Reads the displayed text and selected unit of all three fields, so it captures both inputs
     * and any freshly written output; it runs after each calculation and once in onCreate.
     */
    public void storeInputValues() {
        String curVal = iET.getText().toString();
        String curUnit = iSP.getSelectedItem().toString();
        currentValue = new UnitValue(curVal, curUnit);

        String resVal = rET.getText().toString();
        String resUnit = rSP.getSelectedItem().toString();
        resistanceValue = new UnitValue(resVal, resUnit);

        String volVal = vET.getText().toString();
        String volUnit = vSP.getSelectedItem().toString();
        voltageValue = new UnitValue(volVal, volUnit);
    }

    /**
     * Position 4 is the slot getUnitIndex returns for a value with no prefix, so all three fields
     * start in the plain unit.
     */
    public void setDefaultValues() {
        iET.setText("1");
        rET.setText("100");
        vET.setText("100");
        iSP.setSelection(4);
        rSP.setSelection(4);
        vSP.setSelection(4);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The counter only rises while it is below 4, so showAd() runs at most four times per value
        // of AppDefaults.initialValue.
        if (AppDefaults.initialValue < 4) {
            stubAd.showAd();
            AppDefaults.initialValue++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ohms_law_calc);

        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));

        // Binding must precede setDefaultValues and every other use of the bound fields, which are
        // null until then.
        ButterKnife.bind(this);

        setDefaultValues();
        // Taking the snapshots here gives the spinner listeners non-null values to convert from on
        // their first call.
        storeInputValues();

        // The switch listeners are not attached yet, so onVoltageSwitchChanged does not run here
        // and the voltage field is made unfocusable by hand.
        vSwitch.setChecked(true);
        vET.setFocusable(false);

        LinearLayout adContainer = findViewById(R.id.banner_container1);

        String placementId = getResources().getString(R.string.fb_banner_ad_all_inside_calculator);
        bannerAd = new BannerAdManager(getApplicationContext(), adContainer, placementId);
        bannerAd.loadAd();

        stubAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        calculateBT.setOnClickListener(view -> onCalculateClicked(view));

        // Converts the stored current snapshot to amperes and re-formats it in the unit just
        // picked, so the field shows the last stored current rather than any unsaved edit.
        iSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = iSP.getSelectedItem().toString();
                double val = UnitConverter2.parseAmperes(currentValue);
                String formatted = UnitConverter2.formatSiForUnit(val, unit);
                displayResult(formatted, iSP, iET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same re-expression as the current spinner, using the stored resistance in ohms.
        rSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = rSP.getSelectedItem().toString();
                double val = UnitConverter2.parseOhms(resistanceValue);
                String formatted = UnitConverter2.formatSiForUnit(val, unit);
                displayResult(formatted, rSP, rET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same re-expression, using the stored voltage in volts.
        vSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = vSP.getSelectedItem().toString();
                double val = UnitConverter2.parseVolts(voltageValue);
                String formatted = UnitConverter2.formatSiForUnit(val, unit);
                displayResult(formatted, vSP, vET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        iSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onCurrentSwitchChanged(buttonView, isChecked));
        rSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onResistanceSwitchChanged(buttonView, isChecked));
        vSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onVoltageSwitchChanged(buttonView, isChecked));

        iET.setOnClickListener(view -> onCurrentFieldClicked(view));
        rET.setOnClickListener(view -> onResistanceFieldClicked(view));
        vET.setOnClickListener(view -> onVoltageFieldClicked(view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before onCreate created the ad objects.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        if (stubAd != null) {
            stubAd.destroyAd();
        }
    }

    /**
     * The text before the first space becomes the field's number, while getUnitIndex reads the
     * whole string; for "4.7 k" the field gets "4.7" and the spinner moves to position 5.
     */
    public void displayResult(String result, AppCompatSpinner spinner, AppCompatEditText editText) {
        String[] split = result.split(" ");
        if (split[0] != null) {
            editText.setText(split[0]);
        }

        int wantedPosition = getUnitIndex(result);
        spinner.setSelection(wantedPosition);
    }

    /**
     * Checks are case-sensitive and the first match wins, so "m" and "M" map to different slots,
     * and a string with none of the listed letters maps to 4. The positions assume each spinner
     * lists p, n, µ, m, the plain unit, k, M and G in that order.
     */
    public int getUnitIndex(String result) {
        if (result.contains("p")) {
            return 0;
        }
        if (result.contains("n")) {
            return 1;
        }
        if (result.contains("\u00b5")) {
            return 2;
        }
        if (result.contains("m")) {
            return 3;
        }
        if (result.contains("k")) {
            return 5;
        }
        if (result.contains("M")) {
            return 6;
        }
        if (result.contains("G")) {
            return 7;
        }
        return 4;
    }

    /**
     * All three fields are read, but only those with non-empty text overwrite their stored value;
     * the caller has already checked that the two inputs it needs are non-empty.
     */
    public void parseInputFields() {
        String curValue = iET.getText().toString().trim();
        String resValue = rET.getText().toString().trim();
        String volValue = vET.getText().toString().trim();

        UnitValue currentInput = new UnitValue(curValue, iSP.getSelectedItem().toString());
        UnitValue resistanceInput = new UnitValue(resValue, rSP.getSelectedItem().toString());
        UnitValue voltageInput = new UnitValue(volValue, vSP.getSelectedItem().toString());

        if (InputValidator.isNotEmpty(curValue)) {
            current = UnitConverter2.parseAmperes(currentInput);
        }

        if (InputValidator.isNotEmpty(resValue)) {
            resistance = UnitConverter2.parseOhms(resistanceInput);
        }

        if (InputValidator.isNotEmpty(volValue)) {
            voltage = UnitConverter2.parseVolts(voltageInput);
        }
    }
}
