/*
 * Acts as a menu screen where each button starts one of the calculator or reference activities.
 * onClick routes by comparing the tapped view with the stored buttons. The datasheet button first
 * checks for a connected mobile or Wi-Fi network and shows an error dialog if there is none. A
 * StubAdController is built in onCreate, asked to showAd on back presses while the shared
 * AppDefaults.initialValue counter is below 4, and destroyed in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class Lm317MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button voltButton, currentButton, powerButton, applicationButton, projectCircuitButton, datasheetButton;
    Toast toast;
    StubAdController interstitialAd;
    String greeting = "Hy";
    String customAdUrl=null;

    private void onNavigationClicked(View view) {
        finish();
    }

    /**
     * Cancelling the previous toast lets a new message replace the one on screen; after that block
     * toast is always null, so a new toast is always shown.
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
    public void onBackPressed() {
        super.onBackPressed();
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            ++AppDefaults.initialValue;
        }

    }

    @Override
    public void onClick(View v) {
        if (v == voltButton) {
            Intent in = new Intent(Lm317MainActivity.this, VoltCalculator_Activity.class);
            startActivity(in);
        }
        else if (v == currentButton) {
            Intent in = new Intent(Lm317MainActivity.this, CurrentCalculator_Activity.class);
            startActivity(in);
        }
        else if (v == powerButton) {
            Intent in = new Intent(Lm317MainActivity.this, PowerDissipation_Activity.class);
            startActivity(in);
        }
        else if (v==projectCircuitButton) {
            Intent in = new Intent(Lm317MainActivity.this, ProjectCircuit_Activity.class);
            startActivity(in);
        }
        else if (v == applicationButton) {
            Intent in = new Intent(Lm317MainActivity.this, Application_Activity.class);
            startActivity(in);
        }
        else if (v==datasheetButton) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // devices without a mobile or wifi radio report no network info for that type
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // A connected state on either network type is enough. A null NetworkInfo, as the
            // comment above describes, counts as not connected.
            if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                Intent intent = new Intent(Lm317MainActivity.this, Datasheet_Activity.class);
                startActivity(intent);
            } else {
                AlertDialog.Builder alertNoInttnet = new AlertDialog.Builder(this);
                alertNoInttnet.setTitle("Error");
                alertNoInttnet.setMessage("Please Connect To Internet ");
                // With a null listener, pressing Ok simply closes the dialog.
                alertNoInttnet.setPositiveButton("Ok", null);
                alertNoInttnet.create().show();
            }
        }
        else if (v.getId() == R.id.customAd){
            try {

                Uri uri = Uri.parse(customAdUrl);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }catch (Exception e){ showToast("Internet Connection Failed");
                String message = e.getMessage();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lm317_main);


        voltButton = findViewById(R.id.btnVoltCalc);
        currentButton = findViewById(R.id.btnCrntCalc);
        powerButton = findViewById(R.id.btnPowerDissip);
        applicationButton = findViewById(R.id.btnApplication);
        projectCircuitButton = findViewById(R.id.btnProCirciut);
        datasheetButton = findViewById(R.id.btnDatasheet);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        // All six buttons share this listener; a button not registered here never reaches onClick.
        voltButton.setOnClickListener(this);
        currentButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
        applicationButton.setOnClickListener(this);
        projectCircuitButton.setOnClickListener(this);
        datasheetButton.setOnClickListener(this);
        // interstitialAd is assigned only here, and both onBackPressed and onDestroy use this
        // instance.
        interstitialAd = new StubAdController(this,getString(R.string.fb_interstitial_ad));




    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
    }

}
