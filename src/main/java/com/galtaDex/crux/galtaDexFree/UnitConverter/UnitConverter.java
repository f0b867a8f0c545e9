/*
 * Converts a typed number from a chosen unit into a fixed column of related units for nine
 * quantity types: power, frequency, voltage, current, length, weight, capacitance, resistance and
 * inductance. The type spinner swaps the unit list and shows or hides result cards. The unit
 * spinner recomputes every row when a unit is picked, and the Convert button and the Enter key
 * recompute after checking that the text is a number. Each path passes the selected unit text and
 * the parsed value to ScientificUnitConverter, stores the answers in shared fields and shows them
 * through formatValue. Ads load in onCreate and are released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.UnitConverter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.text.DecimalFormat;

/**
 * Activity that owns every view reference, result field and ad object for the converter screen.
 * All state lives in instance fields filled in onCreate. Three entry points write those fields and
 * the views: the unit spinner listener, convert and onValueKey. Each of them branches on the type
 * spinner's text and then on the unit spinner's text. Because every path writes the same views,
 * whichever path ran last decides what is on screen.
 */
public class UnitConverter extends AppCompatActivity {

    /**
     * Created and told to load in onCreate, then released in onDestroy. The null check there
     * covers the case where onCreate never reached the assignment.
     */
    BannerAdManager bannerAd;
    /**
     * Only two calls are made on this controller: showAd() from onBackPressed and destroyAd() from
     * onDestroy.
     */
    StubAdController interstitialAd;
    /**
     * Shared by every conversion path. It is created near the end of onCreate and is only read
     * from the spinner, button and key handlers.
     */
    ScientificUnitConverter converter;
    double lastValue = 0;


    /**
     * unitLabel1 to unitLabel8 are the captions of the eight result rows, and inchUnitText is the
     * caption of the extra inch row. Each branch writes these captions as fixed strings, so they
     * do not come from the unit arrays below. For example, Power shows "GW" in row one even though
     * powerUnits starts at "MW".
     */
    TextView unitLabel1,unitLabel2,unitLabel3,unitLabel4,unitLabel5,unitLabel6,unitLabel7,unitLabel8,inchUnitText;
    /**
     * Row one to row seven value views and the inch value view. The eighth row's view is held as a
     * local in onCreate, not as a field, and is passed into convert and onValueKey as a parameter.
     */
    TextView firstValueView,secondValueView,thirdValueView,fourthValueView,fifthValueView,sixthValueView,seventhValueView,inchValueText;
    /**
     * Unit choices offered when Weight is the type. The selected entry's text is the first
     * argument of every mass conversion call, so renaming an entry changes what those calls
     * receive. There are seven entries, and the Weight branches fill exactly seven rows.
     */
    String[] weightUnits = {"Ton","KG","G","mG","\u00b5G","Pound","ounce"};
    /**
     * Nine length choices, the last being "inch". Length is the only type whose branches also fill
     * the separate inch row.
     */
    String[] lengthUnits = {"Mm","km","m","cm","mm","\u00b5m","nm","pm","inch"};
    String[] powerUnits = {"MW","kW","W","mW","\u00b5W","nW","pW"};
    String[] voltageUnits = {"MV","kV","V","mV","\u00b5V","nV","pV"};
    String[] currentUnits = {"MA","kA","A","mA","\u00b5A","nA","pA"};
    String[] frequencyUnits = {"MHz","kHz","Hz","mHz","\u00b5Hz","nHz","pHz"};
    /**
     * Five capacitance choices. The Capacitor branches fill only rows four to eight, which gives
     * one row per entry.
     */
    String[] capacitorUnits = {"F","mF","\u00b5F","nF","pF"};
    String[] resistorUnits = {"M\u2126","k\u2126","\u2126","m\u2126","\u00b5\u2126","n\u2126","p\u2126"};
    String[] inductorUnits = {"MH","kH","H","mH","\u00b5H","nH","pH"};

    Button convertButton;

    /**
     * Its selected item's text is matched against the case labels in all three switches. Those
     * labels must equal the spinner entries character for character, and a type that matches no
     * case updates nothing.
     */
    AppCompatSpinner typeSpinner;
    /**
     * Its selected item's text is re-read for every converter call. Within one handler run, every
     * row is therefore computed from the same unit, as long as the selection does not change
     * during the run.
     */
    AppCompatSpinner unitSpinner;

    /**
     * The field's text is re-read and re-parsed for each row instead of once per run. Unchanged
     * text such as "2.5" yields 2.5 for every call, so the rows stay consistent.
     */
    EditText valueInput;

