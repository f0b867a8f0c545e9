/*
 * Calculates inductive reactance X = 2πfL, or solves it for frequency or inductance, in a fragment
 * with one text field, one unit spinner and one switch per quantity. The checked switch marks the
 * output quantity. onCalculateClicked checks that the other two fields hold text, updateValues
 * converts every non-empty field to an SI double, and a compute method writes the result back
 * through displayResult. displayResult splits the number from its prefix and selects the matching
 * spinner entry. A text watcher keeps the UnitValue snapshots current through captureInputs, and
 * each spinner listener re-expresses its snapshot in the newly chosen unit.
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

public class InductiveREactanceCalcFragment extends Fragment {

    /**
     * SI values from the last updateValues; a field keeps its old value (0.0 at first) when its
     * text was empty.
     */
    double inductance, frequency, reactance;

    @BindView(R.id.inductanceET) AppCompatEditText inductanceET;
    @BindView(R.id.frequencyET) AppCompatEditText frequencyET;
    @BindView(R.id.reactanceET) AppCompatEditText reactanceET;
    /**
     * Text and unit snapshot taken at the last captureInputs, which a watcher runs on each edit.
     * The spinner listeners rescale this snapshot.
     */
    UnitValue inductanceInput, frequencyInput, reactanceInput;


    /**
     * Spinner positions follow unitIndex: 0 is pico through 7 giga, and 4 is the unprefixed unit.
     */
    @BindView(R.id.inductanceSP) AppCompatSpinner inductanceSP;
    @BindView(R.id.frequencySP) AppCompatSpinner frequencySP;
    @BindView(R.id.reactanceSP) AppCompatSpinner reactanceSP;

    /**
     * Checking one switch unchecks the other two; the checked one marks the output field, which is
     * made non-focusable.
     */
    @BindView(R.id.inductanceSwitch) SwitchCompat inductanceSwitch;
    @BindView(R.id.frequencySwitch) SwitchCompat frequencySwitch;
    @BindView(R.id.reactanceSwitch) SwitchCompat reactanceSwitch;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Set in onCreateView and cleared in onDestroyView so unbind runs at most once per view, since
     * a second unbind throws.
     */
    private Unbinder unbinder;

    private void onCalculateClicked(View view) {
        String input1, input2;

        // Only the first checked switch in the order reactance, frequency, inductance is acted on;
        // with none checked the click does nothing.
        if(reactanceSwitch.isChecked()) {
            input1 = inductanceET.getText().toString();
            input2 = frequencyET.getText().toString();

            if (InputValidator.isNotEmpty(input1) && InputValidator.isNotEmpty(input2)) {
                // updateValues must run first because the compute methods read only the double
                // fields, not the text.
                updateValues();
                computeReactance();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        }
        else if(frequencySwitch.isChecked()) {

            input1 = inductanceET.getText().toString();
            input2 = reactanceET.getText().toString();

            if (InputValidator.isNotEmpty(input1) && InputValidator.isNotEmpty(input2)) {
                updateValues();
                computeFrequency();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        }
        else if(inductanceSwitch.isChecked()) {

            input1 = frequencyET.getText().toString();
            input2 = reactanceET.getText().toString();

            if (InputValidator.isNotEmpty(input1) && InputValidator.isNotEmpty(input2)) {
                updateValues();
                computeInductance();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onInductanceSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            // The other switches' listeners then receive isChecked false and do nothing, so these
            // calls do not cascade.
            inductanceET.setFocusable(false);
            frequencySwitch.setChecked(false);
            reactanceSwitch.setChecked(false);
            // setFocusable(true) alone does not restore touch editing, hence the in-touch-mode
            // call; setFocusable(false) on the output field clears both.
            frequencyET.setFocusable(true);
            frequencyET.setFocusableInTouchMode(true);
            reactanceET.setFocusable(true);
            reactanceET.setFocusableInTouchMode(true);
        }
    }

    private void onFrequencySwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            frequencyET.setFocusable(false);
            inductanceSwitch.setChecked(false);
            reactanceSwitch.setChecked(false);
            inductanceET.setFocusable(true);
            inductanceET.setFocusableInTouchMode(true);
            reactanceET.setFocusable(true);
            reactanceET.setFocusableInTouchMode(true);
        }
    }

    private void onReactanceSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            reactanceET.setFocusable(false);
            inductanceSwitch.setChecked(false);
            frequencySwitch.setChecked(false);
            inductanceET.setFocusable(true);
            inductanceET.setFocusableInTouchMode(true);
            frequencyET.setFocusable(true);
            frequencyET.setFocusableInTouchMode(true);
        }
    }

    private void onInductanceFieldClick(View view) {
        // A non-focusable field is the current output, so a tap on it only shows a hint.
        if (! inductanceET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onFrequencyFieldClick(View view) {
        if (! frequencyET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onReactanceFieldClick(View view) {
        if (! reactanceET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    // 6.2832 approximates 2π
    public void computeInductance() {
        // L = X / (2πf); with the samples, 15.915 Ω / (100 Hz × 6.2832) ≈ 0.02533 H. A zero
        // frequency yields an infinite or NaN double rather than an exception.
        double valueSI = (reactance)/(frequency*6.2832);

        displayResult(UnitConverter2.formatSi(valueSI), inductanceSP, inductanceET);

        // Refreshes the snapshots so a later unit change rescales the new result.
        captureInputs();
    }

    public void computeFrequency() {
        // f = X / (2πL); 15.915 Ω / (0.02533 H × 6.2832) ≈ 100 Hz.
        double valueSI = (reactance)/(inductance*6.2832);

        displayResult(UnitConverter2.formatSi(valueSI), frequencySP, frequencyET);

        captureInputs();
    }

    public void computeReactance() {
        // X = 2πfL; 628.32 × 0.02533 H ≈ 15.915 Ω, the sample reactance.
        double valueSI = (frequency * 6.2832) * inductance;

        displayResult(UnitConverter2.formatSi(valueSI), reactanceSP, reactanceET);

        captureInputs();
    }

    /**
     * Reads each field's text and selected unit label into a UnitValue, passing the previous
     * snapshot to numberOr along with them.
     */
    public void captureInputs() {
        String inductanceValueText = inductanceET.getText().toString();
        String inductanceUnitText = inductanceSP.getSelectedItem().toString();
        inductanceInput = UnitValue.numberOr(inductanceValueText, inductanceUnitText, inductanceInput);

        String frequencyValueText = frequencyET.getText().toString();
        String frequencyUnitText = frequencySP.getSelectedItem().toString();
        frequencyInput = UnitValue.numberOr(frequencyValueText, frequencyUnitText, frequencyInput);

        String reactanceValueText = reactanceET.getText().toString();
        String reactanceUnitText = reactanceSP.getSelectedItem().toString();
        reactanceInput = UnitValue.numberOr(reactanceValueText, reactanceUnitText, reactanceInput);
    }

    /**
     * The samples agree with each other: 25.33 at index 3 (milli) is 25.33 mH, 100 at index 4 is
     * 100 Hz, and 2π × 100 × 0.02533 ≈ 15.915 Ω at index 4.
     */
    public void fillSampleValues() {
        inductanceET.setText("25.33");
        frequencyET.setText("100");
        reactanceET.setText("15.915");

        inductanceSP.setSelection(3);
        frequencySP.setSelection(4);
        reactanceSP.setSelection(4);

    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_inductive_reactance_calc, viewGroup, false);
        // Fills every @BindView field from the inflated view; onViewCreated relies on them being
        // set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sample values and a first capture come before any listener is attached, so the snapshots
        // exist before a spinner listener reads them.
        fillSampleValues();
        captureInputs();
        AfterTextChange captureWatcher = new AfterTextChange(this::captureInputs);
        inductanceET.addTextChangedListener(captureWatcher);
        frequencyET.addTextChangedListener(captureWatcher);
        reactanceET.addTextChangedListener(captureWatcher);

        // The switch listeners are attached later, so this check does not run
        // onReactanceSwitchChanged, and the output field is made non-focusable by hand on the next
        // line.
        reactanceSwitch.setChecked(true);
        reactanceET.setFocusable(false);


        calculateBT.setOnClickListener(this::onCalculateClicked);

        // Re-expresses the snapshotted inductance, which typing keeps current, in the newly chosen
        // unit.
        inductanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedUnit = inductanceSP.getSelectedItem().toString();
                // The snapshot still holds the unit captured before this selection, so for 25.33
                // in milli this gives 0.02533 H, which is then formatted in the new unit.
                double valueSI = UnitConverter2.parseHenries(inductanceInput);
                String formatted = UnitConverter2.formatSiForUnit(valueSI, selectedUnit);
                // Setting the text fires the watcher, which takes a new snapshot under the newly
                // selected unit.
                displayResult(formatted, inductanceSP, inductanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        frequencySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedUnit = frequencySP.getSelectedItem().toString();
                double valueSI = UnitConverter2.parseHertz(frequencyInput);
                String formatted = UnitConverter2.formatSiForUnit(valueSI, selectedUnit);
                displayResult(formatted, frequencySP, frequencyET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        reactanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedUnit = reactanceSP.getSelectedItem().toString();
                double valueSI = UnitConverter2.parseOhms(reactanceInput);
                String formatted = UnitConverter2.formatSiForUnit(valueSI, selectedUnit);
                displayResult(formatted, reactanceSP, reactanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        inductanceSwitch.setOnCheckedChangeListener(this::onInductanceSwitchChanged);
        frequencySwitch.setOnCheckedChangeListener(this::onFrequencySwitchChanged);
        reactanceSwitch.setOnCheckedChangeListener(this::onReactanceSwitchChanged);

        inductanceET.setOnClickListener(this::onInductanceFieldClick);
        frequencyET.setOnClickListener(this::onFrequencyFieldClick);
        reactanceET.setOnClickListener(this::onReactanceFieldClick);


    }

    public void displayResult(String result, AppCompatSpinner spinner, AppCompatEditText editText) {

        // result holds the number, a space and the unit prefix
        String[] parts = result.split(" ");
        if (parts[0] != null) {
            String value = parts[0];
            editText.setText(parts[0]);
        }

        // unitIndex scans the whole string, number included, not just the prefix part.
        int unitIndex = unitIndex(result);
        spinner.setSelection(unitIndex);
    }

    /**
     * Order of the tests matters: micro and lowercase m (milli) are tested before uppercase M
     * (mega), so "25.33 m" returns 3, and a string with no prefix letter returns 4.
     */
    public int unitIndex(String formated) {
        if (formated.contains("p")) return 0; // PICO
        if (formated.contains("n")) return 1; // NANO
        if (formated.contains("\u00b5")) return 2; // MICRO
        if (formated.contains("m")) return 3; // MILLI
        if (formated.contains("k")) return 5; // KILO
        if (formated.contains("M")) return 6; // MEGA
        if (formated.contains("G")) return 7; // GIGA
        return 4; // BASE
    }

    /**
     * Builds fresh UnitValue objects from the current text and units instead of using the
     * snapshots, and converts only non-empty fields, so an empty field leaves its double
     * unchanged.
     */
    public void updateValues() {
        String inductanceValueText = inductanceET.getText().toString();
        String frequencyValueText = frequencyET.getText().toString();
        String reactanceValueText = reactanceET.getText().toString();

        String inductanceUnitText = inductanceSP.getSelectedItem().toString();
        String frequencyUnitText = frequencySP.getSelectedItem().toString();
        String reactanceUnitText = reactanceSP.getSelectedItem().toString();

        UnitValue inductanceInputTMP = new UnitValue(inductanceValueText, inductanceUnitText);
        UnitValue frequencyInputTMP = new UnitValue(frequencyValueText, frequencyUnitText);
        UnitValue reactanceInputTMP = new UnitValue(reactanceValueText, reactanceUnitText);

        if (InputValidator.isNotEmpty(inductanceValueText)) {
            inductance = UnitConverter2.parseHenries(inductanceInputTMP);
        }
        if (InputValidator.isNotEmpty(frequencyValueText)) {
            frequency = UnitConverter2.parseHertz(frequencyInputTMP);
        }
        if (InputValidator.isNotEmpty(reactanceValueText)) {
            reactance = UnitConverter2.parseOhms(reactanceInputTMP);
        }

    }
}
