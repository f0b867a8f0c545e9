/*
 * Computes the output frequency and duty cycle of an astable 555 timer from two resistances and a
 * capacitance, and shows both in text views. onCreateView inflates the layout, starts a banner ad,
 * and wires three unit spinners, a calculate button, a clear button and six stepper buttons. The
 * spinners write unit multipliers into fields that calculate reads later. The steppers and
 * calculate share resistanceA, resistanceB and capacitorInput, so a stepper continues from
 * whichever of them last set the value. The banner created in onCreateView is released in
 * onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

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

public class AstableFrequencyFragment extends Fragment {


    //---Resistance and capacitor values are floats; the unit multipliers are kept separately
    float frequency = 0, dutyCycle, period, resistanceA, resistanceB, capacitanceFarads, capacitorInput, totalResistance;

    /**
     * Set by the two resistance spinner listeners to 1, 1000 or 1000000, and 1 until a spinner
     * reports a selection; in calculate an int times a float gives a float.
     */
    int resistanceAMultiplier = 1, resistanceBMultiplier = 1;
    /**
     * Farads per entered capacitor unit, chosen by the capacitor-unit spinner; calculate
     * multiplies the entered number by it.
     */
    double capacitorMultiplier = 1;

    TextView frequencyResult, dutyResult;

    Button clearButton, saveButton, calculateButton, raIncrementButton, raDecrementButton, rbIncrementButton, rbDecrementButton, cIncrementButton, cDecrementButton;

    EditText raInput, rbInput, cInput;

    Spinner ohmsSpinner, kOhmsSpinner, frequencyUnitSpinner;

    BannerAdManager bannerAd;

    // Method for calculation
    private void calculate(View View) {
        // All if conditions are used to make sure that data should not be empty or null value
        if (InputValidator.isValidInput(raInput.getText().toString()) && InputValidator.isValidInput(rbInput.getText().toString()) && InputValidator.isValidInput(cInput.getText().toString()))
        {
            // Checks run in the order Ra, Rb, C and stop at the first blank field, which gets a
            // "Fill This" hint; only the Ra case also shows a toast, and nothing is computed on
            // that pass.
            if (raInput.getText().toString().trim().length() <= 0) {
                Toast.makeText(getActivity(), "Fill Ra,Rb,c", Toast.LENGTH_SHORT).show();
                raInput.setHint("Fill This");
            } else if (rbInput.getText().toString().trim().length() <= 0) {


                rbInput.setHint("Fill This");

            }
            else if (cInput.getText().toString().trim().length() <= 0) {


                cInput.setHint("Fill This");

            }else {

                //Inputs are parsed from string to float
                resistanceA = Float.parseFloat(raInput.getText().toString());
                resistanceB = Float.parseFloat(rbInput.getText().toString());
                capacitorInput = Float.parseFloat(cInput.getText().toString());

                // totalResistance = ra * multiplier + 2 * rb * multiplier
                // capacitance = capacitorInput * multiplier (micro, nano, pico)
                // time period = 0.693 * totalResistance * capacitance
                // frequency = 1 / time period
                // dutyCycle = (ra + rb) / (ra + 2 * rb) * 100
                totalResistance = resistanceA * resistanceAMultiplier + 2 * resistanceB * resistanceBMultiplier;
                // The product is done in double and narrowed to float; 10 entered with unit
                // position 0 gives 10 × 0.000001 = 0.00001 F.
                capacitanceFarads = (float) (capacitorInput * capacitorMultiplier);
                period  = (float) (0.693 * totalResistance * capacitanceFarads);
                // Float division, so a zero period yields Infinity rather than an exception; that
                // value fails both earlier range tests and reaches the last branch.
                frequency = 1 / period;

                // Worked example: Ra 1 and Rb 10, both at spinner position 1 (×1000), and C 10 at
                // position 0. Total = 1000 + 2 × 10000 = 21000, and period = 0.693 × 21000 ×
                // 0.00001 = 0.14553 s. The frequency is then about 6.87, so this branch prints
                // "6.87 Hz".
                if ((frequency) < 1000) {

                    frequencyResult.setText("Frequency : " + String.format("%.2f", frequency) + " Hz");

                    // Duty is (Ra + Rb) over (Ra + 2Rb), both in ohms; the example above gives
                    // 11000 / 21000 × 100 ≈ 52.38 %. Each branch sets both results, so they update
                    // together.
                    dutyCycle = ((resistanceA * resistanceAMultiplier + resistanceB * resistanceBMultiplier) / totalResistance) * 100;
                    dutyResult.setText("Duty cycle : " + String.format("%.2f", dutyCycle) + " %");
                } else if ((frequency) >= 1000 && (frequency < 999999)) {

                    // Covers 1000 up to but not including 999999 Hz, scaled by 1000; 25000 Hz
                    // prints "25.00 khz".
                    frequencyResult.setText("Frequency : " + String.format("%.2f", (frequency / 1000)) + " khz");

                    dutyCycle = ((resistanceA * resistanceAMultiplier + resistanceB * resistanceBMultiplier) / totalResistance) * 100;
                    dutyResult.setText("Duty cycle : " + String.format("%.2f", dutyCycle) + " %");

                } else {

                    // Everything from 999999 Hz upward, Infinity included, is divided by 1000000;
                    // 2000000 Hz prints "2.00 mhz".
                    frequencyResult.setText("Frequency : " + String.format("%.2f", (frequency / 1000000)) + " mhz");


                    dutyCycle = ((resistanceA * resistanceAMultiplier + resistanceB * resistanceBMultiplier) / totalResistance) * 100;
                    dutyResult.setText("Duty cycle : " + String.format("%.2f", dutyCycle) + " %");
                }
            }

        }
        else{
            // Reached when the validator rejects any of the three texts; no field or result is
            // changed.
            Toast.makeText(getContext(),getResources().getString(R.string.some_fields_may_be_empty),Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The fragment argument representing the page number for this
     * fragment.
     */
    private static final String ARG_PAGE = "ARG_PAGE";
    private int pageIndex;

    public AstableFrequencyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the page number in the arguments Bundle, which the framework keeps when it recreates
     * the fragment; the pager passes 1 for this page.
     */
    public static AstableFrequencyFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AstableFrequencyFragment fragment = new AstableFrequencyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments set by newInstance; getArguments() returns null on an instance made
        // with the bare constructor and given no arguments.
        pageIndex = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //open astable_frequency_fragment

        View rootView = inflater.inflate(R.layout.fragment_astable_frequency, container, false);


        //getting banner_container1 layout in the var
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container1);
        //pass adcontainer to banner manager class and Id of Placement
        if (bannerAd != null) {
            // onCreateView can run again on the same fragment when its view is rebuilt, so the
            // earlier banner is destroyed before the field is replaced.
            bannerAd.destroyAd();
        }
        // The banner gets the container from this layout and a placement id from string resources;
        // loadAd then fills the container.
        bannerAd = new BannerAdManager(getContext(), adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        //load banner ad
        bannerAd.loadAd();


        frequencyResult = rootView.findViewById(R.id.frec_result);
        dutyResult = rootView.findViewById(R.id.duty_result);

        //clear,add and caluclate button var
        clearButton = rootView.findViewById(R.id.clears);
        saveButton = rootView.findViewById(R.id.saveData);
        calculateButton = rootView.findViewById(R.id.calculate);


        //edipText var
        raInput = (EditText) (rootView.findViewById(R.id.Ra));
        rbInput = (EditText) (rootView.findViewById(R.id.Rb));
        cInput = (EditText) (rootView.findViewById(R.id.C));


        //Spinner var
        ohmsSpinner = rootView.findViewById(R.id.spinner_ohoms);
        ArrayAdapter<CharSequence> ohms = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms, android.R.layout.simple_spinner_item);
        ohms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ohmsSpinner.setAdapter(ohms);

        //spinner click listener
        ohmsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 scales Ra by 1000 and position 2 by 1000000; every other position, 0
                // included, keeps ohms as entered.
                if (position == 1) {
                    resistanceAMultiplier = 1000;
                } else if (position == 2) {
                    resistanceAMultiplier = 1000 * 1000;
                } else {
                    resistanceAMultiplier = 1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });


        kOhmsSpinner = rootView.findViewById(R.id.spinner_K_ohms);
        // Rb uses the same Ohms array, so its positions map to the same multipliers as Ra's
        // spinner.
        ArrayAdapter<CharSequence> kOhms = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms, android.R.layout.simple_spinner_item);
        kOhms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        kOhmsSpinner.setAdapter(kOhms);

        //spinner click listener
        kOhmsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    resistanceBMultiplier = 1000;
                } else if (position == 2) {
                    resistanceBMultiplier = 1000 * 1000;
                } else {
                    resistanceBMultiplier = 1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        frequencyUnitSpinner = rootView.findViewById(R.id.spinner_F);
        // This spinner uses its own array: position 0 gives 0.000001, position 1 gives
        // 0.000000001, and any later position gives 0.000000000001.
        ArrayAdapter<CharSequence> freqAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        freqAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyUnitSpinner.setAdapter(freqAdapter);

        //spinner click listener
        frequencyUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    capacitorMultiplier = 0.000001;
                } else if (position == 1) {
                    capacitorMultiplier = 0.000000001;
                } else {
                    capacitorMultiplier = 0.000000000001;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });


        //set click listener to calculate button
        calculateButton.setOnClickListener(view -> calculate(view));

        //set click listener to clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the texts are blanked. resistanceA, resistanceB, capacitorInput and the
                // three multipliers keep their values, so a later stepper press resumes from the
                // last number.
                raInput.setText("");
                rbInput.setText("");
                cInput.setText("");
                frequencyResult.setText("");
                dutyResult.setText("");

            }
        });

        //set click listeners to increment and decrement buttons
        raIncrementButton = rootView.findViewById(R.id.RA_increment);
        raIncrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 0.5 to resistanceA, which only calculate or an earlier step sets, not
                // typing alone; after calculating with Ra 4.7, one press writes 5.2 into the
                // field.
                resistanceA = (float) (resistanceA + 0.5);
                raInput.setText(String.valueOf(resistanceA));
            }
        });


        raDecrementButton = rootView.findViewById(R.id.RA_decrement);
        raDecrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exact 0 is replaced by 970 instead of being decremented; any other value
                // drops by 1, so 3.0 becomes 2.0.
                if (resistanceA == 0) {
                    resistanceA = 970;
                    raInput.setText(String.valueOf(resistanceA));
                } else {
                    resistanceA = (float) (resistanceA - 1);
                    raInput.setText(String.valueOf(resistanceA));
                }


            }
        });

        rbIncrementButton = rootView.findViewById(R.id.RB_increment);
        rbIncrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rb steps by a whole 1, while Ra and C step up by 0.5.
                resistanceB = (float) (resistanceB + 1);
                rbInput.setText(String.valueOf(resistanceB));
            }
        });

        rbDecrementButton = rootView.findViewById(R.id.RB_decrement);
        rbDecrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as Ra's decrement: an exact 0 becomes 970, and anything else drops by
                // 1.
                if (resistanceB == 0) {
                    resistanceB = 970;
                    rbInput.setText(String.valueOf(resistanceB));
                } else {
                    resistanceB = (float) (resistanceB - 1);
                    rbInput.setText(String.valueOf(resistanceB));
                }
            }
        });

        cIncrementButton = rootView.findViewById(R.id.C_increment);
        cIncrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the value in the currently chosen unit; the unit multiplier is applied
                // only in calculate.
                capacitorInput = (float) (capacitorInput + 0.5);
                cInput.setText(String.valueOf(capacitorInput));
            }
        });

        cDecrementButton = rootView.findViewById(R.id.C_decrement);
        cDecrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At exactly 0 the value becomes 1; otherwise it drops by 0.5, so 1.0 goes to 0.5
                // and then to 0.0.
                if (capacitorInput == 0) {
                    capacitorInput = 1;
                    cInput.setText(String.valueOf(capacitorInput));
                } else {
                    capacitorInput = (float) (capacitorInput - 0.5);
                    cInput.setText(String.valueOf(capacitorInput));
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // If the banner ad exists, destroy it
        if (bannerAd != null) {
            // Runs when the fragment itself is destroyed, not each time its view is torn down.
            bannerAd.destroyAd();
        }
    }


}  // This is the end of AstableFrequencyFragment class
