/*
 * Computes an instrumentation amplifier's output, gain and any one of its seven quantities (V1,
 * V2, Vout, R1, R2, R3, Rg) from the other six, each entered as a number plus a unit picked in a
 * spinner. The seven switches choose the unknown: checking one locks its field and unchecks the
 * rest, and tapping a locked field shows a toast. A Calculate click runs readInputs to convert
 * every valid field through UnitConverter2 into the double fields, calls the calculate method for
 * the checked switch, which writes its result back into the field and spinner through
 * displayValue, then reads again and refreshes the gain and decibel fields. A text watcher keeps
 * the UnitValue snapshots current through updateQuantities, and the spinner listeners use those
 * snapshots to rewrite a field's number when its unit changes. View fields are bound by
 * ButterKnife in onCreateView and cleared in onDestroyView, so nothing may use them outside that
 * span.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.AfterTextChange;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.util.Locale;

public class InstrumentationOpampFragment extends Fragment {
    // ET
    @BindView(R.id.v1ET)
    AppCompatEditText v1ET;
    @BindView(R.id.v2ET)
    AppCompatEditText v2ET;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.r3ET)
    AppCompatEditText r3ET;
    @BindView(R.id.rgET)
    AppCompatEditText rgET;


    /**
     * Result-only fields: written by updateInvertingGain and resetDefaults, with no text watcher
     * attached and nothing reading them back, so typing into them changes no calculation.
     */
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;
    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;


    //Switch
    @BindView(R.id.v1Switch)
    SwitchCompat v1Switch;
    @BindView(R.id.v2Switch)
    SwitchCompat v2Switch;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;
    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;
    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;
    @BindView(R.id.r3Switch)
    SwitchCompat r3Switch;
    @BindView(R.id.rgSwitch)
    SwitchCompat rgSwitch;
    //Button
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    // Spinnwe
    @BindView(R.id.v1SP)
    AppCompatSpinner v1SP;
    @BindView(R.id.v2SP)
    AppCompatSpinner v2SP;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.r3SP)
    AppCompatSpinner r3SP;
    @BindView(R.id.rgSP)
    AppCompatSpinner rgSP;

    /**
     * Snapshots of each field's text paired with its selected unit, replaced only by
     * updateQuantities and read only by the spinner listeners; readInputs builds same-named locals
     * and leaves these untouched.
     */
    UnitValue v1Quantity;
    UnitValue v2Quantity;
    UnitValue voutQuantity;
    UnitValue r1Quantity;
    UnitValue r2Quantity;
    UnitValue r3Quantity;
    UnitValue rgQuantity;

    /**
     * Converted numbers used by every formula, set only by readInputs and only from fields that
     * pass InputValidator, so a blank or invalid field keeps the value of an earlier read (zero
     * before the first). The calculate methods never write these; a result reaches them only
     * through the next readInputs.
     */
    double v1Value;
    double v2Value;
    double voutValue;
    double r1Value;
    double r2Value;
    double r3Value;
    double rgValue;


    /**
     * Makes V1 the unknown: its field stops taking focus (setFocusable(false) also clears
     * touch-mode focus, so one call is enough) while the six other fields become editable again,
     * and the other six switches are unchecked. Those setChecked(false) calls fire the other
     * handlers with false, which do nothing, so the switches never recurse. Unchecking V1 itself
     * also does nothing, leaving its field locked and no switch checked.
     */
    private void onV1SwitchChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            v1ET.setFocusable(false);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            r3ET.setFocusable(true);
            r3ET.setFocusableInTouchMode(true);
            rgET.setFocusable(true);
            rgET.setFocusableInTouchMode(true);
            voutSwitch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            r3Switch.setChecked(false);
            rgSwitch.setChecked(false);

        }
    }

        /**
         * Same pattern as onV1SwitchChecked with V2 as the unknown: V2 locked, the rest unlocked,
         * the other switches cleared.
         */
        private void onV2SwitchChecked(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                v2ET.setFocusable(false);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);
                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
                r3ET.setFocusable(true);
                r3ET.setFocusableInTouchMode(true);
                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);
                v1Switch.setChecked(false);
                voutSwitch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                r3Switch.setChecked(false);
                rgSwitch.setChecked(false);

            }

    }
    /**
     * Same pattern with R1 as the unknown; it must list every other field and switch, or a field
     * locked by an earlier choice would stay locked.
     */
    private void onR1SwitchChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            r1ET.setFocusable(false);
            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            r3ET.setFocusable(true);
            r3ET.setFocusableInTouchMode(true);
            rgET.setFocusable(true);
            rgET.setFocusableInTouchMode(true);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            voutSwitch.setChecked(false);
            r2Switch.setChecked(false);
            r3Switch.setChecked(false);
            rgSwitch.setChecked(false);

        }
    }
    /**
     * Same pattern with R2 as the unknown.
     */
    private void onR2SwitchChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            r2ET.setFocusable(false);
            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r3ET.setFocusable(true);
            r3ET.setFocusableInTouchMode(true);
            rgET.setFocusable(true);
            rgET.setFocusableInTouchMode(true);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            voutSwitch.setChecked(false);
            r3Switch.setChecked(false);
            rgSwitch.setChecked(false);

        }
    }
    /**
     * Same pattern with R3 as the unknown.
     */
    private void onR3SwitchChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            r3ET.setFocusable(false);
            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            rgET.setFocusable(true);
            rgET.setFocusableInTouchMode(true);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            voutSwitch.setChecked(false);
            rgSwitch.setChecked(false);

        }
    }
    /**
     * Same pattern with Rg as the unknown.
     */
    private void onRgSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            rgET.setFocusable(false);
            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            r3ET.setFocusable(true);
            r3ET.setFocusableInTouchMode(true);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            r3Switch.setChecked(false);
            voutSwitch.setChecked(false);

        }
    }
    /**
     * Click handler for the Vout field. A field is made non-focusable when its switch makes it the
     * unknown, so isFocusable() returning false is taken to mean this field is the output. Clicks
     * still reach a non-focusable EditText because setting a click listener makes it clickable,
     * which is what lets the toast appear.
     */
    private void showVoutEditWarning (View v){
        boolean setEditableStatus = voutET.isFocusable();

        if (setEditableStatus == false) {
            Toast.makeText(
                    getContext(),
                    "Output field can not be edited. At first change it to others",
                    Toast.LENGTH_SHORT
            ).show();
        }
        else {
            return;
        }
    }

    /**
     * Same check for the V1 field; all seven warnings share one toast text.
     */
    private void showV1EditWarning (View v){
        boolean setEditableStatus= v1ET.isFocusable();

        if (setEditableStatus==false) {
            Toast.makeText(
                    getContext(),
                    "Output field can not be edited. At first change it to others",
                    Toast.LENGTH_SHORT
            ).show();
        }
        else {
            return;
        }
    }

    /**
     * readInputs must run first because the formulas read only the double fields, never the text.
     * The switches are tested in a fixed order and only the first checked one is solved; if none
     * is checked, only the gain is refreshed from the current inputs.
     */
    private void onCalculateClicked(View view) {

        readInputs(); // update final Values: r1Value, r2Value etc..

        if (voutSwitch.isChecked()) {
            calculateVout();
        }
        else if (v1Switch.isChecked()) {
            calculateV1();
        }
        else if (v2Switch.isChecked()){
            calculateV2();
        }
        else if (r1Switch.isChecked()){
            calculateR1();
        }
       else if (r2Switch.isChecked()){
            calculateR2();
        }
      else if (r3Switch.isChecked()){
            calculateR3();
        }
      else if (rgSwitch.isChecked()){
            calculateRg();
        }

        // A resistor just computed by calculateR1, calculateR2, calculateR3 or calculateRg is only
        // shown in its field, so the fields are read again for the gain.
        readInputs();
        // The gain depends only on the four resistors, so after solving V1, V2 or Vout it is
        // unchanged, and after solving a resistor it uses the value just read back from its field.
        updateInvertingGain();

    }
    /**
     * Same pattern with Vout as the unknown; this is also the state onViewCreated sets up by hand
     * at start.
     */
    private void onVoutSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            voutET.setFocusable(false);
            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            r3ET.setFocusable(true);
            r3ET.setFocusableInTouchMode(true);
            rgET.setFocusable(true);
            rgET.setFocusableInTouchMode(true);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            r3Switch.setChecked(false);
            rgSwitch.setChecked(false);

        }
    }

    /**
     * Same locked-field check for V2.
     */
    private void showV2EditWarning (View v){
        boolean setEditableStatus= v2ET.isFocusable();

        if (setEditableStatus==false) {
            Toast.makeText(
                    getContext(),
                    "Output field can not be edited. At first change it to others",
                    Toast.LENGTH_SHORT
            ).show();
        }
        else {
            return;
        }
    }
    /**
     * Same locked-field check for R1.
     */
    private void showR1EditWarning (View v){
        boolean setEditableStatus= r1ET.isFocusable();

        if (setEditableStatus==false) {
            Toast.makeText(
                    getContext(),
                    "Output field can not be edited. At first change it to others",
                    Toast.LENGTH_SHORT
            ).show();
        }
        else {
            return;
        }
    }
    /**
     * Same locked-field check for R2.
     */
    private void showR2EditWarning (View v){
        boolean setEditableStatus= r2ET.isFocusable();

        if (setEditableStatus==false) {
            Toast.makeText(
                    getContext(),
                    "Output field can not be edited. At first change it to others",
                    Toast.LENGTH_SHORT
            ).show();
        }
        else {
            return;
        }


    }
    /**
     * Same locked-field check for R3.
     */
    private void showR3EditWarning (View v){
        boolean setEditableStatus= r3ET.isFocusable();

        if (setEditableStatus==false) {
            Toast.makeText(
                    getContext(),
                    "Output field can not be edited. At first change it to others",
                    Toast.LENGTH_SHORT
            ).show();
        }
        else {
            return;
        }


    }
    /**
     * Same locked-field check for Rg.
     */
    private void showRgEditWarning (View v){
        boolean setEditableStatus= rgET.isFocusable();

        if (setEditableStatus==false) {
            Toast.makeText(
                    getContext(),
                    "Output field can not be edited. At first change it to others",
                    Toast.LENGTH_SHORT
            ).show();
        }
        else {
            return;
        }
    }
    /**
     * Splits a formatted result on a single space, puts the first token in the field and picks the
     * spinner entry from the whole string through unitToIndex; for "4.7 k" the field gets "4.7"
     * and the spinner index 5. setText fires the text watcher, so the snapshot is refreshed as
     * soon as the number changes.
     */
    public void displayValue(String si_value,AppCompatSpinner spinner, AppCompatEditText editText) // here si_value is a string format
    {
        String siValue = si_value;
        final String delims = " ";  //a single space as delimeter
        // split never yields null entries, so the first token is always used; a string without a
        // space goes into the field whole.
        final String [] items = siValue.split(delims); // split the input using delimeter as space
        if (items[0] != null) {
            String quantityValue = String.valueOf(items[0]);
            editText.setText(quantityValue); // in the editText the value
        }
        // select view in the spinner based on the unit provided
        int spinnerIndex = unitToIndex(si_value);  //send Unit to find index position of the Spinner


        // When the index changes, the listener set up in onViewCreated for this spinner then
        // reformats the field from its snapshot.
        spinner.setSelection(spinnerIndex);

    }
    /**
     * Maps a prefix letter found anywhere in the string to a spinner position, first match wins: p
     * 0, n 1, the micro sign 2, m 3, k 5, M 6, G 7, and 4 when none is found, which fits the
     * voltage and resistor defaults in resetDefaults. contains is case-sensitive, so m and M are
     * told apart, but the order matters when several letters occur, e.g. "1 nm" gives 1.
     */
    public int unitToIndex (String si_value){
        if (si_value.contains("p")) {
            return 0;
        }
        else if (si_value.contains("n")) {
            return 1;
        }
        else if (si_value.contains("\u00B5")) {
            return 2;
        }
        else if (si_value.contains("m")) {
            return 3;
        }
        else if (si_value.contains("k")) {
            return 5;
        }
        else if (si_value.contains("M")) {
            return 6;
        }
        else if (si_value.contains("G")) {
            return 7;
        }
        else {
            return 4;
        }
    }
    /**
     * Converts each field's trimmed text with its spinner's unit into the double fields, using
     * parseVolts for the three voltages and parseOhms for the four resistors. Every field is read,
     * including the unknown's, whose old number is then replaced by the formula's result.
     */
    public  void readInputs() {
        String v1Input = v1ET.getText().toString().trim();
        String v2Input = v2ET.getText().toString().trim();
        String r1Input = r1ET.getText().toString().trim();
        String r2Input = r2ET.getText().toString().trim();
        String r3Input = r3ET.getText().toString().trim();
        String rgInput = rgET.getText().toString().trim();
        String voutInput = voutET.getText().toString().trim();

        final UnitValue v1Quantity = new UnitValue(v1Input, v1SP.getSelectedItem().toString());
        final UnitValue v2Quantity= new UnitValue(v2Input, v2SP.getSelectedItem().toString());
        final UnitValue r1Quantity = new UnitValue(r1Input, r1SP.getSelectedItem().toString());
        final UnitValue r2Quantity= new UnitValue(r2Input, r2SP.getSelectedItem().toString());
        final UnitValue r3Quantity = new UnitValue(r3Input, r3SP.getSelectedItem().toString());
        final UnitValue rgQuantity= new UnitValue(rgInput, rgSP.getSelectedItem().toString());
        final UnitValue voutQuantity = new UnitValue(voutInput, voutSP.getSelectedItem().toString());

        // A field that fails InputValidator keeps its previous double, so clearing a field does
        // not reset it to zero.
        if (InputValidator.isValid(v1Input)) {
            v1Value = UnitConverter2.parseVolts(v1Quantity);
        }
        if (InputValidator.isValid(v2Input)) {
            v2Value = UnitConverter2.parseVolts(v2Quantity);
        }
        if (InputValidator.isValid(r1Input)) {
            r1Value = UnitConverter2.parseOhms(r1Quantity);
        }
        if (InputValidator.isValid(r2Input)) {
            r2Value = UnitConverter2.parseOhms(r2Quantity);
        }
        if (InputValidator.isValid(r3Input)) {
            r3Value = UnitConverter2.parseOhms(r3Quantity);
        }
        if (InputValidator.isValid(rgInput)) {
            rgValue = UnitConverter2.parseOhms(rgQuantity);
        }
        if (InputValidator.isValid(voutInput)) {
            voutValue = UnitConverter2.parseVolts(voutQuantity);
        }

    }

    /**
     * Gain = (1 + 2·R1/Rg)·(R3/R2), the same factor every calculate method uses, and decibels =
     * 20·log10(gain). The defaults R1 = R2 = R3 = Rg = 1 k give 3 × 1 = 3 and 9.54 dB.
     */
    public void updateInvertingGain() {

        double invertingGainValue =  (1 + (2*r1Value)/(rgValue))* (r3Value/r2Value);
        double invertingGainInDbValue = 20 * Math.log10(invertingGainValue);

        String m= String.valueOf(invertingGainValue);
        String n= String.valueOf(invertingGainInDbValue);

        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
        String invertingGain= String.format(Locale.ENGLISH,"%.2f", invertingGainValue);
        String invertingGainInDb= String.format(Locale.ENGLISH,"%.2f", invertingGainInDbValue);

        invertingGainET.setText(invertingGain);
        invertingGainInDbET.setText(invertingGainInDb);

        // Formatter prints a NaN double as "NaN" (for example 0/0 when R1 and Rg are both zero, or
        // the log10 of a negative gain), and that text is replaced by 0.0. Infinite results are
        // not caught: a zero R2 shows "Infinity", and a zero gain shows "-Infinity" dB.
        if (invertingGain.equals("NaN")) {
            invertingGainET.setText("0.0");
        }
        else {
            invertingGainET.setText(invertingGain);
        }
        if (invertingGainInDb.equals("NaN")) {
            invertingGainInDbET.setText("0.0");
        }
        else {
            invertingGainInDbET.setText(invertingGainInDb);
        }

    }
    /**
     * Solves Vout = (V2 − V1)·(1 + 2R1/Rg)·(R3/R2) for R1 = (Vout/((V2 − V1)·R3/R2) − 1)·Rg/2.
     * With Vout 3, V2 − V1 = 1, R3/R2 = 1 and Rg 1 k: (3 − 1)·1 k/2 = 1 k.
     */
    public void calculateR1() {
        // Double division never throws: V1 equal to V2 or a zero R2 makes the result infinite or
        // NaN, which is passed to formatSi as it is.
        double r1= (((voutValue/((v2Value-v1Value)*(r3Value/r2Value)))-1)*rgValue)/2 ;
        double temp = voutValue/((v2Value-v1Value)*(r3Value/r2Value));


        String m= String.valueOf(temp);
        String n= String.valueOf(r1);

        String r1Value = UnitConverter2.formatSi(r1);  //the double value will be formated and provided as  string in SI unit
        displayValue(r1Value,r1SP,r1ET);
        // Refreshes all snapshots after displayValue has set both the field text and the spinner,
        // so the stored number is paired with the unit it is now shown in.
        updateQuantities();
    }

    /**
     * Solves the same equation for R2: the needed ratio R3/R2 is Vout/((1 + 2R1/Rg)·(V2 − V1)), so
     * R2 is R3 divided by it. Defaults: 3/(3·1) = 1, so R2 = R3 = 1 k.
     */
    public void calculateR2() {

        double temp = (1+(2*r1Value)/rgValue);
        double temp2 = temp * (v2Value-v1Value);
        double temp3 = voutValue / temp2;


        // A zero Vout makes temp3 zero and R2 infinite.
        double r2= r3Value / temp3 ;

        String m= String.valueOf(r2);

        String r2Value = UnitConverter2.formatSi(r2);  //the double value will be formated and provided as  string in SI unit
        displayValue(r2Value,r2SP,r2ET);
        updateQuantities();
    }
    /**
     * R3 is R2 times the same ratio; defaults give 1 k × 1 = 1 k. A zero Vout gives R3 = 0.
     */
    public void calculateR3() {

        double temp = (1+(2*r1Value)/rgValue);
        double temp2 = temp * (v2Value-v1Value);
        double temp3 = voutValue / temp2;

        double r3 = r2Value * temp3 ;

        String m= String.valueOf(r3);

        String r3Value = UnitConverter2.formatSi(r3);  //the double value will be formated and provided as  string in SI unit
        displayValue(r3Value,r3SP,r3ET);
        updateQuantities();
    }
    /**
     * Rg = 2R1/(Vout/((V2 − V1)·R3/R2) − 1). Defaults: 2·1 k/(3 − 1) = 1 k. When that ratio is
     * exactly 1 the divisor is zero and Rg is infinite; a ratio below 1 gives a negative Rg.
     */
    public void calculateRg() {

        double rg= (2*r1Value)/(((voutValue/((v2Value-v1Value)*(r3Value/r2Value)))-1));
        double temp = (voutValue/((v2Value-v1Value)*(r3Value/r2Value)));


        String m= String.valueOf(temp);
        String n= String.valueOf(rg);

        String rgValue = UnitConverter2.formatSi(rg);  //the double value will be formated and provided as  string in SI unit
        displayValue(rgValue,rgSP,rgET);
        updateQuantities();
    }
    /**
     * V1 = V2 − Vout/gain; defaults give 2 − 3/3 = 1.
     */
    public void calculateV1() {
        double temp1 = 1 + (2*(r1Value)/(rgValue));
        double temp2 = temp1 * (r3Value/r2Value);  // gain
        double temp3 = voutValue / temp2;
        double temp4 = v2Value - temp3; // for v1


        double v1= temp4 ;

        String m= String.valueOf(temp1);
        String n= String.valueOf(temp2);
        String o= String.valueOf(v1);

        String v1Value = UnitConverter2.formatSi(v1);  //the double value will be formated and provided as  string in SI unit
        displayValue(v1Value,v1SP,v1ET);
        updateQuantities();
    }
    /**
     * V2 = V1 + Vout/gain, the mirror of calculateV1; defaults give 1 + 3/3 = 2.
     */
    public void calculateV2() {
        double temp1 = 1 + (2*(r1Value)/(rgValue));
        double temp2 = temp1 * (r3Value/r2Value);  // gain
        double temp3 = voutValue / temp2;
        double temp4 = v1Value + temp3; // for v2


        double v2= temp4 ;

        String m= String.valueOf(temp1);
        String n= String.valueOf(temp2);
        String o= String.valueOf(v2);

        String v2Value = UnitConverter2.formatSi(v2);  //the double value will be formated and provided as  string in SI unit
        displayValue(v2Value,v2SP,v2ET);
        updateQuantities();
    }
    /**
     * Vout = (V2 − V1)·(1 + 2R1/Rg)·(R3/R2); defaults give 1·3·1 = 3. Swapping V1 and V2 flips the
     * sign of the result.
     */
    public void calculateVout() {
        double temp1 = 1 + 2*(r1Value)/(rgValue);
        double temp3 = (v2Value - v1Value)*temp1*(r3Value/r2Value);



        String m= String.valueOf(temp1);
        String n= String.valueOf(temp3);


        String voutValue = UnitConverter2.formatSi(temp3);  //the double value will be formated and provided as  string in SI unit
        displayValue(voutValue,voutSP,voutET);
        updateQuantities();
    }


    /**
     * Rebuilds all seven snapshots from the live text and the currently selected unit, handing
     * numberOr the previous snapshot as its last argument. It runs on every text change through
     * the watcher, once at start-up and after each calculate, so a spinner listener always works
     * from the latest text.
     */
    public void updateQuantities(){

        String v1StringValue = v1ET.getText().toString();
        String v1StringUnit = v1SP.getSelectedItem().toString();
        v1Quantity= UnitValue.numberOr(v1StringValue,v1StringUnit,v1Quantity);

        String v2StringValue = v2ET.getText().toString();
        String v2StringUnit = v2SP.getSelectedItem().toString();
        v2Quantity= UnitValue.numberOr(v2StringValue,v2StringUnit,v2Quantity);

        String voutStringValue = voutET.getText().toString();
        String voutStringUnit = voutSP.getSelectedItem().toString();
        voutQuantity= UnitValue.numberOr(voutStringValue,voutStringUnit,voutQuantity);

        String r1StringValue = r1ET.getText().toString();
        String r1StringUnit = r1SP.getSelectedItem().toString();
        r1Quantity= UnitValue.numberOr(r1StringValue,r1StringUnit,r1Quantity);

        String r2StringValue = r2ET.getText().toString();
        String r2StringUnit = r2SP.getSelectedItem().toString();
        r2Quantity= UnitValue.numberOr(r2StringValue,r2StringUnit,r2Quantity);

        String r3StringValue = r3ET.getText().toString();
        String r3StringUnit = r3SP.getSelectedItem().toString();
        r3Quantity= UnitValue.numberOr(r3StringValue,r3StringUnit,r3Quantity);

        String rgStringValue = rgET.getText().toString();
        String rgStringUnit = rgSP.getSelectedItem().toString();
        rgQuantity= UnitValue.numberOr(rgStringValue,rgStringUnit,rgQuantity);

    }

    /**
     * Fills in a consistent example: V1 1, V2 2, every resistor 1 at spinner index 5 (the position
     * unitToIndex gives for k) and the voltages at index 4 (no prefix), so gain (1 + 2·1/1)·1 = 3,
     * 20·log10(3) ≈ 9.54 dB and Vout (2 − 1)·3 = 3. Changing one number here without the others
     * leaves the shown gain and Vout out of step until Calculate is pressed.
     */
    public void resetDefaults() {

        String v1ETSandardValue = "1";
        String v2ETSandardValue = "2";
        String r1ETSandardValue = "1";
        String r2ETSandardValue = "1";
        String r3ETSandardValue = "1";
        String rgETSandardValue = "1";
        String voutETSandardValue = "3";
        String invertingGainETSandardValue = "3.00";
        String invertingGainInDbETSandardValue = "9.54";
        v1ET.setText(v1ETSandardValue);
        v2ET.setText(v2ETSandardValue);
        r1ET.setText(r1ETSandardValue);
        r2ET.setText(r2ETSandardValue);
        r3ET.setText(r3ETSandardValue);
        rgET.setText(rgETSandardValue);
        voutET.setText(voutETSandardValue);
        invertingGainET.setText(invertingGainETSandardValue);
        invertingGainInDbET.setText(invertingGainInDbETSandardValue);

        int q = 4;
        int w = 5;

        v1SP.setSelection(q);
        v2SP.setSelection(q);
        r1SP.setSelection(w);
        r2SP.setSelection(w);
        r3SP.setSelection(w);
        rgSP.setSelection(w);
        voutSP.setSelection(q);
    }

    /**
     * Set in onCreateView and used in onDestroyView; ButterKnife's unbind clears the bound view
     * fields, so no listener or method may touch them after the view is destroyed.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here, before onViewCreated runs, is what makes every @BindView field usable
        // there.
        View view = inflater.inflate(R.layout.fragment_instrumentation_opamp, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults are set before any watcher or spinner listener is attached, so filling the
        // fields fires none of them; updateQuantities is then called by hand so the snapshots
        // exist before a spinner callback reads them.
        resetDefaults();
        updateQuantities();
        // One watcher is shared by all seven fields, and any edit refreshes every snapshot, not
        // just the edited one.
        AfterTextChange quantityWatcher = new AfterTextChange(this::updateQuantities);
        v1ET.addTextChangedListener(quantityWatcher);
        v2ET.addTextChangedListener(quantityWatcher);
        voutET.addTextChangedListener(quantityWatcher);
        r1ET.addTextChangedListener(quantityWatcher);
        r2ET.addTextChangedListener(quantityWatcher);
        r3ET.addTextChangedListener(quantityWatcher);
        rgET.addTextChangedListener(quantityWatcher);
        voutSwitch.setChecked(true); // To Calculate vout as a default option
        voutET.setFocusable(false);  // Default is to calculate Vout by providing all component values

        // Listen to Button Click
        calculateBT.setOnClickListener(this::onCalculateClicked);


        // The Vout switch was checked above before this listener existed, so onVoutSwitchChecked
        // never ran for it; that is why voutET was locked by hand.
        voutSwitch.setOnCheckedChangeListener((button, boolValue) -> {
            onVoutSwitchChecked(button, boolValue);
        });
        v1Switch.setOnCheckedChangeListener((button, boolValue) -> {
            onV1SwitchChecked(button, boolValue);
        });
        v2Switch.setOnCheckedChangeListener((button, boolValue) -> {
            onV2SwitchChecked(button, boolValue);
        });
        r1Switch.setOnCheckedChangeListener((button, boolValue) -> {
            onR1SwitchChecked(button, boolValue);
        });
        r2Switch.setOnCheckedChangeListener((button, boolValue) -> {
            onR2SwitchChecked(button, boolValue);
        });
        r3Switch.setOnCheckedChangeListener((button, boolValue) -> {
            onR3SwitchChecked(button, boolValue);
        });
        rgSwitch.setOnCheckedChangeListener((button, boolValue) -> {
            onRgSwitchChecked(button, boolValue);
        });
        // Each field's click listener shows the warning only while that field is locked as the
        // unknown.
        voutET.setOnClickListener(this::showVoutEditWarning);
        v1ET.setOnClickListener(this::showV1EditWarning);
        v2ET.setOnClickListener(this::showV2EditWarning);
        r1ET.setOnClickListener(this::showR1EditWarning);
        r2ET.setOnClickListener(this::showR2EditWarning);
        r3ET.setOnClickListener(this::showR3EditWarning);
        rgET.setOnClickListener(this::showRgEditWarning);

        // Each spinner listener re-expresses its field when the unit changes: the snapshot is
        // converted with parseVolts, reformatted with formatSiForUnit for the newly selected unit
        // and written back through displayValue, whose setText then refreshes the snapshot in the
        // new unit.
        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = v1SP.getSelectedItem().toString();

                // This converts the snapshot from the last updateQuantities, which runs on every
                // text change, so the current text is converted from the unit it was typed in.
                final double siValue = UnitConverter2.parseVolts(v1Quantity);

                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);

                displayValue(formattedValue, v1SP, v1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Same conversion for V2, using parseVolts.
        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = v2SP.getSelectedItem().toString();
                final double siValue = UnitConverter2.parseVolts(v2Quantity);

                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);

                displayValue(formattedValue, v2SP, v2ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = voutSP.getSelectedItem().toString();

                final double siValue = UnitConverter2.parseVolts(voutQuantity);
                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);
                displayValue(formattedValue, voutSP, voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The resistor spinners use parseOhms instead of parseVolts and otherwise work the same
        // way.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = r1SP.getSelectedItem().toString();
                final double siValue = UnitConverter2.parseOhms(r1Quantity);
                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);
                displayValue(formattedValue, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = r2SP.getSelectedItem().toString();
                final double siValue = UnitConverter2.parseOhms(r2Quantity);
                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);
                displayValue(formattedValue, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        r3SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = r3SP.getSelectedItem().toString();
                final double siValue = UnitConverter2.parseOhms(r3Quantity);
                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);
                displayValue(formattedValue, r3SP, r3ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Same conversion for Rg, using parseOhms.
        rgSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = rgSP.getSelectedItem().toString();
                final double siValue = UnitConverter2.parseOhms(rgQuantity);


                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);
                displayValue(formattedValue, rgSP, rgET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                final String siUnit = voutSP.getSelectedItem().toString();

                final double siValue = UnitConverter2.parseVolts(voutQuantity);
                final String formattedValue = UnitConverter2.formatSiForUnit(siValue, siUnit);
                displayValue(formattedValue, voutSP, voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
}
