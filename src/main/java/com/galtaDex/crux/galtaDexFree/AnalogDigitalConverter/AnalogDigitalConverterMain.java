/*
 * Activity that works out an analog-to-digital converter's step size and the voltage for one
 * reading, from a bit depth and two reference voltages. Each of four buttons opens a dialog built
 * from the same layout. The dialog's OK handler parses the typed value and stores it in a field.
 * It then recomputes resolution = (high − low) / levels and voltage = reading × resolution, and
 * rewrites the result texts. All the dialogs share the fields okBtn, valueEdit, unitSpinner and
 * titleText, and each show method rebinds them to its new dialog's views before its OK handler
 * reads them. The banner and interstitial ad objects are made in onCreate, the interstitial is
 * shown on back press, and both are released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.AnalogDigitalConverter;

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
import com.galtaDex.crux.galtaDexFree.UnitConverter.ScientificUnitConverter;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class AnalogDigitalConverterMain extends AppCompatActivity {

    /**
     * Created in onCreate and used by every handler to turn the references into the unit that the
     * result texts label as mV, and to turn products back into volts.
     */
    ScientificUnitConverter converter;
    /**
     * Defaults are 1024 levels (2^10) and reading 512. onCreate computes resolution from these
     * and the default references.
     */
    double quantization = 1024, resolution, voltage, adcValue = 512;
    Button resolutionBtn, okBtn, cancelBtn, lowRefVoltBtn, highRefVoltBtn, voltValueBtn, adcValueBtn;
    EditText valueEdit;
    TextView resolutionText, quantizationText, titleText, resolutionMicroText;
    /**
     * Unit strings given as "V" and never read by the code shown here.
     */
    String unit = "V";
    AppCompatSpinner unitSpinner;
    String inputUnit = "V";
    /**
     * Startup references, passed to the converter with unit "V" in onCreate. Later they hold the
     * raw number typed in a dialog, in whatever unit was chosen there.
     */
    double inputLowValue = 0, inputHighValue = 5;
    /**
     * Converter outputs that all resolution arithmetic uses, so changing one reference changes the
     * result only after resolution is recomputed.
     */
    double lowRefVoltage, highRefVoltage;
    Toolbar toolbar;
    BannerAdManager bannerAd;
    StubAdController interstitialAd;

    private void close(View view) {
        finish();
    }

    /**
     * Runs when OK is pressed in the resolution dialog. It reads valueEdit, which still points at
     * that dialog's field because showResolutionDialog rebinds it just before.
     */
    private void applyResolution(AppCompatDialog d, View view) {
        if (InputValidator.isValid(valueEdit.getText().toString())) {
            // Levels are 2^bits, e.g. 10 bits gives 1024. A bit depth that is not a whole number
            // is refused and the dialog stays open.
            long bits;
            try {
                bits = Long.parseLong(valueEdit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Value must be a whole number", Toast.LENGTH_SHORT).show();
                return;
            }
            // Math.pow returns a double. So 0 bits gives 1 level and a negative count gives a
            // level below 1. Past about 1023 bits the result is Infinity, which makes resolution
            // 0.
            quantization = Math.pow(2, bits);
            quantizationText.setText("Quantization Level = " + quantization);
            // Math.abs is applied below because a low reference above the high one makes this
            // negative. The stored value keeps its sign, so the voltage is negative too.
            resolution = (highRefVoltage - lowRefVoltage) / quantization;
            resolutionText.setText("Resolution = " + formatVolts(Math.abs(resolution)) + " mV");
            resolutionMicroText.setText("Resolution = " + formatVolts(Math.abs(resolution * 1e3)) + " µV");
            // The product adcValue × resolution is passed as an mV amount. For example, 512 ×
            // 4.883 gives about 2500 mV before conversion to volts.
            voltage = converter.prefixedVoltageToVolts("mV", adcValue * resolution);
            voltValueBtn.setText("Voltage" + "\n" + formatVolts(voltage) + " V");
            // The button echoes the typed text rather than the parsed number, so "010" stays "010
            // bit".
            resolutionBtn.setText("Resolution" + "\n" + valueEdit.getText().toString() + " bit");
            d.dismiss();
        } else {
            Toast.makeText(this, "Field can not empty", Toast.LENGTH_SHORT).show();
        }
    }

    private void showResolutionDialog(View view) {
        String[] units = {"bit"};
        View dialogView = LayoutInflater.from(this).inflate(R.layout.analog_digital_spinner, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(dialogView);
        okBtn = dialogView.findViewById(R.id.btnOk);
        cancelBtn = dialogView.findViewById(R.id.btnCancel);
        valueEdit = dialogView.findViewById(R.id.valueEt);
        unitSpinner = dialogView.findViewById(R.id.spinnerAD);
        titleText = dialogView.findViewById(R.id.titleValue);
        titleText.setText("Insert the Value of Resolution ");
        // The list holds only "bit". Together with the two calls below, this leaves the spinner
        // fixed on that one unit.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setClickable(false);
        unitSpinner.setActivated(false);
        AppCompatDialog d = alertDialog.create();
        d.show();
        okBtn.setOnClickListener(v -> applyResolution(d, v));

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
    }

    /**
     * Same flow as applyResolution, except that the spinner's selected unit is passed to the
     * converter, so "5" with "mV" and "5" with "V" give different references.
     */
    private void applyLowRefVoltage(AppCompatDialog d, View view) {
        if (InputValidator.isValid(valueEdit.getText().toString())) {
            unitSpinner.getSelectedItem().toString();
            inputLowValue = Float.parseFloat(valueEdit.getText().toString());
            lowRefVoltage = converter.voltageToMillivolts(unitSpinner.getSelectedItem().toString(), inputLowValue);
            resolution = (highRefVoltage - lowRefVoltage) / quantization;
            resolutionText.setText("Resolution = " + formatVolts(Math.abs(resolution)) + " mV");
            resolutionMicroText.setText("Resolution = " + formatVolts(Math.abs(resolution * 1e3)) + " µV");
            voltage = converter.prefixedVoltageToVolts("mV", adcValue * resolution);
            voltValueBtn.setText("Voltage" + "\n" + formatVolts(voltage) + " V");
            lowRefVoltBtn.setText(valueEdit.getText().toString() + " " + unitSpinner.getSelectedItem().toString());
            d.dismiss();
        } else {
            Toast.makeText(this, "Field can not be empty", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLowRefDialog(View view) {
        // These units are the strings handed to voltageToMillivolts, so every entry must be one
        // the converter accepts.
        String[] units = {"V", "mV", "µV"};
        View dialogView = LayoutInflater.from(this).inflate(R.layout.analog_digital_spinner, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(dialogView);
        okBtn = dialogView.findViewById(R.id.btnOk);
        cancelBtn = dialogView.findViewById(R.id.btnCancel);
        valueEdit = dialogView.findViewById(R.id.valueEt);
        unitSpinner = dialogView.findViewById(R.id.spinnerAD);
        titleText = dialogView.findViewById(R.id.titleValue);
        titleText.setText("Insert the Value of Low Reference Voltage");
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units);
        unitSpinner.setAdapter(adapter);
        AppCompatDialog d = alertDialog.create();
        d.show();
        okBtn.setOnClickListener(v -> applyLowRefVoltage(d, v));

        cancelBtn.setOnClickListener(v -> d.dismiss());
    }

    /**
     * Mirror of applyLowRefVoltage for the top reference. The low reference is left untouched, so
     * resolution uses whatever value the low reference holds now.
     */
    private void applyHighRefVoltage(AppCompatDialog d, View view) {
        if (InputValidator.isValid(valueEdit.getText().toString())) {
            inputHighValue = Float.parseFloat(valueEdit.getText().toString());
            highRefVoltage = converter.voltageToMillivolts(unitSpinner.getSelectedItem().toString(), inputHighValue);
            resolution = (highRefVoltage - lowRefVoltage) / quantization;
            voltage = converter.prefixedVoltageToVolts("mV", adcValue * resolution);
            voltValueBtn.setText("Voltage" + "\n" + formatVolts(voltage) + " V");
            resolutionText.setText("Resolution = " + formatVolts(Math.abs(resolution)) + " mV");
            resolutionMicroText.setText("Resolution = " + formatVolts(Math.abs(resolution * 1e3)) + " µV");
            highRefVoltBtn.setText(valueEdit.getText().toString() + " " + unitSpinner.getSelectedItem().toString());
            d.dismiss();
        } else {
            Toast.makeText(this, "Field can not be empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This dialog uses the same layout and ids as the low-reference dialog. Only the title and the
     * OK handler differ.
     */
    private void showHighRefDialog(View view) {
        String[] units = {"V", "mV", "µV"};
        View dialogView = LayoutInflater.from(this).inflate(R.layout.analog_digital_spinner, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(dialogView);
        okBtn = dialogView.findViewById(R.id.btnOk);
        cancelBtn = dialogView.findViewById(R.id.btnCancel);
        valueEdit = dialogView.findViewById(R.id.valueEt);
        unitSpinner = dialogView.findViewById(R.id.spinnerAD);
        titleText = dialogView.findViewById(R.id.titleValue);
        titleText.setText("Insert the Value of High Reference Voltage ");
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units);
        unitSpinner.setAdapter(adapter);
        AppCompatDialog d = alertDialog.create();
        d.show();
        okBtn.setOnClickListener(v -> applyHighRefVoltage(d, v));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // initialValue is a shared static counter. showAd() runs only while it is below 4, and each
        // call raises it by one.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }
    }

    /**
     * Binds the views, starts the ads and builds the converter. It computes the startup references
     * and resolution before any listener can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_digital_converter_main);
        resolutionBtn = findViewById(R.id.resolutionBtn);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));
        toolbar = findViewById(R.id.toolbar);
        lowRefVoltBtn = findViewById(R.id.btnLowRefVolt);
        highRefVoltBtn = findViewById(R.id.btnHighRefVolt);
        voltValueBtn = findViewById(R.id.btnVoltValue);
        adcValueBtn = findViewById(R.id.btnAdcValue);
        resolutionText = findViewById(R.id.textResolution);
        resolutionMicroText = findViewById(R.id.textResolutioninMicro);
        quantizationText = findViewById(R.id.textQuantization);
        converter = new ScientificUnitConverter();
        toolbar.setNavigationOnClickListener(v -> close(v));
        // Only fields are set here. The text views and buttons keep their layout text until some
        // dialog's OK recomputes and writes them.
        lowRefVoltage = converter.voltageToMillivolts("V", inputLowValue);
        highRefVoltage = converter.voltageToMillivolts("V", inputHighValue);
        // With the default 1024 levels, the resolution is the converter's range for 0 V to 5 V
        // divided by 1024.
        resolution = (highRefVoltage - lowRefVoltage) / quantization;


        resolutionBtn.setOnClickListener(v -> showResolutionDialog(v));
        lowRefVoltBtn.setOnClickListener(v -> showLowRefDialog(v));
        highRefVoltBtn.setOnClickListener(v -> showHighRefDialog(v));

        adcValueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View dialogView = LayoutInflater.from(AnalogDigitalConverterMain.this).inflate(R.layout.analog_digital_spinner, null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AnalogDigitalConverterMain.this);
                alertDialog.setView(dialogView);
                okBtn = dialogView.findViewById(R.id.btnOk);
                cancelBtn = dialogView.findViewById(R.id.btnCancel);
                valueEdit = dialogView.findViewById(R.id.valueEt);
                unitSpinner = dialogView.findViewById(R.id.spinnerAD);
                titleText = dialogView.findViewById(R.id.titleValue);
                titleText.setText("Insert the Value of ADC Value ");
                // An ADC reading has no unit, so the spinner is hidden. applyAdcValue never reads
                // it.
                unitSpinner.setVisibility(View.GONE);
                AppCompatDialog d = alertDialog.create();
                d.show();
                okBtn.setOnClickListener(v -> applyAdcValue(d, v));
                cancelBtn.setOnClickListener(v -> d.dismiss());

            }

            // Unlike the other handlers, this one leaves the voltage field unchanged. It only
            // writes the computed voltage to the button.
            private void applyAdcValue(AppCompatDialog d, View view) {
                if (InputValidator.isValid(valueEdit.getText().toString())) {
                    // A reading equal to the level count is accepted, so 1024 passes with 10 bits.
                    // A larger reading leaves the dialog open and shows no message.
                    if (Double.parseDouble(valueEdit.getText().toString()) <= quantization) {
                        adcValue = Double.parseDouble(valueEdit.getText().toString());
                        double adc = Double.parseDouble(valueEdit.getText().toString());
                        double adcVoltage = converter.prefixedVoltageToVolts("mV", adc * resolution);
                        adcValueBtn.setText("ADC value" + "\n" + valueEdit.getText().toString());
                        voltValueBtn.setText("Voltage" + "\n" + formatVolts(adcVoltage) + " V");
                        d.dismiss();
                    }
                } else {
                    Toast.makeText(AnalogDigitalConverterMain.this, "Filed can not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * String.format without a Locale uses the default locale, so the decimal separator can be a
     * comma. For example, 4.8828125 becomes "4.883".
     */
    String formatVolts(double v) {
        return String.format("%.3f", v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both ad objects are created in onCreate, so they are null only if onCreate did not get
        // that far.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
    }
}
