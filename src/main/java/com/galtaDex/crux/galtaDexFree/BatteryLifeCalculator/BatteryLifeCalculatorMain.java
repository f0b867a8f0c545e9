/*
 * Estimates how long a battery lasts when a load cycles through run, idle and stand-by states,
 * each with its own current and duration. Seven buttons open dialogs built from one shared layout;
 * confirming a dialog stores the typed value and chosen unit in instance fields, then recomputes
 * every result from those fields. computeAverageCurrent brings times to seconds through toSeconds
 * and currents to mA through toMilliAmps, then forms a time-weighted mean in mA. Capacity in mAh
 * divided by that mean gives hours, which are split into 360-day years, 30-day months, days,
 * hours, minutes and seconds for display. A banner ad is loaded in onCreate, an interstitial may
 * be shown on back press, and both are released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.BatteryLifeCalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

/**
 * The stored fields, not the on-screen labels, are what each calculation reads; a button label
 * only echoes the text last typed in its dialog. A state's value and its unit are always updated
 * together, since the unit string decides the scale factor applied to the value.
 */
public class BatteryLifeCalculatorMain extends AppCompatActivity {

    /**
     * The first seven are bound once in onCreate from the main layout. okButton and cancelButton
     * are reassigned to the views of whichever dialog was opened most recently.
     */
    Button batteryCapacityButton, runCurrentButton, runTimeButton, idleCurrentButton, idleTimeButton, standbyCurrentButton,
            standbyTimeButton, okButton, cancelButton;

    /**
     * The first three show the results and are bound in onCreate; dialogTitleText is rebound to
     * the title of each newly opened dialog.
     */
    TextView consumptionText, batteryLifeHoursText, batteryLifeDetailsText, dialogTitleText;

    /**
     * Rebound on every dialog open. The OK listeners read this field and unitSpinner at click time
     * rather than capturing them, so they see the views of the most recently inflated dialog.
     */
    EditText valueEditText;

    /**
     * Its selected item is a unit string that is stored as is and later matched with equals in the
     * conversion methods, so the spinner lists must use exactly the strings those methods test.
     */
    AppCompatSpinner unitSpinner;

    /**
     * Holds mA straight after computeAverageCurrent, but the display step in the current and time
     * dialogs rescales it in place, to A above 1000 mA or to µA below 0.1 mA. That is why each OK
     * handler calls computeAverageCurrent again before dividing the capacity by it.
     */
    double averageCurrent;

    /**
     * Starting values before any dialog is confirmed, read together with the unit fields below:
     * run 10 mA, idle 10 µA, stand-by 0 A and a 250 mAh battery. Currents and capacity are
     * doubles, unlike the int time fields.
     */
    double runCurrent = 10, idleCurrent = 10, standbyCurrent = 0, batteryCapacity = 250;

    String defaultCurrentUnit = "A";
    String defaultTimeUnit = "s";

    String runCurrentUnit = "mA", idleCurrentUnit = "\u00B5A", standbyCurrentUnit = "A", runTimeUnit = "s",
            idleTimeUnit = "s", standbyTimeUnit = "s";

    /**
     * One of "Ah", "mAh" or "µAh"; toMilliAmps turns the first and last into mAh and leaves "mAh"
     * as it is.
     */
    String capacityUnit = "mAh";

    Toolbar toolbar;
    /**
     * Created and loaded in onCreate and released in onDestroy, which checks it for null first.
     */
    BannerAdManager bannerAd;

    /**
     * Bound to the toolbar's navigation icon. It calls finish() directly, so leaving this way does
     * not pass through onBackPressed and does not touch the interstitial counter.
     */
    private void closeScreen(View view) {
        this.finish();
    }

    /**
     * Builds the idle-current dialog; the other six dialogs are built inline in onCreate with the
     * same steps. Confirming stores idleCurrent and idleCurrentUnit, recomputes all results and
     * closes the dialog; Cancel closes it with no change.
     */
    private void showIdleCurrentDialog(final View view) {
        // Entries must stay spelled exactly as toMilliAmps tests them: "A" is multiplied by 1000,
        // "µA" divided by 1000, and "mA" kept.
        String[] spinnerList = {"A", "mA", "\u00B5A"};
        LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);
        // All seven dialogs inflate this same layout, so the ids looked up below (btnOk,
        // btnCancel, valueEt, titleValue, spinnerAD) must exist in it.
        View subView = inflater.inflate(R.layout.analog_digital_spinner, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);

        builder.setView(subView);

        // These assignments overwrite the activity fields, dropping the references to any earlier
        // dialog's views.
        okButton = subView.findViewById(R.id.btnOk);
        cancelButton = subView.findViewById(R.id.btnCancel);
        valueEditText = subView.findViewById(R.id.valueEt);
        dialogTitleText = subView.findViewById(R.id.titleValue);
        dialogTitleText.setText("Insert idle current value");
        unitSpinner = subView.findViewById(R.id.spinnerAD);
        // Each dialog gets a new adapter over its own unit array, using the platform's simple
        // dropdown item layout.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
        unitSpinner.setAdapter(spinnerArrayAdapter);

        // builder.create() returns an AlertDialog, held here through its AppCompatDialog
        // supertype; the final local lets both listeners below dismiss this exact dialog.
        final AppCompatDialog dialog = builder.create();
        dialog.show();

