/*
 * Lists the names of saved LM317 voltage calculations and lets the user open or delete them.
 * onCreate reads every VoltCalc row into an in-memory name list shown through an ArrayAdapter. A
 * tap looks the name up again in the database and starts ViewAllData with R1, R2 and Vout as
 * labelled text. A long press asks for confirmation, then removes the name from both the database
 * and the list so they stay in step. The database helper and banner ad are kept as fields so
 * onDestroy can release them.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.ArrayList;
import java.util.Collections;

public class VoltListActivity extends AppCompatActivity {
    ListView listView;
    /**
     * -1 means no row was found for the tapped name, since any real row ID is above it.
     */
    int selectedId = -1;
    CalcDatabaseHelper dbHelper;
    com.galtaDex.crux.galtaDexFree.ads.BannerAdManager bannerAd;

    private void onNavigateBack(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_volt_list);

        listView = findViewById(R.id.listViewVolt);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);


        }

        // Created before the list is filled, because the cursor below and both click handlers use
        // it.
        dbHelper = new CalcDatabaseHelper(VoltListActivity.this);

          // Ads...............
        LinearLayout file = findViewById(R.id.banner_container1);
        bannerAd = new com.galtaDex.crux.galtaDexFree.ads.BannerAdManager(VoltListActivity.this, file, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        Cursor cursor = dbHelper.getAllVoltCalcs();
        final ArrayList<String> items = new ArrayList<String>();

        while (cursor.moveToNext()) {
            // Column 1 is NAME, so the list shows names only, and duplicate names appear as
            // separate entries.
            String thisName = cursor.getString(1);
            items.add(thisName);
        }
        // The names are already copied into items, so the cursor can be closed here.
        cursor.close();

        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {

                Object o = parent.getItemAtPosition(i);
                String name = o.toString();

                // Reset on each tap so a name whose rows were deleted does not reuse the ID from a
                // previous tap.
                selectedId = -1;
                Cursor cursor = dbHelper.getVoltCalcByName(name);

                String resR1 = null;
                String  resR2 = null;
                String resVout = null;

                // If several rows share the name, each pass overwrites the values, so the last row
                // read is the one shown.
                while (cursor.moveToNext()) {
                    // Column 0 is the ID, and here it only shows that a row matched.
                    selectedId = cursor.getShort(0);
                    resR1 = cursor.getString(2);
                    resR2 = cursor.getString(3);
                    resVout = cursor.getString(4);
                    String merged = resR1+resR2+resVout;
                }
                cursor.close();
                // No screen starts when the lookup returned no rows.
                if (selectedId > -1) {

                    Intent intent = new Intent(VoltListActivity.this, ViewAllData.class);
                    intent.putExtra("Value1", "R1: " + resR1 + " Ohms");
                    intent.putExtra("Value2", "R2: " + resR2 + " Ohms");
                    intent.putExtra("Value3", "Vout: " + resVout + " Volt");

                    // The fourth value is left empty because a voltage result has only three
                    // fields.
                    intent.putExtra("Value4", "");

                    startActivity(intent);
                }


            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int i, long id) {
                Object o = parent.getItemAtPosition(i);
                final String name = o.toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(VoltListActivity.this);
                builder.setTitle("Warning!");
                builder.setMessage("Do You Really Want To Delete This?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // deleteVoltCalc removes all rows with this name, and removeAll drops
                        // every matching list entry, so duplicates disappear from both at once.
                        dbHelper.deleteVoltCalc(name);
                        items.removeAll(Collections.singleton(name));
                        // Without this call the ListView would keep showing the removed names.
                        adapter.notifyDataSetChanged();
                          }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });

                builder.show();

                // Returning true consumes the long press, so it does not also fire the tap
                // listener.
                return true;
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dbHelper != null) {
            // Closes the database connection the helper opened through getWritableDatabase.
            dbHelper.close();
        }

        if (bannerAd != null){
            bannerAd.destroyAd();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The Up arrow ends this screen, and the item is still passed on to the superclass.
            case android.R.id.home:
                finish();

        }
        return super.onOptionsItemSelected(menuItem);

    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
