/*
 * Converts a delta network of three resistances (Ra, Rb, Rc) into the equivalent Y network (R1,
 * R2, R3). Each value is typed as a number, with its unit chosen in a paired spinner.
 * onViewCreated writes default values, snapshots every field and unit through readInputs, then
 * attaches the calculate button and one unit listener per spinner. Calculate checks the three
 * delta fields, turns the fields into ohms, applies the delta-to-Y formulas, writes each result
 * back as a number and unit through showValue, and takes a fresh snapshot. The unit listeners
 * re-express a value in the newly chosen unit instead of leaving the number unchanged.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

public class DeltaToYFragment extends Fragment {

    @BindView(R.id.raET)
    AppCompatEditText raET;
    @BindView(R.id.rbET)
    AppCompatEditText rbET;
    @BindView(R.id.rcET)
    AppCompatEditText rcET;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.r3ET)
    AppCompatEditText r3ET;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.r3SP)
    AppCompatSpinner r3SP;
    @BindView(R.id.raSP)
    AppCompatSpinner raSP;
    @BindView(R.id.rbSP)
    AppCompatSpinner rbSP;
    @BindView(R.id.rcSP)
    AppCompatSpinner rcSP;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;


    /* Double Values */
    double raValue, rbValue, rcValue;
    double r1Value, r2Value, r3Value;

    /* Unit Values */
    UnitValue raInput, rbInput, rcInput;
    /** Units that the Ra, Rb and Rc field texts are currently expressed in. */
    String raShownUnit, rbShownUnit, rcShownUnit;
    /**
     * These are snapshots of the Y fields' text and unit, and only readInputs refreshes them; the
     * R1 to R3 unit listeners convert from these, not from the current text.
     */
    UnitValue r1Input, r2Input, r3Input;

    /**
     * ButterKnife.bind returns this in onCreateView, and onDestroyView releases it, which nulls
     * every bound view field.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, the bound view fields stay null until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_delta_to_y, container, false);
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults are written first, and readInputs runs before any listener is attached, so
        // every listener finds non-null snapshots and shown units.
        resetDefaults();
        readInputs();
        calculateBT.setOnClickListener(this::onCalculateClicked);
        // On a unit change, the last snapshot is converted to ohms and shown again in the new
        // unit (for Ra, Rb and Rc, the current field text in its last shown unit). The snapshot itself is not
        // refreshed here, so later changes convert from the same stored text and unit.
        raSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String currentUnit = raSP.getSelectedItem().toString();
                // UnitValue.numberOr receives the current text, the unit that text was last shown
                // in and the raInput snapshot; its result is parsed to ohms and then formatted for
                // the newly chosen unit.
                double ohms = UnitConverter2.parseOhms(UnitValue.numberOr(raET.getText().toString(), raShownUnit, raInput));
                String formatted = UnitConverter2.formatSiForUnit(ohms, currentUnit);

                // showValue writes the number part and selects a spinner index taken from the unit
                // letter in the formatted string.
                showValue(formatted, raSP, raET);
                // The spinner is read again after showValue, which may have moved the selection;
                // the next unit change then reads the text in this unit.
                raShownUnit = raSP.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rbSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String currentUnit = rbSP.getSelectedItem().toString();
                double ohms = UnitConverter2.parseOhms(UnitValue.numberOr(rbET.getText().toString(), rbShownUnit, rbInput));
                String formatted = UnitConverter2.formatSiForUnit(ohms, currentUnit);

                showValue(formatted, rbSP, rbET);
                rbShownUnit = rbSP.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String currentUnit = rcSP.getSelectedItem().toString();
                double ohms = UnitConverter2.parseOhms(UnitValue.numberOr(rcET.getText().toString(), rcShownUnit, rcInput));
                String formatted = UnitConverter2.formatSiForUnit(ohms, currentUnit);

                showValue(formatted, rcSP, rcET);
                rcShownUnit = rcSP.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String currentUnit = r1SP.getSelectedItem().toString();
                // Unlike the delta fields, R1 to R3 always convert from the readInputs snapshot,
                // so text typed into these fields since the last snapshot is not what gets
                // converted.
                double ohms = UnitConverter2.parseOhms(r1Input);
                String formatted = UnitConverter2.formatSiForUnit(ohms, currentUnit);

                showValue(formatted, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String currentUnit = r2SP.getSelectedItem().toString();
                double ohms = UnitConverter2.parseOhms(r2Input);
                String formatted = UnitConverter2.formatSiForUnit(ohms, currentUnit);

                showValue(formatted, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        r3SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String currentUnit = r3SP.getSelectedItem().toString();
                double ohms = UnitConverter2.parseOhms(r3Input);
                String formatted = UnitConverter2.formatSiForUnit(ohms, currentUnit);

                showValue(formatted, r3SP, r3ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void onCalculateClicked(View view) {
        String strRA = raET.getText().toString().trim();
        String strRB = rbET.getText().toString().trim();
        String strRC = rcET.getText().toString().trim();
        // All three delta fields must pass isFilled. The Y fields are not checked, and the
        // calculation overwrites them anyway.
        if (!InputValidator.isFilled(strRA) || !InputValidator.isFilled(strRB) || !InputValidator.isFilled(strRC)) {
            Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Parsing has to come first, because calculateYResistors reads only the values set
            // there.
            convertInputsToValues();
            calculateYResistors();
        }
    }

    public void calculateYResistors() {
        // Each Y resistance is the product of two delta resistances over the sum of all three.
        // With the defaults Ra = Rb = Rc = 100 Ω, each result is 100·100/300 = 33.33… Ω, which
        // matches the default Y text. A zero sum gives NaN or an infinity, not an exception,
        // because this is double arithmetic.
        double r1Result = (rbValue * rcValue) / (raValue + rbValue + rcValue);
        double r2Result = (raValue * rcValue) / (raValue + rbValue + rcValue);
        double r3Result = (raValue * rbValue) / (raValue + rbValue + rcValue);

        // formatSi chooses the unit itself, and showValue then splits its output into field text
        // and spinner index.
        String finalR1Value = UnitConverter2.formatSi(r1Result);
        String finalR2Value = UnitConverter2.formatSi(r2Result);
        String finalR3Value = UnitConverter2.formatSi(r3Result);

        showValue(finalR1Value, r1SP, r1ET);
        showValue(finalR2Value, r2SP, r2ET);
        showValue(finalR3Value, r3SP, r3ET);
        // A new snapshot is taken so that later unit changes convert these results and not the
        // previous ones.
        readInputs();
    }

    /**
     * Also resets each delta field's shown unit to its spinner's current unit, keeping it in step
     * with the new snapshot.
     */
    public void readInputs() {
        String strR1 = r1ET.getText().toString();
        String r1Unit = r1SP.getSelectedItem().toString();
        r1Input = new UnitValue(strR1, r1Unit);
        String strR2 = r2ET.getText().toString();
        String r2Unit = r2SP.getSelectedItem().toString();
        r2Input = new UnitValue(strR2, r2Unit);
        String strR3 = r3ET.getText().toString();
        String r3Unit = r3SP.getSelectedItem().toString();
        r3Input = new UnitValue(strR3, r3Unit);


        String strRA = raET.getText().toString();
        String raUnit = raSP.getSelectedItem().toString();
        raInput = new UnitValue(strRA, raUnit);
        raShownUnit = raUnit;
        String strRB = rbET.getText().toString();
        String rbUnit = rbSP.getSelectedItem().toString();
        rbInput = new UnitValue(strRB, rbUnit);
        rbShownUnit = rbUnit;
        String strRC = rcET.getText().toString();
        String rcUnit = rcSP.getSelectedItem().toString();
        rcInput = new UnitValue(strRC, rcUnit);
        rcShownUnit = rcUnit;
    }

    public void resetDefaults() {

        // The defaults form a matching pair: 100 Ω delta legs convert to 33.33 Ω Y legs.
        raET.setText("100");
        rbET.setText("100");
        rcET.setText("100");

        r1ET.setText("33.33");
        r2ET.setText("33.33");
        r3ET.setText("33.33");


        // Index 4 is the position unitIndexOf uses for plain ohms, so the default text and unit
        // agree with what showValue would choose.
        r1SP.setSelection(4);
        r2SP.setSelection(4);
        r3SP.setSelection(4);

        raSP.setSelection(4);
        rbSP.setSelection(4);
        rcSP.setSelection(4);

    }

    public void showValue(String finalValue, AppCompatSpinner spinner, AppCompatEditText editText) {
        // The value is expected as "number unit", and only the text before the first space becomes
        // the field text.
        String[] parts = finalValue.split(" ");
        if (parts[0] != null) {
            editText.setText(parts[0]);
        }
        // The index comes from the whole string, number included.
        int indexSelection = unitIndexOf(finalValue);
        spinner.setSelection(indexSelection);

    }

    /**
     * The checks run in this order, and the first letter found anywhere in the string decides the
     * result. contains is case-sensitive and 'm' is tested before 'M', so "2 mΩ" gives 3 and "2
     * MΩ" gives 6. With no match, as for "33.33 Ω", the result is 4. These indexes must follow the
     * order of the spinners' unit items.
     */
    public int unitIndexOf(String value) {
        if (value.contains("p")) return 0; // pΩ
        if (value.contains("n")) return 1; // nΩ
        if (value.contains("\u00b5")) return 2; // µΩ
        if (value.contains("m")) return 3; // mΩ
        if (value.contains("k")) return 5; // KΩ
        if (value.contains("M")) return 6; // MΩ
        if (value.contains("G")) return 7; // GΩ
        return 4; // default Ω
    }


    /**
     * Builds fresh UnitValues from the current text and spinner units, not from the snapshots. A
     * field that isFilled rejects keeps its previously parsed value instead of becoming 0.
     */
    public void convertInputsToValues() {
        String strRA = raET.getText().toString();
        String strRB = rbET.getText().toString();
        String strRC = rcET.getText().toString();

        String strR1 = r1ET.getText().toString();
        String strR2 = r2ET.getText().toString();
        String strR3 = r3ET.getText().toString();

        UnitValue input1 = new UnitValue(strRA, raSP.getSelectedItem().toString());
        UnitValue input2 = new UnitValue(strRB, rbSP.getSelectedItem().toString());
        UnitValue input3 = new UnitValue(strRC, rcSP.getSelectedItem().toString());

        UnitValue input4 = new UnitValue(strR1, r1SP.getSelectedItem().toString());
        UnitValue input5 = new UnitValue(strR2, r2SP.getSelectedItem().toString());
        UnitValue input6 = new UnitValue(strR3, r3SP.getSelectedItem().toString());

        if (InputValidator.isFilled(strRA)) raValue = UnitConverter2.parseOhms(input1);
        if (InputValidator.isFilled(strRB)) rbValue = UnitConverter2.parseOhms(input2);
        if (InputValidator.isFilled(strRC)) rcValue = UnitConverter2.parseOhms(input3);

        if (InputValidator.isFilled(strR1)) r1Value = UnitConverter2.parseOhms(input4);
        if (InputValidator.isFilled(strR2)) r2Value = UnitConverter2.parseOhms(input5);
        if (InputValidator.isFilled(strR3)) r3Value = UnitConverter2.parseOhms(input6);




    }
}
