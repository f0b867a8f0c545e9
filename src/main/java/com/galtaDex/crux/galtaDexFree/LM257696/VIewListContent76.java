/*
 * Lists every saved calculator result by name and lets the user open or delete one. onCreate reads
 * the name column of all rows from the SQLite helper into an ArrayList shown through an
 * ArrayAdapter. A tap looks the name up with findByName, copies that row's columns into Intent
 * extras and opens ViewAllData. A long press asks for confirmation, then deletes by name and
 * removes the entry from the same list. onDestroy closes the helper and destroys the banner.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

import java.util.ArrayList;

public class VIewListContent76 extends AppCompatActivity {
    /**
     * Used by onCreate and both list listeners, so it stays open until onDestroy closes it.
     */
    SavingDataDbHelper database;
    BannerAdManager adBanner;


    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_list_content76);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> closeScreen(view));
        ListView listView = findViewById(R.id.listView76);
        database = new SavingDataDbHelper(this);
        toolbar.setTitle("LM2576/96 Adj Calculator");

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        // Reads every saved row, whichever calculator saved it, in the order queryAll returns
        // them.
        Cursor cursor = database.queryAll();

        // Final so the delete handler can remove entries from the very list the adapter displays.
        final ArrayList<String> items = new ArrayList<>();
        while (cursor.moveToNext()) {

            // Column 4 holds the saved name, such as Buck-LM2596, which is both the label and the
            // lookup key.
            items.add(cursor.getString(4));


        }
        cursor.close();

        items.toString();
        // The adapter shows each string with the platform's one-line layout. Taps read the text
        // back with toString.
        final ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
                // The displayed name is the lookup key, so two rows saved under equal names cannot
                // be told apart from here.
                String item = parent.getItemAtPosition(position).toString();
                Cursor cursor = database.findByName(item);
                // -1 means nothing was found. It stays -1 when findByName returns no rows, which
                // leads to the toast below.
                int id1 = -1;
                String R1 = null;
                String R2 = null;
                String VIN = null;
                String VOUT = null;
                String IOUT = null;
                String AMBT=null;
                String CIN=" ";
                String COUTVOLT=" ";
                String CFF=" ";
                String L1IND=" ";
                String L1LCURRENT=" ";
                String L1TYPE=" ";
                String D1TYPE=" ";
                String J263=" ";
                String J220=" ";
                String H263=" ";
                String H220=" ";
                String AVR = null;
                String COUT=null;

                // If several rows match, each one overwrites the locals, so the values of the last
                // row returned are sent.
                while (cursor.moveToNext()) {
                    id1=cursor.getInt(0);
                    VIN=cursor.getString(1);
                    VOUT=cursor.getString(2);
                    IOUT=cursor.getString(3);
                    // Indices follow the table's layout: 0 is the integer id, 4 the name (not
                    // reread here), and 5 to 20 the result fields. Any change to the column order
                    // must be mirrored here.
                    R1=cursor.getString(5);
                    AMBT=cursor.getString(8);
                    AVR=cursor.getString(7);
                    R2=cursor.getString(6);
                    COUT=cursor.getString(10);
                    CIN=cursor.getString(9);
                    COUTVOLT=cursor.getString(11);
                    CFF=cursor.getString(12);
                    L1IND=cursor.getString(13);
                    L1LCURRENT=cursor.getString(14);
                    L1TYPE=cursor.getString(15);
                    D1TYPE=cursor.getString(16);
                    H263=cursor.getString(17);
                    H220=cursor.getString(18);
                    J263=cursor.getString(19);
                    J220=cursor.getString(20);
                }
                cursor.close();
                if (id1>-1){
                    // Each value travels under its own key, with the inductance under L1INDUCT and
                    // the current under L1CURRENT. The receiving activity must use these exact
                    // keys, and the row id goes as an int.
                    Intent intent = new Intent(VIewListContent76.this, ViewAllData.class);
                    intent.putExtra("VIN", VIN);
                    intent.putExtra("VOUT", VOUT);
                    intent.putExtra("IOUT", IOUT);
                    intent.putExtra("ID",id1);
                    intent.putExtra("R1",R1);
                    intent.putExtra("R2",R2);
                    intent.putExtra("AVR",AVR);
                    intent.putExtra("AMBT",AMBT);
                    intent.putExtra("COUT",COUT);
                    intent.putExtra("CIN",CIN);
                    intent.putExtra("COUTVOLT",COUTVOLT);
                    intent.putExtra("CFF",CFF);
                    intent.putExtra("L1INDUCT",L1IND);
                    intent.putExtra("L1CURRENT",L1LCURRENT);
                    intent.putExtra("L1TYPE",L1TYPE);
                    intent.putExtra("D1TYPE",D1TYPE);
                    intent.putExtra("J263",J263);
                    intent.putExtra("J220",J220);
                    intent.putExtra("H263",H263);
                    intent.putExtra("H220",H220);
                    intent.putExtra("Name",item);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(VIewListContent76.this, "No Data Found", Toast.LENGTH_LONG).show();
                }

            }


        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View viewClicked, int position, long id) {
                // Final so the dialog's button handler can use it after this method returns.
                final String item = parent.getItemAtPosition(position).toString();
                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(VIewListContent76.this);
                deleteDialog.setTitle("Warning!");
                deleteDialog.setMessage("Do You Really Want To Delete This?");
                deleteDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletes by name in the database, then removes the first equal string
                        // from the list and refreshes the view. This keeps the screen in step with
                        // the table without a new query.
                        database.deleteByName(item);
                        items.remove(item);
                        adapter.notifyDataSetChanged();
                    }
                });
                // No does nothing beyond closing the dialog.
                deleteDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                deleteDialog.show();
                // Returning true consumes the long press, so it is not also delivered as a normal
                // item click that would open the record.
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before the helper was created.
        if (database != null) {
            database.close();
        }

        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
