/*
 * Computes power dissipation as (Vin − Vout) × current, with current entered in milliamps, and
 * lets the user save a calculation or open the saved list. onCreate binds three inputs, the result
 * view and three buttons, and routes every button to the single onClick. It also opens
 * CalcDatabaseHelper, which onDestroy closes along with the banner ad. Calculate writes into
 * resultView, and Save later reads that same view text beside the raw input strings, so the stored
 * result is whatever was last shown. Load opens PowerDissipiationListActivity, which reads the
 * saved rows back itself.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

/*
    (Vin - Vout) * I = Power Dissipation
 */
public class PowerDissipation_Activity extends AppCompatActivity   implements  View.OnClickListener {

    /**
     * Held as text; nothing is parsed until Calculate runs, and Save stores the strings as typed.
     */
    EditText inputVin, inputVout, inputCurrent;
    TextView resultView;
    Button calculateButton, saveButton, loadButton;
    CalcDatabaseHelper database;
    /**
     * The most recent toast, kept so showToast can cancel it before showing the next one.
     */
    Toast toast;
    BannerAdManager bannerAd;

    /**
     * Toolbar navigation handler; finishing returns to the previous screen, the same as the home
     * item in onOptionsItemSelected.
     */
    private void navigateBack(View v) {
        finish();
    }

    /**
     * Cancels any toast still on screen before showing msg, so rapid taps replace the message
     * instead of queueing several.
     */
    public void showToast(String msg) {

        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (toast == null) {
            toast = Toast.makeText(PowerDissipation_Activity.this, msg, Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    @Override
    public void onClick(View view) {


        // Views are compared by reference against the fields bound in onCreate, so only the branch
        // for the tapped button runs.
        if(view == calculateButton) {


            // All three fields must pass InputValidator.hasValue before any parsing; otherwise the
            // toast below is shown and resultView keeps its previous text.
            if(InputValidator.hasValue(inputVin.getText().toString()) && InputValidator.hasValue(inputVout.getText().toString()) && InputValidator.hasValue(inputCurrent.getText().toString())) {

                double vin = Double.parseDouble(inputVin.getText().toString());
                double vout = Double.parseDouble(inputVout.getText().toString());
                double current = Double.parseDouble(inputCurrent.getText().toString());
                // Current is in mA, so dividing by 1000 gives amps; multiplying by 1000, flooring,
                // then dividing truncates to three decimals. Example: Vin 12, Vout 5 and 250 mA
                // give 7 × 0.25 = 1.75, which is 1750 after scaling and is shown as 1.75. Floor
                // rounds toward negative infinity, so a Vout above Vin gives a negative value
                // truncated downward.
                double result = Math.floor( ( (vin - vout) * (current / 1000) * 1000 ) ) / 1000;
                resultView.setText(String.valueOf(result));
            }
            else {


                showToast("You Entered Nothing!!!");
            }

        }

        if(view == saveButton) {

            try {
                AlertDialog.Builder saveBuilder = new AlertDialog.Builder(this);
                saveBuilder.setTitle("Enter A Name");
                // A plain EditText serves as the dialog body to collect the save name.
                final EditText getNameOfTheCalclation = new EditText(this);
                saveBuilder.setView(getNameOfTheCalclation);
                saveBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // An empty name only shows a toast; nothing is written.
                        if(getNameOfTheCalclation.getText().toString().isEmpty()) {
                            showToast("Please Enter A Name");

                        }

                        else {
                            String calcName = getNameOfTheCalclation.getText().toString();
                            // Stores the name with a fixed suffix appended, the raw input strings,
                            // and whatever text resultView holds now, so saving before Calculate
                            // stores the view's existing text.
                            database.insertDissipation(calcName + "-" + "Power Dissipiation", inputVin.getText().toString(), inputVout.getText().toString(), inputCurrent.getText().toString(), resultView.getText().toString());
                        }

                    }
                });

                saveBuilder.show();
            }

            catch (Exception e) {
                showToast("Something Error!!!");
            }

        }

        else if(view == loadButton) {

            // No extras are passed; the list screen loads its rows from the database itself.
            Intent i = new Intent(PowerDissipation_Activity.this, PowerDissipiationListActivity.class);
            startActivity(i);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_dissipation_);

        inputVin = findViewById(R.id.editVin);
        inputVout = findViewById(R.id.editVout);
        inputCurrent = findViewById(R.id.editCrnt);
        resultView = findViewById(R.id.dissipResult);
        calculateButton = findViewById(R.id.btnDissipCalculate);
        saveButton = findViewById(R.id.btnDissipSave);
        loadButton = findViewById(R.id.btnDissipLoad);
        calculateButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Opened here and closed in onDestroy; the save dialog's callback writes through it.
        database = new CalcDatabaseHelper(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            navigateBack(v);
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        LinearLayout adContainer = findViewById(R.id.banner_container1);
        // The ad unit id comes from a string resource that the other screens in this package also
        // use.
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();




    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (database != null) {
            database.close();
        }
        // Release the banner ad
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home item finishes the screen; the call still falls through to super,
        // whose return value is passed back.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
