/*
 * Solves a non-inverting op-amp stage, Vout = Vin × (1 + R2/R1), for whichever of the four
 * quantities the user marks with a switch. onCreateView binds the layout's views, and
 * onViewCreated fills defaults and attaches listeners for the button, switches, edit texts and
 * unit spinners. On calculate, a load method parses the three known fields into base units, and a
 * solve method writes the unknown back into its edit text and spinner. updateGain then reads Vin
 * and Vout again to show the linear and decibel gain. Typed text is kept as UnitValue quantities,
 * so a spinner change can re-express the same value with a new prefix.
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

/**
 * Each of the four quantities has an edit text, a unit spinner and a switch. The checked switch
 * marks the result field, which is made non-focusable so it cannot be typed into.
 */
public class NonInvertingAmplifierFragment extends Fragment {
    @BindView(R.id.vinET)
    AppCompatEditText vinET;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.gainET)
    AppCompatEditText gainET;
    @BindView(R.id.gainInDbET)
    AppCompatEditText gainInDbET;
    @BindView(R.id.vinSP)
    AppCompatSpinner vinSP;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.vinSwitch)
    SwitchCompat vinSwitch;
    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;
    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Base-unit numbers that the load methods fill and the solve methods read. updateGain
     * overwrites vinValue and voutValue.
     */
    double vinValue, r1Value, r2Value, voutValue;
    /**
     * Last text and unit seen for each field. Only refreshQuantities writes these, and the spinner
     * listeners read them when converting to another prefix.
     */
    UnitValue vinQuantity, r1Quantity, r2Quantity, voutQuantity;


    /**
     * A focusable field takes the click as focus and shows nothing. Only the current result field,
     * made non-focusable by its switch handler, triggers the hint.
     */
    private void warnR2NotEditable(View view) {
        if (!r2ET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks the unknown from the switches in the order Vout, Vin, R1, R2, and requires the other
     * three trimmed texts to be non-empty. If no switch is checked, which happens when the user
     * turns the checked one off, the click does nothing. Call order matters: the load fills the
     * values the solve formula reads, and updateGain runs after the solve because it re-parses the
     * newly written result from the screen.
     */
    private void onCalculateClicked(View view) {
        String vin = vinET.getText().toString().trim();
        String vout = voutET.getText().toString().trim();
        String r1 = r1ET.getText().toString().trim();
        String r2 = r2ET.getText().toString().trim();

        if (voutSwitch.isChecked()) {
            if (InputValidator.isNotEmpty(vin) && InputValidator.isNotEmpty(r1) && InputValidator.isNotEmpty(r2)) {
                loadVinR1R2();
                solveVout();
                updateGain();
            } else {
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        } else if (vinSwitch.isChecked()) {
            if (InputValidator.isNotEmpty(vout) && InputValidator.isNotEmpty(r1) && InputValidator.isNotEmpty(r2)) {
                loadVoutR1R2();
                solveVin();
                updateGain();
            } else {
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        } else if (r1Switch.isChecked()) {
            if (InputValidator.isNotEmpty(vin) && InputValidator.isNotEmpty(vout) && InputValidator.isNotEmpty(r2)) {
                loadVinVoutR2();
                solveR1();
                updateGain();
            } else {
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        } else if (r2Switch.isChecked()) {
            if (InputValidator.isNotEmpty(vin) && InputValidator.isNotEmpty(vout) && InputValidator.isNotEmpty(r1)) {
                loadVinVoutR1();
                solveR2();
                updateGain();
            } else {
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Checking one switch unchecks the other three, so at most one stays on. Those
     * setChecked(false) calls re-enter the other handlers with checked false, which do nothing.
     * Turning a switch off leaves the focus settings as they were.
     */
    private void onVinSwitchChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            voutSwitch.setChecked(false);

            vinET.setFocusable(false);

            // setFocusable(false) also clears focusability in touch mode, so both calls are needed
            // to make a former result field editable by touch again.
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);

        }
    }

    private void onR1SwitchChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            r2Switch.setChecked(false);
            vinSwitch.setChecked(false);
            voutSwitch.setChecked(false);

            r1ET.setFocusable(false);

            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            vinET.setFocusable(true);
            vinET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);

        }
    }

    private void onR2SwitchChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            vinSwitch.setChecked(false);
            r1Switch.setChecked(false);
            voutSwitch.setChecked(false);

            r2ET.setFocusable(false);

            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            vinET.setFocusable(true);
            vinET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);

        }
    }

    private void onVoutSwitchChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            vinSwitch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);

            voutET.setFocusable(false);

            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            vinET.setFocusable(true);
            vinET.setFocusableInTouchMode(true);
        }

    }

    /**
     * Same check as warnR2NotEditable, applied to the Vin field.
     */
    private void warnVinNotEditable(View view) {
        if (!vinET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    private void warnVoutNotEditable(View view) {
        if (!voutET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    private void warnR1NotEditable(View view) {
        if (!r1ET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    /**
     * Expects s as the number, a space, then the prefixed unit. The part before the first space
     * becomes the text, and the whole string picks the spinner index. The text is set before the
     * selection, so the text watcher first stores the number with the old unit. Callers that need
     * the new unit paired with it call refreshQuantities afterwards.
     */
    public void showValue(String s, AppCompatSpinner sp, AppCompatEditText et) {
        String[] suNumber = s.split(" ");
        if (suNumber[0] != null) {
            String value = String.valueOf(suNumber[0]);
            et.setText(value);
        }
        int index = unitPrefixIndex(s);
        sp.setSelection(index);
    }

    /**
     * Tests prefix characters in a fixed order and returns on the first match. The indices assume
     * spinner entries ordered p, n, the escaped micro sign, m, unprefixed, k, M, G, with index 4
     * as the fallback when nothing matches. For example, "4.7 k" gives 5.
     */
    public int unitPrefixIndex(String input) { // to set the sp index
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
        else
            return 4;
    }

    /**
     * Reads the knowns for solving R1 and converts them to volts and ohms using each spinner's
     * unit. The UnitValue locals shadow the fields of the same names, so the stored quantities are
     * left untouched here.
     */
    public void loadVinVoutR2() {
        String vinVal = vinET.getText().toString();
        String voutVal = voutET.getText().toString();
        String r2Val = r2ET.getText().toString();

        UnitValue vinQuantity, voutQuantity, r2Quantity;

        vinQuantity = new UnitValue(vinVal, vinSP.getSelectedItem().toString());
        voutQuantity = new UnitValue(voutVal, voutSP.getSelectedItem().toString());
        r2Quantity = new UnitValue(r2Val, r2SP.getSelectedItem().toString());

        vinValue = UnitConverter2.parseVolts(vinQuantity);
        voutValue = UnitConverter2.parseVolts(voutQuantity);
        r2Value = UnitConverter2.parseOhms(r2Quantity);

    }

    /**
     * Knowns for solving R2, parsed the same way as in loadVinVoutR2.
     */
    public void loadVinVoutR1() {
        String vinVal = vinET.getText().toString();
        String voutVal = voutET.getText().toString();
        String r1Val = r1ET.getText().toString();

        UnitValue vinQuantity, voutQuantity, r1Quantity;

        vinQuantity = new UnitValue(vinVal, vinSP.getSelectedItem().toString());
        voutQuantity = new UnitValue(voutVal, voutSP.getSelectedItem().toString());
        r1Quantity = new UnitValue(r1Val, r1SP.getSelectedItem().toString());

        vinValue = UnitConverter2.parseVolts(vinQuantity);
        voutValue = UnitConverter2.parseVolts(voutQuantity);
        r1Value = UnitConverter2.parseOhms(r1Quantity);

    }

    /**
     * Knowns for solving Vin.
     */
    public void loadVoutR1R2() {
        String voutVal = voutET.getText().toString();
        String r1Val = r1ET.getText().toString();
        String r2Val = r2ET.getText().toString();

        UnitValue voutQuantity, r1Quantity, r2Quantity;

        voutQuantity = new UnitValue(voutVal, voutSP.getSelectedItem().toString());
        r1Quantity = new UnitValue(r1Val, r1SP.getSelectedItem().toString());
        r2Quantity = new UnitValue(r2Val, r2SP.getSelectedItem().toString());

        voutValue = UnitConverter2.parseVolts(voutQuantity);
        r1Value = UnitConverter2.parseOhms(r1Quantity);
        r2Value = UnitConverter2.parseOhms(r2Quantity);

    }

    /**
     * Knowns for solving Vout.
     */
    public void loadVinR1R2() {
        String vinVal = vinET.getText().toString();
        String r1Val = r1ET.getText().toString();
        String r2Val = r2ET.getText().toString();

        UnitValue vinQuantity, r1Quantity, r2Quantity;

        vinQuantity = new UnitValue(vinVal, vinSP.getSelectedItem().toString());
        r1Quantity = new UnitValue(r1Val, r1SP.getSelectedItem().toString());
        r2Quantity = new UnitValue(r2Val, r2SP.getSelectedItem().toString());

        vinValue = UnitConverter2.parseVolts(vinQuantity);
        r1Value = UnitConverter2.parseOhms(r1Quantity);
        r2Value = UnitConverter2.parseOhms(r2Quantity);

    }

    /**
     * Re-reads Vin and Vout from the screen, so the gain uses the result as displayed after the
     * solve, then formats both values to three decimals. With the defaults, 2 V / 1 V gives 2.000
     * and 20·log10(2) gives 6.021. A zero Vin yields an infinite or NaN gain, and a negative ratio
     * makes the decibel value NaN.
     */
    public void updateGain() {
        String vinVal = vinET.getText().toString();
        String voutVal = voutET.getText().toString();

        UnitValue vinQuantity, voutQuantity;

        vinQuantity = new UnitValue(vinVal, vinSP.getSelectedItem().toString());
        voutQuantity = new UnitValue(voutVal, voutSP.getSelectedItem().toString());

        vinValue = UnitConverter2.parseVolts(vinQuantity);
        voutValue = UnitConverter2.parseVolts(voutQuantity);


        double gain = voutValue / vinValue;
        double gainInDb = 20 * Math.log10(gain);

        String gainString = String.valueOf(gain);
        String gainInDbString = String.valueOf(gainInDb);

        gainString = String.format("%.3f", gain);
        gainInDbString = String.format("%.3f", gainInDb);

        gainET.setText(gainString);
        gainInDbET.setText(gainInDbString);
    }

    /**
     * From Vout/Vin = 1 + R2/R1 it follows that R1 = R2 / (Vout/Vin − 1). For example, Vin 1 V,
     * Vout 3 V and R2 2 kΩ give 2000 / 2 = 1000 Ω. Equal Vin and Vout make the divisor zero and
     * the result infinite.
     */
    public void solveR1() {
        double r1Aacha = r2Value / ((voutValue / vinValue) - 1);
        String s = UnitConverter2.formatSi(r1Aacha);
        showValue(s, r1SP, r1ET);
        // showValue stored the new text with the old unit; this call re-pairs each field with its
        // current spinner unit.
        refreshQuantities();
    }

    /**
     * R2 = R1 × (Vout/Vin − 1). R1 1 kΩ with a gain of 3 gives 2000 Ω, and a gain below 1 gives a
     * negative resistance.
     */
    public void solveR2() {
        double r2Aacha = r1Value * ((voutValue / vinValue) - 1);
        String s = UnitConverter2.formatSi(r2Aacha);
        showValue(s, r2SP, r2ET);
        refreshQuantities();
    }

    /**
     * Vin = Vout / (R2/R1 + 1); Vout 2 V with R1 equal to R2 gives 1 V.
     */
    public void solveVin() {
        double vinAacha = voutValue / ((r2Value / r1Value) + 1);
        String s = UnitConverter2.formatSi(vinAacha);
        showValue(s, vinSP, vinET);
        refreshQuantities();
    }

    /**
     * Vout = Vin × (R2/R1 + 1); the defaults of 1 V, 1 kΩ and 1 kΩ give 2 V.
     */
    public void solveVout() {
        double voutAacha = vinValue * ((r2Value / r1Value) + 1);
        String s = UnitConverter2.formatSi(voutAacha);
        showValue(s, voutSP, voutET);
        refreshQuantities();
    }

    /**
     * Snapshots all four fields with their current units. It runs after every text edit through
     * the watcher and after each solve, and the spinner listeners convert from what it stores.
     */
    public void refreshQuantities() {
        String vString = vinET.getText().toString();
        String vStringUnit = vinSP.getSelectedItem().toString();
        vinQuantity = UnitValue.numberOr(vString, vStringUnit, vinQuantity);

        String voString = voutET.getText().toString();
        String voStringUnit = voutSP.getSelectedItem().toString();
        voutQuantity = UnitValue.numberOr(voString, voStringUnit, voutQuantity);

        String rString1 = r1ET.getText().toString();
        String rStringUnit1 = r1SP.getSelectedItem().toString();
        r1Quantity = UnitValue.numberOr(rString1, rStringUnit1, r1Quantity);

        String rString2 = r2ET.getText().toString();
        String rStringUnit2 = r2SP.getSelectedItem().toString();
        r2Quantity = UnitValue.numberOr(rString2, rStringUnit2, r2Quantity);
    }

    /**
     * The defaults form a consistent solution: Vin 1 at index 4 (no prefix), R1 and R2 1 at index
     * 5 (the k prefix), and Vout 2. These match the 2.000 gain and 6.021 dB shown.
     */
    public void fillDefaults() {//set a default value in each spinner and edit text
        vinET.setText("1");
        r1ET.setText("1");
        r2ET.setText("1");
        voutET.setText("2");

        gainET.setText("2.000");
        gainInDbET.setText("6.021");

        vinSP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        voutSP.setSelection(4);
    }

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_non_inverting_amplifier, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The defaults are written before the text watchers are attached. refreshQuantities is
        // therefore called directly, so the spinner listeners have stored quantities to convert
        // from.
        fillDefaults();
        refreshQuantities();

        // The switch is checked before its listener is attached, so onVoutSwitchChanged does not
        // run and the field's focus is disabled here by hand.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        calculateBT.setOnClickListener(this::onCalculateClicked);
        vinSwitch.setOnCheckedChangeListener(this::onVinSwitchChanged);
        r1Switch.setOnCheckedChangeListener(this::onR1SwitchChanged);
        r2Switch.setOnCheckedChangeListener(this::onR2SwitchChanged);
        voutSwitch.setOnCheckedChangeListener(this::onVoutSwitchChanged);

        vinET.setOnClickListener(this::warnVinNotEditable);
        voutET.setOnClickListener(this::warnVoutNotEditable);
        r1ET.setOnClickListener(this::warnR1NotEditable);
        r2ET.setOnClickListener(this::warnR2NotEditable);

        // Typed text is stored with the unit still selected, so a later unit change converts it.
        AfterTextChange storeTyped = new AfterTextChange(this::refreshQuantities);
        vinET.addTextChangedListener(storeTyped);
        voutET.addTextChangedListener(storeTyped);
        r1ET.addTextChangedListener(storeTyped);
        r2ET.addTextChangedListener(storeTyped);

        // On a unit change, the last stored quantity is re-expressed in the newly selected unit
        vinSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unit = vinSP.getSelectedItem().toString();
                // Converts from the stored vinQuantity, which the text watcher keeps current
                // with typed text.
                double unitSatisfiedValue = UnitConverter2.parseVolts(vinQuantity);
                String vinStringWithUnit = UnitConverter2.formatSiForUnit(unitSatisfiedValue, unit);
                // showValue sets the selection to the index derived from the formatted string.
                // That re-enters this listener only if the index differs from the one just chosen.
                showValue(vinStringWithUnit, vinSP, vinET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Same conversion for Vout, in volts.
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unit = voutSP.getSelectedItem().toString();
                double unitSatisfiedValue = UnitConverter2.parseVolts(voutQuantity);
                String voutStringWithUnit = UnitConverter2.formatSiForUnit(unitSatisfiedValue, unit);
                showValue(voutStringWithUnit, voutSP, voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // The resistor spinners convert through parseOhms instead of parseVolts.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unit = r1SP.getSelectedItem().toString();
                double unitSatisfiedValue = UnitConverter2.parseOhms(r1Quantity);
                String r1StringWithUnit = UnitConverter2.formatSiForUnit(unitSatisfiedValue, unit);
                showValue(r1StringWithUnit, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unit = r2SP.getSelectedItem().toString();
                double unitSatisfiedValue = UnitConverter2.parseOhms(r2Quantity);
                String r2StringWithUnit = UnitConverter2.formatSiForUnit(unitSatisfiedValue, unit);
                showValue(r2StringWithUnit, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
