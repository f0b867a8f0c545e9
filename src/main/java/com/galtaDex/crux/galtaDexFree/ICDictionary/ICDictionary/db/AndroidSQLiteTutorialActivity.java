/*
 * Saves one device record to the local products table from the extras of the Intent that started
 * it, unless a row with the same device name is already stored, and reports the result in a toast.
 * It sets no layout. onCreate copies the extras into fields, calls deviceExists, and only on a
 * miss calls ProductsDbHelper.addProduct.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class AndroidSQLiteTutorialActivity extends AppCompatActivity {
    /**
     * SQLiteOpenHelper opens no database until getWritableDatabase is first called, so creating
     * the helper during field initialisation is enough.
     */
    ProductsDbHelper dbHelper = new ProductsDbHelper(this);

    //device existance check method
    public boolean deviceExists(String deviceName){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The limit "1" stops the scan at the first match; any count above zero means the name is
        // taken.
        Cursor cursor = db.query("products", new String[]{"DeviceName"}, "DeviceName" + " =?", new String[]{deviceName}, null, null, null, "1");
        if (cursor.getCount() > 0)
        {
            cursor.close();
            return true;

        }
        // The database is left open here; it is closed by addProduct on a save, or by
        // dbHelper.close() in onDestroy when the name already exists.
        cursor.close();
        return false;


    }
    String deviceName,category, subCategory, userId, manufacturer, shortDescription, generalDescription, features, application, absoluteMaxRat, urlLink;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent in = getIntent();
        deviceName = in.getStringExtra("DeviceName");

         category= in.getStringExtra("category");
         subCategory= in.getStringExtra("subCategory");
         userId= in.getStringExtra("User_id");
         manufacturer= in.getStringExtra("Manufacturer");
         shortDescription= in.getStringExtra("shortDescription");
         generalDescription= in.getStringExtra("generalDescription");
         features= in.getStringExtra("features");
         application= in.getStringExtra("Application");
         // The extra key keeps the spelling "absulateMaxRat" because it matches the column name in
         // ProductsDbHelper and the keys MyListActivity writes.
         absoluteMaxRat = in.getStringExtra("absulateMaxRat");
         urlLink= in.getStringExtra("urlLink");

        if (deviceExists(deviceName)){
            Toast.makeText(getApplicationContext(), "Already exists", Toast.LENGTH_SHORT).show();
        }else {
            // Every row saved here gets id 1, so id does not tell rows apart; the DeviceName check
            // above is the only guard against duplicates.
            dbHelper.addProduct(new Product(1, deviceName, category, subCategory, userId, manufacturer, shortDescription, generalDescription, features, application, absoluteMaxRat, urlLink));

            Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onDestroy() {
        // Closes the database that deviceExists opened if no save ran afterwards.
        dbHelper.close();
        super.onDestroy();
    }
}
