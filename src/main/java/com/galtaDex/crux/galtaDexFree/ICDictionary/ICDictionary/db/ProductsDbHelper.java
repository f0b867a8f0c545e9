/*
 * Owns the local SQLite database "productsManager", version 1, with a single products table of
 * twelve columns. SQLiteOpenHelper calls onCreate the first time the database is opened and
 * onUpgrade when the version number passed to super rises. addProduct and removeProduct each open
 * the writable database, make one change and close it, and getAllProducts reads every row by
 * column position. The table has no key or unique constraint, so callers must check for duplicate
 * names themselves.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductsDbHelper extends SQLiteOpenHelper {
    public ProductsDbHelper(Context context) {
        // Raising the version 1 makes onUpgrade drop the table on the next open, deleting every
        // saved product.
        super(context, "productsManager", null, 1);
    }

    public void addProduct(Product product) {
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        // Keys must match the column names in onCreate exactly, including "User_id" and
        // "absulateMaxRat"; a key with no matching column makes the insert fail.
        values.put("id", product.getId());
        values.put("DeviceName", product.getDeviceName());
        values.put("category", product.getCategory());
        values.put("subCategory", product.getSubCategory());
        values.put("User_id", product.getUserId());
        values.put("Manufacturer", product.getManufacturer());
        values.put("shortDescription", product.getShortDescription());
        values.put("generalDescription", product.getGeneralDescription());
        values.put("features", product.getFeatures());
        values.put("Application", product.getApplication());
        values.put("absulateMaxRat", product.getAbsoluteMaxRat());
        values.put("urlLink", product.getUrlLink());

        // 3. insert
        db.insert("products",null, values);

        // 4. close
        db.close();
    }

    /**
     * Deletes every row whose DeviceName matches, so all duplicates of a name go at once.
     */
    public void removeProduct(Product product) {
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null name into the text "null", which then matches only a row
        // whose name is that text.
        db.delete("products", "DeviceName" + " = ?", new String[]{String.valueOf(product.getDeviceName())});
        db.close();
    }

    //Get All Products
    public List<Product> getAllProducts() {
        List<Product> productList = new ArrayList<>();

        // 1. build the query
        String query = "SELECT  * FROM " + "products";
        // 2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns columns in table order, which the positional reads below rely on.
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row, build product and add it to list
        Product product = null;
        // moveToFirst is false on an empty table, so the method returns an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                product = new Product();
                // id is read as text and parsed; a row with a NULL id would make Integer.parseInt
                // throw NumberFormatException. Rows written by addProduct always have an integer
                // id.
                product.setId(Integer.parseInt(cursor.getString(0)));
                product.setDeviceName(cursor.getString(1));
                product.setCategory(cursor.getString(2));
                product.setSubCategory(cursor.getString(3));
                product.setUserId(cursor.getString(4));
                product.setManufacturer(cursor.getString(5));
                product.setShortDescription(cursor.getString(6));
                product.setGeneralDescription(cursor.getString(7));
                product.setFeatures(cursor.getString(8));
                product.setApplication(cursor.getString(9));
                product.setAbsoluteMaxRat(cursor.getString(10));
                product.setUrlLink(cursor.getString(11));
                // Add product to products
                productList.add(product);
            } while (cursor.moveToNext());
        }
        // The database itself stays open after the read and is closed later by a write or by
        // close().
        cursor.close();
        // return products
        return productList;
    }

    @Override
    public void onCreate(SQLiteDatabase db) { // when extending SQLiteOpenHelper, have to implement onCreate
        // Column order fixes the indexes in getAllProducts: id is 0, DeviceName is 1, and so on up
        // to urlLink at 11.
        db.execSQL("CREATE TABLE " + "products" + "(" + "id" + " INTEGER," + "DeviceName" + " TEXT," + "category" + " TEXT," + "subCategory" + " TEXT," + "User_id" + " TEXT," + "Manufacturer" + " TEXT," + "shortDescription" + " TEXT,"
                + "generalDescription"+ " TEXT," + "features"+ " TEXT," + "Application"+ " TEXT," + "absulateMaxRat"+ " TEXT," + "urlLink"+ " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // The old table is dropped together with its data before onCreate builds the current
        // schema.
        db.execSQL("DROP TABLE IF EXISTS " +"products");
        onCreate(db);
    }
}
