/*
 * Serves as the hub of the LM2576/96 section: six buttons route through one onClick to the two
 * calculators and to the introduction, datasheet, application and circuit screens. A view with the
 * customAd id opens customAdUrl through an ACTION_VIEW intent. An interstitial controller is
 * created in onCreate and destroyed in onDestroy. onBackPressed shows it for a limited number of
 * back presses, counted across the whole process.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class LM257696MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button lm2576Button, introButton, datasheetButton, applicationButton, lm2596Button, circuitButton;
    TextView statusText;
    /**
     * onCreate writes the welcome text into statusText only when greeting is empty.
     */
    String greeting="Hy";
    StubAdController interstitialAd;
    String customAdUrl = null;

    @Override
    public void onBackPressed() {

        // The default back handling runs first, and only then is the interstitial requested.
        super.onBackPressed();
        // AppDefaults.initialValue is a static counter that lives as long as the process. It only
        // rises while below 4, so showAd() runs on at most four back presses per process.
        if (AppDefaults.initialValue < 4) {
            // Example: in a fresh process the counter starts below 4, each qualifying press shows
            // the ad and adds one, and once it reaches 4 later presses skip this block.
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }
    }

    @Override
    public void onClick(View v) {
        // Each button uses this activity as its listener, and the view id picks the destination.
        // An id that matches no branch is ignored.
        if (v.getId() == R.id.btnLm2576) {
            startActivity(new Intent(this, LM2576_Calculator.class));
        } else if (v.getId() == R.id.btnIntro) {
            startActivity(new Intent(this, Introduction.class));
        }  else if (v.getId() == R.id.btnDatasheet) {
            startActivity(new Intent(this, Datasheet.class));
        } else if (v.getId() == R.id.btnApplication) {
            startActivity(new Intent(this, Application.class));
        } else if (v.getId() == R.id.btnLm2596) {
            startActivity(new Intent(this, LM2596Calculator.class));
        } else if (v.getId() == R.id.btnCircuit) {
            startActivity(new Intent(this, Circuits.class));
        } else if (v.getId() == R.id.customAd) {
            // Any exception from parsing customAdUrl or starting the view intent is caught, for
            // example when no activity can handle the URI. The user then sees a short toast
            // instead of the app crashing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(customAdUrl)));
            } catch (Exception ex) {
                Toast.makeText(this, "Server is not available now, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm257696_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle("LM2576/96 Adj Calculator");
        lm2576Button = findViewById(R.id.btnLm2576);
        introButton = findViewById(R.id.btnIntro);
        datasheetButton = findViewById(R.id.btnDatasheet);
        applicationButton = findViewById(R.id.btnApplication);
        lm2596Button = findViewById(R.id.btnLm2596);
        circuitButton = findViewById(R.id.btnCircuit);
        lm2576Button.setOnClickListener(this);
        introButton.setOnClickListener(this);
        datasheetButton.setOnClickListener(this);
        applicationButton.setOnClickListener(this);
        lm2596Button.setOnClickListener(this);
        circuitButton.setOnClickListener(this);
        if (greeting.length()==0) {
            statusText.setText("Wellcome to Nexora");
        }




        // The controller takes this activity and the interstitial ad-unit id from string
        // resources. This is the only place it is created, which is why onDestroy checks it for
        // null.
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
