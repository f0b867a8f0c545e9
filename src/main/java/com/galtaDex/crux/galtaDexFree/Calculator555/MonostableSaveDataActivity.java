/*
 * Lists the saved monostable entries read from CalculatorDatabaseHelper and lets the user delete
 * them with a long press. onCreate loads the entries into savedItems, which
 * MonostableRecordAdapter wraps. If nothing is saved, an Ok dialog closes the screen instead of
 * attaching the adapter. A confirmed delete removes the row from the database and the adapter.
 * showAstableRedirectDialog then recounts the table and, when it is empty, offers an Ok that opens
 * AstableSaveDataActivity and finishes this screen.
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

public class MonostableSaveDataActivity extends AppCompatActivity {
    //============== Variables================
    ListView listView;
    MonostableRecordAdapter adapter;
    /**
     * Built in a field initializer with this as context, before onCreate; it is only queried from
     * onCreate onward.
     */
    CalculatorDatabaseHelper database = new CalculatorDatabaseHelper(this);
    /**
     * Replaced in onCreate by the list from getMonostableEntries, which is the list the adapter is
     * built over.
     */
    List<MonostableEntry> savedItems = new ArrayList<>();

    BannerAdManager adBanner;
    //============== OnCreate =================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monostable_save_data);


        LinearLayout linearLayout = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this,linearLayout,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();


        Toolbar toolbar =findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        listView=findViewById(R.id.MonostableDataListView);
        savedItems = database.getMonostableEntries();



        adapter = new MonostableRecordAdapter(this, R.layout.monostab_data_view, savedItems);

        // With no saved entries the adapter is never attached, so the list stays blank behind the
        // dialog.
        if (savedItems.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }
            });
            builder.create().show();

            //user can press back button to escape the alert dialog box.

        } else {
            listView.setAdapter(adapter);


            adapter.notifyDataSetChanged();

            //here long click event on listview items will open up a alert dialog box to ask the user to confirm to deleet the data or not.

        }
        // Attached even when the list was empty, but with no adapter there are no rows to
        // long-press.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MonostableSaveDataActivity.this);
                builder.setCancelable(true);
                builder.setTitle("Are you sure to Delete");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // The entry at the pressed position is deleted from the database before
                        // the same position is removed from the adapter, keeping the screen in
                        // step with the table.
                        MonostableEntry entry = savedItems.get(position);
                        database.deleteMonostableEntry(entry);
                        adapter.remove(adapter.getItem(position));
                        adapter.notifyDataSetChanged();

                        // Runs after the delete, so the recount sees it. For example, removing the
                        // last of 1 entry gives 0 and shows the redirect dialog, while removing
                        // one of 4 leaves 3 and shows nothing.
                        showAstableRedirectDialog();
                    }
                });

                //user can press escape button to just out the alert dialog
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();

                // Returning true consumes the long press so no ordinary item click fires after it.
                return true;
            }
        });

    }

    private void onBackClicked(View view) {
        finish();
    }

    //============== After delete action =================


    public void showAstableRedirectDialog() {
        // Only an empty table shows the dialog. It has no title or message, just an Ok that starts
        // AstableSaveDataActivity and finishes this screen; Back cancels it and stays here.
        if (hasNoSavedData()){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MonostableSaveDataActivity.this);

            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent intent = new Intent(MonostableSaveDataActivity.this, AstableSaveDataActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            AlertDialog alert = alertDialogBuilder.create();
            alert.show();

        }
    }
    public boolean hasNoSavedData() {
        // Counts rows in the database rather than checking savedItems, so it reflects the delete
        // that just happened.
        return database.countMonostableEntries() == 0;
    }

    //============== OnDestroy =================
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that stopped before the banner was created.
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
