/*
 * Solves the differential op-amp relation vout = b·v2 − a·v1, with a = Rf/R1 and b =
 * (R1+Rf)·Rg/((R2+Rg)·R1), for whichever of vout, v1 or v2 is marked by its switch, and shows both
 * gains as ratios and in decibels. Each quantity is a number typed into an edit text plus a unit
 * prefix picked in a spinner. The load methods turn those pairs into doubles in shared fields, a
 * compute method then solves for the target and writes it back through showValue, and
 * updateQuantities keeps UnitValue snapshots so that picking a new unit rescales the number shown.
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
 * A simple {@link Fragment} subclass.
 */
public class DifferentialAmplifierFragment extends Fragment {

    //====loadInputsForV2Output() methods=====

    public void loadInputsForV2Output() {
        // Gathers every input except v2, the unknown in this mode, together with each spinner's
        // unit; computeV2Output reads the fields filled here, so this must run first.
        String voutString = voutET.getText().toString();
        String v1String = v1ET.getText().toString();
        String r1String = r1ET.getText().toString();
        String r2String = r2ET.getText().toString();
        String rfString = rfET.getText().toString();
        String rgString = rgET.getText().toString();

        // Each UnitValue pairs the untrimmed text with the label of the spinner's selected item,
        // which is how the chosen prefix reaches the parser.
        UnitValue voutUv = new UnitValue(voutString, voutSP.getSelectedItem().toString());
        UnitValue v1Uv = new UnitValue(v1String, v1SP.getSelectedItem().toString());
        UnitValue r1Uv = new UnitValue(r1String, r1SP.getSelectedItem().toString());
        UnitValue r2Uv = new UnitValue(r2String, r2SP.getSelectedItem().toString());
        UnitValue rfUv = new UnitValue(rfString, rfSP.getSelectedItem().toString());
        UnitValue rgUv = new UnitValue(rgString, rgSP.getSelectedItem().toString());

        //double value
        voutValue = UnitConverter2.parseVolts(voutUv);
        // Voltages go through parseVolts and resistances through parseOhms, leaving doubles in the
        // shared fields; v2Value is left as an earlier load set it.
        v1Value = UnitConverter2.parseVolts(v1Uv);
        r1Value = UnitConverter2.parseOhms(r1Uv);
        r2Value = UnitConverter2.parseOhms(r2Uv);
        rfValue = UnitConverter2.parseOhms(rfUv);
        rgValue = UnitConverter2.parseOhms(rgUv);
    }

    //========loadInputsForVoutOutput() methods======

    public void loadInputsForVoutOutput() {
        // Mirrors the v2 case, but vout is the unknown, so its field is not read and voutValue
        // keeps whatever an earlier load left in it.
        String v1String = v1ET.getText().toString();
        String v2String = v2ET.getText().toString();
        String r1String = r1ET.getText().toString();
        String r2String = r2ET.getText().toString();
        String rfString = rfET.getText().toString();
        String rgString = rgET.getText().toString();

        //unitValue
        UnitValue v1Uv = new UnitValue(v1String, v1SP.getSelectedItem().toString());
        UnitValue v2Uv = new UnitValue(v2String, v2SP.getSelectedItem().toString());
        UnitValue r1Uv = new UnitValue(r1String, r1SP.getSelectedItem().toString());
        UnitValue r2Uv = new UnitValue(r2String, r2SP.getSelectedItem().toString());
        UnitValue rfUv = new UnitValue(rfString, rfSP.getSelectedItem().toString());
        UnitValue rgUv = new UnitValue(rgString, rgSP.getSelectedItem().toString());

        // Exactly the six fields that computeVoutOutput reads are refreshed here.
        v1Value = UnitConverter2.parseVolts(v1Uv);
        v2Value = UnitConverter2.parseVolts(v2Uv);
        r1Value = UnitConverter2.parseOhms(r1Uv);
        r2Value = UnitConverter2.parseOhms(r2Uv);
        rfValue = UnitConverter2.parseOhms(rfUv);
        rgValue = UnitConverter2.parseOhms(rgUv);
    }

