/*
 * Lists saved current calculations by name and lets the user open or delete one. onCreate reads
 * every row from getAllCurrentCalcs and copies column 1 of each into an in-memory list that backs
 * an ArrayAdapter. A tap looks that name up again with getCurrentCalcByName and opens ViewAllData
 * with labelled values. A long press asks for confirmation, then deletes by name both in the
 * database and in the list. The list is filled only in onCreate, so rows saved elsewhere appear
 * only when this screen is created again.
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

public class CurrentListActivity extends AppCompatActivity {

    ListView listView;
    CalcDatabaseHelper history;
    /**
     * Reset to -1 before each lookup by name, and stays -1 unless that lookup returns a row.
     */
    int selectedId = -1;
    BannerAdManager adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_list);
        listView = findViewById(R.id.listViewCurrent);
        /////////////////ToolBar
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // history must exist before the query below. It stays open for the listeners, which run
        // after onCreate returns, and onDestroy closes it.
        history = new CalcDatabaseHelper(this);

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Cursor result = history.getAllCurrentCalcs();

        final ArrayList<String> items = new ArrayList<>();
        // Column 1 of each row becomes the display string, and the tap and long-press handlers
        // later pass that same string back to the helper as the lookup key.
        while (result.moveToNext()) {
            items.add(result.getString(1));
        }
        // The cursor is closed once the names are copied; the adapter works only from the items
        // list.
        result.close();
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedName = parent.getItemAtPosition(position).toString();
                selectedId = -1;
                Cursor calculation = history.getCurrentCalcByName(selectedName);
                String tvalue = null, rvalue = null,pvalue = null;
                // If several rows share the name, each pass overwrites the values, so the last row
                // the cursor returns is the one shown. Column 0 is read as a short into
                // selectedId.
                while (calculation.moveToNext()) {
                    selectedId = calculation.getShort(0);
                    tvalue = calculation.getString(2);
                    rvalue = calculation.getString(3);
                    pvalue = calculation.getString(4);

                }
                calculation.close();

                // ViewAllData is opened only when this lookup has returned a row.
                if (selectedId > -1) {
                    Intent intent = new Intent(CurrentListActivity.this, ViewAllData.class);
                    // The extras carry ready-made labelled strings. Columns 2, 3 and 4 become the
                    // current in mA, the resistor in ohms and the power in watts, and Value4 is
                    // sent as an empty string.
                    intent.putExtra("Value1", "Target Current: "+tvalue+" mA");
                    intent.putExtra("Value2", "Rassistor: "+rvalue+" Ohms");
                    intent.putExtra("Value3", "R Power: "+pvalue+" Watt");
                    intent.putExtra("Value4", "");
                    startActivity(intent);
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Declared final so the dialog's Yes listener can use it after this method
                // returns.
                final String selectedName = parent.getItemAtPosition(position).toString();
                AlertDialog.Builder alert = new AlertDialog.Builder(CurrentListActivity.this);
                alert.setTitle("Warning!");
                alert.setMessage("Do You Really Want To Delete This?");
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The database delete goes by name. items.removeAll drops every
                        // matching entry from the list, and notifyDataSetChanged then redraws it.
                        history.deleteCurrentCalc(selectedName);
                        items.removeAll(Collections.singleton(selectedName));
                        adapter.notifyDataSetChanged();
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //do nothings
                    }
                });
                alert.show();
                // Returning true consumes the long press, so no ordinary item click is delivered
                // for the same touch.
                return true;
            }

        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (history != null) {
            history.close();
        }
        // The helper is closed before the banner is released; the two are independent, so the
        // order does not matter here.
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
