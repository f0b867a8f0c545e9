/*
 * Decibel calculator screen that either derives a decibel figure from a variable and a reference
 * quantity or, in reverse, derives the variable quantity from a decibel figure and the reference.
 * Two switches pick which of the two fields is the read-only output. A quantity spinner picks
 * power, voltage, current or frequency, which sets the unit lists and whether 10 or 20 times the
 * log is used. Each calculation follows the same order: readInputs parses the decibel and gain
 * text, computeBaseValues turns the unit-tagged reference and variable inputs into doubles, and a
 * calculate method writes its result and then refreshes those values and the gain. Banner and
 * interstitial ads are created on start and released on destroy.
 */
package com.galtaDex.crux.galtaDexFree.DecibelConverter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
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

import java.util.Locale;

public class DecibelConverterUpdatedActivity extends AppCompatActivity {

    @BindView(R.id.decibelSwitch)SwitchCompat decibelSwitch;
    @BindView(R.id.variableValSwitch)SwitchCompat variableValSwitch;
    @BindView(R.id.calculateBT)AppCompatButton calculateBT;
    @BindView(R.id.quantityChoosingSP)AppCompatSpinner quantityChoosingSP;
    @BindView(R.id.decibelET)AppCompatEditText decibelET;
    @BindView(R.id.refValueET)AppCompatEditText refValueET;
    @BindView(R.id.variableValET)AppCompatEditText variableValET;
    @BindView(R.id.gainET)AppCompatEditText gainET;
    @BindView(R.id.infoTV) AppCompatTextView infoTV;
    @BindView(R.id.refValSP)AppCompatSpinner refValSP;
    @BindView(R.id.variableValSP)AppCompatSpinner variableValSP;
    @BindView(R.id.variableValNameTV)AppCompatTextView variableFieldNameTV;
    /**
     * Ad controllers created in onCreate and released in onDestroy, which checks each for null
     * first.
     */
    BannerAdManager bannerAd;
    StubAdController interstitialAd;
    /**
     * Unit-tagged inputs rebuilt by readInputs; the calculations themselves read the double fields
     * below instead.
     */
    UnitValue variableQuantity,refQuantity;
    /**
     * Shared working state: readInputs fills decibelValue and gainValue from the text fields,
     * computeBaseValues fills refValue and variableValue, and the calculate methods read all of
     * them except gainValue. Values stay stale until those methods run again, so any new path must
     * call both before a calculate method.
     */
    double decibelValue,gainValue,variableValue,refValue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decibel_converter_updated);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes the screen through finish, so it bypasses the
        // interstitial logic in onBackPressed.
        toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));

        // ButterKnife.bind must come before setDefaultValues and readInputs, because both touch
        // the bound views; readInputs here relies on the default decibel and gain texts being
        // numeric.
        ButterKnife.bind(this);
        // Listeners are attached after the defaults, so checking decibelSwitch inside
        // setDefaultValues does not run onDecibelSwitchChanged; setDefaultValues makes the decibel
        // field read-only itself.
        setDefaultValues();
        readInputs();


        LinearLayout adContainer = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        calculateBT.setOnClickListener(v -> onCalculateClicked(v));
        decibelSwitch.setOnCheckedChangeListener((b,c) -> onDecibelSwitchChanged(b, c));
        variableValSwitch.setOnCheckedChangeListener((b,c) -> onVariableSwitchChanged(b, c));
        decibelET.setOnClickListener(v -> onDecibelFieldClicked(v));
        variableValET.setOnClickListener(v -> onVariableFieldClicked(v));

        // Changing the quantity loads the new quantity's array into both unit spinners and resets
        // their selection, then recalculates at once if the inputs for the active mode are
        // present. The three texts are captured before the adapters change, but readInputs and
        // computeBaseValues read the spinners afterwards, so the existing numbers are
        // reinterpreted in the freshly selected unit.
        quantityChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                String decibel = decibelET.getText().toString();
                String refValue = refValueET.getText().toString();
                String variableValue = variableValET.getText().toString();

                // Positions 0 to 3 map to power, voltage, current and frequency, so this order
                // must match the quantity spinner's entries, while onCalculateClicked matches on
                // the entry text instead.
                switch (i){
                    case 0:
                        ArrayAdapter<CharSequence> powerAdapter  = new ArrayAdapter<CharSequence>(DecibelConverterUpdatedActivity.this,android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.Power));

                        variableFieldNameTV.setText("Power:");
                        variableValSP.setAdapter(powerAdapter);
                        refValSP.setAdapter(powerAdapter);
                        // Both unit spinners start at position 1 for power, voltage and current
                        // but at position 0 for frequency, and the calculation below uses whatever
                        // unit these positions select.
                        variableValSP.setSelection(1);
                        refValSP.setSelection(1);
                        // When the decibel field is the output, both the reference and the
                        // variable text must be non-empty; in reverse mode the decibel text must
                        // be a number and the reference non-empty. If neither switch is checked,
                        // neither a calculation nor a toast happens.
                        if (decibelSwitch.isChecked()){
                            if(!refValue.isEmpty() && !variableValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculatePowerDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }else if(variableValSwitch.isChecked()){
                            if(InputValidator.isNumber(decibel) && !refValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculatePowerDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }
                        // The info text changes with the quantity whether or not the calculation
                        // ran.
                        infoTV.setText(getResources().getString(R.string.power_decibel_info));
                        break;

                    case 1:
                        ArrayAdapter<CharSequence> voltAdapter  = new ArrayAdapter<CharSequence>(DecibelConverterUpdatedActivity.this,android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.Volt));

                        variableFieldNameTV.setText("Voltage:");
                        variableValSP.setAdapter(voltAdapter);
                        refValSP.setAdapter(voltAdapter);
                        variableValSP.setSelection(1);
                        refValSP.setSelection(1);
                        if (decibelSwitch.isChecked()){
                            if(!refValue.isEmpty() && !variableValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculateVoltageDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }else if(variableValSwitch.isChecked()){
                            if(InputValidator.isNumber(decibel) && !refValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculateVoltageDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }
                        infoTV.setText(getResources().getString(R.string.voltage_decibel_info));
                        break;

                    case 2:
                        ArrayAdapter<CharSequence> currentAdapter  = new ArrayAdapter<CharSequence>(DecibelConverterUpdatedActivity.this,android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.Current));

                        variableFieldNameTV.setText("Current:");
                        variableValSP.setAdapter(currentAdapter);
                        refValSP.setAdapter(currentAdapter);
                        variableValSP.setSelection(1);
                        refValSP.setSelection(1);
                        if (decibelSwitch.isChecked()){
                            if(!refValue.isEmpty() && !variableValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculateCurrentDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }else if(variableValSwitch.isChecked()){
                            if(InputValidator.isNumber(decibel) && !refValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculateCurrentDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }
                        infoTV.setText(getResources().getString(R.string.current_decibel_info));
                        break;

                    case 3:
                        ArrayAdapter<CharSequence> frequencyAdapter  = new ArrayAdapter<CharSequence>(DecibelConverterUpdatedActivity.this,android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.Frequency));

                        variableFieldNameTV.setText("Frequency:");
                        variableValSP.setAdapter(frequencyAdapter);
                        refValSP.setAdapter(frequencyAdapter);
                        variableValSP.setSelection(0);
                        refValSP.setSelection(0);
                        if (decibelSwitch.isChecked()){
                            if(!refValue.isEmpty() && !variableValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculateFrequencyDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }else if(variableValSwitch.isChecked()){
                            if(InputValidator.isNumber(decibel) && !refValue.isEmpty()){
                                readInputs();
                                computeBaseValues();
                                calculateFrequencyDecibel();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                            }

                        }
                        infoTV.setText(getResources().getString(R.string.frequency_decibel_info));
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void onNavigationClicked(View v) {
        finish();
    }

    /**
     * Recalculates for the quantity named by the spinner's selected text, so the case labels must
     * match those strings exactly, and any other text does nothing. Inside each case the checked
     * switch decides the direction; when neither is checked, which happens after the user turns
     * the active one off, the click has no effect.
     */
    private void onCalculateClicked(View v) {
        String decibelValue = decibelET.getText().toString();
        String refValue = refValueET.getText().toString();
        String variableValue = variableValET.getText().toString();
        String quantity = quantityChoosingSP.getSelectedItem().toString();
        switch (quantity) {
            case "Voltage":
                if (decibelSwitch.isChecked()) {
                    // Forward mode: both magnitudes must pass InputValidator.isValid before
                    // anything is parsed.
                    if (InputValidator.isValid(refValue) && InputValidator.isValid(variableValue)) {
                        readInputs();
                        computeBaseValues();
                        calculateVoltageDecibel();

                    } else {
                        Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                    }
                } else if (variableValSwitch.isChecked()) {
                    // Reverse mode: the decibel text must be a number because readInputs parses it
                    // with Double.parseDouble, and the reference must be valid since it scales the
                    // result.
                    if (InputValidator.isNumber(decibelValue) && InputValidator.isValid(refValue)) {
                        readInputs();
                        computeBaseValues();
                        calculateVoltageDecibel();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case "Current":
                if (decibelSwitch.isChecked()) {
                    if (InputValidator.isValid(refValue) && InputValidator.isValid(variableValue)) {
                        readInputs();
                        computeBaseValues();
                        calculateCurrentDecibel();

                    } else {
                        Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                    }
                } else if (variableValSwitch.isChecked()) {
                    if (InputValidator.isNumber(decibelValue) && InputValidator.isValid(refValue)) {
                        readInputs();
                        computeBaseValues();
                        calculateCurrentDecibel();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "Frequency":
                if (decibelSwitch.isChecked()) {
                    if (InputValidator.isValid(refValue) && InputValidator.isValid(variableValue)) {
                        readInputs();
                        computeBaseValues();
                        calculateFrequencyDecibel();

                    } else {
                        Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                    }
                } else if (variableValSwitch.isChecked()) {
                    if (InputValidator.isNumber(decibelValue) && InputValidator.isValid(refValue)) {
                        readInputs();
                        computeBaseValues();
                        calculateFrequencyDecibel();
                    } else {
                        Toast.makeText(this, "Some fields may be empty", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "Power":
                if (decibelSwitch.isChecked()) {
                    if (InputValidator.isValid(refValue) && InputValidator.isValid(variableValue)) {
                        readInputs();
                        computeBaseValues();
                        calculatePowerDecibel();

                    } else {
                        Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                    }
                } else if (variableValSwitch.isChecked()) {
                    if (InputValidator.isNumber(decibelValue) && InputValidator.isValid(refValue)) {
                        readInputs();
                        computeBaseValues();
                        calculatePowerDecibel();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    /**
     * Makes the switches mutually exclusive when one is turned on: the decibel field becomes the
     * read-only output and the variable field is editable again. Unchecking the other switch
     * re-enters onVariableSwitchChanged with c false, which does nothing, so no loop forms.
     * setFocusable(false) also clears focusable-in-touch-mode, which is why both flags are
     * restored on the reopened field.
     */
    private void onDecibelSwitchChanged(CompoundButton b, boolean c) {
        if(c){
            decibelET.setFocusable(false);
            variableValSwitch.setChecked(false);
            variableValET.setFocusable(true);
            variableValET.setFocusableInTouchMode(true);
        }
    }

    /**
     * Mirror of onDecibelSwitchChanged, with the variable field as the output and the decibel
     * field reopened.
     */
    private void onVariableSwitchChanged(CompoundButton b, boolean c) {
        if(c){
            variableValET.setFocusable(false);
            decibelSwitch.setChecked(false);
            decibelET.setFocusable(true);
            decibelET.setFocusableInTouchMode(true);

        }
    }

    /**
     * A non-focusable EditText still delivers clicks, so this listener tells the user the field is
     * the output; while the field is editable the click does nothing.
     */
    private void onDecibelFieldClicked(View v) {
        if(!decibelET.isFocusable()){
            Toast.makeText(getApplicationContext(),"Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onVariableFieldClicked(View v) {
        if(!variableValET.isFocusable()){
            Toast.makeText(getApplicationContext(),"Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gain is the plain ratio of the two parsed values, e.g. 2 W over 1 W gives 2.00000000. A zero
     * reference yields Infinity or NaN, which String.format prints as text that readInputs can
     * still parse back.
     */
    public void updateGain(){
        double gain = variableValue/refValue;
        String formattedText = String.format(Locale.ENGLISH, "%.8f", gain);
        gainET.setText(formattedText);
    }
    /**
     * Starting state: forward mode, with the decibel field read-only and both unit spinners at
     * position 1. The default -4.26 dB and gain 0.375 agree under the power rule, since
     * 10^(-4.26/10) ≈ 0.375. Both texts must stay numeric, because readInputs parses them straight
     * afterwards.
     */
    public void setDefaultValues(){
        decibelSwitch.setChecked(true);
        decibelET.setFocusable(false);
        refValSP.setSelection(1);
        variableValSP.setSelection(1);
        decibelET.setText("-4.26");
        refValueET.setText("1");
        variableValET.setText("1");
        gainET.setText("0.375");
        infoTV.setText(getResources().getString(R.string.power_decibel_info));
    }

    /**
     * Voltage uses 20·log10(variable/reference), so 2 V over 1 V gives 6.021. In reverse mode the
     * variable is reference·10^(dB/20), so 6.021 dB on 1 V gives about 2 V, which is shown split
     * into a number and a unit position.
     */
    public void calculateVoltageDecibel(){
        if(decibelSwitch.isChecked()){
            // A zero variable gives -Infinity and a negative ratio gives NaN; %.3f prints both as
            // text.
            double decibel = 20 * Math.log10(variableValue/refValue);
            String formattedText = String.format(Locale.ENGLISH, "%.3f", decibel);
            decibelET.setText(formattedText);
        }
        else if(variableValSwitch.isChecked()){
            double variable = refValue * Math.pow(10,decibelValue/20);
            String siValue = UnitConverter2.formatSi(variable);
            displayValueWithSmallUnits(siValue, variableValSP, variableValET);
        }
        // After the result is written, computeBaseValues rereads the variable field, which may
        // have just changed. updateGain then uses the fresh ratio, and readInputs picks up the new
        // decibel and gain texts so the shared fields match the screen.
        computeBaseValues();
        updateGain();
        readInputs();
    }
    /**
     * Power uses 10·log10, so 2 W over 1 W gives 3.010. The reverse is reference·10^(dB/10), so
     * -4.26 dB on 1 W gives about 0.375 W.
     */
    public void calculatePowerDecibel(){
        if(decibelSwitch.isChecked()){
            double decibel = 10 * Math.log10(variableValue/refValue);
            String formattedText = String.format(Locale.ENGLISH, "%.3f", decibel);
            decibelET.setText(formattedText);
        }
        else if(variableValSwitch.isChecked()){
            double variable = refValue * Math.pow(10,decibelValue/10);
            String siValue = UnitConverter2.formatSi(variable);
            displayValueWithSmallUnits(siValue, variableValSP, variableValET);
        }
        computeBaseValues();
        updateGain();
        readInputs();
    }
    /**
     * Same 20·log10 rule as calculateVoltageDecibel, applied to the values computeBaseValues
     * parsed as amperes.
     */
    public void calculateCurrentDecibel(){
        if(decibelSwitch.isChecked()){
            double decibel = 20 * Math.log10(variableValue/refValue);
            String formattedText = String.format(Locale.ENGLISH, "%.3f", decibel);
            decibelET.setText(formattedText);
        }
        else if(variableValSwitch.isChecked()){
            double variable = refValue * Math.pow(10,decibelValue/20);
            String siValue = UnitConverter2.formatSi(variable);
            displayValueWithSmallUnits(siValue, variableValSP, variableValET);
        }
        computeBaseValues();
        updateGain();
        readInputs();
    }
    /**
     * Frequency ratios use the 10·log10 rule here. The reverse result goes through the
     * large-prefix mapping (k, M, G) rather than the small one.
     */
    public void calculateFrequencyDecibel(){
        if(decibelSwitch.isChecked()){
            double decibel = 10 * Math.log10(variableValue/refValue);
            String formattedText = String.format(Locale.ENGLISH, "%.3f", decibel);
            decibelET.setText(formattedText);
        }
        else if(variableValSwitch.isChecked()){
            double variable = refValue * Math.pow(10,decibelValue/10);
            String siValue = UnitConverter2.formatSi(variable);
            displayValueWithLargeUnits(siValue, variableValSP, variableValET);
        }
        computeBaseValues();
        updateGain();
        readInputs();
    }
    /**
     * Sets only the unit-tagged objects and the decibel and gain doubles; refValue and
     * variableValue come from computeBaseValues. Double.parseDouble throws NumberFormatException
     * on empty or non-numeric decibel or gain text, so in reverse mode callers first check the
     * decibel text with InputValidator.isNumber.
     */
    public void readInputs(){
        String refValueString = refValueET.getText().toString();
        String refValueUnit = refValSP.getSelectedItem().toString();
        refQuantity = new UnitValue(refValueString, refValueUnit);
        String variableValueString = variableValET.getText().toString();
        String variableValueUnit = variableValSP.getSelectedItem().toString();
        variableQuantity = new UnitValue(variableValueString, variableValueUnit);

        decibelValue = Double.parseDouble(decibelET.getText().toString());
        gainValue = Double.parseDouble(gainET.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the screen first. The interstitial is then shown only while
        // the shared AppDefaults.initialValue counter is below 4, and each showing increments it,
        // so starting from 0 there are at most four showings.
        super.onBackPressed();
        int i = AppDefaults.initialValue;
        if(i<4){
            interstitialAd.showAd();
            AppDefaults.initialValue = ++i;
        }

    }

    /**
     * Expects the number before the first space. For "2.5 m", the field gets 2.5, and
     * smallUnitIndex, which searches the whole string, returns position 1.
     */
    public void displayValueWithSmallUnits(String siValue, AppCompatSpinner   variableValSP, AppCompatEditText variableValET) {
        String[] val = siValue.split(" ");
        if(val[0] != null)
        {
            variableValET.setText(val[0]);
        }
        int s = smallUnitIndex(siValue);
        variableValSP.setSelection(s);
    }

    /**
     * Same split as displayValueWithSmallUnits but uses largeUnitIndex, so "4 k" puts 4 in the
     * field and selects position 1.
     */
    public void displayValueWithLargeUnits(String siValue, AppCompatSpinner   variableValSP, AppCompatEditText variableValET) {
        String[] val = siValue.split(" ");
        if(val[0] != null)
        {
            variableValET.setText(val[0]);
        }
        int s = largeUnitIndex(siValue);
        variableValSP.setSelection(s);
    }

    /**
     * Case-sensitive contains checks run in the order k, M, G, and a string with none of them maps
     * to position 0. These positions must match the order of the unit array loaded into the
     * spinner.
     */
    public int largeUnitIndex(String unit){
        if(unit.contains("k")){
            return 1;
        }
        else if(unit.contains("M")){
            return 2;
        }
        else if(unit.contains("G")){
            return 3;
        }
        else{
            return 0;
        }
    }
    /**
     * µ is tested before m, so a string containing both maps to 0; m and then k follow, and no
     * prefix maps to position 2. Because contains is case-sensitive, "M" does not count as milli.
     */
    public int smallUnitIndex(String unit){
        if(unit.contains("\u00b5")){
            return 0;
        }
        else if(unit.contains("m")){
            return 1;
        }
        else if(unit.contains("k")){
            return 3;
        }
        else{
            return 2;
        }
    }
    // Converts the reference and variable inputs to base units of the selected quantity.
    public void computeBaseValues(){
        String q = quantityChoosingSP.getSelectedItem().toString();
        String refValueString = refValueET.getText().toString();
        String variableValueString = variableValET.getText().toString();
        UnitValue ref = new UnitValue(refValueString, refValSP.getSelectedItem().toString());
        UnitValue variable = new UnitValue(variableValueString, variableValSP.getSelectedItem().toString());
        // The case labels must equal the quantity spinner's entry text; for any other text,
        // refValue and variableValue keep their previous values.
        switch (q){
            case "Voltage":
                refValue = UnitConverter2.parseVolts(ref);
                variableValue = UnitConverter2.parseVolts(variable);
                break;
            case "Current":
                refValue = UnitConverter2.parseAmperes(ref);
                variableValue = UnitConverter2.parseAmperes(variable);
                break;
            case "Frequency":
                refValue = UnitConverter2.parseHertz(ref);
                variableValue = UnitConverter2.parseHertz(variable);
                break;
            case "Power":
                refValue = UnitConverter2.parseWatts(ref);
                variableValue = UnitConverter2.parseWatts(variable);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks skip the release when an ad controller was never created.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        if(interstitialAd != null){
            interstitialAd.destroyAd();
        }
    }
}