    /**
     * Recomputes both gains from the resistor fields alone and writes them to the four gain boxes;
     * it parses the resistors itself, so its result does not depend on which load method ran
     * before it.
     */
    public void updateGainFields() {
        String r1String = r1ET.getText().toString();
        String r2String = r2ET.getText().toString();
        String rfString = rfET.getText().toString();
        String rgString = rgET.getText().toString();

        UnitValue r1Uv = new UnitValue(r1String, r1SP.getSelectedItem().toString());
        UnitValue r2Uv = new UnitValue(r2String, r2SP.getSelectedItem().toString());
        UnitValue rfUv = new UnitValue(rfString, rfSP.getSelectedItem().toString());
        UnitValue rgUv = new UnitValue(rgString, rgSP.getSelectedItem().toString());

        //double value
        r1Value = UnitConverter2.parseOhms(r1Uv);
        // The parsed resistances overwrite the shared fields, so any later compute call sees these
        // same values.
        r2Value = UnitConverter2.parseOhms(r2Uv);
        rfValue = UnitConverter2.parseOhms(rfUv);
        rgValue = UnitConverter2.parseOhms(rgUv);

        // magnitude of the inverting gain; the minus sign is added when formatting
        double aInvert = rfValue/r1Value;
        // Non-inverting gain b = (R1+Rf)·Rg/(R1·(R2+Rg)), the same factor the compute methods
        // apply to v2. With all four resistors at 1.0 in one unit both gains come out as 1, since
        // the unit cancels in each ratio.
        double aNoninvert = ((r1Value+rfValue)*rgValue)/((r1Value*(r2Value+rgValue)));

        // 20·log10 turns each ratio into decibels: a gain of 1 gives 0 dB and a gain of 10 gives
        // 20 dB. A gain of zero yields negative infinity and a negative gain yields NaN, which
        // String.format prints as text rather than throwing.
        double aInvertDb = Math.log10(aInvert)*20;
        double aNoninvertDb = Math.log10(aNoninvert)*20;

        // Locale.ENGLISH keeps a dot as the decimal separator on every device; with the default
        // inputs the four boxes read "- 1.000", "1.000", "0.000" and "0.000".
        String aInvertString = String.format(Locale.ENGLISH, "- %.3f", aInvert);
        String aNoninvertString = String.format(Locale.ENGLISH, "%.3f", aNoninvert);
        String aInvertDbString = String.format(Locale.ENGLISH, "%.3f", aInvertDb);
        String aNoninvertDbString = String.format(Locale.ENGLISH, "%.3f", aNoninvertDb);

        invertingGainET.setText(aInvertString);
        nonInvertingGainET.setText(aNoninvertString);
        invertingGainInDbET.setText(aInvertDbString);
        nonInvertingGainInDbET.setText(aNoninvertDbString);
    }

    //==========compute() methods=============

    public void computeV1Output() {
        /*
        V1 = ((b)*v2 - vout)/(a)
         */
        double b = (rfValue+r1Value)*rgValue/((r2Value+rgValue)*r1Value);
        // This local holds b·v2 − vout, the numerator of the relation rearranged for v1.
        double vout = (b)*v2Value-voutValue;
        double a = rfValue/r1Value;
        // Dividing by a = Rf/R1 gives v1. Traced with vout = 1, v2 = 2 and equal resistors: b = 1,
        // a = 1, so v1 = (1·2 − 1)/1 = 1. With Rf = 0, a is zero and the double division yields an
        // infinity or NaN, not an exception.
        double v1 = vout/a;



        // formatSi builds a value-and-prefix string that showValue splits into the number for the
        // edit text and the spinner position.
        String v1String = UnitConverter2.formatSi(v1);
        showValue(v1String,v1SP,v1ET);

        //update all other quantity values after the calculation is done
        updateQuantities();
    }

