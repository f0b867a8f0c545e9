/*
 * Computes the two timing resistors of a 555 astable from a frequency and a capacitor value, and
 * can save the shown results under a name. Spinner listeners set the unit multipliers and labels.
 * The calculate button reads both fields, scales them to hertz and farads, derives RA and RB, and
 * writes four labelled result lines. The save button reads those same result lines back, so a
 * calculation must be on screen before anything can be saved. The capacitor step buttons and the
 * calculation share the stored capacitance value, and a banner ad is created with each view and
 * destroyed with the fragment.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.util.ArrayList;
import java.util.List;

public class AstableCalculatorFragment extends Fragment {

    EditText frequencyField;
    EditText capacitorField;

    Spinner frequencySpinner;
    Spinner capacitorSpinner;

    Button calculateButton;
    Button clearButton;
    Button capacitorIncrementButton;
    Button capacitorDecrementButton;

    TextView    resistorAOutput;
    TextView resistorBOutput;
    TextView  frequencyOutput;
    TextView capacitorOutput;

    /**
     * Unit labels appended to the frequency and capacitor result lines; only the spinner listeners
     * assign them, so they stay null until a spinner reports a selection.
     */
    String frequencyUnit, capacitorUnit;

    /**
     * Last parsed inputs in the user's chosen units, without multipliers; capacitance is also the
     * value the step buttons change, and it starts at 0.
     */
    float frequency;
    float capacitance;

    /**
     * Scale factors to hertz and farads; both are 1 until a spinner selection replaces them.
     */
    float frequencyMultiplier = 1;
    double capacitorMultiplier = 1;

    /**
     * Last computed RA in ohms; RB is kept only as a local inside calculate.
     */
    float resistorA = 0;

    Button saveButton;

    /**
     * Created in onCreate and used by the save dialog to insert entries and count them.
     */
    CalculatorDatabaseHelper dataStore;

    /**
     * Read from the ARG_PAGE argument in onCreate.
     */
    private int page;

    BannerAdManager bannerAd;


    List<CircuitEntry> savedItems = new ArrayList<>();


    /**
     * The system recreates fragments through this no-argument constructor, so state must travel in
     * the arguments set by newInstance.
     */
    public AstableCalculatorFragment() {
        // Required empty public constructor
    }

    /**
     * Runs on the calculate button: validates both fields, rejects frequencies above 10 MHz after
     * scaling (20 in the MHz unit gives 2e7 and only shows a toast), then derives RA and RB and
     * prints each with a unit chosen by its band. RB is fixed at twice RA, so the 555 relation T =
     * 0.693·(RA + 2·RB)·C becomes T = 0.693·5·RA·C, which is why the period is divided by 0.693·C
     * and then by 5.
     */
    private void calculate(View view) {

        // If either field fails validation, only the toast at the end is shown and the outputs are
        // left as they were.
        if (InputValidator.isValid(frequencyField.getText().toString()) && InputValidator.isValid(capacitorField.getText().toString())) {

            // Blank text after trimming only sets a hint; nothing is computed and earlier results
            // stay visible.
            if (frequencyField.getText().toString().trim().length() <= 0){

                frequencyField.setHint("Fill This");

            }else if(capacitorField.getText().toString().trim().length() <= 0){

                capacitorField.setHint("Fill This");

            }else {

                // This checks the value now in the field, scaled by the chosen unit.
                if (Float.parseFloat(frequencyField.getText().toString()) * frequencyMultiplier > 10000000) {

                    // value is greater than 10Mhz
                    Toast.makeText(getActivity(), "Frequency range 0~10 Mhz", Toast.LENGTH_SHORT).show();


                } else {

                    // Frequency is stored unscaled; the multiplier is applied only in the formula,
                    // and the result line keeps the user's unit, e.g. "Frequency : 1.0KHz".
                    frequency = Float.parseFloat(frequencyField.getText().toString());

                    capacitance = Float.parseFloat(capacitorField.getText().toString());

                    // Worked example: 1 kHz and 1 µF give a period of 1e-3 s, then 1e-3 / (0.693 ×
                    // 1e-6) ≈ 1443, and dividing by 5 gives RA ≈ 288.6 Ω, so RB ≈ 577.2 Ω. A zero
                    // frequency or capacitance divides by zero in floating point and yields
                    // Infinity instead of an exception, which then falls to the last MΩ branch.
                    resistorA = (float) ((1 / (frequency * frequencyMultiplier)) / (0.693 * capacitance * capacitorMultiplier) / 5);

                    // Each band test below is applied to RA and RB separately, and the printing
                    // branches differ only in the divisor and unit prefix used for each resistor.
                    float resistorB = resistorA * 2;

                    // it has to be within 0 and 1000
                    if (resistorA > 0.0001 && resistorA < 1000) {

                        // The bands are (0.0001, 1000) shown in Ω and [1000, 109 900) shown in kΩ.
                        // Anything else goes to the MΩ branch.
                        if (resistorB > 0.0001 && resistorB < 1000) {

                            // The frequency and capacitor lines are written in every branch so all
                            // four results always match one calculation; the save dialog later
                            // copies these exact strings.
                            frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                            capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                            // %.2f rounds to two decimals in the default locale, so the decimal
                            // separator may be a comma on some devices.
                            resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA) + " \u03A9");
                            resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB) + " \u03A9");

                        } else if (resistorB >= 1000 && resistorB < 109.9 * 1000) {

                            frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                            capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                            resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA) + " \u03A9");
                            // Example for this case: RA = 600 Ω gives RB = 1200 Ω, printed as 1.20
                            // kΩ.
                            resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB / 1000) + " k\u03A9");

                        } else {

                            frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                            capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                            resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA) + " \u03A9");
                            resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB / 1000000) + " M\u03A9");

                        }

                    } else if (resistorA >= 1000 && resistorA < 109.9 * 1000) {

                        // Here RA lies in [1000, 109 900), so RB lies in [2000, 219 800) and shows
                        // in kΩ below 109 900 and in MΩ above; e.g. 10 Hz with 10 µF gives RA ≈
                        // 2886 Ω shown as 2.89 kΩ and RB ≈ 5772 Ω shown as 5.77 kΩ.
                        if (resistorB > 0.0001 && resistorB < 1000) {

                            frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                            capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                            resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA / 1000) + " k\u03A9");
                            resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB) + " \u03A9");

                        } else if (resistorB >= 1000 && resistorB < 109.9 * 1000) {

                            frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                            capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                            resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA / 1000) + " k\u03A9");
                            resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB / 1000) + " k\u03A9");

                        } else {

                            frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                            capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                            resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA / 1000) + " k\u03A9");
                            // Example: RA = 60 000 Ω shows as 60.00 kΩ and RB = 120 000 Ω as 0.12
                            // MΩ.
                            resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB / 1000000) + " M\u03A9");
                        }


                    } else if (resistorB > 0.0001 && resistorB < 1000) {

                        // Reached when RA is at most 0.0001 Ω, at least 109 900 Ω, or Infinity; RA
                        // is then printed in MΩ whichever band RB falls into.
                        frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                        capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                        resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA / 1000000) + " M\u03A9");
                        resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB) + " \u03A9");


                    } else if (resistorB >= 1000 && resistorB < 109.9 * 1000) {

                        frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                        capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                        resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA / 1000000) + " M\u03A9");
                        resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB / 1000) + " k\u03A9");


                    } else {

                        // Example: 1 Hz with 1 nF gives a period of 1 s, RA ≈ 2.886e8 Ω shown as
                        // 288.60 MΩ and RB shown as 577.20 MΩ.
                        frequencyOutput.setText("Frequency : " + frequency + frequencyUnit);

                        capacitorOutput.setText("Capacitor : " + capacitance + capacitorUnit);

                        resistorAOutput.setText("ResistorA : " + String.format("%.2f", resistorA / 1000000) + " M\u03A9");
                        resistorBOutput.setText("ResistorB : " + String.format("%.2f", resistorB / 1000000) + " M\u03A9");
                    }
                }
            }
        } else {

            Toast toast = Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT);
            toast.show();

        }
    }


    /**
     * Puts the page number under ARG_PAGE so onCreate can read it back, also after the system
     * recreates the fragment from its arguments.
     */
    public static AstableCalculatorFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        AstableCalculatorFragment fragment = new AstableCalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is made once per fragment instance, before any view exists, so the save
        // listener can rely on it.
        dataStore = new CalculatorDatabaseHelper(getContext());
        // getArguments() is null for a fragment built without arguments, so instances must come
        // from newInstance or this line throws.
        page = getArguments().getInt("ARG_PAGE");
    }

    /**
     * Looks up every view, starts a banner ad and wires the spinners, the calculate, clear and
     * capacitor step buttons; the save button is wired afterwards in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_astable_comoponent_value, container, false);

        saveButton = view.findViewById(R.id.saveData);

        calculateButton = view.findViewById(R.id.calculate_RA_RB);
        clearButton = view.findViewById(R.id.clear_RA_RB);

        frequencyField = view.findViewById(R.id.monostable_frequency);
        capacitorField = view.findViewById(R.id.monostable_c);

        resistorAOutput = view.findViewById(R.id.output_RA);
        resistorBOutput = view.findViewById(R.id.output_RB);

        // adding output view
        frequencyOutput = view.findViewById(R.id.output_output_fre);
        capacitorOutput = view.findViewById(R.id.output_outPut_cap);

        // banner Ad
        LinearLayout adContainer1 = view.findViewById(R.id.banner_container1);

        // onCreateView can run again for the same fragment instance when its view is rebuilt, so
        // an earlier banner is destroyed before a new one replaces it.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        bannerAd = new BannerAdManager(getContext(), adContainer1, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));

        bannerAd.loadAd();

        frequencySpinner = view.findViewById(R.id.spinner_frequency);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.Harz, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        frequencySpinner.setAdapter(adapter);

        // Position 1 selects kHz and position 2 MHz, while any other position falls back to Hz;
        // each choice sets both the multiplier used by calculate and the label shown in the
        // results.
        frequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 1) {

                    frequencyMultiplier = 1000;

                    frequencyUnit = "KHz";

                } else if (i == 2) {

                    frequencyMultiplier = 1000000;

                    frequencyUnit = "MHz";

                } else {
                    frequencyMultiplier = 1;

                    frequencyUnit = "Hz";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // choosing capacitance
        capacitorSpinner = view.findViewById(R.id.spinner_capacitors);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);

        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        capacitorSpinner.setAdapter(adapter2);

        // Position 0 is µF (1e-6), position 1 nF (1e-9), and every other position pF (1e-12);
        // changing a unit does not recompute results already on screen.
        capacitorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 0) {

                    capacitorMultiplier = 1e-6;

                    capacitorUnit = "\u00b5F";


                } else if (i == 1) {

                    capacitorMultiplier = 1e-9;

                    capacitorUnit = "nF";


                } else {

                    capacitorMultiplier = 1e-12;

                    capacitorUnit = "pF";


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // setting calculate button

        calculateButton.setOnClickListener(this::calculate);

        // clear calculation
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Emptying the RA line also blocks saving, because the save button checks that
                // line for text.
                frequencyOutput.setText("");
                capacitorOutput.setText("");

                resistorAOutput. setText("");
                resistorBOutput.setText("");

                // frequency field and capacitance field
                frequencyField.setText("");
                // Only the text is cleared; the stored frequency, capacitance and multipliers keep
                // their values, so the step buttons continue from the last value.
                capacitorField.setText("");
            }
        });

        // capacitor increment and decrement buttons

        capacitorIncrementButton = view.findViewById(R.id.Capacitor_increment);

        capacitorDecrementButton = view.findViewById(R.id.Capacitor_decrement);

        // Steps the stored capacitance rather than the text now in the field: after calculating
        // with 2.0 a press writes 2.5, and typing 7 without calculating still writes 2.5.
        capacitorIncrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capacitance += 0.5;
                capacitorField.setText(String.valueOf(capacitance));
            }
        });

        capacitorDecrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exact zero, the starting value, jumps to 1 instead of stepping down; e.g. 0.5
                // steps to 0.0 and the next press gives 1.0.
                if (capacitance == 0) {

                    capacitance = 1;
                    capacitorField.setText(String.valueOf(capacitance));

                } else {
                    capacitance -= 0.5;
                    capacitorField.setText(String.valueOf(capacitance));

                }
            }
        });


        return view;
    }

    /**
     * Releases the banner when the fragment itself is destroyed; onCreateView only destroys an
     * earlier banner when it builds a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null){
            bannerAd.destroyAd();
        }
    }

    /**
     * Wires the save button here, after onCreateView has already assigned saveButton.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the RA line is checked, so any earlier successful calculation counts as
                // data to save.
                if (resistorAOutput.getText().toString().trim().length() <= 0){

                    Toast.makeText(getActivity(), "You have no data to save", Toast.LENGTH_SHORT).show();

                }else{

                    // The name dialog uses a custom layout with its own add and cancel buttons
                    // instead of the builder's buttons, so each handler must dismiss the dialog
                    // itself.
                    android.app.AlertDialog.Builder addQuotationByDateInfo = new android.app.AlertDialog.Builder(getActivity());
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_data_list_name, null);
                    EditText layoutNameField = view1.findViewById(R.id.editText);
                    Button addNewLayout = view1.findViewById(R.id.button);
                    Button cancel = view1.findViewById(R.id.cancel);


                    addQuotationByDateInfo.setView(view1);
                    android.app.AlertDialog alertDialog = addQuotationByDateInfo.create();
                    // getWindow() is available once create() has run; the transparent window
                    // background leaves only the inflated layout's own background visible.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    // for adding
                    addNewLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // The saved values are the displayed strings with their labels and
                            // units, e.g. "ResistorA : 288.60 Ω", not the numbers.
                            String listName = layoutNameField.getText().toString();

                            String frequencyString = frequencyOutput.getText().toString();

                            String capacitorFrequency = capacitorOutput.getText().toString();

                            String resAValue = resistorAOutput.getText().toString();
                            String resBValue = resistorBOutput.getText().toString();

                            // An empty name saves nothing and leaves the dialog open; the name is
                            // not trimmed, so a name of only spaces is accepted.
                            if (!listName.isEmpty()) {

                                // Save a new frequency entry
                                CircuitEntry entry = new CircuitEntry(listName, frequencyString, capacitorFrequency, resAValue, resBValue);


                                // The entry is stored before the confirmation dialog appears; its
                                // Ok button then opens the saved-data screen, while dismissing it
                                // stays on this fragment.
                                dataStore.insertFrequencyEntry(entry);
                                Toast.makeText(getActivity(), "Successfully Added", Toast.LENGTH_SHORT).show();


                                androidx.appcompat.app.AlertDialog.Builder builder = new  androidx.appcompat.app.AlertDialog.Builder(getActivity());
                                builder.setCancelable(true);
                                builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        Intent intent = new Intent(getContext(), AstableSaveDataActivity.class);
                                        startActivity(intent);

                                    }
                                });


                                builder.create().show();
                                // The name dialog closes after the confirmation is shown, so the
                                // confirmation is left on screen alone.
                                alertDialog.dismiss();


                            }
                            // Count the number of frequency entries


                            int count = dataStore.countFrequencyEntries();

                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Cancel discards the typed name without touching the database.
                            alertDialog.dismiss();

                        }
                    });

                    alertDialog.show();



                }



            }
        });


    }
}
