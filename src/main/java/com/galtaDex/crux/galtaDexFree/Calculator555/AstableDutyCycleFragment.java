/*
 * Computes and shows the frequency, duty cycle and high and low times of a 555 astable circuit
 * from two resistor values and a capacitor value typed by the user. onCreateView inflates the
 * layout, binds the views, starts a banner ad, and wires three unit spinners, six step buttons, a
 * clear button and a calculate button. The spinner listeners store a multiplier and a unit string
 * for each input in fields that calculate reads later, so each number is scaled by whichever unit
 * was last selected. calculate parses the three fields, converts them to ohms and farads, and
 * chooses display units for the frequency and the times from the size of the results.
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

public class AstableDutyCycleFragment extends Fragment
{
    /**
     * Page position copied from the ARG_PAGE argument that newInstance stores.
     */
    private int pageIndex;
    Button r1IncrementButton, r1DecrementButton;
    Button r2IncrementButton, r2DecrementButton;
    Button cIncrementButton, cDecrementButton;
    BannerAdManager adBanner;
    Button calculateButton, clearButton;
    Spinner r1Spinner, r2Spinner, cSpinner;
    EditText r1Input, r2Input, cInput;
    TextView r1Label, r2Label, cLabel;
    TextView frequencyText, dutyCycleText;
    TextView highTimeText, lowTimeText;
    /**
     * Resistor scale factors set by the spinners: 1, 1000 or 1000000, multiplied with the typed
     * number in calculate to get ohms.
     */
    int r1Multiplier = 1;
    int r2Multiplier = 1;
    /**
     * Capacitor scale factor that turns the typed number into farads; every spinner selection
     * replaces it with 1e-6, 1e-9 or 1e-12.
     */
    double cMultiplier = 1.0;
    /**
     * Results of the last calculation, kept as fields and rewritten on every successful calculate.
     */
    float frequency = 0, highTime = 0, lowTime = 0, dutyCyclePercent;
    /**
     * r1Value, r2Value and cValue are shared state: the step buttons change them and calculate
     * overwrites them with the parsed text, so each side continues from whatever the other left.
     */
    float r1Value, r2Value, cValue, totalResistance, r1Ohms, capacitance;
    /**
     * Unit suffixes appended to the echoed input values in the result labels; each stays null
     * until its spinner reports a selection.
     */
    String resistorUnit, resistor2Unit, capacitorUnit;

    /**
     * Puts the page number in the arguments bundle, which onCreate reads back.
     */
    public static AstableDutyCycleFragment newInstance(int page)
    {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        AstableDutyCycleFragment pageFragment = new AstableDutyCycleFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no bundle was set, so a fragment created without
        // newInstance fails here.
        pageIndex = getArguments().getInt("ARG_PAGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_astable_duty_cycle_frequency, container, false);
        calculateButton=rootView.findViewById(R.id.astable_duty_cycle_calculate);
        clearButton=rootView.findViewById(R.id.astable_duty_cycle_clear);
        r1IncrementButton=rootView.findViewById(R.id.astable_duty_cycle_r1_increment);
        r2IncrementButton=rootView.findViewById(R.id.astable_duty_cycle_r2_increment);
        r1DecrementButton=rootView.findViewById(R.id.astable_duty_cycle_r1_decrement);
        r2DecrementButton=rootView.findViewById(R.id.astable_duty_cycle_r2_decrement);
        cIncrementButton=rootView.findViewById(R.id.astable_duty_cycle_c_increment);
        cDecrementButton=rootView.findViewById(R.id.astable_duty_cycle_c_decrement);
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container1);
        // A new banner is created with each view; the previous one is released here and the last in onDestroy.
        if (adBanner != null)
        { adBanner.destroyAd(); }
        adBanner = new BannerAdManager(getContext(), adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();
        r1Input=rootView.findViewById(R.id.astable_duty_r1);
        r2Input=rootView.findViewById(R.id.astable_duty_r2);
        cInput=rootView.findViewById(R.id.astable_duty_c);
        r1Label=rootView.findViewById(R.id.r1_textView);
        r2Label=rootView.findViewById(R.id.r2_textView);
        cLabel=rootView.findViewById(R.id.c_textView);
        frequencyText=rootView.findViewById(R.id.astable_duty_frq_textView);
        dutyCycleText=rootView.findViewById(R.id.astable_duty_dutyCycle_textView);
        highTimeText=rootView.findViewById(R.id.astable_duty_high_time);
        lowTimeText=rootView.findViewById(R.id.astable_duty_low_time);
        r1Spinner=rootView.findViewById(R.id.astable_duty_spinner_r1);
        // Both resistor spinners use the R.array.Ohms entries; the listeners below map position 1
        // to kilo-ohms, position 2 to mega-ohms and any other position to plain ohms.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        r1Spinner.setAdapter(adapter);
        r1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Example: 4.7 typed with position 1 selected becomes 4.7 * 1000 = 4700 ohms in
                // calculate, and the label shows the kΩ suffix.
                if(i==1) {r1Multiplier=1000; resistorUnit="k\u03a9";}
                else if(i==2){r1Multiplier=1000000; resistorUnit="M\u03a9";}
                else          {r1Multiplier=1; resistorUnit="\u03a9";}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            { }
        });
        r2Spinner=rootView.findViewById(R.id.astable_duty_spinner_r2);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        r2Spinner.setAdapter(adapter1);
        r2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {

                if(i==1){ r2Multiplier=1000; resistor2Unit="k\u03a9";}
                else if(i==2){ r2Multiplier=1000000; resistor2Unit="M\u03a9";}
                else
                { r2Multiplier=1; resistor2Unit="\u03a9"; }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            { }
        });
        cSpinner=rootView.findViewById(R.id.astable_duty_spinner_c);
        // The capacitor spinner uses R.array.P; its listener treats position 0 as microfarads,
        // position 1 as nanofarads and every other position as picofarads.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cSpinner.setAdapter(adapter2);
        cSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Example: 10 typed with position 1 selected gives a capacitance of 10 * 1e-9 =
                // 1e-8 F in calculate.
                if(i==0){cMultiplier=0.000001; capacitorUnit="\u00b5F";}
                else if(i==1){cMultiplier=0.000000001; capacitorUnit="nF";}
                else { cMultiplier=0.000000000001 ; capacitorUnit="pF";}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {}
        });
        // Results are computed only on this click; changing a spinner or stepping a value
        // afterwards leaves the shown results unchanged until the next click.
        calculateButton.setOnClickListener(view -> calculate(view));
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View currentPage)
            {
                // Clears all outputs and inputs but leaves r1Value, r2Value and cValue unchanged,
                // so the step buttons continue from the last stepped or calculated values, not
                // from zero.
                frequencyText.setText("");
                dutyCycleText.setText("");
                r1Label.setText("");
                r2Label.setText("");
                cLabel.setText("");
                highTimeText.setText("");
                lowTimeText.setText("");
                r1Input.setText("");
                r2Input.setText("");
                cInput.setText("");
            }
        });
        r1IncrementButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Steps from the stored field, not from the text in r1Input, so a typed value is
                // used only after calculate has parsed it; each click adds 0.3, computed in double
                // and cast back to float.
                r1Value=(float)(r1Value+0.3);
                r1Input.setText(String.valueOf(r1Value));
            }
        });
        r1DecrementButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // At exactly zero the value wraps to 970. Otherwise it drops by 1 and Math.max
                // keeps it at 0 or above, so 0.5 becomes 0 rather than -0.5, and the next click
                // wraps to 970.
                if(r1Value==0) {
                    r1Value=970;
                    r1Input.setText(String.valueOf(r1Value));
                }
                else {
                    r1Value=(float)Math.max(0, r1Value-1.0);
                    r1Input.setText(String.valueOf(r1Value));
                }
            }
        });
        r2IncrementButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // R2 steps up from its stored field like R1, but by 0.5 per click.
                r2Value=(float)(r2Value+0.5);
                r2Input.setText(String.valueOf(r2Value));
            }
        });
        r2DecrementButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same wrap to 970 at zero and floor at 0 as the R1 decrement.
                if(r2Value==0) {
                    r2Value=970;
                    r2Input.setText(String.valueOf(r2Value));
                }
                else {
                    r2Value=(float)Math.max(0, r2Value-1.0);
                    r2Input.setText(String.valueOf(r2Value));
                }
            }
        });
        cIncrementButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Capacitor value steps up by 0.5 from its stored field, whatever is currently
                // typed.
                cValue=(float)(cValue+0.5);
                cInput.setText(String.valueOf(cValue));
            }
        });
        cDecrementButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // At zero the capacitor value wraps to 1; otherwise it drops by 0.5 with a floor
                // at 0, so repeated clicks from 1 cycle through 0.5, 0, 1.
                if(cValue==0) {
                    cValue=1;
                    cInput.setText(String.valueOf(cValue));
                }
                else {
                    cValue=(float)Math.max(0, cValue-0.5);
                    cInput.setText(String.valueOf(cValue));
                }
            }
        });
        return rootView;
    }

    private void calculate(View view) {

        // All three texts must pass InputValidator.isValid before anything is parsed; if any
        // fails, only the toast at the end of the method is shown.
        if(InputValidator.isValid(r1Input.getText().toString()) && InputValidator.isValid(r2Input.getText().toString()) && InputValidator.isValid(cInput.getText().toString())) {



            // The checks run in the order R1, R2, C, and only the first field that is blank after
            // trim gets the hint; nothing is computed until all three are non-blank.
            if (r1Input.getText().toString().trim().length() <= 0)
                r1Input.setHint("Fill this");
            else if (r2Input.getText().toString().trim().length() <= 0)
                r2Input.setHint("Fill this");
            else if (cInput.getText().toString().trim().length() <= 0)
                cInput.setHint("Fill this");
            else {

                // Parsed values replace the fields the step buttons use, so stepping continues
                // from the numbers just calculated.
                r1Value = Float.parseFloat(r1Input.getText().toString());
                r2Value = Float.parseFloat(r2Input.getText().toString());
                cValue = Float.parseFloat(cInput.getText().toString());

                // frequency = 1.44 / (C * (Ra + Rb)); high and low times = 0.69 * R * C
                totalResistance = (r1Multiplier * r1Value) + (r2Multiplier * r2Value);
                // The int multiplier times the float input gives ohms as a float. Worked example:
                // 1 kΩ, 1 kΩ and 1 µF give totalResistance 2000 and capacitance 1e-6, so frequency
                // = 1.44 / 0.002 = 720 Hz, duty = 1000 / 2000 * 100 = 50 and highTime = 0.69 *
                // 1000 * 1e-6 = 0.00069 s.
                capacitance = (float) (cValue * cMultiplier);
                r1Ohms = (r1Multiplier * r1Value);
                // The division is done in double, so a zero total resistance or capacitance gives
                // Infinity instead of an exception, and that value then takes the branch for
                // frequencies above 1000000.
                frequency = (float) (1.44 / (capacitance * totalResistance));
                // Duty cycle is R1's share of the total resistance in percent; when both
                // resistances are zero it is 0 / 0, which gives NaN.
                dutyCyclePercent = ((r1Ohms) / totalResistance) * 100;
                // Each time uses one resistor only, high time with R1 and low time with R2, both
                // times the capacitance in farads.
                highTime = (float) ((0.69 * (r1Multiplier * r1Value)) * (cValue * cMultiplier));
                lowTime = (float) ((0.69 * (r2Multiplier * r2Value)) * (cValue * cMultiplier));

                // Frequency picks the display unit: strictly between 1000 and 1000000 it is shown
                // in kHz, above 1000000 in MHz, and everything else, including exactly 1000 and
                // exactly 1000000, in Hz. Example: 1 kΩ, 1 kΩ and 10 nF give 1.44 / 2e-5 = 72000,
                // shown as 72.00 khz.
                if (frequency > 1000 && frequency < 1000000) {
                    // Inside each frequency band, highTime picks the time unit for both times:
                    // below 0.001 s they are shown in microseconds, strictly between 0.001 and 1 s
                    // in milliseconds, and the remaining branches take whatever values are left.
                    if (highTime < 0.001) {

                        // String.format without a Locale uses the device's default locale, so the
                        // decimal separator in every result follows the device settings.
                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000)) + "khz");
                        // Only the kHz band formats the duty cycle to two decimals; the Hz and MHz
                        // bands append the float as it is.
                        dutyCycleText.setText("Duty cycle :" + String.format("%.2f", dutyCyclePercent) + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        // Times are scaled to the chosen unit; in the 72000 Hz example highTime is
                        // 0.69 * 1000 * 1e-8 = 6.9e-6 s, and 6.9e-6 * 1000000 shows as 6.90 us.
                        highTimeText.setText("High Time :" + String.format("%.2f", (highTime * 1000000)) + " us");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", (lowTime * 1000000)) + " us");

                    } else if (highTime > 0.001 && highTime < 1) {

                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000)) + "khz");
                        dutyCycleText.setText("Duty cycle :" + String.format("%.2f", dutyCyclePercent) + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.2f", (highTime * 1000)) + "ms");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", (lowTime * 1000)) + "ms");


                    }
                    else if (highTime > 0.0000001) {
                        // Values left over in the kHz band are shown in nanoseconds, multiplied by
                        // 1e9 and formatted to three decimals.
                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000)) + " khz");
                        dutyCycleText.setText("Duty cycle :" + String.format("%.2f", dutyCyclePercent) + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.3f", (highTime * 1000000000)) + " ns");
                        lowTimeText.setText("Low Time :" + String.format("%.3f", (lowTime * 1000000000)) + " ns");

                    } else {
                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000)) + "khz");
                        dutyCycleText.setText("Duty cycle :" + String.format("%.2f", dutyCyclePercent) + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.2f", highTime) + " s");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", lowTime) + " s");

                    }
                } else if (frequency > 1000000) {
                    // In the MHz band the microsecond branch also requires highTime above 1e-7 s;
                    // smaller times reach the last branch and are shown in nanoseconds.
                    if (highTime < 0.001 && highTime > 0.0000001) {

                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000000)) + " Mhz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.2f", (highTime * 1000000)) + " us");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", (lowTime * 1000000)) + " us");
                    } else if (highTime > 0.001 && highTime < 1) {

                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000000)) + " Mhz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.2f", (highTime * 1000)) + "ms");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", (lowTime * 1000)) + "ms");
                    } else if (highTime > 0.0000001) {

                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000000)) + " Mhz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.3f", (highTime * 1000000000)) + " ns");
                        lowTimeText.setText("Low Time :" + String.format("%.3f", (lowTime * 1000000000)) + " ns");
                    } else {
                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency / 1000000)) + " Mhz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.3f", (highTime * 1000000000)) + " ns");
                        lowTimeText.setText("Low Time :" + String.format("%.3f", (lowTime * 1000000000)) + " ns");

                    }
                } else {
                    // The Hz band handles every frequency up to 1000, exactly 1000000, and any
                    // negative result; in the 720 Hz example highTime 0.00069 s is below 0.001 and
                    // is shown as 690.00 us.
                    if (highTime < 0.001) {
                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency)) + " hz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.2f", (highTime * 1000000)) + " us");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", (lowTime * 1000000)) + " us");

                    } else if (highTime > 0.001 && highTime < 1) {

                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency)) + " hz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.2f", (highTime * 1000)) + "ms");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", (lowTime * 1000)) + "ms");

                    } else if (highTime < 1) {
                        // A highTime of exactly 0.001 s fails both earlier conditions and reaches
                        // this branch, which formats it in nanoseconds.
                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency)) + " hz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.3f", (highTime * 1000000000)) + " ns");
                        lowTimeText.setText("Low Time :" + String.format("%.3f", (lowTime * 1000000000)) + " ns");

                    } else {
                        // Times of 1 s or more land here and are shown unscaled in seconds with
                        // two decimals.
                        frequencyText.setText("Frequency : " + String.format("%.2f", (frequency)) + "hz");
                        dutyCycleText.setText("Duty cycle :" + dutyCyclePercent + "%");
                        r1Label.setText("Ra :" + r1Input.getText().toString() + resistorUnit);
                        r2Label.setText("Rb :" + r2Input.getText().toString() + resistor2Unit);
                        cLabel.setText("C :" + cInput.getText().toString() + capacitorUnit);
                        highTimeText.setText("High Time :" + String.format("%.2f", highTime) + " s");
                        lowTimeText.setText("Low Time :" + String.format("%.2f", lowTime) + " s");

                    }
                }
            }
        }
        else
            Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the banner made by the last onCreateView; the null check covers a fragment
        // destroyed before any view was created.
        if (adBanner != null)
        { adBanner.destroyAd(); }
    }
}