    /**
     * Solves for v2 = (vout + a·v1)/b; the locals swap roles here, so b holds Rf/R1 and a holds
     * the non-inverting factor, and the fields must already be filled by loadInputsForV2Output.
     */
    public void computeV2Output() {
        /*
        V2 = (vout + (b)*v1)/(a)
         */
        double b = rfValue/r1Value;
        double a = (rfValue+r1Value)*rgValue/((r2Value+rgValue)*r1Value);
        // Traced with vout = 1, v1 = 1 and equal resistors: b = 1, a = 1 and v2 = (1 + 1·1)/1 = 2,
        // the value resetDefaults puts in v2ET.
        double v2 = (voutValue + (b*v1Value))/a;

        // The result goes out through showValue, which also moves v2SP to the prefix found in the
        // formatted string.
        String v2String = UnitConverter2.formatSi(v2);
        showValue(v2String,v2SP,v2ET);

        //update all other quantity values after the calculation is done
        updateQuantities();
    }

    /**
     * Evaluates vout = b·v2 − a·v1 from the fields loadInputsForVoutOutput fills; voutValue itself
     * is never read here.
     */
    public void computeVoutOutput() {
        /*
                vout = (b)*v2-(a)*v1
                 */
        double b = (rfValue+r1Value)*rgValue/((r2Value+rgValue)*r1Value);
        double a = rfValue/r1Value;
        double v2 = b*v2Value;
        double v1 = a*v1Value;
        // With the defaults b = 1, a = 1, v2 = 2 and v1 = 1 give vout = 2 − 1 = 1. Raising Rf to 2
        // with the rest at 1 gives a = 2 and b = 3/2, so vout = 3 − 2 = 1 again.
        double vout = v2-v1;

        String voutString = UnitConverter2.formatSi(vout);
        // showValue sets the text before it moves the spinner, so the call below reads every field
        // again once the unit selection is final.
        showValue(voutString,voutSP,voutET);

        //update all other quantity values after the calculation is done
        updateQuantities();
    }

    //==========update quantities=============

    public void updateQuantities() {
        /*
        This method allows us to update all quantity value with unit but does not change edittext or spinner
         */
        String v1String = v1ET.getText().toString();
        // Each block pairs a field's text with its spinner label and passes the previous snapshot
        // to numberOr as the fallback argument; the spinner listeners read these snapshots rather
        // than the edit texts.
        String v1Unit = v1SP.getSelectedItem().toString();
        v1Quantity = UnitValue.numberOr(v1String, v1Unit, v1Quantity);

        String v2String = v2ET.getText().toString();
        String v2Unit = v2SP.getSelectedItem().toString();
        v2Quantity = UnitValue.numberOr(v2String, v2Unit, v2Quantity);

        String voutString = voutET.getText().toString();
        String voutUnit = voutSP.getSelectedItem().toString();
        voutQuantity = UnitValue.numberOr(voutString, voutUnit, voutQuantity);

        String r1String = r1ET.getText().toString();
        String r1Unit = r1SP.getSelectedItem().toString();
        r1Quantity = UnitValue.numberOr(r1String, r1Unit, r1Quantity);

        String r2String = r2ET.getText().toString();
        String r2Unit = r2SP.getSelectedItem().toString();
        r2Quantity = UnitValue.numberOr(r2String, r2Unit, r2Quantity);

        String rfString = rfET.getText().toString();
        String rfUnit = rfSP.getSelectedItem().toString();
        rfQuantity = UnitValue.numberOr(rfString, rfUnit, rfQuantity);

        String rgString = rgET.getText().toString();
        String rgUnit = rgSP.getSelectedItem().toString();
        // Unlike the load methods, this refreshes all seven snapshots regardless of which switch
        // is on.
        rgQuantity = UnitValue.numberOr(rgString, rgUnit, rgQuantity);
    }

