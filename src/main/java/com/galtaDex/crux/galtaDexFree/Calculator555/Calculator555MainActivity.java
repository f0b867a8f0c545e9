/*
 * Main menu of the 555 calculator: every button routes through the single onClick switch, which
 * starts the matching screen or opens an external link. onCreate wires the buttons, prepares the
 * Firebase client context and creates the interstitial ad controller. onBackPressed shows that ad
 * on a limited number of exits, and onDestroy releases it.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.firebase.client.Firebase;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.StartState;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class Calculator555MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so the value survives across instances of the activity in the same process; onCreate
     * overwrites it from the saved-state key FLAG when the activity is being recreated.
     */
    private static boolean firstRun = true;

    Button astableButton, monostableButton, circuitButton,
            simulateButton, dataSheetButton, myDataButton,
            astableDutyCycleButton, othersAppsButton;

    /**
     * Created at the end of onCreate, shown from onBackPressed and destroyed in onDestroy.
     */
    StubAdController interstitialAd;

    String greeting = "Hy", s = null;
    long sessionId = StartState.startTime;


    private void onNavigationClick(View view) {
        finish();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // AppDefaults.initialValue is a shared static counter that limits how often the ad
        // appears: starting from 0, the ad shows on four back presses (values 0 to 3) and stops
        // once the counter reaches 4.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;

        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; most destinations also play the R.anim.a
        // transition, except the simulate screen and the external link.
        switch (v.getId()) {
            case R.id.astable:
                startActivity(new Intent(this, AstableActivity.class));
                overridePendingTransition(R.anim.a, R.anim.a);
                break;
            case R.id.monostable:
                startActivity(new Intent(this, MonostableActivity.class));
                overridePendingTransition(R.anim.a, R.anim.a);
                break;
            case R.id.circuit:
                startActivity(new Intent(this, CircuitActivity.class));
                overridePendingTransition(R.anim.a, R.anim.a);
                break;
            case R.id.simulate:
                startActivity(new Intent(this, SimulateActivity.class));
                break;
            case R.id.dataSheet:
                startActivity(new Intent(this, DataSheetActivity.class));
                overridePendingTransition(R.anim.a, R.anim.a);
                break;
            case R.id.mydata:
                startActivity(new Intent(this, MyDataActivity.class));
                overridePendingTransition(R.anim.a, R.anim.a);
                break;
            case R.id.astable_duty_cycle:
                startActivity(new Intent(this, AstableDutyCycleActivity.class));
                overridePendingTransition(R.anim.a, R.anim.a);
                break;
            case R.id.others_apps:
                // Opens the link through ACTION_VIEW, so whichever installed app handles such
                // links shows it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3AExampleStudio&hl=en")));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator555_main);
        // savedInstanceState is non-null only when the system recreates the activity, for example
        // after a rotation.
        if (null != savedInstanceState) {

            firstRun = savedInstanceState.getBoolean("FLAG");

        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));


        // Firebase needs the Android context set before any of its client objects are used.
        Firebase.setAndroidContext(this);


        InternetConnectionChecker checker = new InternetConnectionChecker(this);

        astableButton = findViewById(R.id.astable);
        astableButton.setOnClickListener(this);
        monostableButton = findViewById(R.id.monostable);
        monostableButton.setOnClickListener(this);
        circuitButton = findViewById(R.id.circuit);
        circuitButton.setOnClickListener(this);
        simulateButton = findViewById(R.id.simulate);
        simulateButton.setOnClickListener(this);
        dataSheetButton = findViewById(R.id.dataSheet);
        dataSheetButton.setOnClickListener(this);
        myDataButton = findViewById(R.id.mydata);
        myDataButton.setOnClickListener(this);
        astableDutyCycleButton = findViewById(R.id.astable_duty_cycle);
        astableDutyCycleButton.setOnClickListener(this);
        othersAppsButton = findViewById(R.id.others_apps);
        othersAppsButton.setOnClickListener(this);

        // initialize facebook ad here
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
    }


}
