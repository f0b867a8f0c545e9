/*
 * Turns a target current typed in milliamps into a resistor value and a power figure, and lets the
 * user save or browse named results. onClick handles four controls. Calculate validates the text
 * with InputValidator and fills the two result TextViews. Save asks for a name in a dialog and
 * stores the input and the shown results through CalcDatabaseHelper. Load opens
 * CurrentListActivity, and the circuit image opens popup with the "Crnt" extra. The helper is
 * opened in onCreate and closed in onDestroy together with the banner.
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
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

public class CurrentCalculator_Activity extends AppCompatActivity implements View.OnClickListener{
    EditText inputField;
    TextView resistorResult, powerResult;
    Button calculateButton, saveButton, loadButton;
    CalcDatabaseHelper history;
    BannerAdManager adBanner;
    ImageView circuitImage;
    Toast toast;

    private void onNavigationClicked(View view) {
        finish();
    }

    /**
     * Cancelling the previous toast makes a new message replace the one on screen instead of
     * queuing behind it. After that block toast is always null, so the second check always passes.
     */
    public void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The calculate check is a separate if from the save/load/image chain; each compares
        // against a different view, so at most one branch runs per click.
        if (v == calculateButton) {


            if (InputValidator.isValidInput(inputField.getText().toString()) == false) {
                showToast("You Entered Nothing");
            } else {
                double  iot, iott;
                iot=Double.parseDouble(inputField.getText().toString());
                double r, buffer1,buffer2;

                // target current is in mA; results are truncated to three decimals
                buffer1=1.25/iot*1000;
                // buffer1 is 1.25 divided by the current in amps. For 3 mA it is 416.666..., and
                // floor of that times 1000, divided by 1000, gives 416.666, cutting off the
                // remaining digits rather than rounding.
                r= Math.floor(buffer1*1000);
                r/=1000;


                // The power figure is 1.25 times the current in amps, truncated the same way. For
                // example, 100 mA gives 0.125, while 3 mA gives 0.00375, which becomes 0.003.
                buffer2= iot*1.25/1000;
                buffer2= Math.floor(buffer2*1000);
                iott= buffer2/1000;

                // String.valueOf prints the doubles in Java's default form, for example 12.5 for a
                // 100 mA input.
                resistorResult.setText(String.valueOf(r));
                powerResult.setText(String.valueOf(iott));

            }

        }
        if (v == saveButton) {
            try{
                AlertDialog.Builder alerts = new AlertDialog.Builder(this);
                alerts.setTitle("Enter A Name");
                final EditText nameInput = new EditText(this);
                // The EditText is created here and is final, so the Ok handler below can read the
                // name after this method has returned.
                alerts.setView(nameInput);
                alerts.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        if(nameInput.getText().toString().isEmpty())
                        {
                            showToast("Please Enter A Name");
                        }
                        else {
                            // The stored values are whatever the three fields show when Ok is
                            // pressed, not a new calculation. The name passed to the helper is the
                            // typed text with "-Current Calc" appended.
                            history.insertCurrentCalc(nameInput.getText().toString() + "-Current Calc", inputField.getText().toString(), resistorResult.getText().toString(), powerResult.getText().toString());
                        }
                    }
                });

                alerts.show();
            }catch (Exception e){showToast("Something Error!!!");}
        }
        else if (v == loadButton) {
            Intent in = new Intent(CurrentCalculator_Activity.this, CurrentListActivity.class);
            startActivity(in);
        }

        else if (v == circuitImage) {
            Intent in = new Intent(CurrentCalculator_Activity.this, popup.class);
            in.putExtra("view", "Crnt");
            startActivity(in);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_calculator_);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        inputField = findViewById(R.id.editTargetCrnt);
        resistorResult = findViewById(R.id.ressistorResult);
        powerResult = findViewById(R.id.rpowerResult);
        calculateButton = findViewById(R.id.btnCrntCalculate);
        saveButton = findViewById(R.id.btnCrntSave);
        loadButton = findViewById(R.id.btnCrntLoad);
        circuitImage = findViewById(R.id.crntImg);
        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        calculateButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        circuitImage.setOnClickListener(this);
        // The helper is created after the listeners are registered; clicks are only delivered
        // after onCreate returns, so history is set by the time onClick uses it.
        history = new CalcDatabaseHelper(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
        if (history != null) {
            history.close();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
