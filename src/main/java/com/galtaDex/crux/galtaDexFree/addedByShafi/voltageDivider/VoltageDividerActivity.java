/*
 * Voltage divider calculator with four tiles: Vin, Vout, R1 and R2. Tapping a tile opens a dialog
 * for a number and a unit. Long-pressing a tile marks it as the output computed from the other
 * three. Each accepted entry is converted to volts or ohms and stored in the matching double
 * field. recalculate() then recomputes only the selected output from the divider relation Vout =
 * Vin·R2/(R1+R2), or a rearrangement of it, and writes it back with an SI prefix. Banner and
 * interstitial ads are created in onCreate, released in onDestroy, and the interstitial is shown
 * on back press while a shared counter stays below four.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.voltageDivider;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.util.Arrays;

public class VoltageDividerActivity extends AppCompatActivity {
    /**
     * Tappable tiles; each one opens its value dialog and, on long press, selects itself as the
     * output.
     */
    LinearLayout vinLayout;
    LinearLayout vOutLayout;
    LinearLayout r1Layout;
    LinearLayout r2Layout;

    /**
     * Display texts in the form "<number> <unit>"; the dialogs split them on the space to prefill.
     */
    TextView vinValueTV;
    TextView vOutValueTV;
    TextView r1ValueTV;
    TextView r2ValueTV;

    BannerAdManager bannerAd;

    /**
     * Overwritten by whichever apply method ran last; it only carries one entry into the unit
     * parser.
     */
    UnitValue unitValue;

    StubAdController interstitialAd;

    /**
     * Base-unit working values that the formulas read. The defaults are consistent:
     * 5·160/(320+160) = 1.6667, shown as 1.667.
     */
    double vin = 5.000;
    double vout = 1.667;
    double r1 = 320.000;
    double r2 = 160.000;
    double presetRatioTwo = 2.000;
    double presetRatioOne = 0.333;
    /**
     * Both arrays run from pico to giga in the same order, so index 4 is the base unit; the
     * setSelection calls below depend on that order.
     */
    String[] resistanceUnits = {"p\u2126", "n\u2126", "\u00b5\u2126", "m\u2126", "\u2126", "k\u2126", "M\u2126", "G\u2126"};
    String[] voltageUnits = {"pV", "nV", "\u00b5V", "mV", "V", "kV", "MV", "GV"};

    /**
     * Compared with equals() in recalculate() to pick which formula runs; each select method
     * stores one of these four.
     */
    private String vInKey = "vIn";
    private String vOutKey = "vOut";
    private String r1Key = "rOne";
    private String r2Key = "rTwo";
    private String voltageRatioKey = "voltageRatio";
    private String resistanceRatioKey = "resistanceRatio";


    /**
     * Static, so the choice is shared by all instances; onCreate resets it to Vout each time the
     * screen is created.
     */
    private static String selectedOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voltage_divider);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onToolbarBack);

        // Must run before the listeners below are attached, because they are set on these fields.
        bindViews();

        //intializing default selected output
        selectedOutput = vOutKey;

        //initializing banner ad
        LinearLayout bannerContainerLL = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, bannerContainerLL, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        //initializing interstitial ad
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        vinLayout.setOnClickListener(this::showVinDialog);
        vOutLayout.setOnClickListener(this::showVoutDialog);
        r1Layout.setOnClickListener(this::showR1Dialog);
        r2Layout.setOnClickListener(this::showR2Dialog);

        // Each long-press handler returns true, which consumes the gesture, so a long press does
        // not also open the value dialog.
        vinLayout.setOnLongClickListener(this::selectVinOutput);
        vOutLayout.setOnLongClickListener(this::selectVoutOutput);
        r1Layout.setOnLongClickListener(this::selectR1Output);
        r2Layout.setOnLongClickListener(this::selectR2Output);

    }

    //====================================================================================================================

    private void onToolbarBack(View view) {
        // Finishes directly, so toolbar back skips onBackPressed and neither shows the
        // interstitial nor advances its counter.
        finish();
    }

    //============================================showing dialogs=========================================================

    private void showVinDialog(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // All four dialogs inflate this same layout, differing only in prompt text and unit list.
        View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
        builder.setView(view);

        TextView selectedItemTV = view.findViewById(R.id.selectedItemTV);
        selectedItemTV.setText("Insert the value for Vin");
        EditText valueET = view.findViewById(R.id.valueET);
        // The shown text is "<number> <unit>", so the first token prefills the number and the
        // second chooses the unit.
        String[] strings = vinValueTV.getText().toString().split(" ");
        if (strings[0] != null) {
            valueET.setText(strings[0]);
        }

        AppCompatSpinner unitSP = view.findViewById(R.id.unitSP);
        unitSP.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, voltageUnits));
        // Finds the unit token's position in voltageUnits. When the text has no second token or an
        // unknown unit, it falls back to index 4 (V). For example, "500.000 mV" selects index 3.
        int unitIndex = strings.length > 1 ? Arrays.asList(voltageUnits).indexOf(strings[1]) : -1;
        unitSP.setSelection(unitIndex >= 0 ? unitIndex : 4);

        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        AppCompatDialog alertDialog = builder.create();
        alertDialog.show();

        // Validation happens in the handler, so an empty entry leaves the dialog open.
        okBT.setOnClickListener(v1 -> {
            applyVinValue(valueET, unitSP, alertDialog, v1);
        });

        cancelBT.setOnClickListener(v2 -> {
            alertDialog.dismiss();
        });
    }

    @SuppressLint("SetTextI18n")
    private void applyVinValue(EditText valueET, AppCompatSpinner unitSP, AppCompatDialog alertDialog, View v1) {
        // On empty input only a toast appears: vin, the display and the dialog stay unchanged.
        if (!InputValidator.isNotEmpty(valueET.getText().toString())) {
            Toast.makeText(VoltageDividerActivity.this, "Vin can not be empty", Toast.LENGTH_SHORT).show();
        } else {

            String value = valueET.getText().toString();
            String unit = unitSP.getSelectedItem().toString();
            String showText = value + " " + unit;
            // The tile shows the text exactly as typed with the chosen unit, not a reformatted
            // value.
            vinValueTV.setText(showText);
            alertDialog.dismiss();
            unitValue = new UnitValue(value, unit);
            //raw value in volt
            vin = UnitConverter2.parseVoltsRaw(unitValue);

            String vinValueInVolt = String.valueOf(vin) + " " + "Volt";

            // If Vin is the selected output, this immediately overwrites the value just entered.
            // For example, entering 10 V gives (320+160)·1.667/160 ≈ 5.001 again.
            recalculate();

        }
    }

    @SuppressLint("SetTextI18n")
    private void showVoutDialog(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
        builder.setView(view);

        TextView selectedItemTV = view.findViewById(R.id.selectedItemTV);
        selectedItemTV.setText("Insert the value for Vout");
        EditText valueET = view.findViewById(R.id.valueET);
        // Same prefill as the Vin dialog, read from the Vout display.
        String[] strings = vOutValueTV.getText().toString().split(" ");
        if (strings[0] != null) {
            valueET.setText(strings[0]);
        }

        AppCompatSpinner unitSP = view.findViewById(R.id.unitSP);
        unitSP.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, voltageUnits));
        int unitIndex = strings.length > 1 ? Arrays.asList(voltageUnits).indexOf(strings[1]) : -1;
        unitSP.setSelection(unitIndex >= 0 ? unitIndex : 4);

        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        AppCompatDialog alertDialog = builder.create();
        alertDialog.show();

        okBT.setOnClickListener(v1 -> {
            applyVoutValue(valueET, unitSP, alertDialog, v1);
        });

        cancelBT.setOnClickListener(v2 -> {
            alertDialog.dismiss();
        });

    }

    private void applyVoutValue(EditText valueET, AppCompatSpinner unitSP, AppCompatDialog alertDialog, View v1) {
        // Mirrors applyVinValue for vout: an empty entry keeps the dialog open; otherwise the
        // value is stored in volts and the selected output is recomputed.
        if (!InputValidator.isNotEmpty(valueET.getText().toString())) {
            Toast.makeText(VoltageDividerActivity.this, "Vout can not be empty", Toast.LENGTH_SHORT).show();
        } else {
            String value = valueET.getText().toString();
            String unit = unitSP.getSelectedItem().toString();
            String showText = value + " " + unit;
            vOutValueTV.setText(showText);
            alertDialog.dismiss();
            unitValue = new UnitValue(value, unit);
            //raw value in volt
            vout = UnitConverter2.parseVoltsRaw(unitValue);
            String vInValueInVolt = String.valueOf(vout) + " " + "Volt";

            recalculate();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showR1Dialog(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
        builder.setView(view);

        TextView selectedItemTV = view.findViewById(R.id.selectedItemTV);
        selectedItemTV.setText("Insert the value for R1");
        EditText valueET = view.findViewById(R.id.valueET);
        String[] strings = r1ValueTV.getText().toString().split(" ");
        if (strings[0] != null) {
            valueET.setText(strings[0]);
        }

        AppCompatSpinner unitSP = view.findViewById(R.id.unitSP);
        // Resistance units are used here. A formatted value such as "1.500 kΩ" splits into a token
        // that matches an entry of resistanceUnits, so the spinner reopens on kΩ.
        unitSP.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resistanceUnits));
        int unitIndex = strings.length > 1 ? Arrays.asList(resistanceUnits).indexOf(strings[1]) : -1;
        unitSP.setSelection(unitIndex >= 0 ? unitIndex : 4);

        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        AppCompatDialog alertDialog = builder.create();
        alertDialog.show();

        okBT.setOnClickListener(v1 -> {
            applyR1Value(valueET, unitSP, alertDialog, v1);
        });

        cancelBT.setOnClickListener(v2 -> {
            alertDialog.dismiss();
        });
    }

    @SuppressLint("SetTextI18n")
    private void applyR1Value(EditText valueET, AppCompatSpinner unitSP, AppCompatDialog alertDialog, View v1) {
        // Same flow as the voltage apply methods, but the value is converted to ohms.
        if (!InputValidator.isNotEmpty(valueET.getText().toString())) {
            Toast.makeText(VoltageDividerActivity.this, "R1 can not be empty", Toast.LENGTH_SHORT).show();
        } else {

            String value = valueET.getText().toString();
            String unit = unitSP.getSelectedItem().toString();
            String showText = value + " " + unit;
            r1ValueTV.setText(showText);
            alertDialog.dismiss();
            unitValue = new UnitValue(value, unit);
            //raw value in ohm
            r1 = UnitConverter2.parseOhmsRaw(unitValue);
            String r1ValueInOhm = String.valueOf(r1) + " Ohm";

            recalculate();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showR2Dialog(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
        builder.setView(view);

        TextView selectedItemTV = view.findViewById(R.id.selectedItemTV);
        selectedItemTV.setText("Insert the value for R2");
        EditText valueET = view.findViewById(R.id.valueET);
        // Prefill source is the R2 display, using the same split-and-match as the R1 dialog.
        String[] strings = r2ValueTV.getText().toString().split(" ");
        if (strings[0] != null) {
            valueET.setText(strings[0]);
        }

        AppCompatSpinner unitSP = view.findViewById(R.id.unitSP);
        unitSP.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resistanceUnits));
        int unitIndex = strings.length > 1 ? Arrays.asList(resistanceUnits).indexOf(strings[1]) : -1;
        unitSP.setSelection(unitIndex >= 0 ? unitIndex : 4);

        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        AppCompatDialog alertDialog = builder.create();
        alertDialog.show();

        okBT.setOnClickListener(v1 -> {
            applyR2Value(valueET, unitSP, alertDialog, v1);
        });

        cancelBT.setOnClickListener(v2 -> {
            alertDialog.dismiss();
        });
    }

    @SuppressLint("SetTextI18n")
    private void applyR2Value(EditText valueET, AppCompatSpinner unitSP, AppCompatDialog alertDialog, View v1) {
        // Stores r2 in ohms and recalculates. If R2 is itself the selected output, the value just
        // entered is replaced by the computed one.
        if (!InputValidator.isNotEmpty(valueET.getText().toString())) {
            Toast.makeText(VoltageDividerActivity.this, "R2 can not be empty", Toast.LENGTH_SHORT).show();
        } else {

            String value = valueET.getText().toString();
            String unit = unitSP.getSelectedItem().toString();
            String showText = value + " " + unit;
            r2ValueTV.setText(showText);
            alertDialog.dismiss();
            unitValue = new UnitValue(value, unit);
            //raw value in ohm
            r2 = UnitConverter2.parseOhmsRaw(unitValue);
            String r2ValueInOhm = String.valueOf(r2) + " Ohm";

            recalculate();
        }
    }

    //====================================================================================================================

    //=========================================selecting output======================================================
    private boolean selectVinOutput(View view) {
        // Changes only which value is computed next; nothing is recalculated until a value is
        // entered.
        selectedOutput = vInKey;
        Toast.makeText(this, "Vin is selected as output", Toast.LENGTH_SHORT).show();

        // Exactly one tile is highlighted and the other three reset to the primary color; each
        // select method repeats this pattern for its own tile.
        vinLayout.setBackgroundResource(R.drawable.selected_item_bacground);
        vOutLayout.setBackgroundResource(R.color.colorPrimary);
        r1Layout.setBackgroundResource(R.color.colorPrimary);
        r2Layout.setBackgroundResource(R.color.colorPrimary);

        // Returning true marks the long press as handled.
        return true;
    }

    private boolean selectVoutOutput(View view) {

        Toast.makeText(this, "Vout is selected as output", Toast.LENGTH_SHORT).show();

        selectedOutput = vOutKey;

        vOutLayout.setBackgroundResource(R.drawable.selected_item_bacground);
        vinLayout.setBackgroundResource(R.color.colorPrimary);
        r1Layout.setBackgroundResource(R.color.colorPrimary);
        r2Layout.setBackgroundResource(R.color.colorPrimary);
        return true;
    }

    private boolean selectR1Output(View view) {
        selectedOutput = r1Key;

        Toast.makeText(this, "R1 is selected as output", Toast.LENGTH_SHORT).show();

        r1Layout.setBackgroundResource(R.drawable.selected_item_bacground);
        vOutLayout.setBackgroundResource(R.color.colorPrimary);
        vinLayout.setBackgroundResource(R.color.colorPrimary);
        r2Layout.setBackgroundResource(R.color.colorPrimary);
        return true;
    }

    private boolean selectR2Output(View view) {
        selectedOutput = r2Key;

        Toast.makeText(this, "R2 is selected as output", Toast.LENGTH_SHORT).show();

        r2Layout.setBackgroundResource(R.drawable.selected_item_bacground);
        vOutLayout.setBackgroundResource(R.color.colorPrimary);
        vinLayout.setBackgroundResource(R.color.colorPrimary);
        r1Layout.setBackgroundResource(R.color.colorPrimary);
        return true;
    }

    //====================================================================================================================

    //===========================================formating output========================================================
    public String formatResistance(double resistance) {
        // Chooses a prefix band by magnitude and scales the value into it. The milli band stops at
        // 0.999, so values from 0.999 up to 1000 fall through to the unprefixed branch. Zero,
        // negatives, values below 1e-12 and NaN also land there; for example, -2 gives "-2.000 Ω".
        // Infinity meets the giga test and is printed in that band.
        if (resistance >= 1E-12 && resistance < 1E-9) {
            double pico = 1E12 * resistance;
            // The space between the number and the prefixed unit is what the dialogs split on, so
            // the unit token matches the spinner arrays.
            String resistanceString = String.format("%.3f", pico) + " p" + "\u2126";
            return resistanceString;
        } else if (resistance >= 1E-9 && resistance < 1E-6) {
            double nano = 1E9 * resistance;
            String resistanceString = String.format("%.3f", nano) + " n" + "\u2126";
            return resistanceString;
        } else if (resistance >= 1E-6 && resistance < 1E-3) {
            double micro = 1E6 * resistance;
            String resistanceString = String.format("%.3f", micro) + " \u00b5" + "\u2126";
            return resistanceString;
        } else if (resistance >= 1E-3 && resistance < 999E-3) {
            double milli = 1000 * resistance;
            String resistanceString = String.format("%.3f", milli) + " m" + "\u2126";
            return resistanceString;
        } else if (resistance >= 1000 && resistance < 1E6) {
            double kilo = resistance / 1000;
            String resistanceString = String.format("%.3f", kilo) + " k" + "\u2126";
            return resistanceString;
        } else if (resistance >= 1E6 && resistance < 1E9) {
            double mega = resistance / 1E6;
            String resistanceString = String.format("%.3f", mega) + " M" + "\u2126";
            return resistanceString;
        } else if (resistance >= 1E9) {
            double giga = resistance / 1E9;
            String resistanceString = String.format("%.3f", giga) + " G" + "\u2126";
            return resistanceString;
        } else {
            String resistanceString = String.format("%.3f", resistance) + " " + "\u2126";
            return resistanceString;
        }
    }

    /**
     * Same bands and fall-through as formatResistance, with V as the unit. For example, 1.6667 →
     * "1.667 V" and 0.5 → "500.000 mV".
     */
    public String formatVoltage(double voltage) {
        if (voltage >= 1E-12 && voltage < 1E-9) {
            double pico = 1E12 * voltage;
            String voltageString = String.format("%.3f", pico) + " p" + "V";
            return voltageString;
        } else if (voltage >= 1E-9 && voltage < 1E-6) {
            double nano = 1E9 * voltage;
            String voltageString = String.format("%.3f", nano) + " n" + "V";
            return voltageString;
        } else if (voltage >= 1E-6 && voltage < 1E-3) {
            double micro = 1E6 * voltage;
            String voltageString = String.format("%.3f", micro) + " \u00b5" + "V";
            return voltageString;
        } else if (voltage >= 1E-3 && voltage < 999E-3) {
            double milli = 1000 * voltage;
            String voltageString = String.format("%.3f", milli) + " m" + "V";
            return voltageString;
        } else if (voltage >= 1000 && voltage < 1E6) {
            double kilo = voltage / 1000;
            String voltageString = String.format("%.3f", kilo) + " k" + "V";
            return voltageString;
        } else if (voltage >= 1E6 && voltage < 1E9) {
            double mega = voltage / 1E6;
            String voltageString = String.format("%.3f", mega) + " M" + "V";
            return voltageString;
        } else if (voltage >= 1E9) {
            double giga = voltage / 1E9;
            String voltageString = String.format("%.3f", giga) + " G" + "V";
            return voltageString;
        } else {
            String voltageString = String.format("%.3f", voltage) + " " + "V";
            return voltageString;
        }
    }

    //====================================================================================================================

    //===============================================recalculating r1==========================================================================
    public void recalculateR1() {
        // Rearranged divider relation R1 = (Vin/Vout − 1)·R2. With Vin 5, Vout 1.667 and R2 160,
        // this gives (2.9994 − 1)·160 ≈ 319.904 Ω. When Vin equals Vout the result is 0, and when
        // Vout is 0 it is infinite.
        r1 = ((vin / vout) - 1) * r2;
        String formatedR1Value = formatResistance(r1);
        String r1ValueInOhm = String.valueOf(r1) + " Ohm";

        r1ValueTV.setText(formatedR1Value);
    }

    //===============================================recalculating r2==========================================================================
    public void recalculateR2() {
        // R2 = R1/(Vin/Vout − 1). With Vin 5, Vout 1.667 and R1 320, this gives 320/1.9994 ≈
        // 160.048 Ω. When Vin equals Vout the divisor is 0 and the result is infinite.
        r2 = r1 / ((vin / vout) - 1);
        String formatedR2Value = formatResistance(r2);
        String r2ValueInOhm = String.valueOf(r2) + " Ohm";
        r2ValueTV.setText(formatedR2Value);
    }

    //===============================================recalculating all values==========================================================================
    public void recalculate() {
        // Recomputes only the selected value from the other three stored fields. If selectedOutput
        // matches none of the keys, nothing changes.
        if (selectedOutput.equals(vOutKey)) {
            recalculateVout();
        } else if (selectedOutput.equals(vInKey)) {
            recalculateVin();
        } else if (selectedOutput.equals(r1Key)) {
            recalculateR1();
        } else if (selectedOutput.equals(r2Key)) {
            recalculateR2();
        }
    }

    //===============================================recalculating vin==========================================================================
    public void recalculateVin() {
        // Vin = (R1+R2)·Vout/R2. With the defaults this is 480·1.667/160 = 5.001. An R2 of 0
        // divides by zero.
        vin = (r1 + r2) * vout / r2;
        String formatedVInValue = formatVoltage(vin);
        String vInValueInVolt = String.valueOf(vin) + " Volt";
        vinValueTV.setText(formatedVInValue);
    }

    //===============================================recalculating vout==========================================================================
    public void recalculateVout() {
        // With the defaults, 5·160/(320+160) = 1.6667, displayed as "1.667 V".
        vout = ((vin * r2) / (r1 + r2));
        String formatedVOutValue = formatVoltage(vout);
        String vInValueInVolt = String.valueOf(vout) + " Volt";
        vOutValueTV.setText(formatedVOutValue);
    }


    //================================================bind views==========================================================================
    public void bindViews() {
        // The tiles and their value texts are found by id in the activity's layout; the ids differ
        // from the field names.
        vinLayout = findViewById(R.id.vinBT);
        vOutLayout = findViewById(R.id.vOutBT);
        r1Layout = findViewById(R.id.rOneBT);
        r2Layout = findViewById(R.id.rTwoBT);

        vinValueTV = findViewById(R.id.vInValueTV);
        vOutValueTV = findViewById(R.id.vOutValueTV);
        r1ValueTV = findViewById(R.id.rOneValueTV);
        r2ValueTV = findViewById(R.id.rTwoValueTV);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //destroying banner ad
        if (bannerAd != null) bannerAd.destroyAd();
        if (interstitialAd != null) interstitialAd.destroyAd();
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the interstitial is
        // requested. The counter lives in AppDefaults and is shared across the app, not per
        // screen.
        super.onBackPressed();
        // only for the first four back presses
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            //increasing the counter by one
            AppDefaults.initialValue = AppDefaults.initialValue + 1;
        }
    }
}
