/*
 * Solves X = 1/(2πfC) for whichever of capacitance, frequency or reactance has its switch checked,
 * using the other two fields. The three switches act as a radio group: checking one makes its
 * field a read-only output and the other two editable. A calculation parses the edit texts with
 * their spinner units into SI doubles, computes, then writes the answer back through showResult,
 * which sets the number and selects the spinner's prefix. The UnitValue fields hold each field's
 * last number and unit so a spinner change can convert the shown value; onViewCreated fills
 * defaults and stores them before any listener is attached.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator.rctnceFrt;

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

public class CapacitiveReactanceCalcFragment extends Fragment {


    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /*
    * Capacitance filed stuff
    * */
    @BindView(R.id.capacitanceET)
    AppCompatEditText capacitanceET;

    @BindView(R.id.capacitanceSP)
    AppCompatSpinner capacitanceSP;

    @BindView(R.id.capacitanceSwitch)
    SwitchCompat capacitanceSwitch;

    /*
     * Frequency filed stuff
     * */
    @BindView(R.id.frequencyET)
    AppCompatEditText frequencyET;

    @BindView(R.id.frequencySP)
    AppCompatSpinner frequencySP;

    @BindView(R.id.frequencySwitch)
    SwitchCompat frequencySwitch;

    /*
     * Reactance filed stuff
     * */
    @BindView(R.id.reactanceET)
    AppCompatEditText reactanceET;

    @BindView(R.id.reactanceSP)
    AppCompatSpinner reactanceSP;

    @BindView(R.id.reactanceSwitch)
    SwitchCompat reactanceSwitch;

    /**
     * SI values (farads, hertz, ohms) read by the formulas; filled by updateValuesFromInputs and
     * left at their old value when a field is empty.
     */
    double capacitanceValue, frequencyValue, reactanceValue;

    /**
     * Each field's last text and unit, read by the spinner listeners to convert the shown value;
     * rebuilt by storeInputs and kept current by the text watchers.
     */
    UnitValue capacitanceQuantity, frequencyQuantity, reactanceQuantity;



    public CapacitiveReactanceCalcFragment() {
        // Required empty public constructor
    }


    /**
     * Dispatches on the first checked switch in the order reactance, frequency, capacitance; only
     * the two input fields must be non-empty. If no switch is checked, a click does nothing.
     */
    private void onCalculateClick(View v) {

        //if reactance value wanted btn is pressed
        if (reactanceSwitch.isChecked()) {
            String capacitanceString = capacitanceET.getText().toString().trim();
            String frequencyString = frequencyET.getText().toString().trim();

            if (InputValidator.isNotEmpty(capacitanceString) && InputValidator.isNotEmpty(frequencyString)) {
                // The doubles are not updated while typing, so they must be refreshed from the
                // fields before each formula runs.
                updateValuesFromInputs();
                calculateReactance();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        }//if frequency value wanted btn is pressed
        else if (frequencySwitch.isChecked()) {
            String capacitanceString = capacitanceET.getText().toString().trim();
            String reactanceString = reactanceET.getText().toString().trim();

            if (InputValidator.isNotEmpty(capacitanceString) && InputValidator.isNotEmpty(reactanceString)) {
                updateValuesFromInputs();
                calculateFrequency();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        } else if (capacitanceSwitch.isChecked()) {
            String frequencyString = frequencyET.getText().toString().trim();
            String reactanceString = reactanceET.getText().toString().trim();

            if (InputValidator.isNotEmpty(frequencyString) && InputValidator.isNotEmpty(reactanceString)) {
                updateValuesFromInputs();
                calculateCapacitance();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checking one switch unchecks the other two, which re-enters their handlers with isChecked
     * false, where nothing happens; unchecking a switch on its own leaves every field as it was.
     */
    private void onCapacitanceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // setFocusable(false) also clears focusable-in-touch-mode, so the output field takes
            // no typing; the other two fields need both flags set back on.
            capacitanceET.setFocusable(false);

            frequencySwitch.setChecked(false);
            reactanceSwitch.setChecked(false);

            frequencyET.setFocusable(true);
            frequencyET.setFocusableInTouchMode(true);
            reactanceET.setFocusable(true);
            reactanceET.setFocusableInTouchMode(true);
        }
    }

    private void onFrequencySwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            frequencyET.setFocusable(false);

            capacitanceSwitch.setChecked(false);
            reactanceSwitch.setChecked(false);

            capacitanceET.setFocusable(true);
            capacitanceET.setFocusableInTouchMode(true);
            reactanceET.setFocusable(true);
            reactanceET.setFocusableInTouchMode(true);
        }
    }

    private void onReactanceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            reactanceET.setFocusable(false);

            capacitanceSwitch.setChecked(false);
            frequencySwitch.setChecked(false);

            capacitanceET.setFocusable(true);
            capacitanceET.setFocusableInTouchMode(true);
            frequencyET.setFocusable(true);
            frequencyET.setFocusableInTouchMode(true);
        }
    }

    /**
     * A non-focusable field is the current output, so a click there only explains that it must be
     * switched to an input first.
     */
    private void onCapacitanceFieldClick(View v) {
        if (!capacitanceET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onFrequencyFieldClick(View v) {
        if (!frequencyET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onReactanceFieldClick(View v) {
        if (!reactanceET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * C = 1/(2πXf) with π taken as 3.1416; for X = 15.915 Ω and f = 100 Hz this gives about 0.0001
     * F, i.e. 100 µF. A zero reactance or frequency gives Infinity, which is passed to formatSi.
     */
    public void calculateCapacitance() {
        double cap = 1.0/(reactanceValue*2.0*3.1416*frequencyValue);

        String formatedValue = UnitConverter2.formatSi(cap);
        showResult(formatedValue,capacitanceSP, capacitanceET);

        storeInputs();
    }


    /**
     * f = 1/(2πXC); with the defaults, 1/(15.915 × 6.2832 × 0.0001) comes to about 100 Hz.
     */
    public void calculateFrequency() {
        double fr = 1.0/(reactanceValue*2.0*3.1416*capacitanceValue);

        String formatedValue = UnitConverter2.formatSi(fr);
        showResult(formatedValue, frequencySP, frequencyET);

        storeInputs();
    }

    /**
     * 6.2832 is 2 × 3.1416, so all three formulas use the same π; with 100 µF and 100 Hz,
     * 1/(0.0001 × 6.2832 × 100) gives about 15.915 Ω, the default reactance text.
     */
    public void calculateReactance() {
        double x = 1.0/(capacitanceValue*6.2832*frequencyValue);

        String formatedValue = UnitConverter2.formatSi(x);
        showResult(formatedValue, reactanceSP, reactanceET);

        // Storing after showResult makes the quantities hold the new result and its unit, so a
        // later spinner change converts the computed value.
        storeInputs();
    }

    public void storeInputs() {
        /*
        * store UIs value into UnitValue objects so that unit coversion can be done properly
        * */
        String capacitanceString = capacitanceET.getText().toString();
        String capacitanceUnitString =  capacitanceSP.getSelectedItem().toString();
        capacitanceQuantity = new UnitValue(capacitanceString, capacitanceUnitString);

        String frequencyString = frequencyET.getText().toString();
        String frequencyUnitString =  frequencySP.getSelectedItem().toString();
        frequencyQuantity = new UnitValue(frequencyString, frequencyUnitString);

        String reactanceString = reactanceET.getText().toString();
        String reactanceUnitString =  reactanceSP.getSelectedItem().toString();
        reactanceQuantity = new UnitValue(reactanceString, reactanceUnitString);

    }



    /**
     * The defaults form a consistent solution: index 2 is the µ position in getUnitIndex and index
     * 4 the bare unit, so 100 µF at 100 Hz gives 15.915 Ω.
     */
    public void setDefaultValues() {
        /*
         * set default values on UIs
         * */
        capacitanceET.setText("100");
        frequencyET.setText("100");
        reactanceET.setText("15.915");

        /*
         * set default units on What to find and others spinners
         * */
        capacitanceSP.setSelection(2);
        frequencySP.setSelection(4);
        reactanceSP.setSelection(4);
    }


    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field; it pairs with the single bind in onCreateView,
        // since a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_capacitive_reactance_calc, container, false);

        // Keeping the Unbinder lets onDestroyView drop view references when the view is torn down
        // while the fragment instance lives on, as when the activity replaces it and later shows
        // it again.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*
         * Set default values to edit texts and spinners
         * */
        setDefaultValues();

        /*
         * Store inputs to variables in this fragment
         * */
        storeInputs();

        // The switch is checked before its listener is attached further down, so
        // onReactanceSwitchChanged does not run and the output field is made non-focusable by hand
        // on the next line.
        reactanceSwitch.setChecked(true);
        reactanceET.setFocusable(false);


        calculateBT.setOnClickListener(this::onCalculateClick);

        // The stored quantities must exist before any selection event, because this reads them.
        // The field is rewritten with the stored value converted to the new unit. Typing in a field
        // updates its stored value, so the typed value is what gets converted.
        capacitanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String capacitanceUnit = capacitanceSP.getSelectedItem().toString();
                double capacitanceFromSpinner = UnitConverter2.parseFarads(capacitanceQuantity);

                String capacitanceAsString = UnitConverter2.formatSiForUnit(capacitanceFromSpinner, capacitanceUnit);
                showResult(capacitanceAsString, capacitanceSP, capacitanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        frequencySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String frequencyUnit = frequencySP.getSelectedItem().toString();
                double frequencyFromSpinner = UnitConverter2.parseHertz(frequencyQuantity);

                String capacitanceAsString = UnitConverter2.formatSiForUnit(frequencyFromSpinner, frequencyUnit);
                showResult(capacitanceAsString, frequencySP, frequencyET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        reactanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String reactanceUnit = reactanceSP.getSelectedItem().toString();
                double reactanceFromSpinner = UnitConverter2.parseOhms(reactanceQuantity);

                String capacitanceAsString = UnitConverter2.formatSiForUnit(reactanceFromSpinner, reactanceUnit);
                showResult(capacitanceAsString, reactanceSP, reactanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Switch listeners are attached after the initial setChecked, so they react only to user
        // changes and to each other's unchecking.
        capacitanceSwitch.setOnCheckedChangeListener(this::onCapacitanceSwitchChanged);

        frequencySwitch.setOnCheckedChangeListener(this::onFrequencySwitchChanged);

        reactanceSwitch.setOnCheckedChangeListener(this::onReactanceSwitchChanged);



        capacitanceET.setOnClickListener(this::onCapacitanceFieldClick);

        frequencyET.setOnClickListener(this::onFrequencyFieldClick);

        reactanceET.setOnClickListener(this::onReactanceFieldClick);

        // Each watcher rebuilds the quantity from the new text and the spinner's current unit,
        // passing the previous quantity to numberOr.
        watchField(capacitanceET, () -> capacitanceQuantity = UnitValue.numberOr(capacitanceET.getText().toString(), capacitanceSP.getSelectedItem().toString(), capacitanceQuantity));
        watchField(frequencyET, () -> frequencyQuantity = UnitValue.numberOr(frequencyET.getText().toString(), frequencySP.getSelectedItem().toString(), frequencyQuantity));
        watchField(reactanceET, () -> reactanceQuantity = UnitValue.numberOr(reactanceET.getText().toString(), reactanceSP.getSelectedItem().toString(), reactanceQuantity));

    }

    // Keeps a field's stored quantity in step with its typed text and current unit.
    private void watchField(AppCompatEditText field, Runnable store) {
        field.addTextChangedListener(new AfterTextChange(store));
    }

    /**
     * Puts the text before the first space into the field as the number and selects the spinner
     * position for the prefix found anywhere in the result; setText also triggers that field's
     * text watcher.
     */
    public void showResult(String result, AppCompatSpinner spinner, AppCompatEditText editText){

        String[] split = result.split(" ");

        if (split[0] != null) {
            String k = split[0];
            editText.setText(split[0]);
        }



        int k = getUnitIndex(result);
        spinner.setSelection(k);
    }

    // maps the SI prefix found in the result to its position in the unit spinners
    public int getUnitIndex(String result){
        // Letters are tested in this order and the first match wins, with case distinct, so m
        // gives 3 and M gives 6; a result containing none of them falls to 4, the bare unit, and k
        // skips to 5.
        if (result.contains("p")){
            return 0;
        } else if ((result.contains("n"))){
            return 1;
        }else if (result.contains("\u00b5")){
            return 2;
        }else if (result.contains("m")){
            return 3;
        }else if (result.contains("k")){
            return 5;
        }else if (result.contains("M")){
            return 6;
        }else if (result.contains("G")){
            return 7;
        }else {
            return 4;
        }
    }


    /**
     * Each non-empty field is trimmed and converted to its SI value using its spinner's unit; an
     * empty field leaves its double unchanged, which is 0.0 before any calculation. The field
     * being solved for may be empty, since its formula never reads it.
     */
    public void updateValuesFromInputs() {
        String capacitanceString = capacitanceET.getText().toString().trim();
        String frequencyString = frequencyET.getText().toString().trim();
        String reactanceString = reactanceET.getText().toString().trim();

        UnitValue capacitanceInputInQuantity =  new UnitValue(capacitanceString, capacitanceSP.getSelectedItem().toString());
        UnitValue inductanceInputInQuantity =  new UnitValue(frequencyString, frequencySP.getSelectedItem().toString());
        UnitValue reactanceInputInQuantity =  new UnitValue(reactanceString, reactanceSP.getSelectedItem().toString());

        if (InputValidator.isNotEmpty(capacitanceString) ) {
            capacitanceValue = UnitConverter2.parseFarads(capacitanceInputInQuantity);
        }

        if (InputValidator.isNotEmpty(frequencyString)) {
            frequencyValue = UnitConverter2.parseHertz(inductanceInputInQuantity);
        }

        if (InputValidator.isNotEmpty(reactanceString)) {
            reactanceValue = UnitConverter2.parseOhms(reactanceInputInQuantity);
        }

        String k= String.valueOf(capacitanceValue);

    }
}
