/*
 * Works out the DC operating point of a bipolar transistor stage. Its inputs are the supply
 * voltages, a base bias, collector and emitter resistors, beta and the base-emitter voltage. The
 * base bias is either an R1/R2 divider or a base voltage typed in directly, and a switch picks
 * which. Every field pairs a text box with a unit spinner, and captureInputs keeps a UnitValue
 * snapshot of each; a spinner listener rewrites its field by converting that snapshot into the
 * newly chosen unit. The calculate button validates the text, parseInputs turns it into base-unit
 * doubles held in fields, and calculate writes the results back through setValueWithUnit.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.transistorCalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.AfterTextChange;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

/**
 * The active bias mode is read from container visibility during validation, parsing and
 * calculation, but from the switch's checked state in captureInputs.
 */
public class TransistorCalculatorActivity extends AppCompatActivity {

    /**
     * Snapshots of the input fields, set by captureInputs and read by the spinner listeners. Until
     * captureInputs assigns one, it keeps Java's default null.
     */
    UnitValue veeValue, vccValue, r1Value, r2Value, rcValue, reValue, inputVoltageValue, vbeValue, powerValue;
    /**
     * Snapshots of the output fields. These stay null until an output box first holds a number,
     * because numberOr falls back to the previous value.
     */
    UnitValue vbValue, veValue, vcValue, icValue, ibValue, ieValue;
    @BindView(R.id.rcET)
    AppCompatEditText rcET;
    @BindView(R.id.rcSP)
    AppCompatSpinner rcSP;
    @BindView(R.id.reET)
    AppCompatEditText reET;
    @BindView(R.id.reSP)
    AppCompatSpinner reSP;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.veeET)
    AppCompatEditText veeET;
    @BindView(R.id.veeSP)
    AppCompatSpinner veeSP;
    @BindView(R.id.vccET)
    AppCompatEditText vccET;
    @BindView(R.id.vccSP)
    AppCompatSpinner vccSP;
    /**
     * xET and xSP hold the base-emitter voltage: they are parsed into baseEmitterVoltage and
     * snapshotted as vbeValue.
     */
    @BindView(R.id.xET)
    AppCompatEditText xET;
    @BindView(R.id.xSP)
    AppCompatSpinner xSP;
    @BindView(R.id.powerET)
    AppCompatEditText powerET;
    @BindView(R.id.powerSP)
    AppCompatSpinner powerSP;
    @BindView(R.id.veET)
    AppCompatEditText veET;
    @BindView(R.id.veSP)
    AppCompatSpinner veSP;
    @BindView(R.id.vbET)
    AppCompatEditText vbET;
    @BindView(R.id.vbSP)
    AppCompatSpinner vbSP;
    @BindView(R.id.vcET)
    AppCompatEditText vcET;
    @BindView(R.id.vcSP)
    AppCompatSpinner vcSP;
    @BindView(R.id.icET)
    AppCompatEditText icET;
    @BindView(R.id.icSP)
    AppCompatSpinner icSP;
    @BindView(R.id.ibET)
    AppCompatEditText ibET;
    @BindView(R.id.ibSP)
    AppCompatSpinner ibSP;
    @BindView(R.id.ieET)
    AppCompatEditText ieET;
    @BindView(R.id.ieSP)
    AppCompatSpinner ieSP;
    /**
     * Inputs in base units, written by parseInputs and read by calculate. R1/R2 resistance keep
     * their last parsed values while the base-voltage mode is shown.
     */
    double emitterSupplyVoltage, collectorSupplyVoltage, r1Resistance, r2Resistance, collectorResistance, emitterResistance, baseEmitterVoltage, beta;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    /**
     * Parsed into beta as a plain number; it has no unit spinner.
     */
    @BindView(R.id.bitaET)
    AppCompatEditText bitaET;
    /**
     * The visibility of this container and of vbContainerCV decides which bias mode
     * onCalculateClicked, parseInputs and calculate use.
     */
    @BindView(R.id.r1r2ContainerLL)
    LinearLayoutCompat r1r2ContainerLL;
    @BindView(R.id.rReplaceSwitch)
    SwitchCompat rReplaceSwitch;
    @BindView(R.id.vbInputET)
    AppCompatEditText vbInputET;
    @BindView(R.id.vbInputSP)
    AppCompatSpinner vbInputSP;
    @BindView(R.id.vbContainerCV)
    CardView vbContainerCV;

    /**
     * Base voltage in volts from the base-voltage box, set only while vbContainerCV is visible.
     */
    double inputVoltage;
    BannerAdManager bannerAd;
    /**
     * Shown from onBackPressed and released in onDestroy.
     */
    StubAdController interstitialAd;












    /**
     * Toolbar navigation handler: it finishes directly, so it skips the interstitial logic in
     * onBackPressed.
     */
    private void closeScreen(View v) {
        finish();
    }


    /**
     * Shows exactly one of the R1/R2 container and the base-voltage card. captureInputs runs after
     * the swap so the newly shown mode gets a snapshot; it reads isChecked, which already holds
     * the new state here.
     */
    private void onReplaceSwitchChanged(CompoundButton buttonView, boolean isCheckanged) {
        if(isCheckanged){
                r1r2ContainerLL.setVisibility(View.GONE);
                vbContainerCV.setVisibility(View.VISIBLE);
                captureInputs();
        }
        else{
            r1r2ContainerLL.setVisibility(View.VISIBLE);
            vbContainerCV.setVisibility(View.GONE);
            captureInputs();
        }
    }


    /**
     * Every shared field and the inputs of the visible mode (R1/R2 or the base voltage) must hold
     * a number before anything is parsed or calculated.
     */
    private void onCalculateClicked(View v) {
        String veeText, vccText, r1Text , r2Text, rcText, reText, bitaText, xText;
        veeText = veeET.getText().toString().trim();
        vccText = vccET.getText().toString().trim();
        r1Text = r1ET.getText().toString().trim();
        r2Text = r2ET.getText().toString().trim();
        rcText = rcET.getText().toString().trim();
        reText = reET.getText().toString().trim();
        bitaText = bitaET.getText().toString().trim();
        xText = xET.getText().toString().trim();
        // Each visibility term is true when its container is hidden, so only the shown mode's
        // fields must be numbers. powerET is not checked because power is only ever written, never
        // read.
        boolean isValid  = (InputValidator.isNumber(veeText)
                                                                    && InputValidator.isNumber(vccText)
                                                                    && (r1r2ContainerLL.getVisibility() != View.VISIBLE
                                                                        || (InputValidator.isNumber(r1Text) && InputValidator.isNumber(r2Text)))
                                                                    && (vbContainerCV.getVisibility() != View.VISIBLE
                                                                        || InputValidator.isNumber(vbInputET.getText().toString().trim()))
                                                                    && InputValidator.isNumber(rcText)
                                                                    && InputValidator.isNumber(reText)
                                                                    && InputValidator.isNumber(bitaText)
                                                                    && InputValidator.isNumber(xText)
                                                                    );
        // parseInputs must run first, because calculate reads only the double fields it fills. Its
        // Double.parseDouble on beta relies on this check having passed.
        if (isValid){
            parseInputs();
            calculate();
        }
        else{
            Toast.makeText(this, "Some fields may be empty", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Computes in base units. The base voltage comes from the divider or the typed value, and the
     * emitter current comes from the drop across RE down to Vee. If neither container is visible,
     * vb stays 0.0 and every result follows from that.
     */
    public void calculate() {
        double vb = 0.0;

        /*
         * R1/R2 MODE
         * VB = (R2 / (R1 + R2)) * Vcc
         */
        if (r1r2ContainerLL.getVisibility() == View.VISIBLE) {

            // Unloaded divider. With the defaults R1 = 220, R2 = 420 and Vcc = 10, vb = 420 / 640
            // × 10 = 6.5625 V.
            vb = (r2Resistance /
                    (r1Resistance + r2Resistance)) * collectorSupplyVoltage;
        }

        /*
         * VB REPLACEMENT MODE
         */
        else if (vbContainerCV.getVisibility() == View.VISIBLE) {

            vb = inputVoltage;
        }

        // Emitter voltage, shown in the VE field. With the defaults it is 6.5625 − 0.7 = 5.8625 V.
        double v1 = vb - baseEmitterVoltage;

        // Current through RE, shown as IE: (5.8625 − 0) / 1000 = 5.8625 mA with the defaults. This
        // is double division, so an RE of zero gives infinity or NaN rather than an exception.
        double emitterBranchValue =
                (v1 - emitterSupplyVoltage) / emitterResistance;

        // beta/(beta+1) of the emitter current. With beta 50 that factor is 50/51 ≈ 0.980, giving
        // about 5.7475 mA; this value is written to the IC field below.
        double ibVal =
                (beta / (beta + 1)) * emitterBranchValue;

        // Vcc minus the drop across RC carrying ibVal: 10 − 1000 × 0.0057475 ≈ 4.2525 V with the
        // defaults.
        double vcVal =
                collectorSupplyVoltage -
                        collectorResistance * ibVal;

        // What is left of the emitter current after ibVal, about 0.115 mA with the defaults; it is
        // written to the IB field.
        double icVal =
                emitterBranchValue - ibVal;

        // (vb − v1) equals the base-emitter voltage, so the second term is that voltage multiplied
        // by icVal.
        double powerVal =
                (vcVal - v1) * ibVal +
                        (vb - v1) * icVal;

        // setValueWithUnit takes each formatted string apart at its first space and reads its
        // prefix letter through unitIndexOf.
        String vbStr = UnitConverter2.formatSi(vb);
        String veStr = UnitConverter2.formatSi(v1);
        String ieStr = UnitConverter2.formatSi(emitterBranchValue);
        String ibStr = UnitConverter2.formatSi(ibVal);
        String vcStr = UnitConverter2.formatSi(vcVal);
        String icStr = UnitConverter2.formatSi(icVal);
        String powerStr = UnitConverter2.formatSi(powerVal);

        setValueWithUnit(vbStr, vbSP, vbET);
        setValueWithUnit(veStr, veSP, veET);
        setValueWithUnit(ieStr, ieSP, ieET);
        // ibStr goes to the IC pair and icStr goes to the IB pair.
        setValueWithUnit(ibStr, icSP, icET);
        setValueWithUnit(vcStr, vcSP, vcET);
        setValueWithUnit(icStr, ibSP, ibET);
        setValueWithUnit(powerStr, powerSP, powerET);

        // Re-snapshots once both the text and the units are set, so later spinner changes convert
        // these results.
        captureInputs();
    }



    /**
     * Snapshots every field's text and selected unit into the UnitValue fields. The spinner
     * listeners convert from these snapshots, which a watcher refreshes on each edit, so the typed
     * value is the one converted when its unit changes. Text that is not yet a number keeps the
     * last value. Text is taken untrimmed.
     */
    public void  captureInputs(){
        String veePowerText = veeET.getText().toString();
        String veePowerUnit = veeSP.getSelectedItem().toString();
        veeValue = UnitValue.numberOr(veePowerText, veePowerUnit, veeValue);

        String vccText = vccET.getText().toString();
        String vccUnit = vccSP.getSelectedItem().toString();
        vccValue = UnitValue.numberOr(vccText, vccUnit, vccValue);

        // Branches on the switch rather than on visibility. The hidden mode's snapshot keeps
        // whatever was last captured, so its spinner listener still converts that older value.
        if(!rReplaceSwitch.isChecked()){
            /*
             * R1 and R2
             */
            String r1VoltageText = r1ET.getText().toString();
            String r1VoltageUnit = r1SP.getSelectedItem().toString();
            r1Value = UnitValue.numberOr(r1VoltageText, r1VoltageUnit, r1Value);

            String r2VoltageText = r2ET.getText().toString();
            String r2VoltageUnit = r2SP.getSelectedItem().toString();
            r2Value = UnitValue.numberOr(r2VoltageText, r2VoltageUnit, r2Value);
        } else{
            /*
             * VB
             */
            String replacedVbText = vbInputET.getText().toString();
            String replacedVbUnit = vbInputSP.getSelectedItem().toString();
            inputVoltageValue = UnitValue.numberOr(
                    replacedVbText,
                    replacedVbUnit,
                    inputVoltageValue
            );
        }

        //Rc
        String rcText = rcET.getText().toString();
        String rcUnit = rcSP.getSelectedItem().toString();
        rcValue = UnitValue.numberOr(rcText, rcUnit, rcValue);
        //RE
        String reText = reET.getText().toString();
        String reUnit = reSP.getSelectedItem().toString();
        reValue = UnitValue.numberOr(reText, reUnit, reValue);
        //vbe
        String vbeText = xET.getText().toString();
        String vbeUnit = xSP.getSelectedItem().toString();
        vbeValue = UnitValue.numberOr(vbeText, vbeUnit, vbeValue);
        //power
        String powerText = powerET.getText().toString();
        String powerUnit = powerSP.getSelectedItem().toString();
        powerValue = UnitValue.numberOr(powerText, powerUnit, powerValue);
        //vb, ve, vc
        String vbText = vbET.getText().toString();
        String vbUnit = vbSP.getSelectedItem().toString();
        vbValue = UnitValue.numberOr(vbText, vbUnit, vbValue);

        String veText = veET.getText().toString();
        String veUnit = veSP.getSelectedItem().toString();
        veValue = UnitValue.numberOr(veText, veUnit, veValue);

        String vcText = vcET.getText().toString();
        String vcUnit = vcSP.getSelectedItem().toString();
        vcValue = UnitValue.numberOr(vcText, vcUnit, vcValue);
        //ic, ib, ie
        String icText = icET.getText().toString();
        String icUnit = icSP.getSelectedItem().toString();
        icValue = UnitValue.numberOr(icText, icUnit, icValue);

        String ibText = ibET.getText().toString();
        String ibUnit = ibSP.getSelectedItem().toString();
        ibValue = UnitValue.numberOr(ibText, ibUnit, ibValue);

        String ieText = ieET.getText().toString();
        String ieUnit = ieSP.getSelectedItem().toString();
        ieValue = UnitValue.numberOr(ieText, ieUnit, ieValue);
    }




    /**
     * Index 4 is the base unit and 3 is milli, matching unitIndexOf. This runs before any text
     * watcher is attached, so these setText calls trigger no captures.
     */
    public void fillDefaultValues() {
        veeET.setText("0");
        vccET.setText("10");
        r1ET.setText("220");
        r2ET.setText("420");
        vbInputET.setText("1");
        rcET.setText("1000");
        reET.setText("1000");
        bitaET.setText("50");
        xET.setText("0.7");
        powerSP.setSelection(3);//mw
        vbSP.setSelection(4);
        veSP.setSelection(4);
        vcSP.setSelection(4);
        icSP.setSelection(3);//ma
        ibSP.setSelection(3);
        ieSP.setSelection(3);
        veeSP.setSelection(4);
        vccSP.setSelection(4);
        r1SP.setSelection(4);
        r2SP.setSelection(4);
        vbInputSP.setSelection(4);
        rcSP.setSelection(4);
        reSP.setSelection(4);
        xSP.setSelection(4);
    }

    /**
     * Puts the token before the first space into the text box and selects the index unitIndexOf
     * picks from the whole string; for example "4.7 k" writes "4.7" and selects 5. Setting the
     * text fires the capture watcher from onCreate, and a changed spinner position is reported to
     * that spinner's listener.
     */
    public void setValueWithUnit(String capturedValLnUnit, AppCompatSpinner spinner, AppCompatEditText editText) {

        String[] splittedValLnUnit = capturedValLnUnit.split(" ");

        if (splittedValLnUnit[0] != null) {
            editText.setText(splittedValLnUnit[0]);
        }

        int index = unitIndexOf(capturedValLnUnit);
        spinner.setSelection(index);

    }
    /**
     * Checks are case-sensitive and the first match wins, in the order p, n, µ, m, k, M, G. So "15
     * m" gives 3, "2 M" gives 6, and a string with none of these letters gives 4, the base unit
     * placed between milli and kilo.
     */
    public int unitIndexOf(String formattedVal) {

        if (formattedVal.contains("p")) {
            return 0;
        } else if (formattedVal.contains("n")) {
            return 1;
        } else if (formattedVal.contains("\u00b5")) {              // micro symbol
            return 2;
        } else if (formattedVal.contains("m")) {
            return 3;
        } else if (formattedVal.contains("k")) {
            return 5;
        } else if (formattedVal.contains("M")) {
            return 6;
        } else if (formattedVal.contains("G")) {
            return 7;
        } else {
            return 4; // base unit
        }
    }



    /**
     * Builds a UnitValue from each field's raw text and selected unit, then converts it to volts
     * or ohms. Only the visible mode's R1/R2 or base voltage is parsed, so the other mode's
     * doubles keep their earlier values.
     */
    public void parseInputs() {

        // Capture raw text
        String veeStr = veeET.getText().toString();
        String vccStr = vccET.getText().toString();
        String rcStr  = rcET.getText().toString();
        String rEStr  = reET.getText().toString();
        String vbeStr = xET.getText().toString();

        // Convert to SI using separate helpers
        UnitValue veePower = new UnitValue(
                veeStr,
                veeSP.getSelectedItem().toString()
        );

        UnitValue vccPower = new UnitValue(
                vccStr,
                vccSP.getSelectedItem().toString()
        );

        UnitValue rc = new UnitValue(
                rcStr,
                rcSP.getSelectedItem().toString()
        );

        UnitValue rE = new UnitValue(
                rEStr,
                reSP.getSelectedItem().toString()
        );

        UnitValue vbe = new UnitValue(
                vbeStr,
                xSP.getSelectedItem().toString()
        );


        emitterSupplyVoltage = UnitConverter2.parseVolts(veePower);
        collectorSupplyVoltage = UnitConverter2.parseVolts(vccPower);

        // Must match the visibility test in calculate, or calculate would use stale divider or
        // base-voltage values.
        if(r1r2ContainerLL.getVisibility() == View.VISIBLE) {
            String r1Str = r1ET.getText().toString();
            String r2Str = r2ET.getText().toString();
            UnitValue r1 =new UnitValue(
                    r1Str,
                    r1SP.getSelectedItem().toString()
            );
            UnitValue r2 =new UnitValue(
                    r2Str,
                    r2SP.getSelectedItem().toString()
            );

            r1Resistance = UnitConverter2.parseOhms(r1);
            r2Resistance = UnitConverter2.parseOhms(r2);
        }else if(vbContainerCV.getVisibility() == View.VISIBLE) {
            String vbInputStr = vbInputET.getText().toString();

            UnitValue vbInput = new UnitValue(
                    vbInputStr,
                    vbInputSP.getSelectedItem().toString()
            );

            inputVoltage = UnitConverter2.parseVolts(vbInput);
        }

        collectorResistance = UnitConverter2.parseOhms(rc);
        emitterResistance = UnitConverter2.parseOhms(rE);

        baseEmitterVoltage = UnitConverter2.parseVolts(vbe);

        // beta has no unit
        String betaStr = bitaET.getText().toString();
        // Double.parseDouble ignores leading and trailing whitespace, so the untrimmed text parses
        // as the trimmed text did in validation.
        beta = Double.parseDouble(betaStr);

    }


    /**
     * super.onBackPressed finishes the activity first, then the interstitial is shown while the
     * static AppDefaults.initialValue is below 4. Each show raises that counter by one, so no show
     * happens once it reaches 4; the counter outlives this activity instance.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AppDefaults.initialValue < 4 ){
            interstitialAd.showAd();
            AppDefaults.initialValue = AppDefaults.initialValue + 1;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and ButterKnife.bind can find any views.
        setContentView(R.layout.activity_transistor_calculator);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(v -> closeScreen(v));

        // Binding comes before fillDefaultValues and captureInputs, which use the bound fields.
        ButterKnife.bind(this);
        fillDefaultValues();
        // Takes the first snapshots from the defaults, so the input spinner listeners have values
        // to convert.
        captureInputs();
        // One watcher is shared by all fifteen text boxes. Any edit re-runs the whole
        // captureInputs, so the snapshot paired with a spinner is refreshed before its unit
        // changes.
        AfterTextChange captureWatcher = new AfterTextChange(this::captureInputs);
        for (AppCompatEditText field : new AppCompatEditText[] {veeET, vccET, r1ET, r2ET, vbInputET, rcET, reET, xET,
                powerET, vbET, veET, vcET, icET, ibET, ieET}) {
            field.addTextChangedListener(captureWatcher);
        }

        LinearLayout containerLl = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this, containerLl, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        // The checked-change listener passes the new state on to onReplaceSwitchChanged.
        rReplaceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onReplaceSwitchChanged(buttonView,isChecked));
        calculateBT.setOnClickListener(v -> onCalculateClicked(v));

         //ON CHANGELISTENERS
            veeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Converts the snapshot, not the current text. The snapshot still carries the
                    // old unit, so parseVolts gives the base value, which formatSiForUnit then
                    // expresses in the newly selected unit.
                    String unit = veeSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseVolts(veeValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,veeSP,veeET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            vccSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String unit = vccSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseVolts(vccValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,vccSP,vccET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String unit = r1SP.getSelectedItem().toString();
                    // Same conversion as the voltage listeners, using ohms for the resistor
                    // snapshot.
                    double baseVal = UnitConverter2.parseOhms(r1Value);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,r1SP,r1ET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String unit = r2SP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseOhms(r2Value);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,r2SP,r2ET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            rcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String unit = rcSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseOhms(rcValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,rcSP,rcET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            reSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String unit = reSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseOhms(reValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,reSP,reET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            vbInputSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String unit = vbInputSP.getSelectedItem().toString();
                    // inputVoltageValue is only captured while the switch is checked. Before that,
                    // this converts whatever the field held at its last capture, possibly nothing.
                    double baseVal = UnitConverter2.parseVolts(inputVoltageValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,vbInputSP,vbInputET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            xSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String unit = xSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseVolts(vbeValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,xSP,xET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });

            powerSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Output boxes start empty, and their snapshots hold no number until a
                    // calculation or an edit fills them. So conversion waits until the box has
                    // text.
                    String capturedVal = powerET.getText().toString();
                    if(capturedVal.isEmpty()) return;
                    String unit = powerSP.getSelectedItem().toString();
                    // Power converts through parseWatts; the current listeners below use
                    // parseAmperes instead.
                    double baseVal = UnitConverter2.parseWatts(powerValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,powerSP,powerET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            vbSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String capturedVal = vbET.getText().toString();
                    if(capturedVal.isEmpty()) return;
                    String unit = vbSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseVolts(vbValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,vbSP,vbET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            veSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String capturedVal = veET.getText().toString();
                    if(capturedVal.isEmpty()) return;
                    String unit = veSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseVolts(veValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,veSP,veET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            vcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String capturedVal = vcET.getText().toString();
                    if(capturedVal.isEmpty()) return;
                    String unit = vcSP.getSelectedItem().toString();
                    double baseVal = UnitConverter2.parseVolts(vcValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,vcSP,vcET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            icSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String capturedVal = icET.getText().toString();
                    if(capturedVal.isEmpty()) return;
                    String unit = icSP.getSelectedItem().toString();
                    // IC's snapshot holds whatever calculate wrote into icET, which is ibStr.
                    double baseVal = UnitConverter2.parseAmperes(icValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,icSP,icET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            ibSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String capturedVal = ibET.getText().toString();
                    if(capturedVal.isEmpty()) return;
                    String unit = ibSP.getSelectedItem().toString();
                    // IB's snapshot holds whatever calculate wrote into ibET, which is icStr.
                    double baseVal = UnitConverter2.parseAmperes(ibValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,ibSP,ibET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            ieSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String capturedVal = ieET.getText().toString();
                    if(capturedVal.isEmpty()) return;
                    String unit = ieSP.getSelectedItem().toString();
                    // IE is converted from its snapshot in amperes, the same way as IC and IB.
                    double baseVal = UnitConverter2.parseAmperes(ieValue);
                    String capturedValLnUnit = UnitConverter2.formatSiForUnit(baseVal,unit);
                    setValueWithUnit(capturedValLnUnit,ieSP,ieET);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where onCreate ended before the ads were created.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        if(interstitialAd != null){
            interstitialAd.destroyAd();
        }

    }


}
