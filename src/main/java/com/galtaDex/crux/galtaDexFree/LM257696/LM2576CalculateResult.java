/*
 * Shows the results of an LM2576 calculation and lets the user save them under a name or browse
 * saved entries. onCreate reads each value as a string extra from the starting intent and copies
 * it into its TextView. When the user saves, the dialog first checks the database for an existing
 * row with the same name. If there is none, it reads those TextViews back and passes them to
 * SavingDataDbHelper.insertData. The load button opens VIewListContent76. The database helper and
 * banner ad created in onCreate are closed in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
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

public class LM2576CalculateResult extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each TextView holds one displayed result. Their text, not the intent extras, is what gets
     * saved, so whatever is on screen at save time is stored.
     */
    TextView r1Text, r2Text,vinText,voutText,lcurrentText,actualVoltText,junk263Text,junk220Text,
            heat263Text,heat220Text,cinValueText,coutValueText,inductText,d1TypeText,ioutText,ambientTempText,l1TypeText,coutVoltText;
    Button saveButton,loadButton;
    SavingDataDbHelper database;
    /**
     * Holds the entered name with "-LM2576" appended. The same string is used for the duplicate
     * check and as the stored name.
     */
    String resultName;
    BannerAdManager bannerAd;
    /**
     * Counts saved rows whose name column equals resultName. It is reset to 0 on each Ok press
     * before the scan.
     */
    int matchCount=0;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave76) {
            try {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LM2576CalculateResult.this);
                alertDialogBuilder.setTitle("Enter A Name");

                // Set up the input
                final EditText nameInput = new EditText(this);


                alertDialogBuilder.setView(nameInput);

                alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty name skips the database entirely and only shows the "Please
                        // Give a Name" toast.
                        if (nameInput.getText().toString().length() > 0) {
                            // Example: entering Buck5V gives resultName Buck5V-LM2576, so the
                            // duplicate check compares against that full suffixed string.
                            resultName = nameInput.getText().toString() + "-LM2576";
                            matchCount = 0;
                            // Walks every row returned by queryAll and compares column index 4
                            // with resultName using an exact, case-sensitive equals.
                            Cursor cursor = database.queryAll();
                            while (cursor.moveToNext()) {
                               if (cursor.getString(4).equals(resultName)) {
                                    matchCount++;
                                }
                            }
                            // The cursor is closed before any insert, so the query's resources are
                            // released whether or not a row is written.
                            cursor.close();


                                // This toast echoes the raw entered name, without the suffix,
                                // before the outcome is known. It therefore appears for both a new
                                // and an already-taken name.
                                Toast.makeText(LM2576CalculateResult.this, nameInput.getText().toString(), Toast.LENGTH_LONG).show();
                            if (matchCount == 0) {
                                // The arguments follow insertData's parameter order. A single
                                // space is passed in the twelfth position, and matchCount, which
                                // is always 0 in this branch, goes last.
                                database.insertData(vinText.getText().toString(), voutText.getText().toString(),
                                        ioutText.getText().toString(), resultName, r1Text.getText().toString(), r2Text.getText().toString(), ambientTempText.getText().toString(), actualVoltText.getText().toString(),
                                        cinValueText.getText().toString(), coutValueText.getText().toString(), coutVoltText.getText().toString(), " ", inductText.getText().toString(),
                                        lcurrentText.getText().toString(), junk263Text.getText().toString(), junk220Text.getText().toString(), heat263Text.getText().toString(),
                                        heat220Text.getText().toString(), l1TypeText.getText().toString(), d1TypeText.getText().toString(), matchCount);
                            } else
                                Toast.makeText(LM2576CalculateResult.this, "This Name Has Already Taken", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(LM2576CalculateResult.this, "Please Give a Name", Toast.LENGTH_LONG).show();
                    }
                });

                // show() both creates and displays the dialog. The surrounding try only catches
                // exceptions raised while building and showing it, since the Ok listener runs
                // later, outside this block.
                AlertDialog alertDialog = alertDialogBuilder.show();
                ViewLIstContent viewList = new ViewLIstContent();
            }
            catch (Exception ex){
                Toast.makeText(LM2576CalculateResult.this,ex.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
        else if (v.getId()==R.id.btnLoad76){
            try {
                // The saved-list screen needs no data from this one, so it is started with a plain
                // intent.
                Intent intent = new Intent(this, VIewListContent76.class);
                startActivity(intent);
            }
            catch (Exception ex){
                Toast.makeText(LM2576CalculateResult.this,ex.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576_calculate_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle("LM2576/96 Adj Calculator");
        // The helper is created here, before any click can reach onClick, and is closed in
        // onDestroy.
        database=new SavingDataDbHelper(this);
        r1Text =findViewById(R.id.r1out);
        r2Text=findViewById(R.id.r2out);
        vinText=findViewById(R.id.vinOut);
        voutText=findViewById(R.id.voutOut);
        ioutText =findViewById(R.id.ioutOut);
        lcurrentText=findViewById(R.id.lcurrent);
        actualVoltText=findViewById(R.id.actualVolt);
        junk220Text =findViewById(R.id.junk220);
        junk263Text=findViewById(R.id.junk263);
        heat220Text=findViewById(R.id.heat220);
        heat263Text=findViewById(R.id.heat263);
        cinValueText=findViewById(R.id.cinvlue);
        coutValueText=findViewById(R.id.mcoutvalue);
        inductText=findViewById(R.id.linduct);
        d1TypeText=findViewById(R.id.D1type);
        ioutText =findViewById(R.id.ioutOut);
        ambientTempText=findViewById(R.id.ambtOut);
        l1TypeText=findViewById(R.id.l1type);
        coutVoltText=findViewById(R.id.coutvoltrating);
        saveButton=findViewById(R.id.btnSave76);
        loadButton=findViewById(R.id.btnLoad76);
        saveButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();




        // Each of these getIntent() calls returns the intent that started this activity, so every
        // extra below is read from that one Intent.
        Intent receiveR1 = getIntent();
        Intent receiveR2 = getIntent();
        Intent receiveVin = getIntent();
        Intent receiveVout = getIntent();
        Intent receiveLcurrent = getIntent();
        Intent receiveActualVolt = getIntent();
        Intent receiveTo63 = getIntent();
        Intent receiveTo220 = getIntent();
        Intent receiveTo220hs = getIntent();
        Intent coutValue = getIntent();
        Intent inductValue = getIntent();
        Intent typeD1 = getIntent();
        Intent iOutValue = getIntent();
        Intent AmbtValue = getIntent();
        Intent typeL1 = getIntent();
        Intent voutValue = getIntent();

        // A missing extra yields null, and a TextView given null text shows it as empty.
        String r1Calculated = receiveR1.getStringExtra("rassistor1");
        String r2Calculated=receiveR2.getStringExtra("rassistor2");
        String vin = receiveVin.getStringExtra("Vin");
        String vout = receiveVout.getStringExtra("Vout");
        String lcurrent = receiveLcurrent.getStringExtra("Lcurrent");
        String actualvolt= receiveActualVolt.getStringExtra("ActualVoul");
        String junk263 = receiveTo63.getStringExtra("to263");
        String junk220 = receiveTo220.getStringExtra("to220");
        String heat220hs = receiveTo220hs.getStringExtra("to220hs");
        String heat263hs = receiveTo220.getStringExtra("to263hs");
        String cOutCalculated= coutValue.getStringExtra("cout");
        String linductCalculated = inductValue.getStringExtra("Linduct");
        String d1Type = typeD1.getStringExtra("D1type");
        String iout = iOutValue.getStringExtra("Iout");
        String ambientTemp = AmbtValue.getStringExtra("Ambt");
        String l1Type = typeL1.getStringExtra("L1type");
        String coutVolt = voutValue.getStringExtra("CoutVolt");


        r1Text.setText(r1Calculated);
        r2Text.setText(r2Calculated);
        vinText.setText(vin);
        voutText.setText(vout);
        lcurrentText.setText(lcurrent);
        actualVoltText.setText(actualvolt);
        junk220Text.setText(junk220);
        junk263Text.setText(junk263);
        heat263Text.setText(heat263hs);
        heat220Text.setText(heat220hs);
        // The input-capacitor field is fixed to "100" rather than read from the intent.
        cinValueText.setText("100");
        coutValueText.setText(cOutCalculated);
        inductText.setText(linductCalculated);
        d1TypeText.setText(d1Type);
        ambientTempText.setText(ambientTemp);
        ioutText.setText(iout);
        l1TypeText.setText(l1Type);
        coutVoltText.setText(coutVolt);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the helper here pairs with its creation in onCreate.
        if (database != null) {
            database.close();
        }
        if (bannerAd != null) bannerAd.destroyAd();
    }
}
