/*
 * Stores saved LM317 calculator results in a local SQLite database with three tables: current,
 * output voltage and dissipation. Each table keeps an autoincrement ID, a NAME, and the inputs and
 * results as TEXT columns. Callers insert rows under a name, list all rows, or look up and delete
 * rows by name. The get methods return open cursors, which the caller must close. No column is
 * unique, so several rows can share a name, and lookups and deletes act on all of them.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CalcDatabaseHelper extends SQLiteOpenHelper {
    public CalcDatabaseHelper(Context context){

        // This is version 1. Raising the number makes onUpgrade drop and recreate every table,
        // which loses all saved rows.
        super(context , "Saving_DataLM317.db", null, 1);
    }

    /**
     * Returns every CurrentCalc row with this NAME, with columns in table order: 0 ID, 1 NAME, 2
     * TARGETCURRENT, 3 RASSISTOR, 4 RPOWER.
     */
    public Cursor getCurrentCalcByName(String name){
        SQLiteDatabase db = this.getWritableDatabase();

        String selectSTM = "SELECT  " + "* FROM " + "CurrentCalc WHERE NAME = ?";
        // String.valueOf turns a null name into the text "null", so the query then matches only
        // rows literally named that.
        return db.rawQuery(selectSTM,new String[]{String.valueOf(name)});
    }

        public Cursor getDissipationByName(String name){
            SQLiteDatabase db = this.getWritableDatabase();

            // Columns come back as 0 ID, 1 NAME, 2 VIN, 3 VOUT, 4 CURRENT, 5 DISSIPIATION.
            String selectSTM = "SELECT  " + "* FROM " + "DissipTable WHERE NAME = ?";
            return db.rawQuery(selectSTM,new String[]{String.valueOf(name)});
        }

        public Cursor getVoltCalcByName(String name){
            SQLiteDatabase db = this.getWritableDatabase();

            // Columns come back as 0 ID, 1 NAME, 2 R1, 3 R2, 4 VOUT, and VoltListActivity reads
            // them by these indexes.
            String selectSTM = "SELECT  " + "* FROM " + "VoltCalc WHERE NAME = ?";
            return db.rawQuery(selectSTM,new String[]{String.valueOf(name)});
        }





    public  Cursor getAllCurrentCalcs(){
        SQLiteDatabase db = this.getWritableDatabase();
        // The query sets no ORDER BY, so no row order is guaranteed.
        return db.rawQuery("Select * from CurrentCalc", null);

    }

    public void insertCurrentCalc(String name, String targetCurrent, String rAssistor, String rPower){
        SQLiteDatabase labb = this.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("NAME", name );
        contentvalues.put("TARGETCURRENT", targetCurrent );
        contentvalues.put("RASSISTOR",rAssistor );
        contentvalues.put("RPOWER", rPower );

        // insertOrThrow raises an SQLException when the insert fails, instead of returning -1.
        labb.insertOrThrow("CurrentCalc", null, contentvalues);

    }


    public void insertDissipation( String name ,String Vin, String Vout, String Current, String Dissipiation ){
        SQLiteDatabase labb = this.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();

        contentvalues.put("NAME", name );
        contentvalues.put("VIN", Vin );
        contentvalues.put("VOUT",Vout );
        contentvalues.put("CURRENT", Current );
        contentvalues.put("DISSIPIATION", Dissipiation);

        labb.insertOrThrow("DissipTable", null, contentvalues);
    }

    public void insertVoltCalc(String name, String r1, String r2, String voltout){
        SQLiteDatabase labb = this.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();

        contentvalues.put("NAME", name );
        contentvalues.put("R1", r1 );
        contentvalues.put("R2",r2);
        contentvalues.put("VOUT", voltout );

        labb.insertOrThrow("VoltCalc", null, contentvalues);

    }



    public void deleteCurrentCalc(String name){
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with this name, not just one, because names are not unique.
        String deleteSTM = "DELETE FROM " +"CurrentCalc WHERE NAME = ?";
        db.execSQL(deleteSTM, new Object[]{String.valueOf(name)});
    }

    public Cursor getAllDissipations(){
        SQLiteDatabase labb = this.getWritableDatabase();
        return labb.rawQuery("Select * from DissipTable",null);

    }

    public Cursor getAllVoltCalcs(){
        SQLiteDatabase labb = this.getWritableDatabase();
        return labb.rawQuery("Select * from VoltCalc",null);

    }

    @Override
    public void onCreate(SQLiteDatabase db){


        // All values are stored as TEXT, so numbers come back as the exact strings the caller
        // saved.
        db.execSQL("create table CurrentCalc(ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, TARGETCURRENT TEXT, RASSISTOR TEXT, RPOWER TEXT)");
        db.execSQL("create table VoltCalc(ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, R1 TEXT, R2 TEXT, VOUT TEXT)");
        db.execSQL("create table DissipTable(ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, VIN TEXT, VOUT TEXT, CURRENT TEXT,DISSIPIATION TEXT)");

    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // The old tables are dropped first because the create statements in onCreate would fail if
        // the tables already existed.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "CurrentCalc");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "VoltCalc");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "DissipTable");
        onCreate(sqLiteDatabase);
    }

    public void deleteDissipation(String name){
        {
            SQLiteDatabase db = this.getWritableDatabase();
            String deleteSTM = "DELETE FROM " +"DissipTable WHERE NAME = ?";
            // Like the other deletes, this removes all rows that share the name.
            db.execSQL(deleteSTM, new Object[]{String.valueOf(name)});
        }

    }

    public void deleteVoltCalc(String name){
        {
            SQLiteDatabase db = this.getWritableDatabase();
            String deleteSTM = "DELETE FROM " +"VoltCalc WHERE NAME = ?";
            db.execSQL(deleteSTM, new Object[]{String.valueOf(name)});
        }
    }
}
