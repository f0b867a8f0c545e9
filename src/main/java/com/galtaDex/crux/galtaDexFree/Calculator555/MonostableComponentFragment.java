/*
 * Computes a timing resistor from a pulse width and capacitor the user types, using the monostable
 * relation R = t / (1.1·C), and lets the user save the displayed result under a name. Two spinner
 * listeners store a unit scale and label in fields that the calculate handler reads at tap time,
 * so the units chosen at that moment apply. The calculate branch writes three labelled strings
 * into the result views. The save button reads those same strings back, stores them as a
 * MonostableEntry through CalculatorDatabaseHelper, and then offers to open
 * MonostableSaveDataActivity.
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

public class MonostableComponentFragment extends Fragment implements View.OnClickListener {

    private int page;

    Spinner timeUnitSpinner,componentSpinner;
    Button calculateButton, clearButton,saveButton;
    EditText frequencyInput, capacitorInput;
    TextView capacitorResult, pulseResult, resistorResult;
    BannerAdManager bannerAd;
    /**
     * Holds the pulse-width value the user typed, not a frequency, as parsed on the last
     * calculation that got past the checks.
     */
    float frequency;
    CalculatorDatabaseHelper resultStore;

    /**
     * timeScale is the divisor that turns the typed pulse width into seconds: 1 for s, 1000 for ms
     * and 1000000 for µs, set by the time-unit spinner.
     */
    int timeScale = 1, frequencyScale = 1; //seconds
    /**
     * Multiplier that turns the typed capacitor value into farads, for example 0.000001 for µF;
     * set by the capacitor spinner.
     */
    double capacitanceScale = 1;
    /**
     * Unit labels appended to the result text; they stay null until the matching spinner reports a
     * selection.
     */
    String timeUnit, capacitorUnit;

    List<MonostableEntry> savedResults = new ArrayList<>();

    /**
     * Stores the page index in the arguments bundle; onCreate reads it back without a null check,
     * so the fragment must be created through here.
     */
    public static MonostableComponentFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        MonostableComponentFragment fragment = new MonostableComponentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id; only the clear and calculate buttons register this
        // fragment as their listener.
        switch (v.getId()){

            case R.id.clears:
                // Clearing also empties the three result views, which makes the save button refuse
                // to save until the next calculation.
                frequencyInput.setText("");
                capacitorInput.setText("");
                pulseResult.setText("");
                capacitorResult.setText("");
                resistorResult.setText("");
                break;
            case R.id.calculates:
                String s1 = frequencyInput.getText().toString();
                String c_s1 = capacitorInput.getText().toString();

                // Both raw strings must pass InputValidator first; the emptiness and range checks
                // below run only after that.
                if (InputValidator.isValid(s1) && InputValidator.isValid(c_s1)) {

                    if (frequencyInput.getText().toString().trim().length() <= 0) {
                        frequencyInput.setHint("Fill This");
                    }
                    else if (capacitorInput.getText().toString().trim().length() <= 0) {
                        // An empty capacitor field is filled with 4.7 and this tap stops here; the
                        // next tap uses that default with whatever unit the capacitor spinner
                        // shows.
                        capacitorInput.setText("4.7");
                    }
                    else if (Float.parseFloat(frequencyInput.getText().toString())>10000000){
                        Toast.makeText(getActivity(), "Frequency range 0~10 Mhz", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        frequency = Float.parseFloat(frequencyInput.getText().toString());
                        float a = Float.parseFloat(capacitorInput.getText().toString());

                        // Example: 10 with ms (timeScale 1000) and 4.7 with µF gives 0.01 /
                        // (4.7e-6 × 1.1) ≈ 1934.24 Ω.
                        float ans = (float) ((frequency / timeScale) / ((float) (a * capacitanceScale) * 1.1));

                        // This limit compares the raw typed number before the time unit is
                        // applied, so 12000 is refused whether the unit is s, ms or µs.
                        if (frequency > 11000){   //11000 frequency = 100 secs pulse time
                            Toast.makeText(getActivity(), "pulse time must not be larger than 11000 Secs or 183.33 Mins", Toast.LENGTH_SHORT).show();
                        }
                        else if((ans > 0.1*0.001) && (ans < 1000)){
                            pulseResult.setText("Pulse width : " + frequency + timeUnit);
                            capacitorResult.setText("Capacitor : " + a + capacitorUnit);
                            resistorResult.setText("Resistor :" + String.format("%.2f", ans) + "Ω");
                        }
                        else if(ans >= 1000 & ans < 99900){
                            pulseResult.setText("Pulse width : " + frequency + timeUnit);
                            capacitorResult.setText("Capacitor : " + a + capacitorUnit);
                            resistorResult.setText("Resistor :" + String.format("%.2f", ans/1000) + "kΩ");
                        }
                        else{
                            pulseResult.setText("Pulse width : " + frequency + timeUnit);
                            capacitorResult.setText("Capacitor : " + a + capacitorUnit);
                            resistorResult.setText("Resistor :" + String.format("%.2f", ans/1000000) + "MΩ");
                        }
                    }
                }
                else {
                    // Reached when InputValidator rejects either field.
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so the save handler attached in onViewCreated can
        // still use it after the view is rebuilt.
        resultStore    =  new CalculatorDatabaseHelper(getContext());
        page = getArguments().getInt("ARG_PAGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_monostable_component_value,container,false);
        saveButton = v.findViewById(R.id.saveMonostableData);


        frequencyInput = v.findViewById(R.id.monostable_frequency);
        capacitorInput = v.findViewById(R.id.monostable_capacitor);
        resistorResult = v.findViewById(R.id.resistor_result);
        pulseResult = v.findViewById(R.id.pulse);
        capacitorResult = v.findViewById(R.id.capci);
        calculateButton = v.findViewById(R.id.calculates);

        calculateButton.setOnClickListener(this);
        clearButton = v.findViewById(R.id.clears);

        clearButton.setOnClickListener(this);
        LinearLayout adContainer = v.findViewById(R.id.banner_container1);
        String BannerID = getResources().getString(R.string.fb_banner_ad_all_inside_calculator);
        // A fragment kept by the pager can rebuild its view, so any earlier banner is destroyed
        // before a new one is attached to the new container.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        bannerAd = new BannerAdManager(getContext(), adContainer,  BannerID);
        bannerAd.loadAd();

        timeUnitSpinner = v.findViewById(R.id.pulse_time_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.S, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeUnitSpinner.setAdapter(adapter);
        timeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is seconds and position 2 microseconds; position 0 or any other
                // position falls through to milliseconds. Scale and label change together, so the
                // printed unit matches the math.
                if (position == 1) {
                    timeScale = 1;
                    timeUnit = "s";
                }
                else if(position == 2){
                    timeScale = 1000000;
                    timeUnit = "us";

                }
                else{
                    timeScale = 1000;  // milli-second 10^-3
                    timeUnit = "ms";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        componentSpinner = v.findViewById(R.id.m_f_c_v_spinner);
        ArrayAdapter<CharSequence> adapter_2 = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        adapter_2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        componentSpinner.setAdapter(adapter_2);
        componentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is µF, 1 is nF and any other position pF; the label is what the
                // result text and the saved entry show.
                if (position == 0) {
                    capacitanceScale = 1 * 0.000001;
                    capacitorUnit = "\u00b5F";
                }
                else if(position == 1){
                    capacitanceScale = 1 * 0.000000001;
                    capacitorUnit = "nF";

                }
                else{
                    capacitanceScale = 1 * 0.000000000001;
                    capacitorUnit = "pF";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null)
            bannerAd.destroyAd();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The save listener is attached here because saveButton is only assigned in onCreateView,
        // which runs before this method.
        super.onViewCreated(view, savedInstanceState);
        //SAVE DATA BUTTON
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty resistor result means no result has been shown since the last clear, so
                // there is nothing to store.
                if(resistorResult.getText().toString().trim().length() <= 0){
                    Toast.makeText(getActivity(), "You have no data to save", Toast.LENGTH_SHORT).show();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View dialogLayout = inflater.inflate(R.layout.alert_dialog_data_list_name, null);
                    final EditText nameInput = dialogLayout.findViewById(R.id.editText);
                    Button canButton = dialogLayout.findViewById(R.id.button);
                    Button canculButton = dialogLayout.findViewById(R.id.cancel);
                    builder.setView(dialogLayout);
                    final AlertDialog dialog = builder.create();
                    // Removes the dialog window's own background so that only the inflated layout
                    // is drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    canButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The entry stores the exact displayed strings, with labels and units
                            // included, not the numeric values.
                            String name = nameInput.getText().toString();
                            String pulseText = pulseResult.getText().toString();  // Get pulse text
                            String capacitorText = capacitorResult.getText().toString();  // Get capacitor text
                            String resistorText = resistorResult.getText().toString();  // Get resistor text

                            // With an empty name nothing is saved and the name dialog stays open.
                            if (!name.isEmpty()) {
                                resultStore.insertMonostableEntry(new MonostableEntry(name, pulseText, capacitorText, resistorText));
                                Toast.makeText(getActivity(), "Successfully Added", Toast.LENGTH_SHORT).show();

                                // Confirmation dialog whose Ok button opens the saved-list screen;
                                // it is cancelable, so dismissing it leaves the user on this page.
                                androidx.appcompat.app.AlertDialog.Builder da = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                                da.setCancelable(true);

                                da.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(getContext(), MonostableSaveDataActivity.class);
                                        startActivity(intent);
                                    }
                                });

                                androidx.appcompat.app.AlertDialog ale = da.create();
                                ale.show();

                                // The name dialog is closed only after a successful insert.
                                dialog.dismiss();
                            }
                            int rowCount = resultStore.countFrequencyEntries();
                        }
                    });

                    canculButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }
        });
    }
}
