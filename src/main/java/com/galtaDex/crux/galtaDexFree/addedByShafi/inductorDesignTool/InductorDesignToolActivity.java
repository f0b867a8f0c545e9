/*
 * Computes a coil's inductance and cross-section area from diameter, height, turns and relative
 * permeability, in two modes picked by the spinner: position 0 runs the solenoid formula and
 * position 1 runs the short air-core coil formula. Each input row opens a dialog whose OK handler
 * checks the text, writes it back to the row's TextView, stores numeric values in shared fields,
 * then recalculates in the current mode. Diameter and height are kept both as displayed "number
 * unit" text and as converted doubles, and the spinner handler re-parses that text when switching
 * to position 1. bindViews must run before any listener or calculation, because those write to the
 * bound views.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.inductorDesignTool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitConverter2;
import com.galtaDex.crux.galtaDexFree.addedByShafi.helper.UnitValue;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.util.Locale;

public class InductorDesignToolActivity extends AppCompatActivity {

    AppCompatSpinner typeSpinner;
    LinearLayout diameterButton;
    LinearLayout heightButton;
    LinearLayout turnsButton;
    LinearLayout muButton;
    LinearLayout outputButton;
    TextView diameterValue,heightValue,turnsValue,muValue,outputText,areaText;

    /**
     * Diameter and height hold metres as returned by UnitConverter2.parseMeters. With the defaults
     * the solenoid mode gives area 0.01·0.01·3.1416 = 0.00031416 m² and inductance 39.479 µH.
     */
    private double diameter=0.02, height=0.02, turns=20, relativePermeability=5;

    /**
     * Field initializers run in textual order, so radius starts at 0.02/2 = 0.01 because diameter
     * is already set. The two winding fields take values from UnitConverter2.parseMetersToInches
     * and feed only calculateShortCoil.
     */
    private double heightWinding=0.0007874016,diameterWinding=0.0007874016,radius=diameter/2;
    /**
     * Scratch holder that every conversion overwrites; no value in it is kept between calls.
     */
    private UnitValue unitValue;

    private final String shortAirCoreLabel="Short air-core cylindrical coil";
    private final String solenoidLabel="Inductance Of Solenoid";

    BannerAdManager bannerAd;
    StubAdController interstitialAd;

    //-----dialog
    private void showDiameterDialog(View v){

        // Despite the method name, this dialog edits height. Its OK button calls applyHeight, and
        // it is opened by heightButton.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_dialog_conversion_unit, null);
        alertDialogBuilder.setView(view);

        TextView titleTextView = view.findViewById(R.id.selectedItemTV);
        AppCompatSpinner unitSpinner = view.findViewById(R.id.unitSP);
        EditText valueEditText = view.findViewById(R.id.valueET);
        titleTextView.setText("Insert the value for height");
        // split always returns at least one element, so index 0 exists and prefills the field with
        // the number part of the "number unit" text.
        String[] heightSplitedValue = heightValue.getText().toString().split(" ");
        if(heightSplitedValue[0]!=null){
            valueEditText.setText(heightSplitedValue[0]);
        }

        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        final AppCompatDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // The spinner is passed along so the chosen unit is read when OK is pressed, not when the
        // dialog opens.
        okBT.setOnClickListener(view1 -> {
            applyHeight(valueEditText, alertDialog, unitSpinner, view1);
        });

        cancelBT.setOnClickListener(view1 -> alertDialog.hide());

    }

    //*************Dialog //*************//**************//**************//**************//**************/

    private void applyTurns(EditText valueEditText, AppCompatDialog alertDialog, View view1) {
        String value;
        // When InputValidator rejects the text, only a toast is shown and the dialog hidden; turns
        // and the output keep their old values.
        if (!InputValidator.isNumber(valueEditText.getText().toString())) {

            Toast.makeText(this, "Turn can not be empty", Toast.LENGTH_SHORT).show();
            alertDialog.hide();

        } else {

            value = valueEditText.getText().toString();
            turnsValue.setText(value);
            // The display shows the raw typed text, while the formula uses the parsed double.
            turns=Double.parseDouble(value);
            alertDialog.hide();
            // The recalculation follows the spinner position at the moment OK is pressed, so a new
            // input always updates the result of the visible mode.
            if(typeSpinner.getSelectedItemPosition()==0){
                calculateSolenoid();
            }else {
                calculateShortCoil();
            }

        }
    }

    private void showTurnsDialog(View v){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_turns_and_mu_dialog, null);
        alertDialogBuilder.setView(view);

        TextView titleTextView = view.findViewById(R.id.selectedItemTV);
        EditText valueEditText = view.findViewById(R.id.valueET);
        titleTextView.setText("Insert the value for turn");


        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        final AppCompatDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        okBT.setOnClickListener(view1 -> {

            applyTurns(valueEditText, alertDialog, view1);

        });

        cancelBT.setOnClickListener(view1 -> alertDialog.hide());

    }

    //*************Dialog //*************//**************//**************//**************//**************/


    private void onNavigationClick(View v){
        finish();
    }
    //*************DIALOG //*************//**************//**************//**************//**************/

    private void applyDiameter(EditText valueEditText, AppCompatDialog alertDialog, AppCompatSpinner unitSpinner, View view1) {
        String value, selectedUnit;
        // On rejected input nothing is converted, and diameter, radius and the winding value stay
        // as they were.
        if (!InputValidator.isNumber(valueEditText.getText().toString())) {

            Toast.makeText(this, "Diameter can not be empty", Toast.LENGTH_SHORT).show();
            alertDialog.hide();

        } else {

            value = valueEditText.getText().toString();
            selectedUnit=unitSpinner.getSelectedItem().toString();
            value=value+" "+selectedUnit;

            diameterValue.setText(value);

            unitValue=new UnitValue(valueEditText.getText().toString(),unitSpinner.getSelectedItem().toString());
            // The same UnitValue feeds both conversions, so the metre value and the winding value
            // always come from the same typed number and unit.
            diameter=UnitConverter2.parseMeters(unitValue);
            // radius is refreshed here because calculateShortCoil reads it for the area and does
            // not recompute it itself.
            radius=diameter/2;

            diameterWinding=UnitConverter2.parseMetersToInches(unitValue);


            alertDialog.hide();
            if(typeSpinner.getSelectedItemPosition()==0){
                calculateSolenoid();
            }else {
                calculateShortCoil();
            }

        }
    }

    /**
     * Unlike the other apply methods, this one always runs the solenoid formula; the button that
     * opens it is set GONE when spinner position 1 is chosen.
     */
    private void applyRelativePermeability(EditText valueEditText, AppCompatDialog alertDialog, View view1) {
        String value;
        if (!InputValidator.isNumber(valueEditText.getText().toString())) {

            Toast.makeText(this, "µ relative can not be empty", Toast.LENGTH_SHORT).show();
            alertDialog.hide();

        } else {

            value = valueEditText.getText().toString();
            muValue.setText(value);
            relativePermeability=Double.parseDouble(value);
            alertDialog.hide();
            calculateSolenoid();

        }
    }

    private void showPermeabilityDialog(View v){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_turns_and_mu_dialog, null);
        alertDialogBuilder.setView(view);

        TextView titleTextView = view.findViewById(R.id.selectedItemTV);
        EditText valueEditText = view.findViewById(R.id.valueET);
        titleTextView.setText("Insert the value for µ relative");


        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        final AppCompatDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        okBT.setOnClickListener(view1 -> {

            applyRelativePermeability(valueEditText,alertDialog, view1);

        });

        cancelBT.setOnClickListener(view1 -> alertDialog.hide());

    }

    //*************DIALOG //*************//**************//**************//**************//**************/


    private void showHeightDialog(View v){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_dialog_conversion_unit, null);
        alertDialogBuilder.setView(view);

        TextView titleTextView = view.findViewById(R.id.selectedItemTV);
        AppCompatSpinner unitSpinner = view.findViewById(R.id.unitSP);
        EditText valueEditText = view.findViewById(R.id.valueET);
        // Despite the method name, this dialog edits diameter. It prefills from the diameter text,
        // and OK calls applyDiameter.
        titleTextView.setText("Insert the value for diameter");
        String[] diameterSplitedValue = diameterValue.getText().toString().split(" ");
        if(diameterSplitedValue[0]!=null){
            valueEditText.setText(diameterSplitedValue[0]);
        }


        Button cancelBT = view.findViewById(R.id.cancelBT);
        Button okBT = view.findViewById(R.id.okBT);

        final AppCompatDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        okBT.setOnClickListener(view1 -> {
            applyDiameter(valueEditText, alertDialog, unitSpinner, view1);
        });

        cancelBT.setOnClickListener(view1 -> alertDialog.hide());
    }

    //*************DIALOG //*************//**************//**************//**************//**************/

    private void applyHeight(EditText valueEditText, AppCompatDialog alertDialog, AppCompatSpinner unitSpinner, View view1) {
        String value, selectedUnit;

        // Mirrors applyDiameter but writes height and heightWinding; no radius-like value depends
        // on height.
        if (!InputValidator.isNumber(valueEditText.getText().toString())) {

            Toast.makeText(this, "Height can not be empty", Toast.LENGTH_SHORT).show();
            alertDialog.hide();

        } else {

            value = valueEditText.getText().toString();
            selectedUnit=unitSpinner.getSelectedItem().toString();
            value=value+" "+selectedUnit;
            heightValue.setText(value);

            unitValue=new UnitValue(valueEditText.getText().toString(),unitSpinner.getSelectedItem().toString());
            height=UnitConverter2.parseMeters(unitValue);

            heightWinding=UnitConverter2.parseMetersToInches(unitValue);


            alertDialog.hide();
            if(typeSpinner.getSelectedItemPosition()==0){
                calculateSolenoid();
            }else {
                calculateShortCoil();
            }

        }
    }


    //*************DIALOG //*************//**************//**************//**************//**************/

    public String formatInductance(double value) {
        // Picks the SI prefix by range and formats to three decimals. For example 3.9479e-5 H
        // falls in the µH band and becomes "39.479 µH". Anything at or below 1e-9, including zero
        // and negatives, takes the pH branch.
        if (value <= 0.000000001 ) {
            return String.format(Locale.ENGLISH, "%.3f", value * 1_000_000_000_000d) + " pH";
        }

        else if (value >= 0.000000001 && value < 0.000_001) {
            return String.format(Locale.ENGLISH, "%.3f",value * 1_000_000_000d) + " nH";
        }

        else if (value >= 0.000_001 && value < 0.001) {
            return String.format(Locale.ENGLISH, "%.3f", value * 1_000_000d) + " µH";
        }

        else if (value >= 0.001&& value < 0.999) {
            return String.format(Locale.ENGLISH, "%.3f", value * 1_000d) + " mH";
        }

        else if (value >= 1_000 && value < 1_000_000) {
            return String.format(Locale.ENGLISH, "%.3f", value / 1_000) + " kH";
        }

        else if (value >= 1_000_000 && value < 1_000_000_000) {
            return String.format(Locale.ENGLISH, "%.3f", (value / 1_000_000)) + " MH";
        }

        else if (value >= 1_000_000_000) {
            return String.format(Locale.ENGLISH, "%.3f", (value / 1_000_000_000)) + " GH";
        }

        else {
            // Reached by values from 0.999 up to 1,000, which print unscaled, for example 2.0
            // gives "2.000 H".
            return String.format(Locale.ENGLISH, "%.3f", value) + " H";
        }
    }

    public String formatArea(double value) {

        // The order of tests matters: 0.001 up to 1 is caught here first, so the cm² branch only
        // sees values below 0.001. For example 0.00031416 m² gives "3.142 cm²", 0.002 gives
        // "2000.000 mm²", and 1 or more prints in m².
        if (value >= 0.001 && value < 1d) {
            return String.format(Locale.ENGLISH, "%.3f",value * 1_000_000) + " mm²";
        }

        else if (value <= 1d/100 ) {
            return String.format(Locale.ENGLISH, "%.3f", value * 10_000d) + " cm²";//m2 to cm2 convert
        }

        else {
            return String.format(Locale.ENGLISH, "%.3f", value) + " m²";
        }
    }

    //========================calculate short air-core cylindrical coil
    public void calculateShortCoil(){

        double shortCoilRadius=diameterWinding/2;


        // The area comes from radius, which applyDiameter or the spinner handler keep in metres,
        // while the inductance below uses the winding values instead.
        double calculatedArea=radius*radius*3.1416;


        String calculatedAreaString ="Area = "+formatArea(calculatedArea);
        areaText.setText(calculatedAreaString);


        // Matches Wheeler's single-layer approximation r²N²/(9r+10l), which gives microhenries for
        // lengths in inches; dividing by 1,000,000 yields henries. With the default winding values
        // r = 0.0003937008 and l = 0.0007874016, N = 20 gives about 5.430e-9 H, shown as "5.430
        // nH".
        double inductance=(shortCoilRadius*shortCoilRadius*(turns*turns))/(9*shortCoilRadius+10*heightWinding)/1_000_000;

        String inductanceString =formatInductance(inductance);
        outputText.setText(inductanceString);

    }

    //========================calculate solenoid
    public void calculateSolenoid(){

        // Recomputed from diameter on every call, so the area here always matches the latest metre
        // value.
        radius=diameter/2;

        double calculatedArea=radius*radius*3.1416;

        String calculatedAreaString ="Area = "+formatArea(calculatedArea);
        areaText.setText(calculatedAreaString);

        // 1.25664e-6 is the vacuum permeability µ0 ≈ 4π·10⁻⁷ H/m, scaled by the relative value.
        // The default of 5 gives 6.2832e-6.
        double permeability=1.25664*0.000001*relativePermeability;



        // L = N²·µ·A/h with A in m² and h in m. A zero height divides by zero and yields infinity,
        // which formatInductance prints in the GH branch.
        double inductance=(turns*turns*permeability*calculatedArea)/height;


        String inductanceString =formatInductance(inductance);
        outputText.setText(inductanceString);

    }


    //================find views
    public void bindViews(){
        // Must run before any listener is set or any calculate method runs, since those
        // dereference these fields.
        typeSpinner=findViewById(R.id.typeChooseSP);
        diameterButton=findViewById(R.id.diameterBT);
        heightButton=findViewById(R.id.heightBT);
        turnsButton=findViewById(R.id.turnsBT);
        muButton=findViewById(R.id.muBT);
        outputButton=findViewById(R.id.outputBT);

        diameterValue=findViewById(R.id.diameterValueTV);
        heightValue=findViewById(R.id.heightValueTV);
        turnsValue=findViewById(R.id.turnsValueTV);
        muValue=findViewById(R.id.muValueTV);

        outputText=findViewById(R.id.outputTV);//value of inductor
        areaText=findViewById(R.id.areaTV);//area
    }

    @Override
    public void onBackPressed() {

        // Calls the interstitial controller only while the shared counter is below 4, so at most
        // four times for as long as that counter is kept. The activity closes either way.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iductor_design_tool);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        // Placed after setContentView because the lookups need the inflated layout.
        bindViews();

        //banner ad
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // The banner is loaded once here and released in onDestroy.
        bannerAd = new BannerAdManager(this,adContainer,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Switching back to position 0 reuses the numeric fields already set and only
                // restores the µ row.
                if(i==0){
                    muButton.setVisibility(View.VISIBLE);
                    calculateSolenoid();
                }
                if(i==1){

                    // Requires the diameter text to hold at least two space-separated tokens,
                    // "number unit". applyDiameter writes it in that form, and fewer tokens would
                    // throw ArrayIndexOutOfBoundsException.
                    String[] diameterSplitedValue = diameterValue.getText().toString().split(" ");
                    unitValue=new UnitValue(diameterSplitedValue[0],diameterSplitedValue[1]);
                    diameter=UnitConverter2.parseMeters(unitValue);
                    radius=diameter/2;

                    diameterWinding=UnitConverter2.parseMetersToInches(unitValue);


                    // Height is re-parsed the same way, so both winding values are rebuilt from
                    // the displayed text before the short-coil formula reads them.
                    String[] heightSplitedValue = heightValue.getText().toString().split(" ");
                    unitValue=new UnitValue(heightSplitedValue[0],heightSplitedValue[1]);
                    height=UnitConverter2.parseMeters(unitValue);
                    heightWinding=UnitConverter2.parseMetersToInches(unitValue);


                    // Hidden because the short-coil formula does not use relative permeability.
                    muButton.setVisibility(View.GONE);
                    calculateShortCoil();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each button opens the dialog that edits its own quantity: diameterButton edits diameter
        // through showHeightDialog, and heightButton edits height through showDiameterDialog.
        diameterButton.setOnClickListener(view -> showHeightDialog(view));
        heightButton.setOnClickListener(view -> showDiameterDialog(view));
        turnsButton.setOnClickListener(view -> showTurnsDialog(view));
        muButton.setOnClickListener(view -> showPermeabilityDialog(view));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover the case where onCreate did not get far enough to create the ad
        // objects.
        if(bannerAd!=null){
            bannerAd.destroyAd();
        }

        if(interstitialAd!=null){
            interstitialAd.showAd();
        }
    }
}
