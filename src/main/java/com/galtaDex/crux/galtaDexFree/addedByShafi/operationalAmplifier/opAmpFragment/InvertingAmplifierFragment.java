/*
 * Solves an inverting op-amp circuit for whichever of Vin, Vout, R1 and R2 is chosen as the
 * unknown, and shows the gain as a ratio and in decibels. Four switches act as a radio group:
 * turning one on turns the others off and makes its edit text unfocusable, so that field serves as
 * the output. On Calculate, the chosen branch checks that the other three fields are non-empty,
 * parses them into shared double fields and writes the solved value with a leading minus decided
 * by the inputs' minus signs. It then recomputes the gain from the Vin and Vout texts. A per-field
 * UnitValue snapshot, kept current by a text watcher, lets each unit spinner rescale its field
 * when its unit changes.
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
import androidx.appcompat.widget.AppCompatImageView;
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
import com.galtaDex.crux.galtaDexFree.utils.InputUtils;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * Lifecycle order matters: onCreateView binds the views, onViewCreated seeds defaults and attaches
 * listeners, and onDestroyView unbinds. Every helper below assumes the bound fields are non-null.
 */
public class InvertingAmplifierFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    @BindView(R.id.ivCircuit)
    AppCompatImageView ivCircuit;
    @BindView(R.id.vinET)
    AppCompatEditText vinET;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.gainET)
    AppCompatEditText gainET;
    @BindView(R.id.gainInDbET)
    AppCompatEditText gainInDbET;
    @BindView(R.id.vinSP)
    AppCompatSpinner vinSP;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.vinSwitch)
    SwitchCompat vinSwitch;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;
    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;
    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Last saved text and unit of each field, written by refreshQuantities and read by the
     * matching spinner listener when its unit changes.
     */
    UnitValue vinQuantity, voutQuantity, r1Quantity, r2Quantity;
    /**
     * Scratch values written by the readForSolving helpers and read by the solve methods.
     * computeGain overwrites vinValue and voutValue with its own parse of the fields.
     */
    double vinValue, voutValue, r1Value, r2Value;

    /**
     * An unfocusable EditText still fires its click listener, which is how a tap on the locked
     * output field is detected. Focusable fields open for editing and show no toast.
     */
    private void warnVinLocked(View view) {
        if(!vinET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    private void warnVoutLocked(View view) {
        if(!voutET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    private void warnR1Locked(View view) {
        if(!r1ET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    private void warnR2Locked(View view) {
        if(!r2ET.isFocusable())
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the first checked switch in the order Vout, Vin, R1, R2 is acted on. The switch
     * listeners keep at most one switch on, but turning the active switch off by hand leaves none
     * on, and then Calculate does nothing. Emptiness is judged on trimmed text.
     */
    private void onCalculate(View view) {
        String vinVal = vinET.getText().toString().trim();
        String voutVal = voutET.getText().toString().trim();
        String r1Val = r1ET.getText().toString().trim();
        String r2Val = r2ET.getText().toString().trim();

        if (voutSwitch.isChecked()) {
            if (InputUtils.isNotEmpty(vinVal) && InputUtils.isNotEmpty(r1Val) && InputUtils.isNotEmpty(r2Val)) {
                readForSolvingVout();
                solveVout();
                // computeGain must follow the solve step because it re-reads Vin and Vout from the
                // fields, including the one the solve step just wrote.
                computeGain();
            } else
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();

        } else if (vinSwitch.isChecked()) {
            if (InputUtils.isNotEmpty(voutVal) && InputUtils.isNotEmpty(r1Val) && InputUtils.isNotEmpty(r2Val)) {
                readForSolvingVin();
                solveVin();
                computeGain();
            } else
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();

        } else if (r1Switch.isChecked()) {
            if (InputUtils.isNotEmpty(vinVal) && InputUtils.isNotEmpty(voutVal) && InputUtils.isNotEmpty(r2Val)) {
                readForSolvingR1();
                solveR1();
                computeGain();
            } else
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();

        } else if (r2Switch.isChecked()) {
            if (InputUtils.isNotEmpty(vinVal) && InputUtils.isNotEmpty(voutVal) && InputUtils.isNotEmpty(r1Val)) {
                readForSolvingR2();
                solveR2();
                computeGain();
            } else
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Only the on transition is handled, so turning this switch off locks no field. Setting the
     * other switches to false calls their listeners with false, which return at once.
     * setFocusable(false) also clears focusability in touch mode, so unlocking a field needs
     * setFocusableInTouchMode(true) as well before a tap can focus it.
     */
    private void onVinSwitchChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            r1Switch.setChecked(false);
            r2Switch.setChecked(false);
            voutSwitch.setChecked(false);

            vinET.setFocusable(false);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
            r1ET.setFocusable(true);
            r1ET.setFocusableInTouchMode(true);
            r2ET.setFocusable(true);
            r2ET.setFocusableInTouchMode(true);

        }
    }

    /**
     * Same pattern as onVinSwitchChanged, with R1 as the locked output.
     */
    private void onR1SwitchChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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

    /**
     * Same pattern, with R2 as the locked output.
     */
    private void onR2SwitchChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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

    /**
     * Same pattern, with Vout as the locked output.
     */
    private void onVoutSwitchChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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
     * Puts the text before the first space into editText and selects the spinner entry that
     * indexOfPrefix picks from the whole string. For example, "-1.5 k" sets the text to "-1.5" and
     * selects index 5.
     */
    public void showValue(String str, AppCompatSpinner spinner, AppCompatEditText editText){
        String items[] = str.split(" ");
        if (items[0] != null){
            editText.setText(items[0]);
        }
        int j = indexOfPrefix(str);
        spinner.setSelection(j);
    }

    /**
     * Letters are checked in a fixed order and the first match wins; contains is case-sensitive,
     * so "m" and "M" map to different entries. Index 4 is skipped in the list and is returned when
     * none of the seven letters is present; resetDefaults uses it for Vin and Vout.
     */
    public int indexOfPrefix(String str){
        if (str.contains("p"))
            return 0;
        if (str.contains("n"))
            return 1;
        if (str.contains("\u00b5"))
            return 2;
        if (str.contains("m"))
            return 3;
        if (str.contains("k"))
            return 5;
        if (str.contains("M"))
            return 6;
        if (str.contains("G"))
            return 7;

        return 4;
    }
    
    /**
     * Pairs each needed input's raw text with its spinner's current item and parses it with the
     * Abs parsers. R1's own field is not read because it is the unknown.
     */
    public void readForSolvingR1(){
        String vin_str = vinET.getText().toString();
        String vout_str = voutET.getText().toString();
        String r2_str = r2ET.getText().toString();
        
        UnitValue v1 = new UnitValue(vin_str, vinSP.getSelectedItem().toString());
        UnitValue v2 = new UnitValue(vout_str, voutSP.getSelectedItem().toString());
        UnitValue r2 = new UnitValue(r2_str, r2SP.getSelectedItem().toString());
        
        vinValue = UnitConverter2.parseVoltsAbs(v1);
        voutValue = UnitConverter2.parseVoltsAbs(v2);
        r2Value = UnitConverter2.parseOhmsAbs(r2);
        
        
    }

    /**
     * Like readForSolvingR1, but reads R1 instead of R2.
     */
    public void readForSolvingR2(){
        String vin_str = vinET.getText().toString();
        String vout_str = voutET.getText().toString();
        String r1_str = r1ET.getText().toString();

        UnitValue v1 = new UnitValue(vin_str, vinSP.getSelectedItem().toString());
        UnitValue v2 = new UnitValue(vout_str, voutSP.getSelectedItem().toString());
        UnitValue r1 = new UnitValue(r1_str, r1SP.getSelectedItem().toString());

        vinValue = UnitConverter2.parseVoltsAbs(v1);
        voutValue = UnitConverter2.parseVoltsAbs(v2);
        r1Value = UnitConverter2.parseOhmsAbs(r1);


    }

    /**
     * Reads Vout, R1 and R2; Vin is the unknown.
     */
    public void readForSolvingVin(){
        String vout_str = voutET.getText().toString();
        String r1_str = r1ET.getText().toString();
        String r2_str = r2ET.getText().toString();

        UnitValue v2 = new UnitValue(vout_str, voutSP.getSelectedItem().toString());
        UnitValue r1 = new UnitValue(r1_str, r1SP.getSelectedItem().toString());
        UnitValue r2 = new UnitValue(r2_str, r2SP.getSelectedItem().toString());

        voutValue = UnitConverter2.parseVoltsAbs(v2);
        r1Value = UnitConverter2.parseOhmsAbs(r1);
        r2Value = UnitConverter2.parseOhmsAbs(r2);

    }
    /**
     * Reads Vin, R1 and R2; Vout is the unknown.
     */
    public void readForSolvingVout(){
        String vin_str = vinET.getText().toString();
        String r1_str = r1ET.getText().toString();
        String r2_str = r2ET.getText().toString();

        UnitValue v1 = new UnitValue(vin_str, vinSP.getSelectedItem().toString());
        UnitValue r1 = new UnitValue(r1_str, r1SP.getSelectedItem().toString());
        UnitValue r2 = new UnitValue(r2_str, r2SP.getSelectedItem().toString());

        vinValue = UnitConverter2.parseVoltsAbs(v1);
        r1Value = UnitConverter2.parseOhmsAbs(r1);
        r2Value = UnitConverter2.parseOhmsAbs(r2);

    }

    /**
     * Parses Vin and Vout with parseVolts rather than the Abs variants the read helpers use. With
     * the default texts, Vout -2 over Vin 2 gives -1.000, and 20·log10(1) gives 0.000 dB, which
     * are the texts resetDefaults shows. Locale.ENGLISH keeps a '.' decimal separator whatever the
     * device locale.
     */
    public void computeGain(){

        String vin_str = vinET.getText().toString();
        String vout_str = voutET.getText().toString();

        UnitValue v1 = new UnitValue(vin_str, vinSP.getSelectedItem().toString());
        UnitValue v2 = new UnitValue(vout_str, voutSP.getSelectedItem().toString());

        vinValue = UnitConverter2.parseVolts(v1);
        voutValue = UnitConverter2.parseVolts(v2);


        double gain = voutValue/vinValue;
        // Math.abs keeps the logarithm defined for a negative ratio. A zero ratio gives negative
        // infinity, and a zero Vin makes the division above yield an infinity or NaN rather than
        // throw.
        double gain2 = 20*Math.log10(Math.abs(gain));


        String gain1Str = String.format(Locale.ENGLISH, "%.3f", gain);
        String gain2Str = String.format(Locale.ENGLISH, "%.3f", gain2);

        gainET.setText(gain1Str);
        gainInDbET.setText(gain2Str);
    }

    /**
     * Rearranges Vout = -(R2/R1)·Vin into R1 = Vin·R2/Vout on the stored values, and applies the
     * sign separately. Example: Vin 1, R2 10000, Vout text "-5" gives 1·10000/5 = 2000. Because
     * voutET contains "-", no minus is added.
     */
    public void solveR1(){

        double vinVal = vinValue;
        double r2Val = r2Value;
        double voutVal = voutValue;

        double r1Tmp = ((vinVal * r2Val) / voutVal);

        String r1Txt = UnitConverter2.formatSi(r1Tmp);
        String r1TxtWithNegative;

        if(hasNegativeSign(vinET, r2ET, voutET)){
            r1TxtWithNegative = r1Txt;
        }
        else {
            r1TxtWithNegative = "-".concat(r1Txt);
        }

        showValue(r1TxtWithNegative, r1SP, r1ET);
        // showValue's setText fires the text watcher before its setSelection changes the unit, so
        // this refresh re-pairs the new number with the newly selected unit.
        refreshQuantities();
    }

    /**
     * R2 = Vout·R1/Vin, with the sign taken from R1, Vin and Vout as in solveR1.
     */
    public void solveR2(){

        double vinVal = vinValue;
        double r1Val = r1Value;
        double voutVal = voutValue;

        double r2Tmp = ((voutVal * r1Val) / vinVal);

        String r2Txt = UnitConverter2.formatSi(r2Tmp);
        String r2TxtWithNegative;

        if(hasNegativeSign(r1ET, vinET, voutET)){
            r2TxtWithNegative = r2Txt;
        }
        else {
            r2TxtWithNegative = "-".concat(r2Txt);
        }

        showValue(r2TxtWithNegative, r2SP, r2ET);
        refreshQuantities();
    }

    /**
     * Vin = (R1/R2)·Vout, with the sign taken from R1, R2 and Vout.
     */
    public void solveVin(){

        double r1Val = r1Value;
        double r2Val = r2Value;
        double voutVal = voutValue;

        double vinTmp = ((r1Val / r2Val) * voutVal);

        String vinTxt = UnitConverter2.formatSi(vinTmp);
        String vinTxtWithNegative;

        if(hasNegativeSign(r1ET, r2ET, voutET)){
            vinTxtWithNegative = vinTxt;
        }
        else {
            vinTxtWithNegative = "-".concat(vinTxt);
        }

        showValue(vinTxtWithNegative, vinSP, vinET);
        refreshQuantities();
    }

    /**
     * Vout = (R2/R1)·Vin. With the defaults Vin 2 and R1 = R2 = 2 k, the ratio is 1 and the result
     * is 2. None of R1, R2 or Vin contains a minus, so the field gets a leading one.
     */
    public void solveVout(){

        double r1Val = r1Value;
        double r2Val = r2Value;
        double vinVal = vinValue;

        double voutTmp = ((r2Val / r1Val) * vinVal);

        String voutTxt = UnitConverter2.formatSi(voutTmp);
        String voutTxtWithNegative;

        if(hasNegativeSign(r1ET, r2ET, vinET)){
            voutTxtWithNegative = voutTxt;
        }
        else {
            voutTxtWithNegative = "-".concat(voutTxt);
        }

        showValue(voutTxtWithNegative, voutSP, voutET);
        refreshQuantities();
    }

    /**
     * Snapshot of each field's text and unit. The spinner listeners convert this saved quantity,
     * which is refreshed as the fields are edited, when the unit changes. A value written by code must be
     * followed by a refresh, or a later unit change converts an older value.
     */
    public void refreshQuantities() {
        String tmp = vinET.getText().toString();
        String tmp2 = vinSP.getSelectedItem().toString();
        vinQuantity = UnitValue.numberOr(tmp, tmp2, vinQuantity);

        tmp = voutET.getText().toString();
        tmp2 = voutSP.getSelectedItem().toString();
        voutQuantity = UnitValue.numberOr(tmp, tmp2, voutQuantity);

        tmp = r1ET.getText().toString();
        tmp2 = r1SP.getSelectedItem().toString();
        r1Quantity = UnitValue.numberOr(tmp, tmp2, r1Quantity);

        tmp = r2ET.getText().toString();
        tmp2 = r2SP.getSelectedItem().toString();
        r2Quantity = UnitValue.numberOr(tmp, tmp2, r2Quantity);
    }

    /**
     * Spinner indices follow indexOfPrefix: 4 is the entry with no prefix letter and 5 the "k"
     * entry, so both resistors start at 2 k. These texts are set before onViewCreated attaches the
     * text watcher, so they do not refresh the snapshots on their own.
     */
    public void resetDefaults() {
        Picasso.get().load(R.drawable.inverting_opamp_circuit_tr).into(ivCircuit);
        vinET.setText("2");
        r1ET.setText("2");
        r2ET.setText("2");
        voutET.setText("-2");
        gainET.setText("-1.000");
        gainInDbET.setText("0.000");
        vinSP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        voutSP.setSelection(4);
    }

    // A solved value gets a leading minus unless one of the given fields already carries one.
    public boolean hasNegativeSign(AppCompatEditText first, AppCompatEditText second, AppCompatEditText third){
        // Matches a "-" anywhere in the raw text, not only a leading one.
        String first_str = first.getText().toString();
        String second_str = second.getText().toString();
        String third_str = third.getText().toString();

        if(first_str.contains("-")) return true;
        if(second_str.contains("-")) return true;
        if(third_str.contains("-")) return true;

        return false;
    }


    /**
     * Returned by ButterKnife.bind. ButterKnife's unbind throws an IllegalStateException if it is
     * called twice for one bind.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, every bound view field is null until onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inverting_amplifier, container, false);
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

        resetDefaults();
        // The text watcher is not attached yet, so this explicit refresh seeds the snapshots that
        // the spinner listeners read.
        refreshQuantities();
        // The switch listeners are attached only below, so checking Vout here does not run
        // onVoutSwitchChanged. That is why voutET is locked by hand on the next line.
        voutSwitch.setChecked(true);
        voutET.setFocusable((false));

        calculateBT.setOnClickListener(v -> onCalculate(v));
        vinSwitch.setOnCheckedChangeListener((v, checked) ->onVinSwitchChanged(v, checked));
        r1Switch.setOnCheckedChangeListener((v, checked) ->onR1SwitchChanged(v, checked));
        r2Switch.setOnCheckedChangeListener((v, checked) ->onR2SwitchChanged(v, checked));
        voutSwitch.setOnCheckedChangeListener((v, checked) ->onVoutSwitchChanged(v, checked));

        vinET.setOnClickListener(v -> warnVinLocked(v));
        voutET.setOnClickListener(v -> warnVoutLocked(v));
        r1ET.setOnClickListener(v -> warnR1Locked(v));
        r2ET.setOnClickListener(v -> warnR2Locked(v));

        // One watcher serves all four fields and refreshes every snapshot on each change,
        // including setText calls made by code.
        AfterTextChange quantityWatcher = new AfterTextChange(this::refreshQuantities);
        vinET.addTextChangedListener(quantityWatcher);
        voutET.addTextChangedListener(quantityWatcher);
        r1ET.addTextChangedListener(quantityWatcher);
        r2ET.addTextChangedListener(quantityWatcher);

        // A Spinner reports its initial selection once laid out, so this also runs without user
        // action. It converts the saved snapshot, not the current text, into the newly selected
        // unit. showValue's setText then triggers the watcher, which saves the converted text with
        // the new unit.
        vinSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String tmp = vinSP.getSelectedItem().toString();
                double vin = UnitConverter2.parseVolts(vinQuantity);

                String str = UnitConverter2.formatSiForUnit(vin, tmp);
                showValue(str, vinSP, vinET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Same conversion as the Vin spinner, for Vout.
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String tmp = voutSP.getSelectedItem().toString();
                double vout = UnitConverter2.parseVolts(voutQuantity);

                String str = UnitConverter2.formatSiForUnit(vout, tmp);
                showValue(str, voutSP, voutET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Same conversion, using parseOhms for R1.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String tmp = r1SP.getSelectedItem().toString();
                double r1 = UnitConverter2.parseOhms(r1Quantity);

                String str = UnitConverter2.formatSiForUnit(r1, tmp);
                showValue(str, r1SP, r1ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Same conversion, using parseOhms for R2.
        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String tmp = r2SP.getSelectedItem().toString();
                double r2 = UnitConverter2.parseOhms(r2Quantity);

                String str = UnitConverter2.formatSiForUnit(r2, tmp);
                showValue(str, r2SP, r2ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

    }
}
