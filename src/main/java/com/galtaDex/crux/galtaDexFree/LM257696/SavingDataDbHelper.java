/*
 * Stores named calculation results in a local SQLite database and returns them by name or as a
 * full list. onCreate builds Saving_Table, with text columns plus an integer ID key and DUP flag,
 * and a second table that no method here reads or writes. The list screen reads rows by column
 * position, so the column order in onCreate is part of the contract. NAME is unique, which makes
 * it the lookup and delete key.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SavingDataDbHelper extends SQLiteOpenHelper {


    public SavingDataDbHelper(Context context){
        // Opens Saving_Data.db at schema version 1; raising that number is what makes onUpgrade
        // run.
        super(context,"Saving_Data.db",null,1);
    }

    /**
     * Writes one row from the arguments, each put under its named column. Because NAME is UNIQUE,
     * inserting an existing name makes insertOrThrow throw an SQLException instead of adding a
     * row.
     */
    public void insertData(String vin,String vout,String iout,String name,String r1Val,String r2Val,String ambt,String avrVal,String
                       cinVal,String coutVal,String coutV,String cffValue,String l1InductVal,String l1CurrentVal,String junkTemp263Val,
                       String junkTemp220Val,String heatSink263Val,String heatSink220Val,String l1Type,String d1TypeVal,int dupCheck){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("VIN",vin);
        contentValues.put("VOUT",vout);
        contentValues.put("IOUT",iout);
        contentValues.put("NAME",name);
        contentValues.put("R1",r1Val);
        contentValues.put("R2",r2Val);
        contentValues.put("AMBT",ambt);
        contentValues.put("AVR",avrVal);
        contentValues.put("CINVALUE",cinVal);
        contentValues.put("COUTVALUE",coutVal);
        contentValues.put("COUTVOLT",coutV);
        contentValues.put("CFF",cffValue);
        contentValues.put("L1INDUCT",l1InductVal);
        contentValues.put("L1CURRENT",l1CurrentVal);
        contentValues.put("L1TYPE",l1Type);
        contentValues.put("D1TYPE",d1TypeVal);
        contentValues.put("HEATSINK263",heatSink263Val);
        contentValues.put("HEATSINK220",heatSink220Val);
        contentValues.put("JUNKTEMP263",junkTemp263Val);
        contentValues.put("JUNKTEMP220",junkTemp220Val);
        contentValues.put("DUP",dupCheck);
        db.insertOrThrow("Saving_Table",null,contentValues);
    }

    public void deleteByName(String name){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM Saving_Table WHERE NAME = ?";
        // The name is bound as a parameter; String.valueOf turns a null name into the text "null".
        db.execSQL(query, new Object[]{String.valueOf(name)});

    }


    /**
     * Returns at most one row because NAME is unique; the caller owns the cursor and must close
     * it.
     */
    public Cursor findByName(String name){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM Saving_Table WHERE NAME = ?";
        Cursor result = db.rawQuery(query,new String[]{String.valueOf(name)});
        return result;
    }

    /**
     * Returns every saved row with all columns; the caller iterates and closes the cursor.
     */
    public Cursor queryAll(){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from Saving_Table";
        Cursor result = db.rawQuery(query,null);

        return result;

    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // This order fixes each column's index in SELECT * results: ID 0, VIN 1, VOUT 2, IOUT 3,
        // NAME 4, R1 5, R2 6, AVR 7, AMBT 8, CINVALUE 9, COUTVALUE 10, on through JUNKTEMP220 at
        // 20 and DUP at 21. insertData puts AMBT before AVR, which is harmless because its puts
        // are by name.
        sqLiteDatabase.execSQL("create table Saving_Table(ID INTEGER PRIMARY KEY AUTOINCREMENT, VIN TEXT, VOUT TEXT, IOUT TEXT, NAME TEXT UNIQUE, R1 TEXT, R2 TEXT, AVR TEXT, AMBT TEXT, CINVALUE TEXT, COUTVALUE TEXT," +
                "COUTVOLT TEXT,CFF TEXT,L1INDUCT TEXT,L1CURRENT TEXT,L1TYPE TEXT,D1TYPE TEXT," +
                "HEATSINK263 TEXT, HEATSINK220 TEXT,JUNKTEMP263 TEXT,JUNKTEMP220 TEXT, DUP INTEGER)");
        sqLiteDatabase.execSQL("create table Firebase_Table(ID INTEGER PRIMARY KEY AUTOINCREMENT, FIREBASEDATA TEXT)");


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change drops both tables and recreates them empty, so saved rows do not
        // survive an upgrade.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Saving_Table");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Firebase_Table");
        onCreate(sqLiteDatabase);

    }
}