    /**
     * These cards hide and show result rows per type. Capacitor hides cardOne to cardThree and
     * fills rows four to eight. Weight hides cardEight and fills rows one to seven. The inch card
     * is shown only for Length. Rows four to seven have no card field here, so no code in this
     * class hides them.
     */
    CardView cardOne,cardTwo,cardThree,cardEight,inchCard;

    /**
     * Holding fields shared by every conversion path. A branch assigns only the rows it fills.
     * Weight leaves eighthResult alone, Capacitor leaves the first three alone, and only Length
     * assigns inchResult. The untouched fields keep values from an earlier type, but their rows
     * are hidden by the card settings of that branch.
     */
    double  firstResult ,secondResult ,thirdResult ,fourthResult ,fifthResult ,sixthResult,seventhResult,eighthResult,inchResult;


    /**
     * Back press finishes the activity first, then may call showAd() on the interstitial controller.
     */
    @Override
    public void onBackPressed() {
        // The superclass call runs before the counter check. The ad request is therefore made
        // while the activity is already finishing.
        super.onBackPressed();
        // AppDefaults.initialValue is a static counter and is not reset here. Only the first four
        // back presses counted against it reach showAd(), and each one that does raises the counter
        // by one.
        if(AppDefaults.initialValue<4){
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }
    }

