/*
 * Lists the names of all saved calculations and lets the user open or delete one. onCreate loads
 * every NAME from SavingDataDbHelper into an in-memory list backing an ArrayAdapter. A tap looks
 * the name up again, copies each column of the row into Intent extras and starts ViewAllData. A
 * long press asks for confirmation before deleting the row and removing it from the list. The
 * database helper lives for the whole activity and is closed in onDestroy along with the banner
 * ad.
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

public class ViewLIstContent extends AppCompatActivity {

    private void onNavigateBack(View view) {
        finish();
    }
    /**
     * Shared by the click handlers, so it has to stay open until onDestroy.
     */
    SavingDataDbHelper dbHelper;
    BannerAdManager bannerAd;
    /**
     * ID of the most recently read row; starts at -1, which the tap handler treats as no row
     * found.
     */
    int selectedId = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_list_content);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        toolbar.setTitle("LM2576/96 Adj Calculator");

        ListView listView = findViewById(R.id.listView);
         dbHelper = new SavingDataDbHelper(this);
        //Ads
        LinearLayout linearLayoutBnr = findViewById(R.id.banner_container1);
        String mBannerId = getResources().getString(R.string.fb_banner_ad_all_inside_calculator);
        bannerAd = new BannerAdManager(this, linearLayoutBnr, mBannerId);
        bannerAd.loadAd();

        // The list is a snapshot taken when the screen is created; the cursor is closed as soon as
        // the names are copied out.
        Cursor cursorName = dbHelper.queryAll();
        ArrayList<String> names = new ArrayList<>();


        while(cursorName.moveToNext()){
            // Index 4 is NAME, given the column order fixed in SavingDataDbHelper.onCreate.
            names.add(cursorName.getString(4));
        }
        cursorName.close();

        // The adapter wraps the same names list, so removing an entry from names and calling
        // notifyDataSetChanged is enough to update the view.
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,names);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped entry's text is the saved name, reused as the lookup key.
                String nameSelected = adapterView.getItemAtPosition(i).toString();
                String vout = null,vin=null,r1Val=null,r2Val=null,iout=null,ambt=null,avrVal=null,coutVal=null;
                // Unlike the first group, these start as a single space rather than null.
                String cinVal = " ", coutV = " ", cffValue = " ", l1InductVal = " ", l1Type = " ",l1CurrentVal=" ", d1TypeVal=" ",junkTemp263Val=" ",
                        junkTemp220Val=" ",heatSink263Val=" ", heatSink220Val=" ";

                Cursor cursor = dbHelper.findByName(nameSelected);
                getIntent().getStringExtra("LM2596");

                // NAME is unique, so at most one row comes back. Columns are copied by position,
                // for example 8 is AMBT and 7 is AVR, following the table's creation order.
                while (cursor.moveToNext()){
                    selectedId = cursor.getInt(0);
                    vin = cursor.getString(1);
                    vout = cursor.getString(2);
                    iout = cursor.getString(3);
                    r1Val = cursor.getString(5);
                    ambt = cursor.getString(8);
                    avrVal = cursor.getString(7);
                    r2Val = cursor.getString(6);
                    coutVal = cursor.getString(10);
                    // CINVALUE sits at 9 and COUTVALUE at 10 in the table, hence this read order.
                    cinVal = cursor.getString(9);
                    coutV = cursor.getString(11);
                    cffValue = cursor.getString(12);
                    l1InductVal = cursor.getString(13);
                    l1CurrentVal = cursor.getString(14);
                    l1Type = cursor.getString(15);
                    d1TypeVal = cursor.getString(16);
                    heatSink263Val = cursor.getString(17);
                    heatSink220Val = cursor.getString(18);
                    junkTemp263Val= cursor.getString(19);
                    junkTemp220Val = cursor.getString(20);
                }
                // The cursor is closed before the next screen starts so it is not left open.
                cursor.close();
                // The extras use exactly the keys ViewAllData reads; Name comes from the tapped
                // entry, not from the row.
                if(selectedId > -1) {
                    Intent intent = new Intent(ViewLIstContent.this, ViewAllData.class);
                    intent.putExtra("VIN",vin);
                    intent.putExtra("VOUT", vout);
                    intent.putExtra("IOUT", iout);
                    intent.putExtra("ID", selectedId);
                    intent.putExtra("R1", r1Val);
                    intent.putExtra("R2", r2Val);
                    intent.putExtra("AVR", avrVal);
                    intent.putExtra("AMBT", ambt);
                    intent.putExtra("COUT", coutVal);
                    intent.putExtra("CIN", cinVal);
                    intent.putExtra("COUTVOLT",coutV);
                    intent.putExtra("CFF",cffValue);
                    intent.putExtra("L1INDUCT",l1InductVal);
                    intent.putExtra("L1CURRENT",l1CurrentVal);
                    intent.putExtra("L1TYPE",l1Type);
                    intent.putExtra("D1TYPE",d1TypeVal);
                    intent.putExtra("J263",junkTemp263Val);
                    intent.putExtra("J220",junkTemp220Val);
                    intent.putExtra("H263",heatSink263Val);
                    intent.putExtra("H220",heatSink220Val);
                    intent.putExtra("Name",nameSelected);
                    startActivity(intent);
                }
                else{

                    // Shown when selectedId is still at its initial -1.
                    Toast.makeText(ViewLIstContent.this, "No Data Found",Toast.LENGTH_LONG).show();

                }

            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Captured now because the dialog callback runs later and needs the pressed
                // entry's name.
                String tempName = adapterView.getItemAtPosition(i).toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(ViewLIstContent.this);
                builder.setTitle("Warning!");
                builder.setMessage("Do You Really Want To Delete This?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dbHelper.deleteByName(tempName);
                        // ArrayList.remove(Object) drops the first equal entry; names are unique
                        // in the table, so that is the one deleted.
                        names.remove(tempName);
                        adapter.notifyDataSetChanged();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
                // Returning true consumes the long press so the item click listener does not also
                // fire.
                return true;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper's database connection; the null check covers an onCreate that stopped
        // before the helper was built.
        if (dbHelper != null) {
            dbHelper.close();
        }
        // Clean up the banner ad to prevent leaks
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }
}
