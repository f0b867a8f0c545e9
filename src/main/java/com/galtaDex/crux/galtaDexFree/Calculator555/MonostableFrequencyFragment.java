/*
 * Computes a pulse width from a resistor and capacitor the user types, using t = 1.1·R·C, and
 * shows it in a unit chosen from the size of the result. Spinner listeners store multipliers in
 * resistanceScale and capacitanceScale, which calculatePulseWidth reads at tap time. Increment and
 * decrement buttons write stepped values into the inputs from their own counters. The decrement
 * buttons also look at the resistance and capacitance left by the last calculation.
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

public class MonostableFrequencyFragment extends Fragment {

    private int page;

    Spinner resistorSpinner, capacitorSpinner;

    Button calculateButton, clearButton, resistorIncrementButton, resistorDecrementButton,
            capacitorIncrementButton, capacitorDecrementButton;

    EditText resistorInput, capacitorInput;
    TextView pulseWidthResult;
    BannerAdManager bannerAd;
    /**
     * Counters the step buttons change and write into the inputs; they start at 0 and ignore
     * whatever the user typed.
     */
    double resistorStep, capacitorStep;
    /**
     * Multiplier to farads set by the capacitor spinner.
     */
    double capacitanceScale = 1;
    /**
     * Values parsed on the last calculation that passed validation; they stay 0 until then and
     * steer the decrement buttons.
     */
    double resistance, capacitance;
    /**
     * Multiplier to ohms set by the resistor spinner: 1, 1000 or 1000000.
     */
    int resistanceScale = 1;

    public static MonostableFrequencyFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        MonostableFrequencyFragment fragment = new MonostableFrequencyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without arguments; newInstance supplies them.
        page = getArguments().getInt("ARG_PAGE");
    }

    private void calculatePulseWidth(View v) {
        String resistorValue = resistorInput.getText().toString().trim();

        //validate, if not valid give hint to fill the field
        if (!InputValidator.isValid(resistorValue)){
            resistorInput.setHint("Fill This");
        }
        else if (!InputValidator.isValid(capacitorInput.getText().toString())){
            capacitorInput.setHint("Fill This");
        }
        else{
            // Parsed as float, then widened and kept in fields so the decrement buttons can tell
            // whether a calculation has run.
            resistance = Float.parseFloat(resistorInput.getText().toString());
            capacitance = Float.parseFloat(capacitorInput.getText().toString());
            double r_m = resistance * resistanceScale;

            double c_m = capacitance * capacitanceScale;

            // The 10,000,000 Ω limit applies after scaling, so 20 with the 1000000 multiplier is
            // refused.
            if(r_m > 10000000){
                Toast.makeText(getActivity(), "Resistor value is not greater than 10mΩ ", Toast.LENGTH_SHORT).show();
            }
            else {
                // Example: 10 with ×1000 (10,000 Ω) and 100 nF (1e-7 F) gives 1.1 × 10000 × 1e-7 =
                // 0.0011 s.
                double ans = (r_m * c_m * 1.1);

                // The branches pick a unit by size. Values between 1e-6 and 0.001 s, exclusive,
                // are shown in µs. Exactly 0.001, exactly 0.000001, and anything from 1 s up,
                // reach the final seconds branch.
                if(ans < 0.001 && ans > 0.000001){
                    pulseWidthResult.setText(String.valueOf("Pulse width : " + String.format("%.3f", (ans*1000000)) + " us") );
                }
                else if (ans  > 0.001 && ans < 1){
                    pulseWidthResult.setText(String.valueOf("Pulse width : " + String.format("%.3f", ans*1000) + " ms") );
                }
                else if(ans < 0.000001){
                    pulseWidthResult.setText(String.valueOf("Pulse width : " + String.format("%.3f", (ans*1000000000)) +" ns"));
                }
                else
                    pulseWidthResult.setText(String.valueOf("Pulse width : " + String.format("%.3f", ans)+ " s"));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_monostable_frequency,container,false);
        calculateButton = v.findViewById(R.id.monostable_pulse_calculate);
        clearButton = v.findViewById(R.id.clear);
        resistorInput = v.findViewById(R.id.monostable_r);
        capacitorInput = v.findViewById(R.id.monostable_c);
        pulseWidthResult = v.findViewById(R.id.pulse_width_result);
        LinearLayout adContainer = v.findViewById(R.id.banner_container1);
        String BannerID = getResources().getString(R.string.fb_banner_ad_all_inside_calculator);
        // Destroys a banner left from an earlier view of this same fragment before making a new
        // one.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        bannerAd = new BannerAdManager(getContext(), adContainer,  BannerID);
        bannerAd.loadAd();
        resistorIncrementButton = v.findViewById(R.id.monostable_r_increment);
        resistorDecrementButton = v.findViewById(R.id.monostable_r_decrement);
        capacitorIncrementButton = v.findViewById(R.id.monostable_c_increment);
        capacitorDecrementButton = v.findViewById(R.id.monostable_c_decrement);

        // The method reference matches View.OnClickListener, so the clicked view is passed in and
        // not used.
        calculateButton.setOnClickListener(this::calculatePulseWidth);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resistorInput.setText("");
                capacitorInput.setText("");
                pulseWidthResult.setText("");
            }
        });

        resistorSpinner = v.findViewById(R.id.monostable_resistor_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistorSpinner.setAdapter(adapter);
        resistorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is ×1000 and position 2 is ×1000000; position 0 or any other position
                // is plain ohms. Each branch also re-selects the position that was already chosen.
                if (position == 1) {
                    resistanceScale = 1000;
                    resistorSpinner.setSelection(1);
                }
                else if(position == 2){
                    resistanceScale = 1000000;
                    resistorSpinner.setSelection(2);
                }
                else {
                    resistorSpinner.setSelection(0);
                    resistanceScale = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        capacitorSpinner = v.findViewById(R.id.monostable_capacitor_spinner);
        ArrayAdapter<CharSequence> adapter_2 = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        adapter_2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitorSpinner.setAdapter(adapter_2);
        capacitorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is µF, 1 is nF and any other position pF.
                if (position == 0) {
                    capacitanceScale = 1 * 0.000001;
                }
                else if(position == 1){
                    capacitanceScale = 1 * 0.000000001;
                }
                else{
                    capacitanceScale = 1 * 0.000000000001;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        resistorIncrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts from resistorStep, not from the typed text, so typing 47 and then tapping
                // shows 1.0 if no step was taken before.
                resistorStep += 1;
                resistorInput.setText(String.valueOf(resistorStep));
            }
        });

        resistorDecrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any calculation, while resistance is still 0, the field gets 970.0 and
                // the counter is left alone. After a calculation the counter steps down by 1 with
                // no lower bound.
                if(resistance == 0){
                    resistorInput.setText(String.valueOf(1000.0f-30.0f));
                }
                else {
                    resistorStep -= 1;
                    resistorInput.setText(String.valueOf(resistorStep));
                }
            }
        });

        capacitorIncrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps by 0.5 from capacitorStep, independent of the typed value.
                capacitorStep += 0.5;
                capacitorInput.setText(String.valueOf(capacitorStep));
            }
        });

        capacitorDecrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Until a calculation has stored a capacitance, the field is set to 1.0 instead of
                // stepping.
                if(capacitance == 0){
                    capacitorInput.setText(String.valueOf(1.0f));
                }
                else {
                    capacitorStep -= 0.5;
                    capacitorInput.setText(String.valueOf(capacitorStep));
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        // The banner is freed with the fragment, not with its view.
        super.onDestroy();
        if (bannerAd != null)
            bannerAd.destroyAd();
    }
}