    /**
     * Builds the screen. It binds views, starts the banner, installs the four handlers and creates
     * the converter. No conversion runs here. Rows are first filled when a spinner reports a
     * selection or when the user presses the button or Enter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before every findViewById below. Without it the lookups would
        // find no views and return null.
        setContentView(R.layout.activity_unit_converter);

        typeSpinner = findViewById(R.id.typeSpinner);
        unitSpinner = findViewById(R.id.unitSpinner);

        firstValueView = findViewById(R.id.firstValue);
        secondValueView = findViewById(R.id.secondValue);
        thirdValueView = findViewById(R.id.thirdValue);
        fourthValueView = findViewById(R.id.fourthValue);
        fifthValueView = findViewById(R.id.fifthValue);
        sixthValueView = findViewById(R.id.sixthValue);
        seventhValueView = findViewById(R.id.seventhValue);
        // A local rather than a field. The lambdas and the anonymous unit listener capture it,
        // which Java allows because it is never reassigned. It reaches convert and onValueKey only
        // through their parameters.
        TextView eighthValueView = findViewById(R.id.eighthValue);

        convertButton = findViewById(R.id.btnConvert);

        unitLabel1 = findViewById(R.id.unit1);
        unitLabel2 = findViewById(R.id.unit2);
        unitLabel3 = findViewById(R.id.unit3);
        unitLabel4 = findViewById(R.id.unit4);
        unitLabel5 = findViewById(R.id.unit5);
        unitLabel6 = findViewById(R.id.unit6);
        unitLabel7 = findViewById(R.id.unit7);

        cardOne = findViewById(R.id.cardView1);
        cardTwo = findViewById(R.id.cardView2);
        cardThree = findViewById(R.id.cardView3);
        cardEight = findViewById(R.id.cardView8);

        inchValueText = findViewById(R.id.inchValueTV);
        inchUnitText = findViewById(R.id.inchUnitTV);
        inchCard = findViewById(R.id.inchCV);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is built with the application context, the container found above and an ad id
        // read from a string resource. It must come after setContentView so that adContainer
        // exists.
        bannerAd = new BannerAdManager(getApplicationContext(), adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's up arrow finishes directly and does not go through onBackPressed, so the
        // counter and showAd() are not reached this way.
        toolbar.setNavigationOnClickListener(view -> closeActivity(view));

        // Bound later than the other labels. This is harmless because nothing reads unitLabel8
        // until a handler runs after onCreate has finished.
        unitLabel8 = findViewById(R.id.unit8);
        valueInput = findViewById(R.id.valueEt);
        // Until the type listener swaps it, the unit spinner lists the power units. This puts a
        // valid unit in place before the first conversion.
        ArrayAdapter<String> powerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,   powerUnits);
        unitSpinner.setAdapter(powerAdapter);

        // Created here and used by onBackPressed and onDestroy. It is constructed with the
        // activity itself rather than the application context used for the banner.
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        // The button path checks that the input is a number before computing anything.
        convertButton.setOnClickListener(view -> convert(eighthValueView, view));

        // Every key the field receives goes to onValueKey. What that method returns decides
        // whether the field still handles the key itself.
        valueInput.setOnKeyListener((view, keyCode, event) ->
        onValueKey(eighthValueView, view, keyCode, event));


        // The converter is assigned before the type and unit listeners are attached. It is also in
        // place before the button or Enter handlers can be invoked by the user.
        converter = new ScientificUnitConverter();

        // Reacts to a type change by giving the unit spinner that type's list and adjusting card
        // visibility. It does not compute results. The rows are refreshed by the unit spinner's
        // listener or by an explicit convert.
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only an empty field is replaced with "0" here, so the field shows a number after
                // a type change. Any other text that is not a number is left for the unit
                // listener's own check.
                if (valueInput.getText().toString().isEmpty()) {
                    valueInput.setText("0");
                }
                // Every case builds a fresh ArrayAdapter over that type's array. Nine cases cover
                // the nine arrays, and a type with no matching case keeps the previous unit list.
                switch (typeSpinner.getSelectedItem().toString()) {

                    case "Power":
                        // Power, Frequency, Voltage, Current, Resistor and Inductor only hide the
                        // inch card here. They leave the other cards as they were, and the unit
                        // listener then makes cardOne to cardThree and cardEight visible again.
                        ArrayAdapter<String> powerAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item,   powerUnits);
                        unitSpinner.setAdapter(powerAdapter);
                        inchCard.setVisibility(View.GONE);
                        break;
                    case "Frequency":
                        ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, frequencyUnits);
                        unitSpinner.setAdapter(frequencyAdapter);
                        inchCard.setVisibility(View.GONE);
                        break;
                    case "Voltage":
                        ArrayAdapter<String> voltageAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, voltageUnits);
                        unitSpinner.setAdapter(voltageAdapter);
                        inchCard.setVisibility(View.GONE);
                        break;
                    case "Current":
                        ArrayAdapter<String> currentAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, currentUnits);
                        unitSpinner.setAdapter(currentAdapter);
                        inchCard.setVisibility(View.GONE);
                        break;
                    case "Length":
                        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, lengthUnits);
                        unitSpinner.setAdapter(lengthAdapter);
                        // Length is the one type that shows the inch row. The unit and Enter paths
                        // fill it through lengthToInches.
                        inchCard.setVisibility(View.VISIBLE);
                        break;
                    case "Weight":
                        ArrayAdapter<String> weightAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, weightUnits);
                        unitSpinner.setAdapter(weightAdapter);
                        // Weight hides the eighth row because weightUnits has seven entries and
                        // the weight branches fill seven rows. It re-shows the first three cards
                        // that Capacitor may have hidden.
                        cardEight.setVisibility(View.GONE);
                        inchCard.setVisibility(View.GONE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);
                        break;
                    case "Capacitor":
                        ArrayAdapter<String> capacitorAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, capacitorUnits);
                        unitSpinner.setAdapter(capacitorAdapter);
                        // Capacitor hides the first three rows and keeps row eight visible, so the
                        // five shown rows match the five capacitance units. The unit listener's
                        // Capacitor branch does not touch visibility, so this setting stays in
                        // effect there.
                        cardEight.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.GONE);
                        cardTwo.setVisibility(View.GONE);
                        cardOne.setVisibility(View.GONE);
                        inchCard.setVisibility(View.GONE);
                        break;
                    // Only the inch card is changed here. Rows hidden by a previous Capacitor or
                    // Weight selection are restored when the unit listener or convert runs the
                    // Resistor branch.
                    case "Resistor":
                        ArrayAdapter<String> resistorAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, resistorUnits);
                        unitSpinner.setAdapter(resistorAdapter);
                        inchCard.setVisibility(View.GONE);
                        break;
                    case "Inductor":
                        ArrayAdapter<String> inductorAdapter = new ArrayAdapter<String>(UnitConverter.this, android.R.layout.simple_spinner_dropdown_item, inductorUnits);
                        unitSpinner.setAdapter(inductorAdapter);
                        inchCard.setVisibility(View.GONE);
                        break;
                }

            }

            // Required by the listener interface. When nothing is selected, the unit list and the
            // cards are left unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Recomputes every row whenever a unit is picked. Unlike convert, no toast is shown on
        // this path.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {



                // Text that is not yet a number (empty, a lone sign or point) is replaced with "0",
                // so the Double.parseDouble calls below always get a number.
                if (!InputValidator.isNumber(valueInput.getText().toString())){
                    valueInput.setText("0");
                }

                // Same type keys as the other two switches. This path calls the generic scale
                // methods for Power, Frequency, Voltage, Current, Resistor and Inductor. It calls
                // the named length, mass and capacitance methods for Length, Weight and Capacitor.
                switch (typeSpinner.getSelectedItem().toString()) {

                    case "Power":
                        // All four optional cards are made visible first. This undoes a Weight or
                        // Capacitor layout that may still be showing from the previous type.
                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        // Each row makes its own converter call with the selected unit text and a
                        // freshly parsed value, and the result is kept in its field. Rows one to
                        // eight receive the scaleToGiga, scaleToMega, scaleToKilo,
                        // scaleByMetricPrefix, scaleToMilli, scaleToMicro, scaleToNano and
                        // scaleToPico results, in that order.
                        firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        String result8Text = formatValue(eighthResult) ;
                        // formatValue decides per row whether to show the plain double text or a
                        // short exponent form. For example, 1234567.891 has 11 characters, so it
                        // is reformatted, while 123456.7 is shown as is.
                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));


                        // The captions are written after the values and are fixed strings. They
                        // run from giga down to pico in eight steps, one per row.
                        unitLabel1.setText("GW");
                        unitLabel2.setText("MW");
                        unitLabel3.setText("kW");
                        unitLabel4.setText("W");
                        unitLabel5.setText("mW");
                        unitLabel6.setText("\u00b5W");
                        unitLabel7.setText("nW");
                        unitLabel8.setText("pW");

                        break;
                    case "Frequency":

                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel1.setText("GHz");
                        unitLabel2.setText("MHz");
                        unitLabel3.setText("kHz");
                        unitLabel4.setText("Hz");
                        unitLabel5.setText("mHz");
                        unitLabel6.setText("\u00b5Hz");
                        unitLabel7.setText("nHz");
                        unitLabel8.setText("pHz");

                        break;
                    case "Length":

                        // Length shows all eight metric rows plus the inch card. The inch card is
                        // made visible here as well as in the type listener.
                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);
                        inchCard.setVisibility(View.VISIBLE);

                        // Nine calls, one per visible row, each passing the same unit text and the
                        // value parsed again. The ninth, lengthToInches, feeds the separate inch
                        // row.
                        firstResult = converter.lengthToMegametres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.lengthToKilometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.lengthToMetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.lengthToCentimetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.lengthToMillimetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.lengthToMicrometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.toNanometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.toPicometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        inchResult = converter.lengthToInches(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));


                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));
                        // The inch row is written through its own view, which is separate from the
                        // eight metric rows.
                        inchValueText.setText(formatValue(inchResult));


                        unitLabel1.setText("Mega Meter");
                        unitLabel2.setText("Kilo Meter");
                        unitLabel3.setText("Meter");
                        unitLabel4.setText("Centimeter");
                        unitLabel5.setText("Mili Meter");
                        unitLabel6.setText("Micro Meter");
                        unitLabel7.setText("Nano Meter");
                        unitLabel8.setText("Pico Meter");
                        // The inch caption is written on this path so that the inch row is
                        // labelled whenever Length results are shown.
                        inchUnitText.setText("inch");

                        break;

                    case "Weight":

                        // Weight shows rows one to seven only. eighthResult is not assigned here,
                        // so the hidden eighth row keeps whatever it held before.
                        cardEight.setVisibility(View.GONE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        // Seven calls match the seven weightUnits entries. The sixth and seventh
                        // rows hold pound and ounce results instead of another metric step.
                        firstResult = converter.massToTonnes(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.massToKilograms(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.massToGrams(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.massToMilligrams(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.massToMicrograms(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.massToPounds(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.massToOunces(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));

                        unitLabel1.setText("Ton");
                        unitLabel2.setText("kG");
                        unitLabel3.setText("G");
                        unitLabel4.setText("mG");
                        unitLabel5.setText("\u00b5G");
                        unitLabel6.setText("pound");
                        unitLabel7.setText("ounce");

                        break;
                    case "Voltage":

                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel1.setText("GV");
                        unitLabel2.setText("MV");
                        unitLabel3.setText("kV");
                        unitLabel4.setText("V");
                        unitLabel5.setText("mV");
                        unitLabel6.setText("\u00b5V");
                        unitLabel7.setText("nV");
                        unitLabel8.setText("pV");

                        break;
                    case "Current":

                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.currentToPicoamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel1.setText("GA");
                        unitLabel2.setText("MA");
                        unitLabel3.setText("kA");
                        unitLabel4.setText("A");
                        unitLabel5.setText("mA");
                        unitLabel6.setText("\u00b5A");
                        unitLabel7.setText("nA");
                        unitLabel8.setText("pA");


                        break;
                    case "Capacitor":

                        // Capacitor computes only rows four to eight. The first three fields,
                        // views and captions keep earlier values, and those rows stay hidden by
                        // the type listener's Capacitor branch.
                        fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        // Captions start at row four with "F" because the first three rows are not
                        // shown for capacitance.
                        unitLabel4.setText("F");
                        unitLabel5.setText("mF");
                        unitLabel6.setText("\u00b5F");
                        unitLabel7.setText("nF");
                        unitLabel8.setText("pF");
                        break;
                    case "Resistor":

                        // Resistor re-shows every optional card, so rows hidden earlier by Weight
                        // or Capacitor come back before new values are written.
                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        // The captions use the ohm sign escape, like resistorUnits, running from
                        // giga to pico.
                        unitLabel1.setText("G\u2126");
                        unitLabel2.setText("M\u2126");
                        unitLabel3.setText("k\u2126");
                        unitLabel4.setText("\u2126");
                        unitLabel5.setText("m\u2126");
                        unitLabel6.setText("\u00b5\u2126");
                        unitLabel7.setText("n\u2126");
                        unitLabel8.setText("p\u2126");
                        break;
                    case "Inductor":

                        // Inductor shares the layout and generic scale calls of Resistor. Only the
                        // captions differ.
                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel1.setText("GH");
                        unitLabel2.setText("MH");
                        unitLabel3.setText("kH");
                        unitLabel4.setText("H");
                        unitLabel5.setText("mH");
                        unitLabel6.setText("\u00b5H");
                        unitLabel7.setText("nH");
                        unitLabel8.setText("pH");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Converts on button press. Input must parse as a number, and a toast is shown instead when
     * it does not.
     */
    private void convert(TextView eighthValueView, View view){
        // Double.parseDouble ignores leading and trailing whitespace, so surrounding spaces do not
        // change the parsed value.
        if (InputValidator.isNumber(valueInput.getText().toString())) {
            // Runs only after the number check above passes, so every Double.parseDouble in the
            // cases gets text the validator accepted. Power, Frequency, Voltage, Current and
            // Capacitor use their quantity-specific converter methods. Resistor and Inductor use
            // the generic scale methods.
            switch (typeSpinner.getSelectedItem().toString()) {

                case "Power":
                    cardEight.setVisibility(View.VISIBLE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);

                    // The eight power calls fill the rows from giga down to pico. Each call
                    // receives the selected unit text and the value parsed again from the field.
                    firstResult = converter.powerToGigawatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.powerToMegawatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.powerToKilowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.prefixedPowerToWatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.powerToMilliwatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.powerToMicrowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.powerToNanowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.powerToPicowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                    String result8Text = formatValue(eighthResult) ;
                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));


                    unitLabel1.setText("GW");
                    unitLabel2.setText("MW");
                    unitLabel3.setText("kW");
                    unitLabel4.setText("W");
                    unitLabel5.setText("mW");
                    unitLabel6.setText("\u00b5W");
                    unitLabel7.setText("nW");
                    unitLabel8.setText("pW");

                    break;
                case "Frequency":

                    cardEight.setVisibility(View.VISIBLE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);

                    // The first seven rows use the frequency-named methods, while the eighth row
                    // calls scaleToPico.
                    firstResult = converter.frequencyToGigahertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.frequencyToMegahertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.frequencyToKilohertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.frequencyToHertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.frequencyToMillihertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.frequencyToMicrohertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.frequencyToNanohertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));

                    unitLabel1.setText("GHz");
                    unitLabel2.setText("MHz");
                    unitLabel3.setText("kHz");
                    unitLabel4.setText("Hz");
                    unitLabel5.setText("mHz");
                    unitLabel6.setText("\u00b5Hz");
                    unitLabel7.setText("nHz");
                    unitLabel8.setText("pHz");

                    break;
                case "Length":

                    // Length makes all rows and the inch card visible before writing them. The
                    // nine results are then written to the eight metric rows and the inch row.
                    cardEight.setVisibility(View.VISIBLE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);
                    inchCard.setVisibility(View.VISIBLE);

                    firstResult = converter.lengthToMegametres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.lengthToKilometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.lengthToMetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.lengthToCentimetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.lengthToMillimetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.lengthToMicrometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.toNanometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.toPicometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    inchResult = converter.lengthToInches(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));


                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));
                    inchValueText.setText(formatValue(inchResult));


                    // The captions and the inch caption match those written by the unit listener's
                    // Length branch, so both paths label the rows the same way.
                    unitLabel1.setText("Mega Meter");
                    unitLabel2.setText("Kilo Meter");
                    unitLabel3.setText("Meter");
                    unitLabel4.setText("Centimeter");
                    unitLabel5.setText("Mili Meter");
                    unitLabel6.setText("Micro Meter");
                    unitLabel7.setText("Nano Meter");
                    unitLabel8.setText("Pico Meter");
                    inchUnitText.setText("inch");

                    break;

                case "Weight":

                    // As on the other paths, Weight hides the eighth card and fills seven rows.
                    // The eighth field and view are not written.
                    cardEight.setVisibility(View.GONE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);

                    firstResult = converter.massToTonnes(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.massToKilograms(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.massToGrams(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.massToMilligrams(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.massToMicrograms(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.massToPounds(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.massToOunces(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));

                    unitLabel1.setText("Ton");
                    unitLabel2.setText("kG");
                    unitLabel3.setText("G");
                    unitLabel4.setText("mG");
                    unitLabel5.setText("\u00b5G");
                    unitLabel6.setText("pound");
                    unitLabel7.setText("ounce");

                    break;
                case "Voltage":

                    cardEight.setVisibility(View.VISIBLE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);

                    // The voltage-specific methods fill rows one to eight. Row four uses
                    // prefixedVoltageToVolts for the base unit.
                    firstResult = converter.voltageToGigavolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.voltageToMegavolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.voltageToKilovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.prefixedVoltageToVolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.voltageToMillivolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.voltageToMicrovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.voltageToNanovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.voltageToPicovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));

                    unitLabel1.setText("GV");
                    unitLabel2.setText("MV");
                    unitLabel3.setText("kV");
                    unitLabel4.setText("V");
                    unitLabel5.setText("mV");
                    unitLabel6.setText("\u00b5V");
                    unitLabel7.setText("nV");
                    unitLabel8.setText("pV");

                    break;
                case "Current":

                    cardEight.setVisibility(View.VISIBLE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);

                    // Eight current-specific calls fill the rows from giga down to pico.
                    firstResult = converter.currentToGigaamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.currentToMegaamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.currentToKiloamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.currentToAmps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.currentToMilliamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.currentToMicroamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.currentToNanoamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.currentToPicoamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));

                    unitLabel1.setText("GA");
                    unitLabel2.setText("MA");
                    unitLabel3.setText("kA");
                    unitLabel4.setText("A");
                    unitLabel5.setText("mA");
                    unitLabel6.setText("\u00b5A");
                    unitLabel7.setText("nA");
                    unitLabel8.setText("pA");

                    break;
                case "Capacitor":

                    // Five capacitance calls fill rows four to eight. Rows one to three are left
                    // as they are, because the type listener hides their cards while Capacitor is
                    // selected.
                    fourthResult = converter.capacitanceToFarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.capacitanceToMillifarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.capacitanceToMicrofarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.capacitanceToNanofarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.capacitanceToPicofarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));


                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));

                    unitLabel4.setText("F");
                    unitLabel5.setText("mF");
                    unitLabel6.setText("\u00b5F");
                    unitLabel7.setText("nF");
                    unitLabel8.setText("pF");

                    break;
                case "Resistor":

                    // Resistor re-shows all optional cards and then uses the generic scale
                    // methods, as the unit listener does.
                    cardEight.setVisibility(View.VISIBLE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);

                    firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));

                    unitLabel1.setText("G\u2126");
                    unitLabel2.setText("M\u2126");
                    unitLabel3.setText("k\u2126");
                    unitLabel4.setText("\u2126");
                    unitLabel5.setText("m\u2126");
                    unitLabel6.setText("\u00b5\u2126");
                    unitLabel7.setText("n\u2126");
                    unitLabel8.setText("p\u2126");
                    break;
                case "Inductor":

                    // Inductor repeats the Resistor steps, with henry captions written at the end.
                    cardEight.setVisibility(View.VISIBLE);
                    cardOne.setVisibility(View.VISIBLE);
                    cardTwo.setVisibility(View.VISIBLE);
                    cardThree.setVisibility(View.VISIBLE);

                    firstResult = converter.scaleToGiga(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    secondResult = converter.scaleToMega(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    thirdResult = converter.scaleToKilo(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fourthResult = converter.scaleByMetricPrefix(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    fifthResult = converter.scaleToMilli(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    sixthResult = converter.scaleToMicro(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    seventhResult = converter.scaleToNano(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                    eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                    firstValueView.setText(formatValue(firstResult));
                    secondValueView.setText(formatValue(secondResult));
                    thirdValueView.setText(formatValue(thirdResult));
                    fourthValueView.setText(formatValue(fourthResult));
                    fifthValueView.setText(formatValue(fifthResult));
                    sixthValueView.setText(formatValue(sixthResult));
                    seventhValueView.setText(formatValue(seventhResult));
                    eighthValueView.setText(formatValue(eighthResult));

                    unitLabel1.setText("GH");
                    unitLabel2.setText("MH");
                    unitLabel3.setText("kH");
                    unitLabel4.setText("H");
                    unitLabel5.setText("mH");
                    unitLabel6.setText("\u00b5H");
                    unitLabel7.setText("nH");
                    unitLabel8.setText("pH");
                    break;
            }
        } else {
            // Shown when the text is not a number. No rows are changed.
            Toast.makeText(UnitConverter.this, "Nothing to convert" ,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles keys typed into the value field. Only the Enter key-down event converts, with the
     * same number check and toast as the button.
     */
    private boolean onValueKey(TextView eighthValueView, View view, int keyCode, KeyEvent event) {
        // KeyEvent.ACTION_DOWN is 0. A key press delivers both a down and an up event, and
        // handling only the down event makes one Enter press convert once rather than twice.
        if (event.getAction() == 0) {
            // KeyEvent.KEYCODE_ENTER is 66. Any other key goes straight to the final return false,
            // so typing into the field is not affected.
            if (keyCode == 66) {
                // This check must come before the switch. Every case parses the field with
                // Double.parseDouble, which throws NumberFormatException on text that is not a
                // number.
                if (!InputValidator.isNumber(valueInput.getText().toString())) {
                    Toast.makeText(UnitConverter.this, "Nothing to convert" ,Toast.LENGTH_SHORT).show();
                    // Returning true here also consumes Enter when the input is rejected, so the
                    // field does not act on that key.
                    return true;
                }
                // Power to Capacitor are handled inline with the same converter calls convert
                // uses. Resistor and Inductor are passed on to convert, which repeats the number
                // check.
                switch (typeSpinner.getSelectedItem().toString()) {

                    case "Power":
                        // All four optional cards are made visible, which undoes a Weight or
                        // Capacitor layout before new values are written.
                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.powerToGigawatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.powerToMegawatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.powerToKilowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.prefixedPowerToWatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.powerToMilliwatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.powerToMicrowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.powerToNanowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.powerToPicowatts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        String result8Text = formatValue(eighthResult) ;
                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));



                        unitLabel1.setText("GW");
                        unitLabel2.setText("MW");
                        unitLabel3.setText("kW");
                        unitLabel4.setText("W");
                        unitLabel5.setText("mW");
                        unitLabel6.setText("\u00b5W");
                        unitLabel7.setText("nW");
                        unitLabel8.setText("pW");

                        break;
                    case "Frequency":

                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        // Rows one to seven come from the frequency-named methods and row eight
                        // from scaleToPico, the same split as the button path.
                        firstResult = converter.frequencyToGigahertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.frequencyToMegahertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.frequencyToKilohertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.frequencyToHertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.frequencyToMillihertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.frequencyToMicrohertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.frequencyToNanohertz(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.scaleToPico(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel1.setText("GHz");
                        unitLabel2.setText("MHz");
                        unitLabel3.setText("kHz");
                        unitLabel4.setText("Hz");
                        unitLabel5.setText("mHz");
                        unitLabel6.setText("\u00b5Hz");
                        unitLabel7.setText("nHz");
                        unitLabel8.setText("pHz");

                        break;
                    // Length fills the eight metric rows and the inch row.
                    case "Length":

                        // On this path Length makes the four optional cards visible and fills nine
                        // results, including the inch value.
                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.lengthToMegametres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.lengthToKilometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.lengthToMetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.lengthToCentimetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.lengthToMillimetres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.lengthToMicrometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.toNanometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.toPicometres(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        inchResult = converter.lengthToInches(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));


                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));
                        inchValueText.setText(formatValue(inchResult));


                        // The captions here use the "Metre" spelling, so the row names differ in
                        // text from the button and unit paths while the row order stays the same.
                        unitLabel1.setText("Mega Metre");
                        unitLabel2.setText("Kilo Metre");
                        unitLabel3.setText("Metre");
                        unitLabel4.setText("Centimetre");
                        unitLabel5.setText("Mili Metre");
                        unitLabel6.setText("Micro Metre");
                        unitLabel7.setText("Nano Metre");
                        unitLabel8.setText("Pico Metre");

                        break;

                    case "Weight":

                        // Weight hides row eight and fills seven rows, leaving eighthResult and
                        // its view unchanged.
                        cardEight.setVisibility(View.GONE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        firstResult = converter.massToTonnes(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.massToKilograms(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.massToGrams(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.massToMilligrams(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.massToMicrograms(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.massToPounds(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.massToOunces(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));

                        unitLabel1.setText("Ton");
                        unitLabel2.setText("kG");
                        unitLabel3.setText("G");
                        unitLabel4.setText("mG");
                        unitLabel5.setText("\u00b5G");
                        unitLabel6.setText("pound");
                        unitLabel7.setText("ounce");

                        break;
                    case "Voltage":

                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        // The voltage-specific calls fill the rows from giga to pico, as on the
                        // button path.
                        firstResult = converter.voltageToGigavolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.voltageToMegavolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.voltageToKilovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.prefixedVoltageToVolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.voltageToMillivolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.voltageToMicrovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.voltageToNanovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.voltageToPicovolts(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel1.setText("GV");
                        unitLabel2.setText("MV");
                        unitLabel3.setText("kV");
                        unitLabel4.setText("V");
                        unitLabel5.setText("mV");
                        unitLabel6.setText("\u00b5V");
                        unitLabel7.setText("nV");
                        unitLabel8.setText("pV");

                        break;
                    case "Current":

                        cardEight.setVisibility(View.VISIBLE);
                        cardOne.setVisibility(View.VISIBLE);
                        cardTwo.setVisibility(View.VISIBLE);
                        cardThree.setVisibility(View.VISIBLE);

                        // The current-specific calls fill all eight rows.
                        firstResult = converter.currentToGigaamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        secondResult = converter.currentToMegaamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        thirdResult = converter.currentToKiloamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fourthResult = converter.currentToAmps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.currentToMilliamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.currentToMicroamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.currentToNanoamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.currentToPicoamps(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));

                        firstValueView.setText(formatValue(firstResult));
                        secondValueView.setText(formatValue(secondResult));
                        thirdValueView.setText(formatValue(thirdResult));
                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel1.setText("GA");
                        unitLabel2.setText("MA");
                        unitLabel3.setText("kA");
                        unitLabel4.setText("A");
                        unitLabel5.setText("mA");
                        unitLabel6.setText("\u00b5A");
                        unitLabel7.setText("nA");
                        unitLabel8.setText("pA");

                        break;
                    case "Capacitor":

                        // Only rows four to eight are computed. The hidden first three rows keep
                        // whatever an earlier type left in them.
                        fourthResult = converter.capacitanceToFarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        fifthResult = converter.capacitanceToMillifarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        sixthResult = converter.capacitanceToMicrofarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        seventhResult = converter.capacitanceToNanofarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));
                        eighthResult = converter.capacitanceToPicofarads(unitSpinner.getSelectedItem().toString(), Double.parseDouble(valueInput.getText().toString()));


                        fourthValueView.setText(formatValue(fourthResult));
                        fifthValueView.setText(formatValue(fifthResult));
                        sixthValueView.setText(formatValue(sixthResult));
                        seventhValueView.setText(formatValue(seventhResult));
                        eighthValueView.setText(formatValue(eighthResult));

                        unitLabel4.setText("F");
                        unitLabel5.setText("mF");
                        unitLabel6.setText("\u00b5F");
                        unitLabel7.setText("nF");
                        unitLabel8.setText("pF");

                        break;
                    // Resistor and Inductor convert as the button does.
                    case "Resistor":
                    case "Inductor":
                        // Delegates to convert with the same eighth-row view, so both types use
                        // the button path's cards, generic scale calls and captions. The extra
                        // number check inside convert passes, because the text was validated
                        // above.
                        convert(eighthValueView, view);
                        break;

                }
                // Enter is consumed so the field does not also act on it. This return is reached
                // for every type.
                return true;
            }
        }
        // Key-up events and keys other than Enter are not consumed, so the field processes them
        // normally.
        return false;
    }

    /**
     * Turns a result into row text. If the double's default string is longer than 10 characters,
     * it switches to an exponent pattern. For example, 0.30000000000000004 has 19 characters and
     * is reformatted. 1.0E-12 prints as "1.0E-12", which is 7 characters, so it is shown unchanged
     * even though it is already in exponent form. NaN and Infinity are short enough to pass
     * through as text.
     */
    String formatValue(double value) {
        // String.valueOf uses plain notation for magnitudes from 0.001 up to 10 million and
        // exponent notation outside that range. The length test therefore mostly catches long
        // fractions and long plain numbers.
        String valueString = String.valueOf(value);
        // The limit counts every character, including a leading minus sign. For example,
        // -123456.78 is 10 characters and stays plain, while -1234567.8 is 10 characters too and
        // also stays plain.
        if (valueString.length() > 10) {
            // The pattern gives up to six fraction digits and at least two exponent digits.
            // DecimalFormat uses the device locale's symbols, so the decimal separator of
            // formatted rows can differ from the dot used by String.valueOf.
            DecimalFormat decimalFormat = new DecimalFormat("##.######E00");
            return String.valueOf(decimalFormat.format(value));
        }
        // Values of 10 characters or fewer are shown exactly as Java prints the double, for
        // example 2.5 as "2.5" and 1000.0 as "1000.0".
        return String.valueOf(value);
    }

    /**
     * Ends the activity directly through finish(). onDestroy still runs afterwards and releases
     * both ad objects.
     */
    private void closeActivity(View view) {
        finish();
    }

    /**
     * Runs once the activity is being destroyed, whether it was left by back press or by the
     * toolbar.
     */
    @Override
    protected void onDestroy() {
        // Releases the banner and calls destroyAd() on the interstitial controller once the activity
        // is being torn down.
        super.onDestroy();
        // Null-checked because the field is assigned partway through onCreate, and it would still
        // be null if that method stopped before the assignment.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        // Same null guard as for the banner. The interstitial is created later in onCreate than
        // the banner, so it is the more likely of the two to be unset.
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
    }
}