        // Index 0 is "A", so this picker opens on amps even though the default idle unit is µA;
        // the stored unit changes only when OK is pressed.
        unitSpinner.setSelection(0);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Everything below runs only when InputValidator.isValid accepts the text;
                // otherwise the else branch shows a toast and closes the dialog.
                if(InputValidator.isValid(valueEditText.getText().toString())){
                    // The unit is stored first, then the value, and both before
                    // computeAverageCurrent, which receives the updated fields as arguments.
                    idleCurrentUnit = unitSpinner.getSelectedItem().toString();
                    idleCurrent = Double.parseDouble(valueEditText.getText().toString());
                    // The argument order is three times, three currents, then unit strings in the
                    // order idle current, idle time, run current, run time, stand-by current,
                    // stand-by time, which differs from the order of the numeric arguments;
                    // swapping two unit strings would silently rescale the wrong value.
                    averageCurrent = computeAverageCurrent(runTime,idleTime, standbyTime, runCurrent, idleCurrent, standbyCurrent, idleCurrentUnit, idleTimeUnit, runCurrentUnit, runTimeUnit, standbyCurrentUnit, standbyTimeUnit);
                    // The label is built from the raw typed text and the unit with no space
                    // between them, so it shows the text as typed, such as "007", while the parsed
                    // double is 7.
                    idleCurrentButton.setText("idle\n" + valueEditText.getText().toString() + unitSpinner.getSelectedItem().toString());
                    double capacity;
                    // Capacity is converted on each calculation from the stored number and unit,
                    // giving mAh; 250 with "mAh" stays 250.
                    capacity = toMilliAmps(capacityUnit, batteryCapacity);

                    double timeInHours;
                    // mAh divided by mA gives hours. With every default, 250 / 0.3433 ≈ 728.155 h.
                    // A zero average with a positive capacity yields positive infinity from the
                    // double division rather than an exception.
                    timeInHours = capacity/averageCurrent;

                    batteryLifeHoursText.setText(formatValue(timeInHours)+" hours");
                    long batteryLife;
                    // Hours become whole milliseconds, and the cast truncates toward zero: 728.155
                    // h is 2,621,359,223 ms. By the rules of a double-to-long cast, infinity
                    // becomes Long.MAX_VALUE and NaN becomes 0.
                    batteryLife = (long)(timeInHours * 3600  * 1000);

                    // A year here is 12 months of 30 days, 31,104,000,000 ms, which exceeds int
                    // range; the leading 12L makes the whole product long so it cannot overflow.
                    // 2,621,359,223 ms gives 0 years.
                    years = batteryLife / (12L* 30 * 24 * 3600 * 1000);
                    // Each later line reapplies the larger moduli to strip the bigger units, then
                    // divides by its own unit. A 30-day month is 2,592,000,000 ms, also above int
                    // range, hence 30L. Trace: 2,621,359,223 ms gives 1 month, leaving 29,359,223
                    // ms.
                    months = (batteryLife % (12L* 30 * 24 * 3600 * 1000)) / (30L * 24 * 3600 * 1000);
                    // A day is 86,400,000 ms, which fits in int, so this divisor and the smaller
                    // ones stay int and are widened against the long dividend. 29,359,223 ms is
                    // under a day, so days is 0.
                    days = ((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) / (24 * 3600* 1000);
                    // 29,359,223 / 3,600,000 gives 8 hours, leaving 559,223 ms.
                    hours = (((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))/(3600* 1000);
                    // 559,223 / 60,000 gives 9 minutes, leaving 19,223 ms.
                    minutes = ((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))/(60*1000);
                    // 19,223 / 1000 gives 19 seconds; the leftover 223 ms is dropped by integer
                    // division.
                    seconds =  (((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))%(60*1000))/1000;


                    // The chain picks the largest non-zero unit and prints from there down,
                    // keeping zero values of smaller units: the trace above prints "1 months 0
                    // days 8 hours 9 minutes 19 secs ". If every part is 0 (under one second, or
                    // the 0 from a NaN cast), no branch runs and the previous details text stays
                    // on screen. The unit words are fixed, so a count of 1 still reads "months".
                    if(years > 0){
                        batteryLifeDetailsText.setText(  years + " years " + months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                    }
                    else if(months > 0){
                        batteryLifeDetailsText.setText( months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                    }
                    else if( days > 0){
                        batteryLifeDetailsText.setText( days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                    }
                    else if( hours > 0) {
                        batteryLifeDetailsText.setText( hours + " hours " + minutes + " minutes " + seconds + " secs ");
                    }
                    else if( minutes > 0) {
                        batteryLifeDetailsText.setText( minutes + " minutes " + seconds + " secs ");
                    }
                    else if( seconds > 0) {
                        batteryLifeDetailsText.setText( seconds + " secs ");
                    }

                    String details = years + " " + months + " " + days + " " + hours + " " + minutes + " " + seconds + " ";


                    // The check works on the mA value: above 1000 mA it is shown in A, below 0.1
                    // mA in µA, and from 0.1 to 1000 inclusive in mA. NaN fails both comparisons
                    // and lands in the mA branch.
                    if (averageCurrent > 1000)//1000mA
                    {
                        // toAmps with "mA" divides by 1000 and the result overwrites the field:
                        // about 1333.343 mA is shown as "I = 1.333 A".
                        averageCurrent = toAmps("mA",averageCurrent);
                        consumptionText.setText("I = " + formatValue(averageCurrent) + " A");

                    }
                    else if (averageCurrent < 0.1)//0.1mA
                    {
                        // toMicroAmps with "mA" multiplies by 1000, again in place: 0.0097 mA is
                        // shown as "I = 9.700 µA".
                        averageCurrent = toMicroAmps("mA",averageCurrent);
                        String unit = averageCurrent + " \u00B5A";
                        consumptionText.setText("I = " + formatValue(averageCurrent) + " \u00B5A");

                    }
                    else
                        consumptionText.setText("I = " + formatValue(averageCurrent) + " mA");

                    dialog.dismiss();
                }
                else {
                    // Runs whenever InputValidator.isValid rejects the text; no field, label or
                    // result changes, and because the dialog closes here too, a retry means
                    // reopening it.
                    Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });

        // Cancel closes the dialog without reading the input, so fields, labels and results keep
        // their previous values.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Converts a current in "µA" or "mA" to amps; "A" and any other string pass through unchanged.
     * The two tests cannot both match, so at most one division applies: 2500 mA gives 2.5 A.
     */
    public double toAmps(String unit, double value) {
        if (unit.equals("\u00B5A"))
            value /= 1000000; //divided by million
        if (unit.equals("mA"))
            value /= 1000;// divided by thousand
        return value;
    }


    /**
     * Converts a time value to seconds using the spinner strings "nS", "µS" and "mS",
     * matched case-sensitively. "s" and any other string return the value unchanged. inTime is a
     * double, so fractions of a second are kept: 2500 mS yields 2.5.
     */
    double toSeconds(double inTime, String unit){
        // conversion of time values
        if (unit.equals("nS"))
            inTime /= 1000000000;  //divided by billion nano seconds = 1000000000
        else if (unit.equals("\u00B5S"))
            inTime /= 1000000;//millions
        else if (unit.equals("mS"))
            inTime /= 1000;
        else
            return inTime;

        // Reached only from the three converting branches; "s" and unmatched units have already
        // returned.
        return inTime;
    }
    /**
     * Scales a current or a capacity to milli units: "A" and "Ah" are multiplied by 1000, "µA" and
     * "µAh" divided by 1000, and "mA", "mAh" or any unmatched string are returned as given. 2 Ah
     * gives 2000 mAh and 10 µA gives 0.01 mA. Matching is exact and case-sensitive.
     */
    public double toMilliAmps(String unit, double value) {
        //  conversion for current values
        if (unit.equals("A") || unit.equals("Ah"))
            value *= 1000;
        if (unit.equals("\u00B5A") || unit.equals("\u00B5Ah"))
            value /= 1000;
        return value;
    }



    /**
     * Converts "A" (× 1,000,000) or "mA" (× 1000) to microamps; "µA" and unmatched strings come
     * back unchanged. Every call in this class passes "mA", to show small averages: 0.0155 mA
     * gives 15.5 µA.
     */
    public double toMicroAmps(String unit, double value) {
        if (unit.equals("A"))
            value *= 1000000;
        if (unit.equals("mA"))
            value *= 1000;
        return value;
    }


    // conversion of all values to normal units,seconds,mAh and mA.
    // compute the average current consumption
    double computeAverageCurrent(int runTimeIn, int idleTimeIn, int standbyTimeIn, double runCurrentIn, double idleCurrentIn,
                                 double standbyCurrentIn, String idleCurrentUniti, String idleTimeUniti,
                                 String runCurrentUniti, String runTimeUniti, String standbyCurrentUniti, String standbyTimeUniti){
        // Time-weighted mean current in mA. Each current goes through toMilliAmps. Each time, in
        // seconds, is multiplied by 100 / totalTime and divided by 100, which amounts to dividing
        // it by totalTime. With the defaults (2 s at 10 mA, 58 s at 10 µA, 0 s at 0 A): totalTime is
        // 60, the weights are 0.0333 and 0.9667, and the average is 0.3333 + 0.0097 ≈ 0.343 mA.
        double totalTime;
        // These locals shadow the instance fields of the same names, so the method works only on
        // its arguments and writes no field.
        int runTime = runTimeIn;
        int idleTime = idleTimeIn;
        int standbyTime = standbyTimeIn;

        double idleCurrent = idleCurrentIn;
        double runCurrent = runCurrentIn;
        double standbyCurrent = standbyCurrentIn;

        double totalRunTime = 0;
        double totalIdleTime = 0;
        double totalStandbyTime = 0;
        double percentRunTime = 0;


        double average;

        // The int times are widened to double for toSeconds, so 2 with "s" counts as 2.0 s and 500
        // with "mS" as 0.5 s. With the defaults the total is 2 + 58 + 0 = 60 s.
        totalTime = toSeconds(runTime,runTimeUniti) + toSeconds(idleTime,idleTimeUniti) + toSeconds(standbyTime,standbyTimeUniti);


        // For a positive total this factor turns seconds into a percentage of the cycle, 100 / 60
        // ≈ 1.667 with the defaults. If all three times are 0, the total is 0 and this becomes
        // positive infinity; 0 × infinity then makes every weighted time NaN, so the average is
        // NaN.
        percentRunTime = 100/totalTime;

        // Each weighted time is a fraction of the cycle, and for a positive total the three add up
        // to 1: 2 s of 60 gives 0.0333. Times entered in different units are comparable here only
        // because toSeconds was applied first.
        totalRunTime = (toSeconds(runTime,runTimeUniti)*percentRunTime) / 100;
        totalIdleTime = (toSeconds(idleTime,idleTimeUniti)*percentRunTime) / 100;
        totalStandbyTime = (toSeconds(standbyTime,standbyTimeUniti)*percentRunTime) / 100;

        String allTimes = totalRunTime + " " + totalIdleTime + " " + totalStandbyTime ;

        // Each current is converted with its own unit before weighting, so A, mA and µA can be
        // mixed across states; the result is in mA. Raising the run current to 1 A gives 1000 ×
        // 0.0333 + 0.01 × 0.9667 ≈ 33.343 mA.
        average = ((((toMilliAmps(runCurrentUniti, runCurrent)*totalRunTime)+(toMilliAmps(idleCurrentUniti, idleCurrent)*totalIdleTime))+(toMilliAmps(standbyCurrentUniti, standbyCurrent)*totalStandbyTime)));

        return average;

    }


    /**
     * Times are ints in the units held by runTimeUnit, idleTimeUnit and standbyTimeUnit, all "s"
     * by default, so the starting cycle is 2 s run, 58 s idle and no stand-by.
     */
    int runTime = 2;
    int idleTime = 58;
    int standbyTime = 0;

    /**
     * Parts of the most recent lifetime breakdown, shared by all seven OK handlers; each handler
     * overwrites all six before reading them.
     */
    long seconds, minutes, hours, days, months, years;



    /**
     * Always three decimals, rounded half up, in the device's default locale, so some locales show
     * a comma as the decimal separator: 728.15533 becomes "728.155".
     */
    String formatValue(double value) {
        return String.format("%.3f", value);
    }


    /**
     * super runs first, so the screen is already finishing when the ad call is made. initialValue
     * is read through the class name, so it is a static field shared across instances. showAd() is
     * called only while it is below 4, and each call raises it by one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(AppDefaults.initialValue < 4){
            interstitialAd.showAd();
            AppDefaults.initialValue += 1;
        }
    }

    /**
     * Created in onCreate with an interstitial placement string resource; shown from onBackPressed
     * and released in onDestroy.
     */
    StubAdController interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds views, sets up the toolbar and ads, then attaches one click listener per input
        // button. No result is computed until the first dialog is confirmed, so the result views
        // show whatever the layout defines until then.
        super.onCreate(savedInstanceState);
        //Hooking into the resource
        setContentView(R.layout.activity_battery_life_calculator_main);

        //( initialization of the button view)
        batteryCapacityButton=findViewById(R.id.btnBatteryCapacity);
        runCurrentButton=findViewById(R.id.btnRunCrnt);
        runTimeButton=findViewById(R.id.btnRunTime);
        idleCurrentButton=findViewById(R.id.btnIdleCrnt);
        idleTimeButton=findViewById(R.id.btnIdleTime);
        standbyCurrentButton=findViewById(R.id.btnStandbyCrnt);
        standbyTimeButton=findViewById(R.id.btnStandbyaTime);

        //( initialization of the TextView(s) view )
        consumptionText = findViewById(R.id.textCrntConsump);
        // These three views receive the results; consumptionText is written only by the six
        // current and time dialogs, not by the capacity dialog.
        batteryLifeHoursText = findViewById(R.id.batteryLifeInHours);
        batteryLifeDetailsText = findViewById(R.id.baterryLifeInDetails);

        // Toolbar implementation
        toolbar = findViewById(R.id.toolbar);
        // Assigned here, before any back press can reach onBackPressed, which calls showAd() on it
        // without a null check.
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));
        toolbar.setNavigationOnClickListener(view -> closeScreen(view));
        // The banner manager gets this screen's container and a placement string from resources;
        // loadAd is called once here and destroyAd in onDestroy.
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer,
                getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        // Capacity dialog. Unlike the other six, it never writes consumptionText or rescales
        // averageCurrent, so after it runs the field stays in mA and the consumption line keeps
        // its last text.
        batteryCapacityButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Matched by toMilliAmps as "Ah" and "µAh"; "mAh" passes through unchanged.
                String[] spinnerList = {"Ah", "mAh", "\u00B5Ah"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);
                View subView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);

                builder.setView(subView);

                okButton = subView.findViewById(R.id.btnOk);
                cancelButton = subView.findViewById(R.id.btnCancel);
                valueEditText = subView.findViewById(R.id.valueEt);
                unitSpinner = subView.findViewById(R.id.spinnerAD);
                dialogTitleText = subView.findViewById(R.id.titleValue);
                dialogTitleText.setText("Insert the value of Battery Capacity");
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                unitSpinner.setAdapter(spinnerArrayAdapter);

                final AppCompatDialog dialog = builder.create();
                dialog.show();

                okButton.setOnClickListener(view -> {


                    if(InputValidator.isValid(valueEditText.getText().toString())){
                        // This label puts a space between number and unit, unlike the other six
                        // buttons.
                        batteryCapacityButton.setText("Battery Capacity\n" + valueEditText.getText().toString() + " " + unitSpinner.getSelectedItem().toString());
                        batteryCapacity = Double.parseDouble(valueEditText.getText().toString());
                        capacityUnit = unitSpinner.getSelectedItem().toString();
                        double capacity;
                        // Both operands of the division below are in milli units: 2 with "Ah"
                        // becomes 2000 mAh here.
                        capacity = toMilliAmps(capacityUnit, batteryCapacity);
                        // This dialog changes no current or time, but the average is still
                        // recomputed because an earlier dialog may have left averageCurrent
                        // rescaled to A or µA.
                        averageCurrent = computeAverageCurrent(runTime,idleTime, standbyTime, runCurrent, idleCurrent, standbyCurrent, idleCurrentUnit, idleTimeUnit, runCurrentUnit, runTimeUnit, standbyCurrentUnit, standbyTimeUnit);
                        double timeInHours;
                        // With the other defaults and 2 Ah: 2000 / 0.3433 ≈ 5825.243 h.
                        timeInHours = capacity/averageCurrent;

                        batteryLifeHoursText.setText( formatValue(timeInHours)+" hours");
                        long batteryLife;
                        // 5825.243 h is 20,970,873,786 ms; no 360-day year fits, so the breakdown
                        // below prints "8 months 2 days 17 hours 14 minutes 33 secs ".
                        batteryLife = (long)(timeInHours * 3600  * 1000);

                        years = batteryLife / (12L* 30 * 24 * 3600 * 1000);
                        months = (batteryLife % (12L* 30 * 24 * 3600 * 1000)) / (30L * 24 * 3600 * 1000);
                        days = ((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) / (24 * 3600* 1000);
                        hours = (((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))/(3600* 1000);
                        minutes = ((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))/(60*1000);
                        seconds =  (((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))%(60*1000))/1000;

                        if(years > 0){
                            batteryLifeDetailsText.setText(  years + " years " + months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                        }
                        else if(months > 0){
                            batteryLifeDetailsText.setText( months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                        }
                        else if( days > 0){
                            batteryLifeDetailsText.setText( days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                        }
                        else if( hours > 0) {
                            batteryLifeDetailsText.setText( hours + " hours " + minutes + " minutes " + seconds + " secs ");
                        }
                        else if( minutes > 0) {
                            batteryLifeDetailsText.setText( minutes + " minutes " + seconds + " secs ");
                        }
                        else if( seconds > 0) {
                            batteryLifeDetailsText.setText( seconds + " secs ");
                        }

                        String details = years + " " + months + " " + days + " " + hours + " " + minutes + " " + seconds + " ";

                        // Reached only on success; the failure branch below closes the dialog as
                        // well.
                        dialog.dismiss();

                    }
                    else {
                        Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Delegates to showIdleCurrentDialog, which builds the same kind of dialog as the inline
        // handlers here.
        idleCurrentButton.setOnClickListener(view -> showIdleCurrentDialog(view));

        // Run-current dialog: stores runCurrent and runCurrentUnit and recomputes. No setSelection
        // call is made, so the spinner starts on its adapter's first entry, "A".
        runCurrentButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same unit strings as the idle dialog; toMilliAmps scales "A" and "µA" and keeps
                // "mA".
                String[] spinnerList = {"A", "mA", "\u00B5A"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);
                View subView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);

                builder.setView(subView);

                okButton = subView.findViewById(R.id.btnOk);
                cancelButton = subView.findViewById(R.id.btnCancel);
                valueEditText = subView.findViewById(R.id.valueEt);
                dialogTitleText = subView.findViewById(R.id.titleValue);
                dialogTitleText.setText("Insert run current value");
                unitSpinner = subView.findViewById(R.id.spinnerAD);
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                unitSpinner.setAdapter(spinnerArrayAdapter);

                final AppCompatDialog dialog = builder.create();
                dialog.show();

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (InputValidator.isValid(valueEditText.getText().toString())) {
                            runCurrentUnit = unitSpinner.getSelectedItem().toString();
                            // Example: 1 with "A" stores runCurrent 1 and runCurrentUnit "A"; with
                            // the other defaults the average becomes about 33.343 mA.
                            runCurrent = Double.parseDouble(valueEditText.getText().toString());
                            averageCurrent = computeAverageCurrent(runTime, idleTime, standbyTime, runCurrent, idleCurrent, standbyCurrent, idleCurrentUnit, idleTimeUnit, runCurrentUnit, runTimeUnit, standbyCurrentUnit, standbyTimeUnit);
                            runCurrentButton.setText("run\n" + valueEditText.getText().toString() + unitSpinner.getSelectedItem().toString());
                            double capacity;
                            capacity = toMilliAmps(capacityUnit, batteryCapacity);

                            double timeInHours;
                            // 250 / 33.343 ≈ 7.498 h, which becomes 26,991,903 ms and then "7
                            // hours 29 minutes 51 secs ".
                            timeInHours = capacity / averageCurrent;

                            batteryLifeHoursText.setText(formatValue(timeInHours)+" hours");
                            long batteryLife;
                            batteryLife = (long) (timeInHours * 3600 * 1000);

                            years = batteryLife / (12L * 30 * 24 * 3600 * 1000);
                            months = (batteryLife % (12L * 30 * 24 * 3600 * 1000)) / (30L * 24 * 3600 * 1000);
                            days = ((batteryLife % (12L * 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) / (24 * 3600 * 1000);
                            hours = (((batteryLife % (12L * 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600 * 1000)) / (3600 * 1000);
                            minutes = ((((batteryLife % (12L * 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600 * 1000)) % (3600 * 1000)) / (60 * 1000);
                            seconds = (((((batteryLife % (12L * 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600 * 1000)) % (3600 * 1000)) % (60 * 1000)) / 1000;


                            if (years > 0) {
                                batteryLifeDetailsText.setText(years + " years " + months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            } else if (months > 0) {
                                batteryLifeDetailsText.setText(months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            } else if (days > 0) {
                                batteryLifeDetailsText.setText(days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            } else if (hours > 0) {
                                batteryLifeDetailsText.setText(hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            } else if (minutes > 0) {
                                batteryLifeDetailsText.setText(minutes + " minutes " + seconds + " secs ");
                            } else if (seconds > 0) {
                                batteryLifeDetailsText.setText(seconds + " secs ");
                            }

                            String details = years + " " + months + " " + days + " " + hours + " " + minutes + " " + seconds + " ";


                            // 33.343 mA lies between the two thresholds, so it is shown as "I =
                            // 33.343 mA" and averageCurrent stays in mA. A 40 A run current would
                            // instead give about 1333.343 mA and take the A branch.
                            if (averageCurrent > 1000)//1000mA
                            {
                                averageCurrent = toAmps("mA", averageCurrent);
                                consumptionText.setText( "I = " + formatValue(averageCurrent) + " A");

                            } else if (averageCurrent < 0.1)//0.1mA
                            {
                                averageCurrent = toMicroAmps("mA", averageCurrent);
                                String unit = averageCurrent + " \u00B5A";
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " \u00B5A");

                            } else
                                consumptionText.setText( "I = " + formatValue(averageCurrent) + " mA");

                            dialog.dismiss();
                        }
                        else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Run-time dialog: the value goes to runTime and its unit to runTimeUnit, both only after
        // the text parses as an int.
        runTimeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The three time dialogs share this list; toSeconds matches it case-sensitively,
                // dividing "mS", "µS" and "nS" by 1000, 1,000,000 and 1,000,000,000 and keeping
                // "s" as it is.
                String[] spinnerList = {"s", "mS", "\u00B5S", "nS"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);
                View subView = inflater.inflate(R.layout.analog_digital_spinner, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);

                builder.setView(subView);

                okButton = subView.findViewById(R.id.btnOk);
                cancelButton = subView.findViewById(R.id.btnCancel);
                valueEditText = subView.findViewById(R.id.valueEt);
                dialogTitleText = subView.findViewById(R.id.titleValue);
                dialogTitleText.setText("Insert the value of runtime");
                unitSpinner = subView.findViewById(R.id.spinnerAD);
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                unitSpinner.setAdapter(spinnerArrayAdapter);

                final AppCompatDialog dialog = builder.create();
                dialog.show();



                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if(InputValidator.isValid(valueEditText.getText().toString())){
                            // Times are parsed with Integer.parseInt, so only whole numbers within
                            // int range are accepted; other input such as "1.5" is rejected with a
                            // message and no field changes. Currents and capacity are parsed with
                            // Double.parseDouble instead.
                            int parsedTime;
                            try {
                                parsedTime = Integer.parseInt(valueEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(BatteryLifeCalculatorMain.this, "Value must be a whole number", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                // Returning here also skips the recomputation, so every result on
                                // screen stays as it was.
                                return;
                            }
                            // Example: 500 with "mS" stores runTime 500 and runTimeUnit "mS",
                            // which toSeconds later reads as 0.5 s.
                            runTimeUnit = unitSpinner.getSelectedItem().toString();
                            runTime = parsedTime;
                            // With 0.5 s run and 58 s idle the total is 58.5 s, and the average is
                            // (10 × 0.5 + 0.01 × 58) / 58.5 = 5.58 / 58.5 ≈ 0.0954 mA.
                            averageCurrent = computeAverageCurrent(runTime,idleTime, standbyTime, runCurrent, idleCurrent, standbyCurrent, idleCurrentUnit, idleTimeUnit, runCurrentUnit, runTimeUnit, standbyCurrentUnit, standbyTimeUnit);
                            runTimeButton.setText("run\n" + valueEditText.getText().toString() + unitSpinner.getSelectedItem().toString());

                            double capacity;
                            capacity = toMilliAmps(capacityUnit, batteryCapacity);

                            double timeInHours;
                            // 250 / 0.0954 ≈ 2620.968 h, broken down below into "3 months 19 days
                            // 4 hours 58 minutes 3 secs ".
                            timeInHours = capacity/averageCurrent;

                            batteryLifeHoursText.setText(formatValue(timeInHours)+" hours");
                            long batteryLife;
                            batteryLife = (long)(timeInHours * 3600  * 1000);

                            years = batteryLife / (12L* 30 * 24 * 3600 * 1000);
                            months = (batteryLife % (12L* 30 * 24 * 3600 * 1000)) / (30L * 24 * 3600 * 1000);
                            days = ((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) / (24 * 3600* 1000);
                            hours = (((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))/(3600* 1000);
                            minutes = ((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))/(60*1000);
                            seconds =  (((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))%(60*1000))/1000;


                            if(years > 0){
                                batteryLifeDetailsText.setText(  years + " years " + months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if(months > 0){
                                batteryLifeDetailsText.setText( months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( days > 0){
                                batteryLifeDetailsText.setText( days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( hours > 0) {
                                batteryLifeDetailsText.setText( hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( minutes > 0) {
                                batteryLifeDetailsText.setText( minutes + " minutes " + seconds + " secs ");
                            }
                            else if( seconds > 0) {
                                batteryLifeDetailsText.setText( seconds + " secs ");
                            }

                            String details = years + " " + months + " " + days + " " + hours + " " + minutes + " " + seconds + " ";


                            // 0.0954 mA is below 0.1, so this example takes the µA branch and
                            // shows "I = 95.385 µA".
                            if (averageCurrent > 1000)//1000mA
                            {
                                averageCurrent = toAmps("mA",averageCurrent);
                                consumptionText.setText( "I = " + formatValue(averageCurrent) + " A");

                            }
                            else if (averageCurrent < 0.1)//0.1mA
                            {
                                averageCurrent = toMicroAmps("mA",averageCurrent);
                                String unit = formatValue(averageCurrent) + " \u00B5A";
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " \u00B5A");

                            }
                            else
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " mA");

                            dialog.dismiss();
                        }
                        else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Idle-time dialog, parsed the same way as run time; it writes idleTime and idleTimeUnit.
        idleTimeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String[] spinnerList = {"s", "mS", "\u00B5S", "nS"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);
                View subView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);

                builder.setView(subView);

                okButton = subView.findViewById(R.id.btnOk);
                cancelButton = subView.findViewById(R.id.btnCancel);
                valueEditText = subView.findViewById(R.id.valueEt);
                dialogTitleText = subView.findViewById(R.id.titleValue);
                dialogTitleText.setText("Insert the value of idle runtime");
                unitSpinner = subView.findViewById(R.id.spinnerAD);
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                unitSpinner.setAdapter(spinnerArrayAdapter);

                final AppCompatDialog dialog = builder.create();
                dialog.show();

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if(InputValidator.isValid(valueEditText.getText().toString())){
                            int parsedTime;
                            try {
                                parsedTime = Integer.parseInt(valueEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(BatteryLifeCalculatorMain.this, "Value must be a whole number", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }
                            idleTimeUnit = unitSpinner.getSelectedItem().toString();
                            // Example: 3600 with "s" makes the cycle 2 + 3600 s, so the average is
                            // (10 × 2 + 0.01 × 3600) / 3602 = 56 / 3602 ≈ 0.01555 mA.
                            idleTime = parsedTime;
                            averageCurrent = computeAverageCurrent(runTime,idleTime, standbyTime, runCurrent, idleCurrent, standbyCurrent, idleCurrentUnit, idleTimeUnit, runCurrentUnit, runTimeUnit, standbyCurrentUnit, standbyTimeUnit);

                            idleTimeButton.setText("idle\n" + valueEditText.getText().toString() + unitSpinner.getSelectedItem().toString());

                            double capacity;
                            capacity = toMilliAmps(capacityUnit, batteryCapacity);

                            double timeInHours;
                            // 250 / 0.01555 ≈ 16080.357 h, which splits into "1 years 10 months 10
                            // days 0 hours 21 minutes 25 secs ".
                            timeInHours = capacity/averageCurrent;

                            batteryLifeHoursText.setText(formatValue(timeInHours)+" hours");
                            long batteryLife;
                            batteryLife = (long)(timeInHours * 3600 * 1000);

                            years = batteryLife / (12L* 30 * 24 * 3600 * 1000);
                            months = (batteryLife % (12L* 30 * 24 * 3600 * 1000)) / (30L * 24 * 3600 * 1000);
                            days = ((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) / (24 * 3600* 1000);
                            hours = (((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))/(3600* 1000);
                            minutes = ((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))/(60*1000);
                            seconds =  (((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))%(60*1000))/1000;


                            if(years > 0){
                                batteryLifeDetailsText.setText(  years + " years " + months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if(months > 0){
                                batteryLifeDetailsText.setText( months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( days > 0){
                                batteryLifeDetailsText.setText( days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( hours > 0) {
                                batteryLifeDetailsText.setText( hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( minutes > 0) {
                                batteryLifeDetailsText.setText( minutes + " minutes " + seconds + " secs ");
                            }
                            else if( seconds > 0) {
                                batteryLifeDetailsText.setText( seconds + " secs ");
                            }

                            String details = years + " " + months + " " + days + " " + hours + " " + minutes + " " + seconds + " ";


                            // 0.01555 mA is below 0.1, so averageCurrent becomes about 15.547 and
                            // the text reads "I = 15.547 µA".
                            if (averageCurrent > 1000)//1000mA
                            {
                                averageCurrent = toAmps("mA",averageCurrent);
                                consumptionText.setText( "I = " + formatValue(averageCurrent) + " A");

                            }
                            else if (averageCurrent < 0.1)//0.1mA
                            {
                                averageCurrent = toMicroAmps("mA",averageCurrent);
                                String unit = formatValue(averageCurrent) + " \u00B5A";
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " \u00B5A");

                            }
                            else
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " mA");

                            dialog.dismiss();
                        }
                        else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Stand-by current dialog. While the stand-by time is at its default of 0 s its weight is
        // 0, so a new stand-by current leaves the average and the battery life unchanged until a
        // non-zero stand-by time is entered.
        standbyCurrentButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String[] spinnerList = {"A", "mA", "\u00B5A"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);
                View subView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);

                builder.setView(subView);

                okButton = subView.findViewById(R.id.btnOk);
                cancelButton = subView.findViewById(R.id.btnCancel);
                valueEditText = subView.findViewById(R.id.valueEt);
                dialogTitleText = subView.findViewById(R.id.titleValue);
                dialogTitleText.setText("Insert the value of stand-by current");
                unitSpinner = subView.findViewById(R.id.spinnerAD);
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                unitSpinner.setAdapter(spinnerArrayAdapter);

                final AppCompatDialog dialog = builder.create();
                dialog.show();

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if(InputValidator.isValid(valueEditText.getText().toString())){
                            standbyCurrentUnit = unitSpinner.getSelectedItem().toString();
                            // Stored as a double; a parsed 0 simply contributes nothing to the
                            // average.
                            standbyCurrent = Double.parseDouble(valueEditText.getText().toString());
                            averageCurrent = computeAverageCurrent(runTime,idleTime, standbyTime, runCurrent, idleCurrent, standbyCurrent, idleCurrentUnit, idleTimeUnit, runCurrentUnit, runTimeUnit, standbyCurrentUnit, standbyTimeUnit);
                            standbyCurrentButton.setText("stand-by\n" + valueEditText.getText().toString() + unitSpinner.getSelectedItem().toString());

                            double capacity;
                            capacity = toMilliAmps(capacityUnit, batteryCapacity);

                            double timeInHours;
                            timeInHours = capacity/averageCurrent;

                            batteryLifeHoursText.setText(formatValue(timeInHours)+" hours");
                            long batteryLife;
                            batteryLife = (long)(timeInHours * 3600 * 1000);

                            years = batteryLife / (12L* 30 * 24 * 3600 * 1000);
                            months = (batteryLife % (12L* 30 * 24 * 3600 * 1000)) / (30L * 24 * 3600 * 1000);
                            days = ((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) / (24 * 3600* 1000);
                            hours = (((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))/(3600* 1000);
                            minutes = ((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))/(60*1000);
                            seconds =  (((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))%(60*1000))/1000;


                            if(years > 0){
                                batteryLifeDetailsText.setText(  years + " years " + months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if(months > 0){
                                batteryLifeDetailsText.setText( months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( days > 0){
                                batteryLifeDetailsText.setText( days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( hours > 0) {
                                batteryLifeDetailsText.setText( hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( minutes > 0) {
                                batteryLifeDetailsText.setText( minutes + " minutes " + seconds + " secs ");
                            }
                            else if( seconds > 0) {
                                batteryLifeDetailsText.setText( seconds + " secs ");
                            }

                            String details = years + " " + months + " " + days + " " + hours + " " + minutes + " " + seconds + " ";


                            if (averageCurrent > 1000)//1000mA
                            {
                                averageCurrent = toAmps("mA",averageCurrent);
                                consumptionText.setText( "I = " + formatValue(averageCurrent) + " A");

                            }
                            else if (averageCurrent < 0.1)//0.1mA
                            {
                                averageCurrent = toMicroAmps("mA",averageCurrent);
                                String unit = formatValue(averageCurrent) + " \u00B5A";
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " \u00B5A");

                            }
                            else
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " mA");

                            dialog.dismiss();
                        }
                        else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Stand-by time dialog, parsed the same way as the other two time dialogs; it writes
        // standbyTime and standbyTimeUnit.
        standbyTimeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String[] spinnerList = {"s", "mS", "\u00B5S", "nS"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);
                View subView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);

                builder.setView(subView);

                okButton = subView.findViewById(R.id.btnOk);
                cancelButton = subView.findViewById(R.id.btnCancel);
                valueEditText = subView.findViewById(R.id.valueEt);
                dialogTitleText = subView.findViewById(R.id.titleValue);
                dialogTitleText.setText("Insert the value of stand-by runtime");
                unitSpinner = subView.findViewById(R.id.spinnerAD);
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                unitSpinner.setAdapter(spinnerArrayAdapter);

                final AppCompatDialog dialog = builder.create();
                dialog.show();

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if(InputValidator.isValid(valueEditText.getText().toString())){
                            int parsedTime;
                            try {
                                parsedTime = Integer.parseInt(valueEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(BatteryLifeCalculatorMain.this, "Value must be a whole number", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }
                            standbyTimeUnit = unitSpinner.getSelectedItem().toString();
                            // Example: 60 with "s" and the default stand-by current of 0 A gives a
                            // 120 s cycle and an average of (10 × 2 + 0.01 × 58 + 0 × 60) / 120 ≈
                            // 0.1715 mA, about half of the default 0.3433 mA.
                            standbyTime = parsedTime;
                            averageCurrent = computeAverageCurrent(runTime,idleTime, standbyTime, runCurrent, idleCurrent, standbyCurrent, idleCurrentUnit, idleTimeUnit, runCurrentUnit, runTimeUnit, standbyCurrentUnit, standbyTimeUnit);

                            standbyTimeButton.setText("stand-by\n" + valueEditText.getText().toString() + unitSpinner.getSelectedItem().toString());

                            double capacity;
                            capacity = toMilliAmps(capacityUnit, batteryCapacity);

                            double timeInHours;
                            // 250 / 0.1715 ≈ 1457.726 h, split below into "2 months 0 days 17
                            // hours 43 minutes 33 secs ".
                            timeInHours = capacity/averageCurrent;

                            batteryLifeHoursText.setText(formatValue(timeInHours)+" hours");
                            long batteryLife;
                            batteryLife = (long)(timeInHours * 3600  * 1000);

                            years = batteryLife / (12L* 30 * 24 * 3600 * 1000);
                            months = (batteryLife % (12L* 30 * 24 * 3600 * 1000)) / (30L * 24 * 3600 * 1000);
                            days = ((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) / (24 * 3600* 1000);
                            hours = (((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))/(3600* 1000);
                            minutes = ((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))/(60*1000);
                            seconds =  (((((batteryLife % (12L* 30 * 24 * 3600 * 1000)) % (30L * 24 * 3600 * 1000)) % (24 * 3600* 1000))%(3600* 1000))%(60*1000))/1000;


                            if(years > 0){
                                batteryLifeDetailsText.setText(  years + " years " + months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if(months > 0){
                                batteryLifeDetailsText.setText( months + " months " + days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( days > 0){
                                batteryLifeDetailsText.setText( days + " days " + hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( hours > 0) {
                                batteryLifeDetailsText.setText( hours + " hours " + minutes + " minutes " + seconds + " secs ");
                            }
                            else if( minutes > 0) {
                                batteryLifeDetailsText.setText( minutes + " minutes " + seconds + " secs ");
                            }
                            else if( seconds > 0) {
                                batteryLifeDetailsText.setText( seconds + " secs ");
                            }

                            String details = years + " " + months + " " + days + " " + hours + " " + minutes + " " + seconds + " ";


                            // About 0.1715 mA lies within 0.1 to 1000, so it stays in mA for
                            // display.
                            if (averageCurrent > 1000)//1000mA
                            {
                                averageCurrent = toAmps("mA",averageCurrent);
                                consumptionText.setText( "I = " + formatValue(averageCurrent) + " A");

                            }
                            else if (averageCurrent < 0.1)//0.1mA
                            {
                                averageCurrent = toMicroAmps("mA",averageCurrent);
                                String unit = formatValue(averageCurrent) + " \u00B5A";
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " \u00B5A");

                            }
                            else
                                consumptionText.setText("I = " + formatValue(averageCurrent) + " mA");

                            dialog.dismiss();
                        }
                        else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
    /**
     * bannerAd is released before interstitialAd.destroyAd() is called. The null checks keep teardown
     * from throwing if onCreate did not reach these assignments.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        if(interstitialAd != null){
            interstitialAd.destroyAd();
        }
    }


}
