/*
 * Shows a menu of three buttons, each of which starts one LM317 calculator screen. onCreate
 * inflates the layout, looks up the buttons and registers the activity itself as their one shared
 * click listener. onClick then picks the screen to start by comparing the clicked view with the
 * stored button references.
 */
package com.galtaDex.crux.galtaDexFree.Test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.galtaDex.crux.galtaDexFree.LM317.CurrentCalculator_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.PowerDissipation_Activity;
import com.galtaDex.crux.galtaDexFree.LM317.VoltCalculator_Activity;
import com.galtaDex.crux.galtaDexFree.R;

public class TestLm317Package extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Kept from onCreate so that onClick can match the clicked view by identity. They stay null
     * until setContentView and findViewById have run.
     */
    Button voltCalcButton,currentCalcButton,powerCalcButton;
    String greeting = "Hy";
    String label= null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_lm317_package);


// get buttons from xml and set their click listeners
        voltCalcButton=findViewById(R.id.btnVoltCalc);
        currentCalcButton = findViewById(R.id.btnCrntCalc);
        powerCalcButton = findViewById(R.id.btnPowerDissip);

        voltCalcButton.setOnClickListener(this);
        currentCalcButton.setOnClickListener(this);
        powerCalcButton.setOnClickListener(this);

    }




    @Override
    public void onClick(View view)
    {

        // Identity comparison works because only these three buttons use this listener. Any other
        // view would fall through every branch and start nothing.
        if (view == voltCalcButton) {

            /// call the volt calculator
            startActivity(new Intent(this, VoltCalculator_Activity.class));

        }else if (view == currentCalcButton) {

            /// call the current Calculator
            startActivity(new Intent(this, CurrentCalculator_Activity.class));

        }else if (view == powerCalcButton) {

            /// call the power dissipation calculator
            startActivity(new Intent(this, PowerDissipation_Activity.class));
        }

    }
}
