/*
 * Shows the results of an LM2576/96 adjustable-regulator calculation and lets the user save or
 * browse them. onCreate reads each value as a string extra from the starting Intent and writes it
 * into its TextView, except Cin, which is fixed text. The Save button asks for a name, appends
 * "-LM2596", scans all saved rows for that name and inserts the displayed texts only when none
 * match. The Load button opens the saved-results list. The SQLite helper and the ad banner are
 * created in onCreate and released in onDestroy.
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

public class LM2596CalculateResult extends AppCompatActivity implements View.OnClickListener {

    /**
     * Result views filled once in onCreate. onClick later reads their current text back for
     * saving, so the saved record is exactly what is on screen.
     */
    TextView r1Output, r2Output,vinOutput,voutOutput,lCurrentOutput,actualVoltOutput,cinValue,mcoutValue,d1TypeView,ioutOutput,ambtOutput;
    TextView inductView,coutVoltRatingView,cffView,l1TypeView;
    /**
     * Vin and Vout are kept as fields, but they are displayed the same way as the other extras.
     */
    String vinValue,voutValue;
    Button saveButton, loadButton;

    /**
     * Static, so the last entered name and count are shared by every instance of this activity and
     * outlive it. Both are reassigned on each Ok press before they are read.
     */
    public static String savedName;
    public static int duplicateCount=0;
    SavingDataDbHelper database;
    BannerAdManager adBanner;

    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, dispatching on the view id. Taps on any other view do
        // nothing.
        if(view.getId()==R.id.btnSave){
            try {
                AlertDialog.Builder nameDialog = new AlertDialog.Builder(this);
                nameDialog.setTitle("Enter A Name");

                // The dialog's only input. Its text is read when Ok is pressed, not when the
                // dialog is built.
                final EditText nameInput = new EditText(this);
                nameDialog.setView(nameInput);
                nameDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Empty input skips the database and shows a toast. Whitespace-only input
                        // still counts as a name.
                        if (!nameInput.getText().toString().isEmpty()) {
                            // The suffix tags the entry with this calculator: typing Buck stores
                            // the name Buck-LM2596.
                            savedName = nameInput.getText().toString()+"-LM2596";
                            duplicateCount = 0;

                            // Linear scan of every saved row, comparing column 4 (the name column,
                            // as the list screen also reads it) exactly and case-sensitively. Each
                            // match adds one to the count.
                            Cursor cursor = database.queryAll();
                            while (cursor.moveToNext()) {
                                if (cursor.getString(4).equals(savedName)) {
                                    duplicateCount = duplicateCount + 1;
                                }

                            }
                            cursor.close();
                            // The insert happens only when no row matched, so the duplicateCount
                            // passed as the last argument is always 0 here.
                            if (duplicateCount == 0) {
                                // The argument order must follow insertData's parameters. The four
                                // single-space strings fill slots this screen has no value for,
                                // and Cin is saved as its fixed displayed text.
                                database.insertData(vinOutput.getText().toString(),
                                        voutOutput.getText().toString(),
                                        ioutOutput.getText().toString(),
                                        savedName,
                                        r1Output.getText().toString(),
                                        r2Output.getText().toString(),
                                        ambtOutput.getText().toString(),
                                        actualVoltOutput.getText().toString(),
                                        cinValue.getText().toString(),
                                        mcoutValue.getText().toString(),
                                        coutVoltRatingView.getText().toString(),
                                        cffView.getText().toString(),
                                        inductView.getText().toString(),
                                        lCurrentOutput.getText().toString()," "," "," "," ",
                                        l1TypeView.getText().toString(),
                                        d1TypeView.getText().toString(),
                                        duplicateCount);
                            }
                            else {
                                Toast.makeText(LM2596CalculateResult.this, "This Name Has Already Taken", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else{
                            Toast.makeText(LM2596CalculateResult.this, "Please Give a Name", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // show returns at once. The Ok handler above runs later, outside this try, so
                // exceptions thrown there are not caught by the catch below.
                nameDialog.show();
                new ViewLIstContent();
            }
            catch(Exception e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        else if(view.getId()==R.id.btnLoad){
            try {
                // Opens the saved-results list, passing a label string under the key LM2596.
                Intent intent = new Intent(this,ViewLIstContent.class);
                intent.putExtra("LM2596","LM2596 Result: ");
                startActivity(intent);
            }
            catch(Exception e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2596_calculate_result);

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        // The banner is tied to this activity and the container view, and is destroyed in
        // onDestroy.
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> closeScreen(view));
        toolbar.setTitle("LM2576/96 Adj Calculator");

        r1Output = findViewById(R.id.r1out96);
        r2Output = findViewById(R.id.r2out96);
        actualVoltOutput=findViewById(R.id.actualVolt96);
        cinValue=findViewById(R.id.cinvlue96);
        d1TypeView=findViewById(R.id.D1type96);
        coutVoltRatingView=findViewById(R.id.coutvoltrating96);
        inductView = findViewById(R.id.linduct96);
        mcoutValue=findViewById(R.id.mcoutvalue96);
        cffView = findViewById(R.id.cffvalue96);
        l1TypeView=findViewById(R.id.l1type96);
        vinOutput=findViewById(R.id.vinOut96);
        voutOutput=findViewById(R.id.voutOut96);
        ioutOutput=findViewById(R.id.ioutOut96);
        ambtOutput=findViewById(R.id.ambtOut96);
        lCurrentOutput=findViewById(R.id.lcurrent96);

        saveButton = findViewById(R.id.btnSave);
        loadButton = findViewById(R.id.btnLoad);

        saveButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);

        // Opened once per activity and closed in onDestroy. The save handler relies on it, which
        // holds because the buttons can only be tapped after onCreate has finished.
        database= new SavingDataDbHelper(this);

        // getIntent returns the same starting Intent on every call, so all the Intent variables
        // below read one set of extras. A missing extra comes back as null.
        Intent intent = getIntent();
        String r1Input= intent.getStringExtra("rassistor1");

        Intent r2Intent = getIntent();
        String r2Input = r2Intent.getStringExtra("rassistor2");

        Intent actualVoltIntent = getIntent();
        String actualVoltOuput = actualVoltIntent.getStringExtra("ActualVoul");

        // Gettting D1 Type

        Intent d1TypeIntent=getIntent();
        String d1TypeOutput=d1TypeIntent.getStringExtra("D1type");

        // Getting Cout Volt Rating

        Intent coutVoltIntent=getIntent();
        String coutVoltOutput=coutVoltIntent.getStringExtra("CoutVolt");

        // Getting L1

        Intent l1Intent=getIntent();
        String l1Output=l1Intent.getStringExtra("L1");

        //Getting Cout

        Intent coutIntent = getIntent();
        String cOutputValue= coutIntent.getStringExtra("Cout");

        // Getting CFF

        Intent cffIntent = getIntent();
        String cFFoutputValue= cffIntent.getStringExtra("Cff");

        // Getting L1Type

        Intent l1TypeIntent=getIntent();
        String l1TypeOutput=l1TypeIntent.getStringExtra("L1Type");

        // Getting Vin Value
        Intent vinIntent= getIntent();
        vinValue=vinIntent.getStringExtra("Vin");

        // Getting Vout Value
        Intent voutIntent=getIntent();
        voutValue=voutIntent.getStringExtra("Vout");

        // Getting Iout Value
        Intent ioutIntent=getIntent();
        String ioutValue=ioutIntent.getStringExtra("Iout");

        //Getting Ambient tempreture
        Intent ambtIntent=getIntent();
        String ambientTemp=ambtIntent.getStringExtra("Ambt");

        // Getting E-T Value
        Intent etIntent = getIntent();
        String etValue = etIntent.getStringExtra("ET");

        // Getting Inductor Value
        String inductValue=etIntent.getStringExtra("Induct");

        String lCurrentInput=intent.getStringExtra("L1Current");



        r1Output.setText(r1Input);
        r2Output.setText(r2Input);
        actualVoltOutput.setText(actualVoltOuput);
        // Cin is not passed in. Every result shows, and saves, this fixed text.
        cinValue.setText("470");
        d1TypeView.setText(d1TypeOutput);
        coutVoltRatingView.setText(coutVoltOutput);
        inductView.setText(l1Output);
        mcoutValue.setText(cOutputValue);
        cffView.setText(cFFoutputValue);
        l1TypeView.setText(l1TypeOutput);
        vinOutput.setText(vinValue);
        voutOutput.setText(voutValue);
        ioutOutput.setText(ioutValue);
        lCurrentOutput.setText(lCurrentInput);
        ambtOutput.setText(ambientTemp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover an onCreate that failed before these fields were assigned.
        if (database != null) {
            database.close();
        }

        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
