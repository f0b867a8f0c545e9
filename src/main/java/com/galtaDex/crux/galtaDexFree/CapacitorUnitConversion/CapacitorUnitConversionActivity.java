/*
 * Converts a capacitance typed by the user from the unit picked in a spinner into the other four
 * of F, mF, µF, nF and pF, and shows the four results with matching unit labels. onCreate binds
 * the views, creates one CapacitorUnitConverter, loads a banner ad, prepares an interstitial and
 * wires the toolbar, the more link and the convert button. Each press of convert runs
 * convertValue, which validates and parses the text and then picks a branch by the spinner's
 * current item. The interstitial is shown only from onBackPressed, and both ads are released in
 * onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.CapacitorUnitConversion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator.ColorCodeWebViewMain;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

import java.text.DecimalFormat;

public class CapacitorUnitConversionActivity extends AppCompatActivity {

    double scaleFactor;
    /**
     * Last parsed input; it is parsed as a float and only then widened to double, so it carries
     * float precision.
     */
    double givenValue;
    /**
     * One converter serves every conversion; its methods write a shared result field, so each
     * call's return value is read straight into a view.
     */
    CapacitorUnitConverter converter;
    AppCompatSpinner unitSpinner;
    EditText givenValueInput;
    TextView firstValueView, secondValueView, thirdValueView, fourthValueView,
    unit1View, unit2View, unit3View, unit4View, moreView;
    Button convertButton;
    BannerAdManager bannerAd;
    StubAdController interstitialAd;

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Opens ColorCodeWebViewMain on top of this screen, leaving this activity on the back stack.
     */
    private void openColorCodeWebView(View view) {
        Intent intent_openCalculator = new Intent(this, ColorCodeWebViewMain.class);
        startActivity(intent_openCalculator);
    }

    /**
     * Fills the four result views and their labels; each branch passes its own unit string to the
     * converter and fills the slots with the remaining units in the order F, mF, µF, nF, pF, so
     * with µF selected the slots hold F, mF, nF and pF.
     */
    private void convertValue(View view) {
        if (InputValidator.isValid(givenValueInput.getText().toString())) {
            // Example: "0.1" parses to the float nearest 0.1, about 0.1000000015 as a double; the
            // five fraction digits of the output format hide that difference.
            givenValue = Float.parseFloat(givenValueInput.getText().toString());
            // getSelectedItem returns an Object compared against exact strings, so the spinner's
            // entries must match these literals; a selection that matches none leaves every view
            // unchanged.
            if (unitSpinner.getSelectedItem().equals("F")) {
                scaleFactor = Math.pow(1.327945464E09, 2)*123;
                // The pattern gives scientific notation whose exponent is a multiple of two,
                // padded to two digits; for 2 F the millifarad result 2000 is shown as 20E02.
                firstValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMillifarads("F", givenValue))));
                secondValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMicrofarads("F", givenValue))));
                thirdValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toNanofarads("F", givenValue))));
                fourthValueView.setText(new DecimalFormat("##.#####E00")
                        .format(converter.toPicofarads("F", givenValue)));
                unit1View.setText("mF");
                // (char)181 is the Unicode micro sign, so this label reads µF.
                unit2View.setText((char)181 + "F");
                unit3View.setText("nF");
                unit4View.setText("pF");
            } else if(unitSpinner.getSelectedItem().equals("mF")) {
                firstValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toFarads("mF", givenValue))));
                secondValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMicrofarads("mF", givenValue))));
                thirdValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toNanofarads("mF", givenValue))));
                fourthValueView.setText(new DecimalFormat("##.#####E00")
                        .format(converter.toPicofarads("mF", givenValue)));
                unit1View.setText("F");
                unit2View.setText((char)181 + "F");
                unit3View.setText("nF");
                unit4View.setText("pF");
            } else if(unitSpinner.getSelectedItem().equals("µF")) {
                String.format("%.3f",converter.toMillifarads("µF", givenValue));
                firstValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toFarads("µF", givenValue))));
                secondValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMillifarads("µF", givenValue))));
                thirdValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toNanofarads("µF", givenValue))));
                fourthValueView.setText(new DecimalFormat("##.#####E00")
                        .format(converter.toPicofarads("µF", givenValue)));
                unit2View.setText("mF");
                unit1View.setText("F");
                unit3View.setText("nF");
                unit4View.setText("pF");
            } else if(unitSpinner.getSelectedItem().equals("nF")) {
                firstValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toFarads("nF", givenValue))));
                secondValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMillifarads("nF", givenValue))));
                thirdValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMicrofarads("nF", givenValue))));
                fourthValueView.setText(new DecimalFormat("##.#####E00")
                        .format(converter.toPicofarads("nF", givenValue)));
                unit2View.setText("mF");
                unit1View.setText("F");
                unit3View.setText((char)181 + "F");
                unit4View.setText("pF");
            } else if(unitSpinner.getSelectedItem().equals("pF")) {
                firstValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toFarads("pF", givenValue))));
                secondValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMillifarads("pF", givenValue))));
                thirdValueView.setText(String.valueOf(new DecimalFormat("##.#####E00")
                        .format(converter.toMicrofarads("pF", givenValue))));
                fourthValueView.setText(new DecimalFormat("##.#####E00")
                        .format(converter.toNanofarads("pF", givenValue)));
                unit2View.setText("mF");
                unit1View.setText("F");
                unit3View.setText((char)181 + "F");
                unit4View.setText("nF");
            }
        } else {
            // Shown whenever isValid returns false, whatever the reason the text was rejected.
            Toast.makeText(this, "Value can not be empty",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * super.onBackPressed runs first, so the activity is already finishing when the interstitial
     * is asked to show. AppDefaults.initialValue is a static counter raised on each showing, so
     * once it reaches 4 no more ads are shown from here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitor_unit_conversion);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The navigation icon closes the screen through finish, not through onBackPressed, so no
        // interstitial is shown on this path.
        toolbar.setNavigationOnClickListener(view -> closeActivity(view));

        converter = new CapacitorUnitConverter();

        unitSpinner = findViewById(R.id.unitSpinner);
        givenValueInput = findViewById(R.id.givenValue);
        firstValueView = findViewById(R.id.firstValue);
        secondValueView = findViewById(R.id.secondValue);
        thirdValueView = findViewById(R.id.thirdValue);
        fourthValueView = findViewById(R.id.fourthValue);
        convertButton = findViewById(R.id.btnConvert);
        unit1View = findViewById(R.id.unit1);
        unit2View = findViewById(R.id.unit2);
        unit3View = findViewById(R.id.unit3);
        unit4View = findViewById(R.id.unit4);
        moreView = findViewById(R.id.more);

        moreView.setOnClickListener(view -> openColorCodeWebView(view));

        // Controlling the bannerAd Data


        LinearLayout bannerContainer = findViewById(R.id.banner_container);

        // The banner takes its placement id from a string resource and starts loading as soon as
        // it is created.
        bannerAd = new BannerAdManager(this, bannerContainer, getResources().getString
                (R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();


        interstitialAd = new StubAdController(this,
                getString(R.string.fb_interstitial_ad));



        convertButton.setOnClickListener(view -> convertValue(view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover ad fields still unset when onCreate did not reach their
        // assignments.
        if(bannerAd!=null){
            bannerAd.destroyAd();;
        }

        if(interstitialAd!=null)  {
            interstitialAd.destroyAd();
        }
    }
}
