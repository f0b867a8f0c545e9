/*
 * Lists the saved duty-cycle entries read from CalculatorDatabaseHelper and lets the user delete
 * them with a long press. onCreate loads the entries into savedItems, which DutyEntryAdapter
 * wraps. If nothing is saved, an Ok dialog closes the screen instead of attaching the adapter. A
 * confirmed delete removes the row from the database and then from the adapter.
 * showAstableRedirectDialog then recounts the table and, when it is empty, offers an Ok that opens
 * AstableSaveDataActivity and finishes this one.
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

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

import java.util.ArrayList;
import java.util.List;

public class DutyCycleSaveDataActivity extends AppCompatActivity {
    //============== Variables================
    ListView listView;
    DutyEntryAdapter adapter;
    /**
     * Built in a field initializer with this as context, before onCreate runs; it is only queried
     * from onCreate onward.
     */
    CalculatorDatabaseHelper database = new CalculatorDatabaseHelper(this);
    /**
     * The initial empty list is replaced in onCreate by the list from getDutyEntries, and the
     * adapter is built over that returned list.
     */
    List<DutyEntry> savedItems = new ArrayList<>();

    BannerAdManager adBanner;
    //============== OnCreate =================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_cycle_save_data);

        listView=findViewById(R.id.ItemList);
        savedItems = database.getDutyEntries();

        LinearLayout linearLayout = findViewById(R.id.banner_container1);

       adBanner=new BannerAdManager(this,linearLayout,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
       adBanner.loadAd();

        adapter = new DutyEntryAdapter(this, R.layout.duty_cycle_item, savedItems);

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
        // The listener is attached even when the list was empty, but with no adapter set the
        // ListView has no rows to long-press.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DutyCycleSaveDataActivity.this);
                builder.setCancelable(true);
                builder.setTitle("Are you sure to Delete");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // The entry at the pressed position is deleted from the database first.
                        // The same position is then removed from the adapter so the list on screen
                        // matches the table.
                        DutyEntry entry = savedItems.get(position);
                        database.deleteDutyEntry(entry);
                        adapter.remove(adapter.getItem(position));
                        adapter.notifyDataSetChanged();

                        // Called after the delete so countDutyEntries already reflects it. For
                        // example, deleting the only entry gives a count of 0 and shows the
                        // redirect dialog, while deleting one of 3 leaves 2 and shows nothing.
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

                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });

    }

    /**
     * Acts only when the table is empty. The dialog has no title or message, just an Ok button
     * that starts AstableSaveDataActivity and closes this screen; being cancelable, Back keeps the
     * user here.
     */
    public void showAstableRedirectDialog() {
        if (hasNoSavedData()){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DutyCycleSaveDataActivity.this);

            alertDialogBuilder.setCancelable(true);
           alertDialogBuilder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                   Intent intent = new Intent(DutyCycleSaveDataActivity.this, AstableSaveDataActivity.class);
                   startActivity(intent);
                   finish();
               }
            });
            alertDialogBuilder.create().show();



        }
    }
    public boolean hasNoSavedData() {
        // Counts rows in the database rather than checking savedItems, so the answer reflects the
        // delete that was just committed.
        return database.countDutyEntries() == 0;
    }
    @Override
    protected void onDestroy() {
        // The banner is released after the framework teardown; the null check covers an onCreate
        // that never reached the banner setup.
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
