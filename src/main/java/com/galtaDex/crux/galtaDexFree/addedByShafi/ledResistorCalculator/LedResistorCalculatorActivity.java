/*
 * Computes an LED's series resistor, or its current, from supply and forward voltage, and shows
 * the power in the LED and in the resistor. Two switches pick the mode: rSwitch derives R from the
 * current and ifSwitch derives the current from R. Calculate validates the fields, parseInputs
 * converts the text and prefix into base-unit doubles, and the compute methods write results back
 * through showValue, which sets both the text and the prefix spinner. UnitValue snapshots are
 * refreshed on every edit, and the prefix spinner listeners rescale from them. A preset spinner
 * fills Vf and If and recomputes at once.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.ledResistorCalculator;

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
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.AfterTextChange;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

public class LedResistorCalculatorActivity extends AppCompatActivity {

    @BindView(R.id.vccET)
    AppCompatEditText vccET;
    @BindView(R.id.vfET)
    AppCompatEditText vfET;
    @BindView(R.id.rET)
    AppCompatEditText rET;
    @BindView(R.id.ifET)
    AppCompatEditText ifET;
    @BindView(R.id.prET)
    AppCompatEditText prET;
    @BindView(R.id.pledET)
    AppCompatEditText pledET;
    @BindView(R.id.vccSP)
    AppCompatSpinner vccSP;
    @BindView(R.id.vfSP)
    AppCompatSpinner vfSP;
    @BindView(R.id.rSP)
    AppCompatSpinner rSP;
    @BindView(R.id.ifSP)
    AppCompatSpinner ifSP;
    @BindView(R.id.prSP)
    AppCompatSpinner prSP;
    @BindView(R.id.pledSP)
    AppCompatSpinner pledSP;
    @BindView(R.id.standardLedSP)
    AppCompatSpinner standardLedSP;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    @BindView(R.id.rSwitch)
    SwitchCompat rSwitch;
    @BindView(R.id.ifSwitch)
    SwitchCompat ifSwitch;

    /**
     * Base-unit values set by parseInputs; a blank field leaves its previous value in place.
     */
    double supplyVoltage, forwardVoltage, current, resistance;
    /**
     * Each entry is "voltage-current". Splitting at "-" gives the Vf and If strings for showValue.
     * Entry 0 is a blank placeholder that empties both fields and triggers no calculation.
     */
    String standardLeds[] = {
            "    V-   mA ",
            "1.5 V-50 mA",
            "1.7 V-10 mA",
            "1.7 V-2 mA",
            "1.7 V-50 mA",
            "1.85 V-20 mA",
            "2.0 V-10 mA",
            "2.1 V-10 mA",
            "2.1 V-10 mA",
            "2.2 V-10 mA",
            "3.2 V-20 mA",
            "3.6 V-20 mA",
            "3.6 V-20 mA",
            "4.5 V-20 mA"
    };

    /**
     * Snapshots of field text and chosen prefix, refreshed on each edit; the prefix spinner
     * listeners convert from these.
     */
    UnitValue vccValue, vfValue, ifValue, resistorValue;

    BannerAdManager bannerAd;
    StubAdController interstitialAd;

    private void closeScreen(View v) {
        finish();
    }

    /**
     * Vcc, Vf and If must always be filled. R is checked only in current mode, where it is an
     * input.
     */
    private void onCalculateClick(View v) {
        String vcc = vccET.getText().toString();
        String vf = vfET.getText().toString();
        String i = ifET.getText().toString();

        // Resistance is required only when the current is computed from it.
        if (!(InputValidator.isFilled(vcc) && InputValidator.isFilled(vf) && InputValidator.isFilled(i))
                || (ifSwitch.isChecked() && !InputValidator.isFilled(rET.getText().toString()))) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        parseInputs();
        // With neither switch checked, the inputs are parsed but nothing is computed or shown.
        if (rSwitch.isChecked())
            computeResistorFromCurrent();
        else if (ifSwitch.isChecked())
            computeCurrentFromResistor();
    }

    /**
     * Turning R mode on makes the R field non-focusable as an output and unchecks ifSwitch. That
     * second listener then gets false and does nothing, so switching a mode off leaves
     * focusability as it was.
     */
    private void onResistorSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rET.setFocusable(false);
            ifET.setFocusable(true);
            ifET.setFocusableInTouchMode(true);
            ifSwitch.setChecked(false);
        }
    }

    /**
     * The mirror of the resistor switch: If becomes the output, R becomes editable again, and
     * rSwitch is unchecked.
     */
    private void onCurrentSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ifET.setFocusable(false);
            rET.setFocusable(true);
            rET.setFocusableInTouchMode(true);
            rSwitch.setChecked(false);
        }
    }

    public void computeCurrentFromResistor() {
        double i = (supplyVoltage - forwardVoltage) / resistance;
        double pled = forwardVoltage * i;
        double pr = (supplyVoltage - forwardVoltage) * i;

        showValue(UnitConverter2.formatSi(i), ifSP, ifET);
        showValue(UnitConverter2.formatSi(pled), pledSP, pledET);
        showValue(UnitConverter2.formatSi(pr), prSP, prET);

        updateValueHolders();
    }

    public void computeResistorFromCurrent() {
        double r = (supplyVoltage - forwardVoltage) / current;
        double i = (supplyVoltage - forwardVoltage) / r;
        double pled = forwardVoltage * current;
        double pr = (supplyVoltage - forwardVoltage) * i;

        showValue(UnitConverter2.formatSi(r), rSP, rET);
        showValue(UnitConverter2.formatSi(i), ifSP, ifET);
        showValue(UnitConverter2.formatSi(pled), pledSP, pledET);
        showValue(UnitConverter2.formatSi(pr), prSP, prET);

        updateValueHolders();
    }

    /**
     * Rebuilds each input snapshot from its field text and selected prefix, with the previous
     * snapshot handed to numberOr. The power fields have no snapshot, because their prefix
     * spinners have no converting listener.
     */
    public void updateValueHolders() {
        String vcc = vccET.getText().toString();
        String vccSymbol = vccSP.getSelectedItem().toString();
        vccValue = UnitValue.numberOr(vcc, vccSymbol, vccValue);

        String vf = vfET.getText().toString();
        String vfSymbol = vfSP.getSelectedItem().toString();
        vfValue = UnitValue.numberOr(vf, vfSymbol, vfValue);

        String i = ifET.getText().toString();
        String iSymbol = ifSP.getSelectedItem().toString();
        ifValue = UnitValue.numberOr(i, iSymbol, ifValue);

        String r = rET.getText().toString();
        String rSymbol = rSP.getSelectedItem().toString();
        resistorValue = UnitValue.numberOr(r, rSymbol, resistorValue);
    }

    /**
     * Defaults match each other: (5 - 1.7) / 0.010 A = 330 ohm. The spinner positions follow
     * getPrefixIndex's order, where 4 means no prefix and 3 means milli. The switch listeners are
     * attached later in onCreate, so checking rSwitch here does not run onResistorSwitchChanged.
     */
    public void setDefaultValues() {
        vccET.setText("5");
        vfET.setText("1.7");
        ifET.setText("10");
        rET.setText("330");
        prET.setText("33");
        pledET.setText("17");

        vccSP.setSelection(4);
        vfSP.setSelection(4);
        ifSP.setSelection(3);
        rSP.setSelection(4);
        prSP.setSelection(3);
        pledSP.setSelection(3);
        rSwitch.setChecked(true);
    }

    /**
     * Expects "number prefix+unit". The text before the first space goes to the field, and the
     * prefix picks the spinner position. For "50 mA", the field gets "50" and the position is 3.
     * The preset placeholder "    V" gives an empty first piece, so the field is cleared.
     */
    public void showValue(String input, AppCompatSpinner sp, AppCompatEditText et) {
        String[] split = input.split(" ");
        if (split[0] != null) {
            et.setText(String.valueOf(split[0]));
        }
        int position = getPrefixIndex(input);
        sp.setSelection(position);
        // Taken again once the prefix is set too, so the snapshot pairs the new text with it.
        updateValueHolders();
    }

    /**
     * Searches the whole string, unit included, and the first match wins. So "p" is tested before
     * "m", and a string with none of the letters, such as "1.7 V", falls through to 4. "2.2 kΩ"
     * gives 5.
     */
    public int getPrefixIndex(String input) {
        if (input.contains("p"))
            return 0;
        else if (input.contains("n"))
            return 1;
        else if (input.contains("\u00b5"))
            return 2;
        else if (input.contains("m"))
            return 3;
        else if (input.contains("k"))
            return 5;
        else if (input.contains("M"))
            return 6;
        else if (input.contains("G"))
            return 7;
        return 4;
    }

    /**
     * Each field is converted through UnitConverter2 with its own spinner's prefix, and only when
     * it is filled.
     */
    public void parseInputs() {
        String vccRawInput = vccET.getText().toString();
        String vfRawInput = vfET.getText().toString();
        String ifRawInput = ifET.getText().toString();
        String rRawInput = rET.getText().toString();

        UnitValue vcc = new UnitValue(vccRawInput, vccSP.getSelectedItem().toString());
        UnitValue vf = new UnitValue(vfRawInput, vfSP.getSelectedItem().toString());
        UnitValue ifInput = new UnitValue(ifRawInput, ifSP.getSelectedItem().toString());
        UnitValue rInput = new UnitValue(rRawInput, rSP.getSelectedItem().toString());

        if (InputValidator.isFilled(vccRawInput)) {
            supplyVoltage = UnitConverter2.parseVolts(vcc);
        }

        if (InputValidator.isFilled(vfRawInput)) {
            forwardVoltage = UnitConverter2.parseVolts(vf);
        }

        if (InputValidator.isFilled(ifRawInput)) {
            current = UnitConverter2.parseAmperes(ifInput);
        }

        if (InputValidator.isFilled(rRawInput)) {
            resistance = UnitConverter2.parseOhms(rInput);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Shows the interstitial and counts up only while the shared AppDefaults counter is below
        // 4, so this cap is shared with any other code that bumps the counter.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before setDefaultValues touches the bound
        // views.
        setContentView(R.layout.activity_led_resistor_calculator);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::closeScreen);
        ButterKnife.bind(this);


        setDefaultValues();
        // Seeds the snapshots before any watcher or prefix listener exists, so the first prefix
        // change has values to convert.
        updateValueHolders();
        // One watcher built around updateValueHolders is shared by the four input fields.
        AfterTextChange holderWatcher = new AfterTextChange(this::updateValueHolders);
        vccET.addTextChangedListener(holderWatcher);
        vfET.addTextChangedListener(holderWatcher);
        ifET.addTextChangedListener(holderWatcher);
        rET.addTextChangedListener(holderWatcher);

        // Ads
        LinearLayout ll = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this, ll, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        calculateBT.setOnClickListener(this::onCalculateClick);

        // Puts the preset's Vf and If into their fields and spinners, then reruns the active mode.
        // Current mode runs only when R is filled, because R is its divisor.
        standardLedSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] split = standardLeds[position].split("-");

                showValue(split[0], vfSP, vfET);
                showValue(split[1], ifSP, ifET);
                if (position != 0) {
                    parseInputs();
                    if (rSwitch.isChecked())
                        computeResistorFromCurrent();
                    else if (ifSwitch.isChecked() && InputValidator.isFilled(rET.getText().toString()))
                        computeCurrentFromResistor();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        vccSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String prefix = vccSP.getSelectedItem().toString();
                // Converts the snapshot, which typing keeps current, to the chosen prefix and
                // rewrites the field.
                double value = UnitConverter2.parseVolts(vccValue);
                String siForUnit = UnitConverter2.formatSiForUnit(value, prefix);

                // Spinner skips onItemSelected when the same position is set again, so
                // re-selecting the prefix here does not loop back into this listener.
                showValue(siForUnit, vccSP, vccET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same rescaling as for Vcc, applied to the forward-voltage snapshot.
        vfSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String prefix = vfSP.getSelectedItem().toString();
                double value = UnitConverter2.parseVolts(vfValue);
                String siForUnit = UnitConverter2.formatSiForUnit(value, prefix);

                showValue(siForUnit, vfSP, vfET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Rescales the current snapshot through parseAmperes.
        ifSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String prefix = ifSP.getSelectedItem().toString();
                double value = UnitConverter2.parseAmperes(ifValue);
                String siForUnit = UnitConverter2.formatSiForUnit(value, prefix);

                showValue(siForUnit, ifSP, ifET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Rescales the resistance snapshot through parseOhms.
        rSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String prefix = rSP.getSelectedItem().toString();
                double value = UnitConverter2.parseOhms(resistorValue);
                String siForUnit = UnitConverter2.formatSiForUnit(value, prefix);

                showValue(siForUnit, rSP, rET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Attached last, after the defaults are in place.
        rSwitch.setOnCheckedChangeListener(this::onResistorSwitchChanged);
        ifSwitch.setOnCheckedChangeListener(this::onCurrentSwitchChanged);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both ad objects are released here; the null checks cover the case where onCreate never
        // assigned them.
        if (bannerAd != null)
            bannerAd.destroyAd();
        if (interstitialAd != null)
            interstitialAd.destroyAd();
    }
}
