/*
 * Shows the credits screen. The toolbar's navigation button closes the activity, and each of the
 * three cards opens a fixed web address through an ACTION_VIEW intent, leaving the system to
 * choose which app shows it.
 */
package com.galtaDex.crux.galtaDexFree;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class CreditActivity extends AppCompatActivity {

    CardView icons8CardView, rcPlaneCardView, easyCalcCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // finish() closes this screen and returns to the one below it in the task.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // All three card ids must exist in activity_credit, because listeners are set on the
        // results below without a null check.
        icons8CardView = findViewById(R.id.icons8CardView);
        rcPlaneCardView = findViewById(R.id.rcPlaneCardView);
        easyCalcCardView = findViewById(R.id.easyCalcCardView);

        icons8CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse only wraps the string; the system resolves which installed app can
                // show the address when startActivity runs.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.icons8.com/")));
            }
        });

        rcPlaneCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rcplanes.online/")));
            }
        });

        easyCalcCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.easycalculation.com/")));
            }
        });
    }
}
