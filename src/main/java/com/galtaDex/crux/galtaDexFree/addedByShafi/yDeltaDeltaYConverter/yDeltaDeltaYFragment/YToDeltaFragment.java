/*
 * Converts a star (Y) network of three resistors into the equivalent delta network and shows the
 * results, with a unit spinner beside every value field. Views are bound when the view is created,
 * and then onViewCreated fills in defaults, snapshots every field as a UnitValue, and wires up the
 * button and the spinners. On a button press the three star fields are checked, all six fields are
 * parsed to ohms into the double fields, the delta values are computed from the star ones, and the
 * results are written back with a matching prefix. A spinner change re-expresses that field's last
 * snapshot in the newly chosen unit, so the snapshots are refreshed after each calculation.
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

public class YToDeltaFragment extends Fragment {

    /**
     * Resistances in ohms, set by computeInputValues. Only r1Value, r2Value and r3Value feed
     * computeDeltaValues, and each keeps its previous value (initially 0) when its field is empty.
     */
    double r1Value, r2Value, r3Value, raValue, rbValue, rcValue;
    /**
     * Snapshots of each field's text and unit, taken by readAllInputs. The spinner listeners
     * convert from these rather than from the live text, though the star listeners first refresh
     * theirs from the typed text.
     */
    UnitValue r1Quantity, r2Quantity, r3Quantity, raQuantity, rbQuantity, rcQuantity;
    /**
     * The unit each star field's text was last shown in, so that text typed before a spinner
     * change is read in the old unit rather than the new one.
     */
    private String r1ShownUnit, r2ShownUnit, r3ShownUnit;
    /**
     * Held from onCreateView until onDestroyView releases it.
     */
    private Unbinder unbinder;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_yto_delta, container, false);
        // Assigns every @BindView field from the inflated root; those fields stay null until this
        // runs.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after unbinding because unbind throws if it is called twice on the same binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults go in before readAllInputs so the first snapshots hold them. A value of 100 in
        // each star field matches 300 in each delta field, since (100·100·3)/100 = 300.
        setDefaultValues();
        readAllInputs();

        calculateBT.setOnClickListener(this::validateAndCalculate);

        // Each spinner re-expresses its last stored value in the newly selected unit
        raSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Converts the raQuantity snapshot to ohms and formats it for the chosen unit. The
                // snapshot is left unchanged, so repeated unit changes all convert from the same
                // stored value.
                String unit = raSP.getSelectedItem().toString();
                double value = parseOhms(raQuantity);
                String resultacc = UnitConverter2.formatSiForUnit(value, unit);
                showFormattedValue(resultacc, raSP, raET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rbSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                String unit = rbSP.getSelectedItem().toString();
                double value = parseOhms(rbQuantity);
                String resultacc = UnitConverter2.formatSiForUnit(value, unit);
                showFormattedValue(resultacc, rbSP, rbET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unit = rcSP.getSelectedItem().toString();
                double value = parseOhms(rcQuantity);
                String resultacc = UnitConverter2.formatSiForUnit(value, unit);
                showFormattedValue(resultacc, rcSP, rcET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // numberOr receives the typed text, the unit it was shown in and the previous
                // snapshot, and its result becomes the new snapshot. The shown unit then advances,
                // so the next change reads the text in this unit.
                String unit = r1SP.getSelectedItem().toString();
                String typed = r1ET.getText().toString();
                r1Quantity = UnitValue.numberOr(typed, r1ShownUnit, r1Quantity);
                r1ShownUnit = unit;
                double value = parseOhms(r1Quantity);
                String resultacc = UnitConverter2.formatSiForUnit(value, unit);
                showFormattedValue(resultacc, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unit = r2SP.getSelectedItem().toString();
                String typed = r2ET.getText().toString();
                r2Quantity = UnitValue.numberOr(typed, r2ShownUnit, r2Quantity);
                r2ShownUnit = unit;
                double value = parseOhms(r2Quantity);
                String resultacc = UnitConverter2.formatSiForUnit(value, unit);
                showFormattedValue(resultacc, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r3SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String unit = r3SP.getSelectedItem().toString();
                String typed = r3ET.getText().toString();
                r3Quantity = UnitValue.numberOr(typed, r3ShownUnit, r3Quantity);
                r3ShownUnit = unit;
                double value = parseOhms(r3Quantity);
                String resultacc = UnitConverter2.formatSiForUnit(value, unit);
                showFormattedValue(resultacc, r3SP, r3ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Only the three star fields must be non-empty after trimming; the delta fields may be empty
     * because computeInputValues skips those.
     */
    private void validateAndCalculate(View view) {
        String r1 = r1ET.getText().toString().trim();
        String r2 = r2ET.getText().toString().trim();
        String r3 = r3ET.getText().toString().trim();

        if (InputValidator.isNotEmpty(r1) && InputValidator.isNotEmpty(r2) && InputValidator.isNotEmpty(r3)) {
            // Parsing must come first, since computeDeltaValues reads the double fields it sets.
            computeInputValues();
            computeDeltaValues();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
        }
    }

    public void computeDeltaValues() {


        // With r1 = r2 = r3 = 100 the shared numerator is 30000 and each result is 300. A zero
        // star value divides by zero, which with doubles gives infinity or NaN instead of
        // throwing.
        double yToDeltaRA = 0, yToDeltaRB = 0, yToDeltaRC = 0;


        // Star to delta: sum of the pairwise products divided by one star resistor
        yToDeltaRA = (r1Value * r2Value + r2Value * r3Value + r3Value * r1Value) / r1Value;
        yToDeltaRB = (r1Value * r2Value + r2Value * r3Value + r3Value * r1Value) / r2Value;
        yToDeltaRC = (r1Value * r2Value + r2Value * r3Value + r3Value * r1Value) / r3Value;

        // formatSi yields a number and a prefixed unit separated by a space, which
        // showFormattedValue splits apart.
        String rA = UnitConverter2.formatSi(yToDeltaRA);

        String rB = UnitConverter2.formatSi(yToDeltaRB);

        String rC = UnitConverter2.formatSi(yToDeltaRC);

        showFormattedValue(rA, raSP, raET);
        showFormattedValue(rB, rbSP, rbET);
        showFormattedValue(rC, rcSP, rcET);
        // Re-snapshots every field, including the new results, so later unit changes convert these
        // values.
        readAllInputs();

    }

    /**
     * The local strings named like the double fields shadow them, so only the UnitValue snapshots
     * and the shown units change here.
     */
    public void readAllInputs() {
        String r1Value = r1ET.getText().toString();
        String r1Unit = r1SP.getSelectedItem().toString();
        r1Quantity = new UnitValue(r1Value, r1Unit);
        r1ShownUnit = r1Unit;
        String r2Value = r2ET.getText().toString();
        String r2Unit = r2SP.getSelectedItem().toString();
        r2Quantity = new UnitValue(r2Value, r2Unit);
        r2ShownUnit = r2Unit;
        String r3Value = r3ET.getText().toString();
        String r3Unit = r3SP.getSelectedItem().toString();
        r3Quantity = new UnitValue(r3Value, r3Unit);
        r3ShownUnit = r3Unit;
        String raValue = raET.getText().toString();
        String raUnit = raSP.getSelectedItem().toString();
        raQuantity = new UnitValue(raValue, raUnit);
        String rbValue = rbET.getText().toString();
        String rbUnit = rbSP.getSelectedItem().toString();
        rbQuantity = new UnitValue(rbValue, rbUnit);
        String rcValue = rcET.getText().toString();
        String rcUnit = rcSP.getSelectedItem().toString();
        rcQuantity = new UnitValue(rcValue, rcUnit);
    }


    public void setDefaultValues() {
        r1ET.setText("100");
        r2ET.setText("100");
        r3ET.setText("100");
        raET.setText("300");
        rbET.setText("300");
        rcET.setText("300");
        r1SP.setSelection(4);
        r2SP.setSelection(4);
        r3SP.setSelection(4);
        raSP.setSelection(4);
        rbSP.setSelection(4);
        rcSP.setSelection(4);
    }

    /**
     * Puts the text before the first space into the field and picks the spinner entry from a
     * prefix letter found anywhere in the string. If there is no space, the whole string goes into
     * the field.
     */
    public void showFormattedValue(String siFormattedString, AppCompatSpinner spinner, AppCompatEditText editText) {
        String[] seperatedstring = siFormattedString.split(" ");
        if (seperatedstring[0] != null)
            editText.setText(seperatedstring[0]);
        int position = getUnitIndex(siFormattedString);
        spinner.setSelection(position);
    }

    // Maps the SI prefix in the string to the unit spinner position
    public int getUnitIndex(String unitSymbol) {
        // Checks the whole string, number included, in this order. Because contains is
        // case-sensitive, 'm' (index 3) and 'M' (index 6) stay apart, and a string with none of
        // these letters falls back to 4, the entry between m and k that setDefaultValues also
        // selects.
        if (unitSymbol.contains("p"))
            return 0;
        else if (unitSymbol.contains("n"))
            return 1;
        else if (unitSymbol.contains("\u00b5"))
            return 2;
        else if (unitSymbol.contains("m"))
            return 3;
        else if (unitSymbol.contains("k"))
            return 5;
        else if (unitSymbol.contains("M"))
            return 6;
        else if (unitSymbol.contains("G"))
            return 7;
        else
            return 4;
    }


    /**
     * The local UnitValue variables shadow the snapshot fields, so those snapshots stay as they
     * were. Each double is overwritten only when its untrimmed text is non-empty.
     */
    public void computeInputValues() {
        String ra = raET.getText().toString();
        String rb = rbET.getText().toString();
        String rc = rcET.getText().toString();
        String r1 = r1ET.getText().toString();
        String r2 = r2ET.getText().toString();
        String r3 = r3ET.getText().toString();
        UnitValue raQuantity = new UnitValue(ra, raSP.getSelectedItem().toString());
        UnitValue rbQuantity = new UnitValue(rb, rbSP.getSelectedItem().toString());
        UnitValue rcQuantity = new UnitValue(rc, rcSP.getSelectedItem().toString());
        UnitValue r1Quantity = new UnitValue(r1, r1SP.getSelectedItem().toString());
        UnitValue r2Quantity = new UnitValue(r2, r2SP.getSelectedItem().toString());
        UnitValue r3Quantity = new UnitValue(r3, r3SP.getSelectedItem().toString());
        if (InputValidator.isNotEmpty(ra))
            raValue = UnitConverter2.parseOhms(raQuantity);
        if (InputValidator.isNotEmpty(rb))
            rbValue = UnitConverter2.parseOhms(rbQuantity);
        if (InputValidator.isNotEmpty(rc))
            rcValue = UnitConverter2.parseOhms(rcQuantity);
        if (InputValidator.isNotEmpty(r1))
            r1Value = UnitConverter2.parseOhms(r1Quantity);
        if (InputValidator.isNotEmpty(r2))
            r2Value = UnitConverter2.parseOhms(r2Quantity);
        if (InputValidator.isNotEmpty(r3))
            r3Value = UnitConverter2.parseOhms(r3Quantity);
    }

    /**
     * Static shorthand used by the spinner listeners.
     */
    private static double parseOhms(UnitValue quantity) {
        return UnitConverter2.parseOhms(quantity);
    }

}
