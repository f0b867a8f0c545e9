/*
 * Lists the saved frequency entries read from CalculatorDatabaseHelper and lets the user delete
 * one with a long press. onCreate loads the entries once into a list passed to
 * CircuitEntryAdapter; if none exist, it loads a banner ad and shows a dialog whose Ok closes the
 * screen. Each confirmed deletion removes the row from the database and from the adapter.
 * showRestartDialog then checks the database count and, when it reaches zero, offers to relaunch
 * the activity so the list is rebuilt from the now-empty table.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

import java.util.ArrayList;
import java.util.List;

public class AstableSaveDataActivity extends AppCompatActivity {
    /**
     * The helper is built when the activity object is constructed, with the activity as its
     * context, so it exists before onCreate uses it.
     */
    CalculatorDatabaseHelper dataStore = new CalculatorDatabaseHelper(AstableSaveDataActivity.this);
    ListView listView;
    /**
     * Replaced in onCreate by the list from the database; the long-press handler indexes into it
     * with the list position, so it must stay in the same order as the adapter's rows.
     */
    List<CircuitEntry> entries = new ArrayList<>();
    CircuitEntryAdapter adapter;
    BannerAdManager adBanner;

    /**
     * Acts only when the database holds no entries; Ok starts a fresh copy of this activity and
     * finishes this one, so the new instance reloads its list from the table in onCreate.
     */
    public void showRestartDialog() {
        if (isDataEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(AstableSaveDataActivity.this, AstableSaveDataActivity.class);
                    startActivity(i);
                    finish();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();

        }
    }

    /**
     * Asks the database for the row count each time rather than relying on the in-memory list.
     */
    public boolean isDataEmpty() {
        return dataStore.countFrequencyEntries() == 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astable_save_data);
        listView = findViewById(R.id.contactListView);
        entries = dataStore.getFrequencyEntries();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CircuitEntryAdapter(this, R.layout.data_list_name, entries);
        // For an empty list the adapter is never attached; the banner is created only in this
        // branch, which is why onDestroy checks it for null.
        if (entries.isEmpty()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LinearLayout adContainer = findViewById(R.id.banner_container1);
            adBanner = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
            adBanner.loadAd();
            dialogBuilder.setCancelable(true);
            dialogBuilder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            AlertDialog dialog = dialogBuilder.create();
            // The dialog is cancelable, so dismissing it without pressing Ok leaves the empty
            // screen open.
            dialog.show();
        } else {
            listView.setAdapter(adapter);
            int count = dataStore.countFrequencyEntries();
            adapter.notifyDataSetChanged();
        }
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           final int position, long arg3) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AstableSaveDataActivity.this);
                builder.setCancelable(true);
                builder.setTitle("Are you sure to Delete");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The entry is looked up before the adapter removes its row, while
                        // position still points at the pressed item.
                        CircuitEntry selectedEntry = entries.get(position);
                        dataStore.deleteFrequencyEntry(selectedEntry);
                        adapter.remove(adapter.getItem(position));
                        adapter.notifyDataSetChanged();
                        int count = dataStore.countFrequencyEntries();
                        showRestartDialog();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                // Returning true consumes the long press so no ordinary item click follows it.
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
