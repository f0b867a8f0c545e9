/*
 * Solves the inverting summing amplifier relation Vout = -(V1/R1 + V2/R2)·Rf for whichever of the
 * six quantities the user marks as the unknown, then reports the gains -Rf/R1 and -Rf/R2. Six
 * switches act as a radio group: the checked one locks its edit field and unlocks the rest. On
 * calculate, readInputs validates all six fields and stores them in base units with Vout negated,
 * and one compute method solves the equation and writes its result back with displayValue.
 * updateGains then re-reads the resistors and shows plain and decibel gains. A text watcher keeps
 * per-field UnitValue snapshots current, so that changing a unit spinner re-expresses the last
 * value in the new unit.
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

public class InvertingSummingFragment extends Fragment {

    @BindView(R.id.v1ET)
    AppCompatEditText v1ET;
    @BindView(R.id.v2ET)
    AppCompatEditText v2ET;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.rfET)
    AppCompatEditText rfET;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;

    @BindView(R.id.v1SP)
    AppCompatSpinner v1SP;
    @BindView(R.id.v2SP)
    AppCompatSpinner v2SP;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.rfSP)
    AppCompatSpinner rfSP;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;

    @BindView(R.id.v1Switch)
    SwitchCompat v1Switch;
    @BindView(R.id.v2Switch)
    SwitchCompat v2Switch;
    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;
    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;
    @BindView(R.id.rfSwitch)
    SwitchCompat rfSwitch;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;

    /**
     * The invertingGain pair is derived from R1 and the nonInvertingGain pair from R2, both by
     * updateGains.
     */
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;
    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;
    @BindView(R.id.nonInvertingGainET)
    AppCompatEditText nonInvertingGainET;
    @BindView(R.id.nonInvertingGainInDbET)
    AppCompatEditText nonInvertingGainInDbET;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Values in base units, set by readInputs. The compute methods read them, and updateGains
     * overwrites the three resistances. voutValue holds the negated output, as the solve formulas
     * expect.
     */
    double v1Value;
    double v2Value;
    double r1Value;
    double r2Value;
    double rfValue;
    double voutValue;

    /**
     * Each snapshot holds a field's last text and the unit then selected, rebuilt by
     * captureInputs. The spinner listeners convert from these, so they must be set before any
     * spinner fires.
     */
    UnitValue v1Input;
    UnitValue v2Input;
    UnitValue r1Input;
    UnitValue r2Input;
    UnitValue rfInput;
    UnitValue voutInput;

    /**
     * Set in onCreateView and released in onDestroyView, so it lives exactly as long as the view.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no handler may run against this fragment's
        // views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inverting_summing, container, false);
        // Binding must precede onViewCreated, which uses every bound field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The defaults are written before any watcher is attached, so these setText calls trigger
        // no capture. The explicit captureInputs then seeds every snapshot.
        resetToDefaults();
        captureInputs();
        // A single watcher is shared by all six fields, and any keystroke in any of them refreshes
        // all six snapshots.
        AfterTextChange captureWatcher = new AfterTextChange(this::captureInputs);
        v1ET.addTextChangedListener(captureWatcher);
        v2ET.addTextChangedListener(captureWatcher);
        voutET.addTextChangedListener(captureWatcher);
        r1ET.addTextChangedListener(captureWatcher);
        r2ET.addTextChangedListener(captureWatcher);
        rfET.addTextChangedListener(captureWatcher);
        // Vout is the initial unknown. Its switch listener is not attached until below, so
        // onVoutSwitchToggled does not run and the field is locked by hand on the next line.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        calculateBT.setOnClickListener(this::onCalculateClicked);

        // Each handler unchecks the other five switches. Those in turn get isChecked false and
        // return without doing anything.
        voutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onVoutSwitchToggled(buttonView, isChecked));
        v1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> onV1SwitchToggled(buttonView, isChecked));
        v2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> onV2SwitchToggled(buttonView, isChecked));
        r1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> onR1SwitchToggled(buttonView, isChecked));
        r2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> onR2SwitchToggled(buttonView, isChecked));
        rfSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onRfSwitchToggled(buttonView, isChecked));

        // A tap on a field warns only when that field is not focusable, which is the case for the
        // current unknown.
        v1ET.setOnClickListener(this::warnV1NotEditable);
        v2ET.setOnClickListener(this::warnV2NotEditable);
        r1ET.setOnClickListener(this::warnR1NotEditable);
        r2ET.setOnClickListener(this::warnR2NotEditable);
        rfET.setOnClickListener(this::warnRfNotEditable);
        voutET.setOnClickListener(this::warnVoutNotEditable);

        // On a unit change, the last captured value is re-expressed in the newly selected unit.
        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String notationString = v1SP.getSelectedItem().toString();
                // Reads the snapshot, which typing keeps current, so the typed value is converted.
                double valInSi = UnitConverter2.parseVolts(v1Input);
                String valInSiStr = String.valueOf(valInSi);
                valInSiStr = UnitConverter2.formatSiForUnit(valInSi, notationString);
                // displayValue's setText fires the capture watcher while this spinner already
                // shows the new unit, so the snapshot ends up holding the converted text with its
                // matching unit.
                displayValue(valInSiStr, v1SP, v1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String notationString = v2SP.getSelectedItem().toString();
                double valInSi = UnitConverter2.parseVolts(v2Input);
                String valInSiStr = String.valueOf(valInSi);
                valInSiStr = UnitConverter2.formatSiForUnit(valInSi, notationString);
                displayValue(valInSiStr, v2SP, v2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The resistor spinners convert with parseOhms, and the voltage spinners with parseVolts.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String notationString = r1SP.getSelectedItem().toString();
                double valInSi = UnitConverter2.parseOhms(r1Input);
                String valInSiStr = String.valueOf(valInSi);
                valInSiStr = UnitConverter2.formatSiForUnit(valInSi, notationString);
                displayValue(valInSiStr, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String notationString = r2SP.getSelectedItem().toString();
                double valInSi = UnitConverter2.parseOhms(r2Input);
                String valInSiStr = String.valueOf(valInSi);
                valInSiStr = UnitConverter2.formatSiForUnit(valInSi, notationString);
                displayValue(valInSiStr, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rfSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String notationString = rfSP.getSelectedItem().toString();
                double valInSi = UnitConverter2.parseOhms(rfInput);
                String valInSiStr = String.valueOf(valInSi);
                valInSiStr = UnitConverter2.formatSiForUnit(valInSi, notationString);
                displayValue(valInSiStr, rfSP, rfET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String notationString = voutSP.getSelectedItem().toString();
                double valInSi = UnitConverter2.parseVolts(voutInput);
                String valInSiStr = String.valueOf(valInSi);
                valInSiStr = UnitConverter2.formatSiForUnit(valInSi, notationString);
                displayValue(valInSiStr, voutSP, voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Works only when the switch is turned on, making R1 the unknown. setFocusable(false) also
     * drops focus in touch mode, so the other fields need both setFocusable(true) and
     * setFocusableInTouchMode(true) to become editable again.
     */
    private void onR1SwitchToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            r1ET.setFocusable(false);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r2Switch.setChecked(false);
            rfSwitch.setChecked(false);
            voutSwitch.setChecked(false);

            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            rfET.setFocusable(true);
            rfET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    private void onR2SwitchToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            r2ET.setFocusable(false);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            rfSwitch.setChecked(false);
            voutSwitch.setChecked(false);

            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            rfET.setFocusable(true);
            rfET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    private void onRfSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rfET.setFocusable(false);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            voutSwitch.setChecked(false);

            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    /**
     * The six warn methods differ only in the field they test.
     */
    private void warnV1NotEditable(View view) {
        if (!v1ET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void warnV2NotEditable(View view) {
        if (!v2ET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void warnR1NotEditable(View view) {
        if (!r1ET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tapping the checked switch turns it off without checking another, which can leave no switch
     * on. Calculate then solves nothing and only refreshes the gains.
     */
    private void onCalculateClicked(View view) {
        // When validation fails, readInputs has already shown its toast and the stored values stay
        // as they were.
        if (readInputs()) {
            if (voutSwitch.isChecked()) {
                computeVout();
            } else if (v1Switch.isChecked()) {
                computeV1();
            } else if (v2Switch.isChecked()) {
                computeV2();
            } else if (r1Switch.isChecked()) {
                computeR1();
            } else if (r2Switch.isChecked()) {
                computeR2();
            } else if (rfSwitch.isChecked()) {
                computeRf();
            }

            // This must run after the compute step, because it re-reads the resistor fields and so
            // picks up a resistance that was just solved.
            updateGains();
        }
    }

    private void warnR2NotEditable(View view) {
        if (!r2ET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void warnRfNotEditable(View view) {
        if (!rfET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void warnVoutNotEditable(View view) {
        if (!voutET.isFocusable()) {
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onVoutSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            voutET.setFocusable(false);
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            rfSwitch.setChecked(false);

            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            rfET.setFocusable(true);
            rfET.setFocusableInTouchMode(true);
        }
    }

    private void onV1SwitchToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            v1ET.setFocusable(false);
            v2Switch.setChecked(false);
            voutSwitch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            rfSwitch.setChecked(false);

            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            rfET.setFocusable(true);
            rfET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    private void onV2SwitchToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            v2ET.setFocusable(false);
            v1Switch.setChecked(false);
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            rfSwitch.setChecked(false);
            voutSwitch.setChecked(false);

            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);
            rfET.setFocusable(true);
            rfET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    /**
     * Only the text before the first space goes into the field, but the whole string is searched
     * for the prefix. For example "4.7 kV" puts "4.7" in the field and selects spinner index 5.
     */
    public void displayValue(String valStr, AppCompatSpinner valSP, AppCompatEditText rET) {
        String[] splitStr = valStr.split(" ");
        if (splitStr[0] != null) {
            rET.setText(splitStr[0]);
        }
        int index = unitPrefixIndex(valStr);
        valSP.setSelection(index);
    }

    // Maps the SI prefix found in the string to its position in the unit spinner.
    public int unitPrefixIndex(String prefixStr) {
        // The tests check whether a letter occurs anywhere, in this order, so the first matching
        // letter decides. A string with none of them, such as "-3 V", maps to index 4, the
        // unprefixed unit.
        int prefixIndexResult;
        if (prefixStr.contains("p")) {
            prefixIndexResult = 0;
        } else if (prefixStr.contains("n")) {
            prefixIndexResult = 1;
        } else if (prefixStr.contains("\u00B5")) {
            prefixIndexResult = 2;
        } else if (prefixStr.contains("m")) {
            prefixIndexResult = 3;
        } else if (prefixStr.contains("k")) {
            prefixIndexResult = 5;
        } else if (prefixStr.contains("M")) {
            prefixIndexResult = 6;
        } else if (prefixStr.contains("G")) {
            prefixIndexResult = 7;
        } else {
            prefixIndexResult = 4;
        }
        return prefixIndexResult;
    }

    public boolean readInputs() {
        String v1Str = v1ET.getText().toString().trim();
        String v2Str = v2ET.getText().toString().trim();
        String r1Str = r1ET.getText().toString().trim();
        String r2Str = r2ET.getText().toString().trim();
        String rfStr = rfET.getText().toString().trim();
        String voutStr = voutET.getText().toString().trim();
        // All six fields must pass, including the unknown's own field, whose old content is
        // validated but not used by the chosen formula.
        if (InputValidator.isValid(v1Str) &&
                InputValidator.isValid(v2Str) &&
                InputValidator.isValid(r1Str) &&
                InputValidator.isValid(r2Str) &&
                InputValidator.isValid(rfStr) &&
                InputValidator.isValid(voutStr)) {
            UnitValue v1UValue = new UnitValue(v1Str, v1SP.getSelectedItem().toString());
            UnitValue v2UValue = new UnitValue(v2Str, v2SP.getSelectedItem().toString());
            UnitValue r1UValue = new UnitValue(r1Str, r1SP.getSelectedItem().toString());
            UnitValue r2UValue = new UnitValue(r2Str, r2SP.getSelectedItem().toString());
            UnitValue rfUValue = new UnitValue(rfStr, rfSP.getSelectedItem().toString());
            UnitValue voutUValue = new UnitValue(voutStr, voutSP.getSelectedItem().toString());
            v1Value = UnitConverter2.parseVolts(v1UValue);
            v2Value = UnitConverter2.parseVolts(v2UValue);
            r1Value = UnitConverter2.parseOhmsAbs(r1UValue);
            r2Value = UnitConverter2.parseOhmsAbs(r2UValue);
            rfValue = UnitConverter2.parseOhmsAbs(rfUValue);
            // Storing -Vout lets the solve formulas work with positive sums. The default "-3" V
            // becomes 3.
            voutValue = -UnitConverter2.parseVolts(voutUValue);
            return true;
        } else {
            Toast.makeText(getContext(), "Some fields may be empty!", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * This re-parses the three resistor fields directly, without trimming or validation, and
     * overwrites the values that readInputs stored. It uses parseOhms, where readInputs used
     * parseOhmsAbs.
     */
    public void updateGains() {
        String r1Str = r1ET.getText().toString();
        String r2Str = r2ET.getText().toString();
        String rfStr = rfET.getText().toString();
        UnitValue r1UValue = new UnitValue(r1Str, r1SP.getSelectedItem().toString());
        UnitValue r2UValue = new UnitValue(r2Str, r2SP.getSelectedItem().toString());
        UnitValue rfUValue = new UnitValue(rfStr, rfSP.getSelectedItem().toString());
        r1Value = UnitConverter2.parseOhms(r1UValue);
        r2Value = UnitConverter2.parseOhms(r2UValue);
        rfValue = UnitConverter2.parseOhms(rfUValue);
        // With Rf 10 kΩ and R1 1 kΩ the gain is -10.00 and 20·log10(10) = 20.00 dB. The defaults
        // give -1.00 and 0.00 dB.
        double invertingGainValue = -(rfValue / r1Value);
        double noninvertingGainValue = -(rfValue / r2Value);
        double invertingGainInDb = Math.log10(Math.abs(invertingGainValue)) * 20;
        double nonInvertingGainInDb = Math.log10(Math.abs(noninvertingGainValue)) * 20;
        String invertingGainValueTwoDecStr = String.format("%.2f", invertingGainValue);
        String noninvertingGainValueTwoDecStr = String.format("%.2f", noninvertingGainValue);
        String invertingGainInDbTwoDecStr = String.format("%.2f", invertingGainInDb);
        String nonInvertingGainInDbTwoDecStr = String.format("%.2f", nonInvertingGainInDb);
        invertingGainET.setText(invertingGainValueTwoDecStr);
        nonInvertingGainET.setText(noninvertingGainValueTwoDecStr);
        // A NaN gain, such as 0/0 when both Rf and R1 are zero, formats as "NaN" and is shown as
        // 0.0. A zero gain gives -Infinity, which does not match this check.
        if (invertingGainInDbTwoDecStr.equals("NaN")) {
            invertingGainInDbET.setText("0.0");
        } else {
            invertingGainInDbET.setText(invertingGainInDbTwoDecStr);
        }
        if (nonInvertingGainInDbTwoDecStr.equals("NaN")) {
            nonInvertingGainInDbET.setText("0.0");
        } else {
            nonInvertingGainInDbET.setText(nonInvertingGainInDbTwoDecStr);
        }
    }

    /**
     * Solves the sum for R1 from the other five values. With V1 1 V, V2 2 V, R2 and Rf 1 kΩ and
     * Vout -3 V, this gives 1 / (0.003 - 0.002) = 1000 Ω. A zero denominator gives an
     * infinite result.
     */
    public void computeR1() {
        // From -Vout/Rf = V1/R1 + V2/R2, with voutValue already holding -Vout.
        double r1Temp = v1Value / ((voutValue / rfValue) - (v2Value / r2Value));
        String r1FormattedStr = UnitConverter2.formatSi(r1Temp);
        displayValue(r1FormattedStr, r1SP, r1ET);
        // displayValue's setText captured the fields before setSelection changed the unit. This
        // second capture records the solved value with its final unit, so a later spinner change
        // converts it correctly.
        captureInputs();
    }

    /**
     * Mirror of computeR1 with the two inputs swapped. With V2 2 V, V1 1 V, R1 and Rf 1 kΩ and
     * Vout -3 V: 2 / (0.003 - 0.001) = 1000 Ω.
     */
    public void computeR2() {
        double r2Temp = v2Value / ((voutValue / rfValue) - (v1Value / r1Value));
        String r2FormattedStr = UnitConverter2.formatSi(r2Temp);
        displayValue(r2FormattedStr, r2SP, r2ET);
        captureInputs();
    }

    /**
     * With Vout -3 V, V1 1 V, V2 2 V and both input resistors 1 kΩ: 3 / (0.001 + 0.002) = 1000 Ω.
     */
    public void computeRf() {
        double rfTemp = voutValue / ((v1Value / r1Value) + (v2Value / r2Value));
        String rfFormattedStr = UnitConverter2.formatSi(rfTemp);
        displayValue(rfFormattedStr, rfSP, rfET);
        captureInputs();
    }

    /**
     * With Vout -3 V, V2 2 V and every resistor 1 kΩ: (0.003 - 0.002)·1000 = 1 V.
     */
    public void computeV1() {
        double v1Temp = ((voutValue / rfValue) - (v2Value / r2Value)) * r1Value;
        String v1FormattedStr = UnitConverter2.formatSi(v1Temp);
        displayValue(v1FormattedStr, v1SP, v1ET);
        captureInputs();
    }

    /**
     * With Vout -3 V, V1 1 V and every resistor 1 kΩ: (0.003 - 0.001)·1000 = 2 V.
     */
    public void computeV2() {
        double v2Temp = ((voutValue / rfValue) - (v1Value / r1Value)) * r2Value;
        String v2FormattedStr = UnitConverter2.formatSi(v2Temp);
        displayValue(v2FormattedStr, v2SP, v2ET);
        captureInputs();
    }

    public void computeVout() {
        // Unlike the other solvers this ignores voutValue and returns the true signed output. With
        // the defaults, -((0.001 + 0.002)·1000) = -3 V.
        double voutTemp = -(((v1Value / r1Value) + (v2Value / r2Value)) * rfValue);
        String voutFormattedStr = UnitConverter2.formatSi(voutTemp);
        displayValue(voutFormattedStr, voutSP, voutET);
        captureInputs();
    }

    // Remembers the current text and unit of every field for later unit conversion.
    public void captureInputs() {
        // This runs on every keystroke in any field and after each solve. It reads the spinner
        // selections, so it needs the bound views.
        String v1Str = v1ET.getText().toString();
        String v1UnitStr = v1SP.getSelectedItem().toString();
        // The previous snapshot is passed to numberOr together with the current text and unit.
        v1Input = UnitValue.numberOr(v1Str, v1UnitStr, v1Input);

        String v2Str = v2ET.getText().toString();
        String v2UnitStr = v2SP.getSelectedItem().toString();
        v2Input = UnitValue.numberOr(v2Str, v2UnitStr, v2Input);

        String voutStr = voutET.getText().toString();
        String voutUnitStr = voutSP.getSelectedItem().toString();
        voutInput = UnitValue.numberOr(voutStr, voutUnitStr, voutInput);

        String r1Str = r1ET.getText().toString();
        String r1UnitStr = r1SP.getSelectedItem().toString();
        r1Input = UnitValue.numberOr(r1Str, r1UnitStr, r1Input);

        String r2Str = r2ET.getText().toString();
        String r2UnitStr = r2SP.getSelectedItem().toString();
        r2Input = UnitValue.numberOr(r2Str, r2UnitStr, r2Input);

        String rfStr = rfET.getText().toString();
        String rfUnitStr = rfSP.getSelectedItem().toString();
        rfInput = UnitValue.numberOr(rfStr, rfUnitStr, rfInput);
    }

    public void resetToDefaults() {
        // These locals shadow the value fields of the same names, so the fields are not set here.
        // readInputs fills them on calculate.
        String v1Value = "1";
        String v2Value = "2";
        // Index 4 is the unprefixed unit and index 5 the k prefix, matching unitPrefixIndex. The
        // defaults therefore read V1 1 V, V2 2 V and all resistors 1 kΩ.
        int index = 4;
        v1ET.setText(v1Value);
        v2ET.setText(v2Value);
        v1SP.setSelection(index);
        v2SP.setSelection(index);

        String r1Value = "1";
        int index2 = 5;
        r1ET.setText(r1Value);
        r1SP.setSelection(index2);

        String r2Value = "1";
        int index3 = 5;
        r2ET.setText(r2Value);
        r2SP.setSelection(index3);

        String rfValue = "1";
        int index4 = 5;
        rfET.setText(rfValue);
        rfSP.setSelection(index4);

        // -3 V is exactly what computeVout gives for the defaults, and the preset gains -1.00 and
        // 0.00 dB are what updateGains would show, so the first screen is already consistent.
        String voutValue = "-3";
        int index5 = 4;
        String invertingGainDefStr = "-1.00";
        String nonInvertingGainStr = "-1.00";
        String invertingGainInDbDefStr = "0.00";
        String nonInvertingGainInDbDefStr = "0.00";
        invertingGainET.setText(invertingGainDefStr);
        nonInvertingGainET.setText(nonInvertingGainStr);
        invertingGainInDbET.setText(invertingGainInDbDefStr);
        nonInvertingGainInDbET.setText(nonInvertingGainInDbDefStr);
        voutET.setText(voutValue);
        voutSP.setSelection(index5);
    }
}