    //==========other methods=============
    private void calculate(View view) {

        // Texts are trimmed only for validation; the load methods read the untrimmed text from the
        // views again.
        String v1String = v1ET.getText().toString().trim();
        String v2String = v2ET.getText().toString().trim();
        String r1String = r1ET.getText().toString().trim();
        String r2String = r2ET.getText().toString().trim();
        String rfString = rfET.getText().toString().trim();
        String rgString = rgET.getText().toString().trim();
        String voutString = voutET.getText().toString().trim();

        // The switches are tested in the order vout, v1, v2, so the first checked one picks the
        // target; if none is checked the click does nothing.
        if (voutSwitch.isChecked()){
            //vout is the target
            if (InputValidator.isValidInput(v1String) && InputValidator.isValidInput(v2String) && InputValidator.isValidInput(r1String) && InputValidator.isValidInput(r2String) && InputValidator.isValidInput(rfString) && InputValidator.isValidInput(rgString)){
                // Load, solve, then refresh gains: the compute step reads the fields the load step
                // writes, so swapping them would solve with values left from an earlier run.
                loadInputsForVoutOutput();
                computeVoutOutput();
                // Gains depend only on the resistors, so they are recomputed after every
                // successful run whatever the target.
                updateGainFields();
            }else{
                // One failing field stops the whole calculation, and no partial result is written.
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        }else if (v1Switch.isChecked()){
            //V1 is the target
            if (InputValidator.isValidInput(voutString) && InputValidator.isValidInput(v2String) && InputValidator.isValidInput(r1String) && InputValidator.isValidInput(r2String) && InputValidator.isValidInput(rfString) && InputValidator.isValidInput(rgString)){
                // v1 mode validates vout, v2 and the four resistors, the same fields
                // loadInputsForV1Output reads.
                loadInputsForV1Output();
                computeV1Output();
                updateGainFields();
            }else{
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }
        }else if (v2Switch.isChecked()){
            //V2 is the target
            if (InputValidator.isValidInput(voutString) && InputValidator.isValidInput(v1String) && InputValidator.isValidInput(r1String) && InputValidator.isValidInput(r2String) && InputValidator.isValidInput(rfString) && InputValidator.isValidInput(rgString)){
                // v2 mode needs vout and v1 plus the four resistors.
                loadInputsForV2Output();
                computeV2Output();
                updateGainFields();
            }else{
                Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps the target switches exclusive: unchecking the others fires their listeners with false,
     * which return at once, so there is no loop. Unchecking v1 by hand can leave no switch on, and
     * then calculate does nothing.
     */
    private void onV1SwitchChanged(CompoundButton buttonView, boolean isChecked) {
        /*
        It turns off other switches.
        V1 editText becomes the non-editable output; vout and v2 editTexts become editable.
         */

        if (isChecked){
            voutSwitch.setChecked(false);
            v2Switch.setChecked(false);

            // Making the target field unfocusable blocks typing into it, and onV1FieldClicked
            // reads the same flag to decide when to warn; the two input fields get both calls so
            // touch editing works again.
            v1ET.setFocusable(false);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    private void onV2SwitchChanged(CompoundButton buttonView, boolean isChecked) {
        /*
        It turns off other switches.
        V2 editText becomes the non-editable output; vout and v1 editTexts become editable.
         */

        if (isChecked){
            v1Switch.setChecked(false);
            voutSwitch.setChecked(false);

            // Same pattern with v2 as the output field.
            v2ET.setFocusable(false);
            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            voutET.setFocusable(true);
            voutET.setFocusableInTouchMode(true);
        }
    }

    /**
     * onViewCreated sets voutET unfocusable itself, because the initial check of voutSwitch
     * happens before this listener is attached.
     */
    private void onVoutSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        /*
        It turns off other switches.
        Vout editText becomes the non-editable output; v2 and v1 editTexts become editable.
         */

        if (isChecked){
            v1Switch.setChecked(false);
            v2Switch.setChecked(false);


            voutET.setFocusable(false);
            v1ET.setFocusable(true);
            v1ET.setFocusableInTouchMode(true);
            v2ET.setFocusable(true);
            v2ET.setFocusableInTouchMode(true);
        }
    }

    /**
     * Field clicks only warn; focusability is the one state that tells the output field from the
     * inputs, so no separate flag is kept.
     */
    private void onV1FieldClicked(View view) {
        if (!v1ET.isFocusable()){
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }  private void onV2FieldClicked(View view) {
        if (!v2ET.isFocusable()){
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }

    private void onVoutFieldClicked(View view) {
        if (!voutET.isFocusable()){
            Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Each quantity has four members: the edit text, a prefix spinner, a double the load methods
     * fill, and a UnitValue snapshot kept by updateQuantities for unit conversion.
     */
    @BindView(R.id.v1ET)
    AppCompatEditText v1ET;
double v1Value;
    UnitValue v1Quantity;

    @BindView(R.id.v1SP)
    AppCompatSpinner v1SP;

    @BindView(R.id.v2ET)
    AppCompatEditText v2ET;
double v2Value;
    UnitValue v2Quantity;

    @BindView(R.id.v2SP)
    AppCompatSpinner v2SP;

    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
double r1Value;
    UnitValue r1Quantity;


    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;

    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
double r2Value;
    UnitValue r2Quantity;

    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;

    @BindView(R.id.rfET)
    AppCompatEditText rfET;
double rfValue;
    UnitValue rfQuantity;

    @BindView(R.id.rfSP)
    AppCompatSpinner rfSP;

    @BindView(R.id.rgET)
    AppCompatEditText rgET;
double rgValue;
    UnitValue rgQuantity;

    @BindView(R.id.rgSP)
    AppCompatSpinner rgSP;

    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    double voutValue;
    UnitValue voutQuantity;

    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;

    /**
     * The switch handlers turn the other two off whenever one is turned on, and calculate reads
     * them in the order vout, v1, v2.
     */
    @BindView(R.id.v1Switch)
    SwitchCompat v1Switch;

    @BindView(R.id.v2Switch)
    SwitchCompat v2Switch;

    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * The four gain boxes are written only by updateGainFields and resetDefaults.
     */
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;

    @BindView(R.id.nonInvertingGainET)
    AppCompatEditText nonInvertingGainET;

    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;

    @BindView(R.id.nonInvertingGainInDbET)
    AppCompatEditText nonInvertingGainInDbET;

    //=====other methods=====

    public void resetDefaults() {
        // With these defaults and equal resistors, vout = 1·2 − 1·1 = 1, so the fields start
        // consistent, and the gain texts equal the −1, 1 and 0 dB that updateGainFields would
        // compute.
        String v1Default = "1.0";
        v1ET.setText(v1Default);
        String v2Default = "2.0";
        v2ET.setText(v2Default);
        String r1Default = "1.0";
        r1ET.setText(r1Default);
        String r2Default = "1.0";
        r2ET.setText(r2Default);
        String rfDefault = "1.0";
        rfET.setText(rfDefault);
        String rgDefault = "1.0";
        rgET.setText(rgDefault);
        String voutDefault = "1.0";
        voutET.setText(voutDefault);
        String invertingGainDefault = "-1.0";
        invertingGainET.setText(invertingGainDefault);
        String nonInvertingGainDefault = "1.0";
        nonInvertingGainET.setText(nonInvertingGainDefault);
        String invertingGainDbDefault = "0.0";
        invertingGainInDbET.setText(invertingGainDbDefault);
        String nonInvertingGainDbDefault = "0.0";
        nonInvertingGainInDbET.setText(nonInvertingGainDbDefault);

        //set spinners
        v1SP.setSelection(4);
        // Index 4 is what getPrefixIndex returns when it finds no prefix letter, and 5 is what it
        // returns for k.
        v2SP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        rfSP.setSelection(5);
        rgSP.setSelection(5);
        voutSP.setSelection(4);

    }

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public DifferentialAmplifierFragment() {
        // Required empty public constructor
    }


    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so no handler may touch them after the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_differential_amplifier, container, false);
        // Binding must happen here, before onViewCreated, which uses every bound view.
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


        //set default values
        resetDefaults();

        //initialize the quantities at start
        updateQuantities();
        // One watcher serves all seven input fields and refreshes every snapshot on any edit; the
        // call just above makes sure the snapshots exist before any spinner listener reads them.
        AfterTextChange quantityWatcher = new AfterTextChange(this::updateQuantities);
        v1ET.addTextChangedListener(quantityWatcher);
        v2ET.addTextChangedListener(quantityWatcher);
        voutET.addTextChangedListener(quantityWatcher);
        r1ET.addTextChangedListener(quantityWatcher);
        r2ET.addTextChangedListener(quantityWatcher);
        rfET.addTextChangedListener(quantityWatcher);
        rgET.addTextChangedListener(quantityWatcher);

        //At first vout switch is chosen and is focusable false
        voutSwitch.setChecked(true);
        // voutSwitch was checked before its listener is attached below, so its handler did not
        // run; this line does its work of making voutET the output.
        voutET.setFocusable(false);

        // Click and switch listeners are attached only after the initial state above is set.
        calculateBT.setOnClickListener(this::calculate);
        v1Switch.setOnCheckedChangeListener(this::onV1SwitchChanged);
        v2Switch.setOnCheckedChangeListener(this::onV2SwitchChanged);
        voutSwitch.setOnCheckedChangeListener(this::onVoutSwitchChanged);

        // Clicking an unfocusable field shows a warning; clicking an editable one just lets it
        // take focus as usual.
        v1ET.setOnClickListener(this::onV1FieldClicked);
        v2ET.setOnClickListener(this::onV2FieldClicked);
        voutET.setOnClickListener(this::onVoutFieldClicked);


        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                /*When the unit changes, the stored quantity is shown in the newly selected unit */
                String unit = v1SP.getSelectedItem().toString();
                // The value comes from the stored quantity, which typing keeps current.
                double value = UnitConverter2.parseVolts(v1Quantity);
                // The snapshot is read rather than the edit text, because the text holds only a
                // number tied to the previous unit; it is parsed to a double and formatted for the
                // newly picked unit.
                String formattedValue = UnitConverter2.formatSiForUnit(value, unit);

                // showValue writes the rescaled number and sets the spinner to the position
                // getPrefixIndex finds in the formatted string.
                showValue(formattedValue,v1SP,v1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = v2SP.getSelectedItem().toString();
                double value = UnitConverter2.parseVolts(v2Quantity);
                String formattedValue = UnitConverter2.formatSiForUnit(value, unit);
                showValue(formattedValue,v2SP,v2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = r1SP.getSelectedItem().toString();
                // Resistance spinners parse their snapshot with parseOhms; otherwise they work
                // like the voltage ones.
                double value = UnitConverter2.parseOhms(r1Quantity);
                String formattedValue = UnitConverter2.formatSiForUnit(value, unit);
                showValue(formattedValue,r1SP,r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = r2SP.getSelectedItem().toString();
                double value = UnitConverter2.parseOhms(r2Quantity);
                String formattedValue = UnitConverter2.formatSiForUnit(value, unit);
                showValue(formattedValue,r2SP,r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        rfSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = rfSP.getSelectedItem().toString();
                double value = UnitConverter2.parseOhms(rfQuantity);
                String formattedValue = UnitConverter2.formatSiForUnit(value, unit);
                showValue(formattedValue,rfSP,rfET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        rgSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = rgSP.getSelectedItem().toString();
                double value = UnitConverter2.parseOhms(rgQuantity);
                String formattedValue = UnitConverter2.formatSiForUnit(value, unit);
                showValue(formattedValue,rgSP,rgET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String unit = voutSP.getSelectedItem().toString();
                double value = UnitConverter2.parseVolts(voutQuantity);
                String formattedValue = UnitConverter2.formatSiForUnit(value, unit);
                showValue(formattedValue,voutSP,voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Puts the first space-separated token into the edit text and picks the spinner position from
     * the whole string. For "4.700 k" the text becomes "4.700" and getPrefixIndex returns 5.
     */
    public void showValue(String valueAndUnitString, AppCompatSpinner sp, AppCompatEditText et) {
        // A string with no space yields a single token holding the whole string, which then goes
        // into the edit text unchanged.
        String[] splitString = valueAndUnitString.split(" ");
        //the first part holds the raw value
        if (splitString[0] != null){
            //send the raw value to the corresponding edittext
            et.setText(splitString[0]);
        }
        //the spinner position is chosen from the unit prefix found in the whole string
        String unit_i = valueAndUnitString;
        // The whole string, number included, is scanned, so a matching letter anywhere in it
        // counts as a prefix.
        int position = getPrefixIndex(unit_i);
        sp.setSelection(position);
    }


    /**
     * Maps a prefix letter to a spinner position: p 0, n 1, µ 2, m 3, k 5, M 6, G 7, and 4 when
     * none is present. The checks run in this order and the first match wins, so a string holding
     * both n and m returns 1; contains is case-sensitive, so m and M go to different positions.
     */
    public int getPrefixIndex(String formattedValue) {
        String unitStr;
        unitStr = formattedValue;

        if (unitStr.contains("p")) {
            return 0;
        }
        if (unitStr.contains("n")) {
            return 1;
        }
        if (unitStr.contains("\u00b5")) {
            return 2;
        }
        if (unitStr.contains("m")) {
            return 3;
        }
        if (unitStr.contains("k")) {
            return 5;
        }
        if (unitStr.contains("M")) {
            return 6;
        }
        if (unitStr.contains("G")) {
            return 7;
        }
        // Without any prefix letter the result falls through to 4, the position resetDefaults
        // gives the voltage spinners.
        return 4;
    }

    /**
     * Gathers every input except v1 for computeV1Output, in the same shape as the other two load
     * methods, and must run before that solve.
     */
    public void loadInputsForV1Output() {
        String voutString = voutET.getText().toString();
        String v2String = v2ET.getText().toString();
        String r1String = r1ET.getText().toString();
        String r2String = r2ET.getText().toString();
        String rfString = rfET.getText().toString();
        String rgString = rgET.getText().toString();

        //unitValue
        UnitValue voutUv = new UnitValue(voutString, voutSP.getSelectedItem().toString());
        UnitValue v2Uv = new UnitValue(v2String, v2SP.getSelectedItem().toString());
        UnitValue r1Uv = new UnitValue(r1String, r1SP.getSelectedItem().toString());
        UnitValue r2Uv = new UnitValue(r2String, r2SP.getSelectedItem().toString());
        UnitValue rfUv = new UnitValue(rfString, rfSP.getSelectedItem().toString());
        UnitValue rgUv = new UnitValue(rgString, rgSP.getSelectedItem().toString());

        //double value
        voutValue = UnitConverter2.parseVolts(voutUv);
        // v1Value is not touched here, so it keeps the value from any earlier load.
        v2Value = UnitConverter2.parseVolts(v2Uv);
        r1Value = UnitConverter2.parseOhms(r1Uv);
        r2Value = UnitConverter2.parseOhms(r2Uv);
        rfValue = UnitConverter2.parseOhms(rfUv);
        rgValue = UnitConverter2.parseOhms(rgUv);
    }
    }
