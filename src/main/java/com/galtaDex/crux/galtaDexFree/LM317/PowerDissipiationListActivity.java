/*
 * Lists saved power-dissipation calculations by name, opens one in ViewAllData on tap, and deletes
 * one after confirmation on long press. onCreate reads every row once into arrayList through
 * getAllDissipations, and that list backs the ArrayAdapter. Deletions therefore edit the list and
 * notify the adapter instead of querying again. A tap queries the database again by the tapped
 * name and forwards the row's values as four preformatted strings. CalcDatabaseHelper and the
 * banner ad are created in onCreate and released in onDestroy.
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
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

import java.util.ArrayList;
import java.util.Collections;

public class PowerDissipiationListActivity extends AppCompatActivity{

    ListView listView;
    /**
     * Opened in onCreate, used by both list listeners, and closed in onDestroy.
     */
    CalcDatabaseHelper database;
    /**
     * -1 means no record has matched yet. The field is reset before each tap's lookup, so it stays
     * -1 when that tap finds no record.
     */
    int selectedId = -1;

    BannerAdManager bannerAd;


    private void navigateBack(View v) {
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_dissipiation_list);
        listView = findViewById(R.id.listViewDissip);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            navigateBack(v);
        });
        database = new CalcDatabaseHelper(this);

        LinearLayout adContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Column 1 of each row is taken as the display name; the list holds names only, so later
        // lookups go by name, not by row id.
        Cursor cursor = database.getAllDissipations();
        ArrayList<String> arrayList = new ArrayList<>();
        while(cursor.moveToNext()) {
            arrayList.add(cursor.getString(1));
        }
        // Closed once the names are copied, since the adapter holds only the strings.
        cursor.close();

        // The adapter wraps arrayList itself; the long-press handler changes this same list, so
        // notifyDataSetChanged is enough to refresh the view.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = adapterView.getItemAtPosition(i).toString();
                String vin = null, vout = null, current = null, resultPower = null;
                selectedId = -1;
                // If several rows share the name, each pass of the loop overwrites the locals, so
                // the last row returned wins.
                Cursor cursor1 = database.getDissipationByName(name);
                while (cursor1.moveToNext()) {
                    // Column 0 fills selectedId; columns 2 to 5 are read as Vin, Vout, current and
                    // result, in that order.
                    selectedId = cursor1.getShort(0);
                    vin = cursor1.getString(2);
                    vout = cursor1.getString(3);
                    current = cursor1.getString(4);
                    resultPower = cursor1.getString(5);



                }

                cursor1.close();
                // Only a matched row opens the detail view; a name with no match leaves selectedId
                // at -1 and the tap does nothing.
                if(selectedId > -1) {
                    Intent intent = new Intent(PowerDissipiationListActivity.this, ViewAllData.class);
                    // Each extra already carries its label and unit, so ViewAllData shows it as
                    // given; the keys Value1 to Value4 must match the keys it reads.
                    intent.putExtra("Value1", "Vin: " + vin + " Volt"   );
                    intent.putExtra("Value2", "Vout: " + vout + " Volt"   );
                    intent.putExtra("Value3", "Current: " + current + " mA"   );
                    intent.putExtra("Value4", "Current Dissipiation: " + resultPower +  " Watt"  );
                    startActivity(intent);
                }

            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String name = parent.getItemAtPosition(position).toString();
                AlertDialog.Builder deleteAlert = new AlertDialog.Builder(PowerDissipiationListActivity.this);
                deleteAlert.setTitle("Warning!");
                deleteAlert.setMessage("Do You Really Want To Delete This?");
                deleteAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The row is deleted by name, then removeAll drops every list entry equal
                        // to that name, so duplicate names leave the list together.
                        database.deleteDissipation(name);
                        arrayList.removeAll(Collections.singleton(name));
                        adapter.notifyDataSetChanged();

                    }
                });

                // No does nothing beyond the dialog dismissing itself.
                deleteAlert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });

                deleteAlert.show();

                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        // The action-bar home item finishes the screen; super still handles the item and supplies
        // the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
