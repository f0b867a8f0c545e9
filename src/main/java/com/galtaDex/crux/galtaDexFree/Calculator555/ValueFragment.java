/*
 * Works out the two resistor values of a duty-cycle astable from what is typed, and keeps them on
 * screen as labelled texts. The spinner listeners only set a multiplier and a unit label, and
 * calculate reads those later, so the unit applied is whatever was last selected. save stores the
 * labelled result texts exactly as shown, not the numbers behind them. A banner ad is loaded with
 * each view and destroyed when the view or the fragment goes away.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

/**
 * "Value" page of the duty-cycle astable. From a target frequency, a duty cycle and C it works out
 * Ra and Rb with the Frequency page's formulas turned round (Ra + Rb = 1.44 / (f C), and the duty
 * cycle is Ra's share of Ra + Rb), shows them in Ω, kΩ or MΩ, and can save the shown result under
 * a name in the duty-cycle list.
 */
public class ValueFragment extends Fragment {

    /**
     * View references, bound in onCreateView; the click handlers read the result TextViews
     * directly, so what is saved is the text currently displayed.
     */
    EditText frequencyInput, dutyInput, capacitorInput;
    Spinner frequencySpinner, capacitorSpinner;
    TextView frequencyResult, capacitorResult, dutyResult, r1Result, r2Result;
    Button calculateButton, clearButton, saveButton;
    BannerAdManager bannerAd;
    CalculatorDatabaseHelper dataStore;

    /**
     * These defaults (Hz, µF) match what the spinners' first positions set, so a calculation
     * before any selection still uses the right scale.
     */
    float frequencyMultiplier = 1;
    double capacitorMultiplier = 1e-6;
    String frequencyUnit = "Hz", capacitorUnit = "\u00b5F";

    private int page;

