/*
 * Takes voltages and resistances for a two-input non-inverting summing amplifier, solves for
 * whichever of Vout, Rf or Rg is switched on as the unknown, and shows the two per-input gains in
 * plain ratio and in dB. Inputs flow from each text field and its unit spinner into UnitValue
 * snapshots (parseInputs) and into SI doubles (readAndValidateInputs). The calculate methods work
 * only from the SI doubles, then write the result back through displayValue. The three switches
 * act as a one-of-three selector for the output field. onViewCreated must set defaults and
 * snapshot them before any listener is attached.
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

/**
 * Fragment hosting the summing-amplifier calculator; all state lives in the bound views and the
 * snapshot and SI fields below.
 */
public class NonInvertingSummingFragment extends Fragment {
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
    @BindView(R.id.rgET)
    AppCompatEditText rgET;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;
    @BindView(R.id.nonInvertingGainET)
    AppCompatEditText nonInvertingGainET;
    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;
    @BindView(R.id.nonInvertingGainInDbET)
    AppCompatEditText nonInvertingGainInDbET;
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
    @BindView(R.id.rgSP)
    AppCompatSpinner rgSP;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.rfSwitch)
    SwitchCompat rfSwitch;
    @BindView(R.id.rgSwitch)
    SwitchCompat rgSwitch;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    /**
     * Snapshots of text plus selected unit, refreshed by parseInputs, which also runs whenever a
     * field's text changes. The spinner listeners convert from these, so a unit change rescales
     * the text as last typed in the previous unit.
     */
    UnitValue v1Input;
    UnitValue v2Input;
    UnitValue voutInput;
    UnitValue r1Input;
    UnitValue r2Input;
    UnitValue rfInput;
    UnitValue rgInput;
    /**
     * SI values in volts and ohms, starting at 0.0. An invalid field leaves its previous value in
     * place, so a solve may use a stale number.
     */
    double v1Value;
    double v2Value;
    double voutValue;
    double r1Value;
    double r2Value;
    double rfValue;
    double rgValue;

    public NonInvertingSummingFragment() {
        // Required empty public constructor
    }

    //    Controllers
    private void onCalculateClick(View view) {
        readAndValidateInputs();
        if (voutSwitch.isChecked()) calculateVout();
        else if (rfSwitch.isChecked()) calculateRf();
        else if (rgSwitch.isChecked()) calculateRg();
        // Runs last because calculateGains re-parses the resistor fields, so a freshly written Rf
        // or Rg, as rounded for display, feeds into the gains.
        calculateGains();
    }

    /**
     * Every keystroke in a registered field re-runs parseInputs, keeping the unit-conversion
     * snapshots current.
     */
    private void refreshSnapshotsOnEdit(AppCompatEditText editText) {
        editText.addTextChangedListener(new AfterTextChange(this::parseInputs));
    }

    /**
     * Together with the Rf and Rg handlers this keeps at most one switch checked. Checking one
     * switch locks its field and frees the other two. Unchecking a switch does nothing, which is
     * why only the isChecked branch has code.
     */
    private void onVoutSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Clearing focusability alone stops typing, but clicks still arrive and trigger the
            // toast below.
            voutET.setFocusable(false);
            // These setChecked calls re-enter the other handlers with isChecked false, so they
            // have no further effect.
            rfSwitch.setChecked(false);
            rgSwitch.setChecked(false);
            rfET.setFocusable(true);
            rfET.setFocusableInTouchMode(true);
            rgET.setFocusable(true);
            rgET.setFocusableInTouchMode(true);
        }
    }

    private void onRfSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rfET.setFocusable(false);
            rgSwitch.setChecked(false);
            voutSwitch.setChecked(false);
            rgET.setFocusable(true);
            rgET.setFocusableInTouchMode(true);

            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    private void onRgSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rgET.setFocusable(false);
            rfSwitch.setChecked(false);
            voutSwitch.setChecked(false);

            rfET.setFocusable(true);
            rfET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    /**
     * The locked output field still gets clicks, so the user gets a toast explaining why it can't
     * be edited.
     */
    private void onRfEtClick(View view) {
        if (!rfET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    private void onRgEtClick(View view) {
        if (!rgET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    private void onVoutEtClick(View view) {
        if (!voutET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    /**
     * Computes each input's gain to the output as (Rf/Rg + 1) times the divider weight, the same
     * factors calculateVout applies to v1 and v2. With the default 1 Ω everywhere, (1/1 + 1) *
     * (1/2) = 1.00, giving 0.00 dB.
     */
    public void calculateGains() {
         String r1String = r1ET.getText().toString();
         String r2String = r2ET.getText().toString();
         String rfString = rfET.getText().toString();
         String rgString = rgET.getText().toString();

        UnitValue r1Input = new UnitValue(r1String, r1SP.getSelectedItem().toString());
        UnitValue r2Input = new UnitValue(r2String, r2SP.getSelectedItem().toString());
        UnitValue rfInput = new UnitValue(rfString, rfSP.getSelectedItem().toString());
        UnitValue rgInput = new UnitValue(rgString, rgSP.getSelectedItem().toString());

        // Fields that don't validate keep the resistor value from the last successful parse.
        if (InputValidator.isValid(r1String)) {
            r1Value = UnitConverter2.parseOhms(r1Input);
        }

        if (InputValidator.isValid(r2String)) {
            r2Value = UnitConverter2.parseOhms(r2Input);
        }

        if (InputValidator.isValid(rfString)) {
            rfValue = UnitConverter2.parseOhms(rfInput);
        }

        if(InputValidator.isValid(rgString))
            rgValue = UnitConverter2.parseOhms(rgInput);



        double invertingGainDouble = (rfValue / rgValue + 1) * (r2Value / (r1Value + r2Value));
        double nonInvertingGainDouble = (rfValue / rgValue + 1) * (r1Value / (r2Value + r1Value));

        // Math.abs lets a negative ratio still produce a dB figure. A zero gain gives negative
        // infinity and a NaN gain (for example 0/0 when all resistors are zero) gives NaN.
        double invertingGainDbDouble = 20 * Math.log10(Math.abs(invertingGainDouble));
        double nonInvertingGainDbDouble = 20 * Math.log10(Math.abs(nonInvertingGainDouble));


        String invertingGainDoubleValue = String.format(Locale.ENGLISH, "%.2f", invertingGainDouble);
        String nonInvertingGainDoubleValue = String.format(Locale.ENGLISH, "%.2f", nonInvertingGainDouble);

        String invertingGainInDbDoubleValue = String.format(Locale.ENGLISH, "%.2f", invertingGainDbDouble);
        String nonInvertingGainInDuubleValue = String.format(Locale.ENGLISH, "%.2f", nonInvertingGainDbDouble);


        invertingGainET.setText(invertingGainDoubleValue);
        nonInvertingGainET.setText(nonInvertingGainDoubleValue);

        // Formatting NaN with %.2f yields the text "NaN", so that case is shown as 0.0 instead.
        if (invertingGainInDbDoubleValue.equals("NaN"))
            invertingGainInDbET.setText("0.0");
        else
            invertingGainInDbET.setText(invertingGainInDbDoubleValue);

        if (nonInvertingGainInDuubleValue.equals("NaN"))
            nonInvertingGainInDbET.setText("0.0");
        else
            nonInvertingGainInDbET.setText(nonInvertingGainInDuubleValue);

    }

    /**
     * Rearranges Vout = (Rf/Rg + 1) * (weighted input sum) for Rf. With the defaults, the sum is
     * 2*0.5 + 1*0.5 = 1.5, and (3 / 1.5 - 1) * 1 = 1 Ω.
     */
    public void calculateRf() {
        double v1Topart = v1Value*(r2Value/(r1Value+r2Value)) ;
        double v2Topart = v2Value * (r1Value/(r2Value+r1Value));
        double rfdoubleValue =  ((voutValue/(v1Topart + v2Topart)) - 1)*rgValue;

        displayValue(UnitConverter2.formatSi(rfdoubleValue), rfSP, rfET);
        // Re-snapshots after both the text and the spinner have been set, so the stored text and
        // unit pair matches what is now shown.
        parseInputs();
    }

    /**
     * Solves the same relation for Rg: Rf / (Vout / sum - 1). With the defaults this is 1 / (3 /
     * 1.5 - 1) = 1 Ω. If Vout equals the sum, the divisor is zero.
     */
    public void calculateRg() {
        double v1Topart = v1Value*(r2Value/(r1Value+r2Value)) ;
        double v2Topart = v2Value * (r1Value/(r2Value+r1Value));
        double rGDoubleValue =   rfValue/((voutValue/(v1Topart + v2Topart)) - 1);


        displayValue(UnitConverter2.formatSi(rGDoubleValue), rgSP, rgET);
        parseInputs();
    }

    /**
     * Forward formula: the non-inverting gain (Rf/Rg + 1) times the divider-weighted sum of v1 and
     * v2. The defaults give 2 * (2*0.5 + 1*0.5) = 3 V, matching the default Vout text.
     */
    public void calculateVout() {
        double v1part = rfValue / rgValue + 1 ;
        double v1Topart = v1Value*(r2Value/(r1Value+r2Value)) ;
        double v2Topart = v2Value * (r1Value/(r2Value+r1Value));
        double stringValue = v1part * (v1Topart + v2Topart);



        displayValue(UnitConverter2.formatSi(stringValue), voutSP, voutET);
        parseInputs();
    }

    /**
     * Captures each field's raw text with its currently selected unit. The spinner listeners later
     * rescale from these captures. Each field's previous snapshot is handed to numberOr together
     * with the new text and unit.
     */
    public void parseInputs() {
        String v1String = v1ET.getText().toString();
        String v1UnitString = v1SP.getSelectedItem().toString();
        v1Input = UnitValue.numberOr(v1String, v1UnitString, v1Input);

        String v2String = v2ET.getText().toString();
        String v2UnitString = v2SP.getSelectedItem().toString();
        v2Input = UnitValue.numberOr(v2String, v2UnitString, v2Input);

        String voutString = voutET.getText().toString();
        String voutUnitString = voutSP.getSelectedItem().toString();
        voutInput = UnitValue.numberOr(voutString, voutUnitString, voutInput);

        String r1String = r1ET.getText().toString();
        String r1UnitString = r1SP.getSelectedItem().toString();
        r1Input = UnitValue.numberOr(r1String, r1UnitString, r1Input);

        String r2String = r2ET.getText().toString();
        String r2UnitString = r2SP.getSelectedItem().toString();
        r2Input = UnitValue.numberOr(r2String, r2UnitString, r2Input);

        String rfString = rfET.getText().toString();
        String rfUnitString = rfSP.getSelectedItem().toString();
        rfInput = UnitValue.numberOr(rfString, rfUnitString, rfInput);

        String rgString = rgET.getText().toString();
        String rgUnitString = rgSP.getSelectedItem().toString();
        rgInput = UnitValue.numberOr(rgString, rgUnitString, rgInput);

    }

    /**
     * Seeds a self-consistent example whose results match the formulas above. Index 4 is the
     * spinner position unitIndex gives an unprefixed value, and index 5 the one it gives a "k"
     * value.
     */
    public void setDefaultValues() {
        v1ET.setText("2");
        v2ET.setText("1");
        r1ET.setText("1");
        r2ET.setText("1");
        rfET.setText("1");
        rgET.setText("1");
        voutET.setText("3");

        invertingGainET.setText("1.00");
        nonInvertingGainET.setText("1.00");
        invertingGainInDbET.setText("0.00");
        nonInvertingGainInDbET.setText("0.00");

// Units
        v1SP.setSelection(4);
        v2SP.setSelection(4);

        r1SP.setSelection(5);
        r2SP.setSelection(5);
        rfSP.setSelection(5);
        rgSP.setSelection(5);
        voutSP.setSelection(4);
    }


    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view. Any callback that runs after this and touches a view field would
        // dereference null.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_non_inverting_summing, container, false);
        // Fills the @BindView fields. This must happen before onViewCreated touches any view.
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
        // Defaults and their snapshot come before any listener exists, so these setText calls do
        // not run parseInputs through a text watcher.
        setDefaultValues();
        parseInputs();
        // Checked before the switch listener is attached, so onVoutSwitchChanged does not run.
        // That is why voutET is locked by hand on the next line.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        calculateBT.setOnClickListener(v -> onCalculateClick(v));
        voutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onVoutSwitchChanged(buttonView, isChecked));

        rfSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onRfSwitchChanged(buttonView, isChecked));
        rgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onRgSwitchChanged(buttonView, isChecked));

        rfET.setOnClickListener(v -> onRfEtClick(v));
        rgET.setOnClickListener(v -> onRgEtClick(v));
        voutET.setOnClickListener(v -> onVoutEtClick(v));

        refreshSnapshotsOnEdit(v1ET);
        refreshSnapshotsOnEdit(v2ET);
        refreshSnapshotsOnEdit(r1ET);
        refreshSnapshotsOnEdit(r2ET);
        refreshSnapshotsOnEdit(rfET);
        refreshSnapshotsOnEdit(rgET);
        refreshSnapshotsOnEdit(voutET);

        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Converts the last snapshot, which holds the text in the previously selected
                // unit, to SI, then re-expresses it in the newly chosen unit. The field keeps the
                // same physical value.
                String unitSpinnerValue = v1SP.getSelectedItem().toString();

                double v1SiValue = UnitConverter2.parseVolts(v1Input);
                String v1UnitValue = UnitConverter2.formatSiForUnit(v1SiValue, unitSpinnerValue);
                // displayValue sets the spinner again from the formatted prefix, which may differ
                // from the user's pick if the formatter chose another prefix.
                displayValue(v1UnitValue, v1SP, v1ET);

            }

            @Override                                               // abstract method
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unitSpinnerValue = v2SP.getSelectedItem().toString();

                double v2SiValue = UnitConverter2.parseVolts(v2Input);
                String v2UnitValue = UnitConverter2.formatSiForUnit(v2SiValue, unitSpinnerValue);
                displayValue(v2UnitValue, v2SP, v2ET);

            }

            @Override                                               // abstract method
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unitSpinnerValue = r1SP.getSelectedItem().toString();

                double r1SiDouble = UnitConverter2.parseOhms(r1Input);
                String r1SiValue = String.valueOf(r1SiDouble);
                r1SiValue = UnitConverter2.formatSiForUnit(r1SiDouble, unitSpinnerValue);
                displayValue(r1SiValue, r1SP, r1ET);

            }

            @Override                                               // abstract method
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unitSpinnerValue = r2SP.getSelectedItem().toString();

                double r2SiDouble = UnitConverter2.parseOhms(r2Input);
                String r2SiValue = String.valueOf(r2SiDouble);
                r2SiValue = UnitConverter2.formatSiForUnit(r2SiDouble, unitSpinnerValue);
                displayValue(r2SiValue, r2SP, r2ET);

            }

            @Override                                               // abstract method
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rfSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unitSpinnerValue = rfSP.getSelectedItem().toString();

                double rfSiDouble = UnitConverter2.parseOhms(rfInput);
                String rfUnitSiValue = String.valueOf(rfSiDouble);
                rfUnitSiValue = UnitConverter2.formatSiForUnit(rfSiDouble, unitSpinnerValue);
                displayValue(rfUnitSiValue, rfSP, rfET);

            }

            @Override                                               // abstract method
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rgSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unitSpinnerValue = rgSP.getSelectedItem().toString();

                double rgSiDouble = UnitConverter2.parseOhms(rgInput);
                String rgUnitSiValue = String.valueOf(rgSiDouble);
                rgUnitSiValue = UnitConverter2.formatSiForUnit(rgSiDouble, unitSpinnerValue);
                displayValue(rgUnitSiValue, rgSP, rgET);

            }

            @Override                                               // abstract method
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unitSpinnerValue = voutSP.getSelectedItem().toString();

                double voutSiDouble = UnitConverter2.parseVolts(voutInput);
                String voutOpAmpValue = String.valueOf(voutSiDouble);
                voutOpAmpValue = UnitConverter2.formatSiForUnit(voutSiDouble, unitSpinnerValue);
                displayValue(voutOpAmpValue, voutSP, voutET);

            }

            @Override                                               // abstract method
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Expects a string shaped as number, space, prefixed unit. The first token becomes the field
     * text and the prefix letter picks the spinner position.
     */
    public void displayValue(String value, AppCompatSpinner spinner, AppCompatEditText editText) {
        String[] parts = value.split(" ");
        if (parts[0] != null) {
            editText.setText(parts[0]);
        }

        // set unit
        int unitIndex = unitIndex(value);
        spinner.setSelection(unitIndex);
    }

    /**
     * Returns the first prefix letter found anywhere in the string, checking in order p, n, µ, m,
     * k, M, G. For example, "4.7 kΩ" gives 5, "3.00 mV" gives 3, and a string with none of these
     * gives 4. Because contains is case-sensitive, "m" and "M" do not collide.
     */
    public int unitIndex(String value) {
        int unit = 0;
        if (value.contains("p")) unit = 0;
        else if (value.contains("n")) unit = 1;
        else if (value.contains("\u00b5")) unit = 2;
        else if (value.contains("m")) unit = 3;
        else if (value.contains("k")) unit = 5;
        else if (value.contains("M")) unit = 6;
        else if (value.contains("G")) unit = 7;
        else unit = 4;

        return unit;
    }

    /**
     * Fills the SI doubles from trimmed text and the selected units, using locals that shadow the
     * snapshot fields, so the snapshots are left untouched. Invalid fields keep their old SI
     * value, and the method returns true regardless.
     */
    public boolean readAndValidateInputs() {
        String v1String = v1ET.getText().toString().trim();
        String v2String = v2ET.getText().toString().trim();
        String r1String = r1ET.getText().toString().trim();
        String r2String = r2ET.getText().toString().trim();
        String rfString = rfET.getText().toString().trim();
        String rgString = rgET.getText().toString().trim();
        String voutString = voutET.getText().toString().trim();


        UnitValue v1Input = new UnitValue(v1String, v1SP.getSelectedItem().toString());
        UnitValue v2Input = new UnitValue(v2String, v2SP.getSelectedItem().toString());
        UnitValue r1Input = new UnitValue(r1String, r1SP.getSelectedItem().toString());
        UnitValue r2Input = new UnitValue(r2String, r2SP.getSelectedItem().toString());
        UnitValue rfInput = new UnitValue(rfString, rfSP.getSelectedItem().toString());
        UnitValue rgInput = new UnitValue(rgString, rgSP.getSelectedItem().toString());
        UnitValue voutInput = new UnitValue(voutString, voutSP.getSelectedItem().toString());

        if (InputValidator.isValid(v1String)) {
            v1Value = UnitConverter2.parseVolts(v1Input);
        }

        if (InputValidator.isValid(v2String)) {
            v2Value = UnitConverter2.parseVolts(v2Input);
        }

        if (InputValidator.isValid(r1String)) {
            r1Value = UnitConverter2.parseOhms(r1Input);
        }

        if (InputValidator.isValid(r2String)) {
            r2Value = UnitConverter2.parseOhms(r2Input);
        }

        if (InputValidator.isValid(rfString)) {
            rfValue = UnitConverter2.parseOhms(rfInput);
        }

        if (InputValidator.isValid(rgString))
            rgValue = UnitConverter2.parseOhms(rgInput);

        if (InputValidator.isValid(voutString)) {
            voutValue = UnitConverter2.parseVolts(voutInput);
        }

        return true;
    }
}
