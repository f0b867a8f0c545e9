/*
 * Computes an output voltage from resistors R1 and R2 as 1.25 × (R2/R1 + 1), truncated to three
 * decimals, and lets the user save, list and view calculations. onCreate binds the inputs, the
 * result view, three buttons and an image, all sharing the one onClick. It also opens
 * CalcDatabaseHelper for the save dialog. Save reads the raw input text and the current result
 * text, so it records whatever Calculate last displayed. Load opens VoltListActivity, and the
 * image opens popup with "Volt" under the "view" key.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

/*
    Vout = 1.25 * (R2/R1 + 1)
 */

public class VoltCalculator_Activity extends AppCompatActivity implements View.OnClickListener {

    EditText inputR1, inputR2;
    TextView resultView;
    CalcDatabaseHelper database;
    Button calculateButton, saveButton, loadButton;
    /**
     * Holds the last computed voltage after truncation.
     */
    double voltage;
    /**
     * Static, so one toast reference is shared by every instance of this activity, and showToast
     * cancels it whichever instance showed it.
     */
    public static Toast toast;
    BannerAdManager bannerAd;

    private void navigateBack(View v) {
        finish();
    }

    public void showToast(String msg) {

        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (toast == null) {
            // Uses the application context, so the toast is not tied to this activity instance.
            toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    ImageView voltImage;

    @Override
    public void onClick(View view) {
        if (view == calculateButton) {

            // An empty or non-numeric field makes Double.parseDouble throw NumberFormatException,
            // which the catch below turns into the toast.
            try {
                if (!inputR1.equals("") && !inputR2.equals("")) {

                    double r1 = Double.parseDouble(inputR1.getText().toString());
                    double r2 = Double.parseDouble(inputR2.getText().toString());
                    // Example: R1 = 240 and R2 = 720 give 1.25 × (3 + 1) = 5.0. R1 = 0 divides by
                    // zero in double arithmetic, giving Infinity, or NaN when R2 is also 0, and
                    // that text is displayed without an exception.
                    voltage = 1.25 * (r2 / r1 + 1);
                    // Scaling by 1000, flooring and dividing truncates to three decimals: R1 = 240
                    // and R2 = 1000 give 6.4583…, shown as 6.458.
                    voltage = Math.floor(voltage * 1000 ) / 1000;
                    resultView.setText(String.valueOf(voltage));


                }
                else {


                    showToast("You Entered Nothing");
                }
            }


            catch(Exception e) {

            showToast("You Entered Nothing");

        }

        }


        if (view == saveButton) {

            try {
                AlertDialog.Builder saveBuilder = new AlertDialog.Builder(this);
                saveBuilder.setTitle("Enter A Name");
                final EditText getNameOfTheCalclation = new EditText(this);
                saveBuilder.setView(getNameOfTheCalclation);
                saveBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // An empty name only shows a toast; nothing is written.
                        if (getNameOfTheCalclation.getText().toString().isEmpty()) {
                            showToast("Please Enter A Name");

                        } else {
                            String calcName = getNameOfTheCalclation.getText().toString();
                            // The name gets a fixed suffix; R1, R2 and the result are stored as
                            // the raw strings shown on screen, not as parsed values.
                            database.insertVoltCalc(calcName + "-" + "Volt Calc", inputR1.getText().toString(), inputR2.getText().toString(), resultView.getText().toString());
                        }

                    }
                });

                saveBuilder.show();
            } catch (Exception ee) {
                // Any failure while building or showing the dialog is reported with the
                // exception's own message.
                Toast.makeText(this, ee.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (view == loadButton) {

            Intent i = new Intent(VoltCalculator_Activity.this, VoltListActivity.class);
            startActivity(i);
        } else if (view == voltImage) {
            Intent ii = new Intent(VoltCalculator_Activity.this, popup.class);
            ii.putExtra("view", "Volt");
            startActivity(ii);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volt_calculator_);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            navigateBack(v);
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }



        // Created before the views are bound; the save dialog's callback relies on it.
        database = new CalcDatabaseHelper(this);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();


        inputR1 = findViewById(R.id.editR1);
        inputR2 = findViewById(R.id.editR2);
        resultView = findViewById(R.id.voutResult);
        calculateButton = findViewById(R.id.btnCalculate);
        saveButton = findViewById(R.id.btnSave);
        loadButton = findViewById(R.id.btnLoad);
        voltImage = findViewById(R.id.voltImg);
        calculateButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        voltImage.setOnClickListener(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in onCreate before the ad is released.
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
        // The home item finishes the screen, and super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