    /**
     * onCreate reads ARG_PAGE back through getArguments(), so the fragment has to be created with
     * arguments set, as this factory does.
     */
    public static ValueFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        ValueFragment fragment = new ValueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One database helper per fragment, used only when a named result is saved.
        dataStore = new CalculatorDatabaseHelper(getContext());
        page = getArguments().getInt("ARG_PAGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_astable_duty_cycle_value, container, false);

        frequencyInput = view.findViewById(R.id.duty_value_frequency);
        dutyInput = view.findViewById(R.id.duty_value_duty);
        capacitorInput = view.findViewById(R.id.duty_value_c);
        frequencyResult = view.findViewById(R.id.duty_value_frequency_result);
        capacitorResult = view.findViewById(R.id.duty_value_capacitor_result);
        dutyResult = view.findViewById(R.id.duty_value_duty_result);
        r1Result = view.findViewById(R.id.duty_value_ra);
        r2Result = view.findViewById(R.id.duty_value_rb);
        calculateButton = view.findViewById(R.id.duty_value_calculate);
        clearButton = view.findViewById(R.id.duty_value_clear);
        saveButton = view.findViewById(R.id.duty_value_save);

        LinearLayout adContainer = view.findViewById(R.id.banner_container1);
        // The ad container and ad id come from this layout and a string resource; loadAd starts
        // the request as soon as the view exists.
        bannerAd = new BannerAdManager(getContext(), adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        frequencySpinner = view.findViewById(R.id.duty_value_spinner_frequency);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.Harz, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencySpinner.setAdapter(adapter);
        frequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions map to multipliers: 1 gives ×1000 (KHz), 2 gives ×1,000,000 (MHz), and
                // position 0 or any other index falls back to ×1 (Hz).
                if (i == 1) {frequencyMultiplier = 1000; frequencyUnit = "KHz";}
                else if (i == 2) {frequencyMultiplier = 1000000; frequencyUnit = "MHz";}
                else {frequencyMultiplier = 1; frequencyUnit = "Hz";}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        capacitorSpinner = view.findViewById(R.id.duty_value_spinner_c);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitorSpinner.setAdapter(adapter2);
        capacitorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is µF (1e-6), 1 is nF (1e-9), and every later position is treated as
                // pF (1e-12).
                if (i == 0) {capacitorMultiplier = 1e-6; capacitorUnit = "\u00b5F";}
                else if (i == 1) {capacitorMultiplier = 1e-9; capacitorUnit = "nF";}
                else {capacitorMultiplier = 1e-12; capacitorUnit = "pF";}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        calculateButton.setOnClickListener(v -> calculate(v));
        // Only the texts are cleared; the spinner selections and their multipliers stay as they
        // were. With Ra's text empty, save then refuses to store anything.
        clearButton.setOnClickListener(v -> {
            frequencyInput.setText("");
            dutyInput.setText("");
            capacitorInput.setText("");
            frequencyResult.setText("");
            capacitorResult.setText("");
            dutyResult.setText("");
            r1Result.setText("");
            r2Result.setText("");
        });
        saveButton.setOnClickListener(v -> save(v));
        return view;
    }

    private void calculate(View view) {
        // Blank or whitespace-only fields stop the calculation and show a toast instead.
        if (InputValidator.isValid(frequencyInput.getText().toString()) && InputValidator.isValid(dutyInput.getText().toString())
                && InputValidator.isValid(capacitorInput.getText().toString())) {
            float frequency = Float.parseFloat(frequencyInput.getText().toString());
            float duty = Float.parseFloat(dutyInput.getText().toString());
            float capacitance = Float.parseFloat(capacitorInput.getText().toString());

            // Example: 1 KHz, 60 % and 1 µF give Ra + Rb = 1.44 / (1000 × 1e-6) = 1440 Ω, so
            // Ra = 864 Ω and Rb = 576 Ω.
            double total = 1.44 / ((double) frequency * frequencyMultiplier * capacitance * capacitorMultiplier);
            // The duty figure is read as a percentage of the total. A duty above 100 makes ra
            // exceed total, so rb comes out negative.
            double ra = total * duty / 100;
            double rb = total - ra;

            // Each result carries its label and the selected unit, e.g. "Frequency : 1.0KHz", and
            // these whole strings are what gets saved.
            frequencyResult.setText("Frequency : " + frequency + frequencyUnit);
            capacitorResult.setText("Capacitor : " + capacitance + capacitorUnit);
            dutyResult.setText("Duty cycle : " + duty + "%");
            r1Result.setText("Ra : " + ohms(ra));
            r2Result.setText("Rb : " + ohms(rb));
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the unit by magnitude with two decimals: 864 gives "864.00 Ω", 1440 gives "1.44 kΩ",
     * 2,500,000 gives "2.50 MΩ". Negative values are below 1000, so they are shown in Ω.
     * String.format uses the default locale, so the decimal mark can be a comma.
     */
    private String ohms(double r) {
        if (r < 1000) return String.format("%.2f", r) + " \u03A9";
        if (r < 1000000) return String.format("%.2f", r / 1000) + " k\u03A9";
        return String.format("%.2f", r / 1000000) + " M\u03A9";
    }

    /**
     * Saves the shown texts, as the other Value pages do, after asking for a name.
     */
    private void save(View view) {
        // An empty Ra text means nothing has been calculated yet, or the fields were cleared
        // since.
        if (r1Result.getText().toString().trim().length() <= 0) {
            Toast.makeText(getActivity(), "You have no data to save", Toast.LENGTH_SHORT).show();
            return;
        }
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_data_list_name, null);
        EditText nameInput = dialogView.findViewById(R.id.editText);
        Button addButton = dialogView.findViewById(R.id.button);
        Button cancelButton = dialogView.findViewById(R.id.cancel);
        AlertDialog nameDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        // The dialog window's own background is made transparent, so only the inflated layout's
        // background is drawn.
        nameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        addButton.setOnClickListener(v -> {
            String name = nameInput.getText().toString();
            // With an empty name nothing is saved and the dialog stays open.
            if (!name.isEmpty()) {
                // Fields are passed in the order name, Ra, Rb, capacitor, frequency, duty, each as
                // its full labelled text such as "Ra : 864.00 Ω".
                dataStore.insertDutyEntry(new DutyEntry(name, r1Result.getText().toString(), r2Result.getText().toString(),
                        capacitorResult.getText().toString(), frequencyResult.getText().toString(), dutyResult.getText().toString()));
                Toast.makeText(getActivity(), "Successfully Added", Toast.LENGTH_SHORT).show();

                // A second dialog confirms the save. Its Ok button opens the saved duty-cycle
                // list, and the name dialog is closed behind it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(true);
                builder.setNeutralButton("Ok", (dialog, which) -> startActivity(new Intent(getContext(), DutyCycleSaveDataActivity.class)));
                builder.create().show();
                nameDialog.dismiss();
            }
        });
        // Cancel closes the name dialog without saving.
        cancelButton.setOnClickListener(v -> nameDialog.dismiss());
        nameDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is nulled after destroying, so onDestroy skips the ad once the view has
        // already released it.
        if (bannerAd != null) {
            bannerAd.destroyAd();
            bannerAd = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }
}
