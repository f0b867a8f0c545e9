package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the SQLite file "data" at version 1 with three tables for saved astable, monostable and
 * duty entries. Every value except the id is stored as TEXT.
 */
public class CalculatorDatabaseHelper extends SQLiteOpenHelper {


    public CalculatorDatabaseHelper(Context context) {
        // Raising the version number makes onUpgrade run, which drops all three tables along with
        // their saved rows.
        super(context, "data", null, 1);


    }

    /**
     * The read methods below take columns by position, so the column order here must match the
     * indexes used there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        //Create the astable, monostable and duty cycle tables
        db.execSQL("CREATE TABLE dataListName" + "(id INTEGER PRIMARY KEY,name TEXT, frequency TEXT, capacitor TEXT, resistor1 TEXT, resistor2 TEXT )");
        db.execSQL("CREATE TABLE monostableData" + "(m_id INTEGER PRIMARY KEY,m_name TEXT, pulse TEXT, m_capacitor TEXT, M_resistor TEXT )");
        db.execSQL("CREATE TABLE dutyData" + "(d_id INTEGER PRIMARY KEY,d_filename TEXT, r1 TEXT, r2 TEXT, fre TEXT, cap TEXT, dutyCycle TEXT )");

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        // Every saved entry is discarded on upgrade, and onCreate then builds empty tables.
        db.execSQL("DROP TABLE IF EXISTS dataListName");
        db.execSQL("DROP TABLE IF EXISTS monostableData");
        db.execSQL("DROP TABLE IF EXISTS dutyData");

        onCreate(db);


    }

    /**
     * Returns every row of dataListName; an empty table gives an empty list. With no ORDER BY, the
     * order is whatever SQLite returns.
     */
    public List<CircuitEntry> getFrequencyEntries() {

        List<CircuitEntry> result = new ArrayList<CircuitEntry>();

        // open database
        SQLiteDatabase db = this.getWritableDatabase();

        //Select query and result into result set (cursor)
        Cursor cursor = db.rawQuery("SELECT  * FROM dataListName", null);

        if (cursor.moveToFirst()) {

            do {

                CircuitEntry entry = new CircuitEntry();

                // Column 0 is the INTEGER PRIMARY KEY, so its text form always parses as an int.
                entry.setId(Integer.parseInt(cursor.getString(0)));
                entry.setName(cursor.getString(1));
                entry.setFrequency(cursor.getString(2));
                entry.setCapacitor(cursor.getString(3));
                entry.setResistor1(cursor.getString(4));
                entry.setResistor2(cursor.getString(5));

                // Adding Entry to list
                result.add(entry);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return entry list
        return result;
    }

    /**
     * Returns every row of dutyData; an empty table gives an empty list.
     */
    public List<DutyEntry> getDutyEntries() {

        List<DutyEntry> result = new ArrayList<DutyEntry>();

        // open database
        SQLiteDatabase db = this.getWritableDatabase();

        //Select query and result into result set (cursor)
        Cursor cursor = db.rawQuery("SELECT  * FROM dutyData", null);

        if (cursor.moveToFirst()) {

            do {

                DutyEntry entry = new DutyEntry();

                entry.setId(Integer.parseInt(cursor.getString(0)));
                entry.setFileName(cursor.getString(1));
                entry.setResistor1(cursor.getString(2));
                entry.setResistor2(cursor.getString(3));
                // Columns 4 and 5 are fre and then cap, matching the CREATE TABLE order.
                entry.setFrequency(cursor.getString(4));
                entry.setCapacitance(cursor.getString(5));
                entry.setDutyCycle(cursor.getString(6));

                // Adding Entry to list
                result.add(entry);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return entry list
        return result;
    }

    /**
     * Returns every row of monostableData; an empty table gives an empty list.
     */
    public List<MonostableEntry> getMonostableEntries() {

        List<MonostableEntry> result = new ArrayList<MonostableEntry>();

        // open database
        SQLiteDatabase db = this.getWritableDatabase();

        //Select query and result into result set (cursor)
        Cursor cursor = db.rawQuery("SELECT  * FROM monostableData", null);

        if (cursor.moveToFirst()) {

            do {

                MonostableEntry entry = new MonostableEntry();

                entry.setId(Integer.parseInt(cursor.getString(0)));
                entry.setName(cursor.getString(1));
                entry.setPulse(cursor.getString(2));
                entry.setCapacitor(cursor.getString(3));
                entry.setResistor(cursor.getString(4));
                // Adding Entry to list
                result.add(entry);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return entry list
        return result;
    }



    // count the number of rows in Astable table
    public int countFrequencyEntries() {
        // The count comes from a full SELECT of the table and the row count of its cursor.
        SQLiteDatabase db = this.getReadableDatabase();
        //result is stored in cursor

        //rawQuery is used to execute the SELECT statement
        Cursor cursor = db.rawQuery("SELECT  * FROM dataListName", null);

        //count the rows
        int countEntry = cursor.getCount();
        cursor.close();
        return countEntry;
    }

    // count the number of rows in Monostable Table
    public int countMonostableEntries() {
        SQLiteDatabase db = this.getReadableDatabase();
        //result is stored in cursor

        //rawQuery is used to execute the SELECT statement
        Cursor cursor = db.rawQuery("SELECT  * FROM monostableData", null);

        //count the rows
        int mCountEntry = cursor.getCount();
        cursor.close();
        return mCountEntry;
    }

    // count the number of rows in duty data Table
    public int countDutyEntries() {
        SQLiteDatabase db = this.getReadableDatabase();
        //result is stored in cursor

        //rawQuery is used to execute the SELECT statement
        Cursor cursor = db.rawQuery("SELECT  * FROM dutyData", null);

        //count the rows
        int dCountEntry = cursor.getCount();
        cursor.close();
        return dCountEntry;
    }



    /**
     * The id is not put, so SQLite assigns the next row id. The id already in sp is ignored.
     */
    void insertFrequencyEntry(CircuitEntry sp) {
        // open for write
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", sp.getName());
        cv.put("frequency", sp.getFrequency());
        cv.put("capacitor", sp.getCapacitor());
        cv.put("resistor1", sp.getResistor1());
        cv.put("resistor2", sp.getResistor2());


        db.insert("dataListName", null, cv);
        db.close();

    }

    void insertDutyEntry(DutyEntry sp) {
        // open for write
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("d_filename", sp.getFileName());
        cv.put("r1", sp.getResistor1());
        cv.put("r2", sp.getResistor2());
        cv.put("fre", sp.getFrequency());
        cv.put("cap", sp.getCapacitance());
        cv.put("dutyCycle", sp.getDutyCycle());


        db.insert("dutyData", null, cv);
        db.close();

    }

    void insertMonostableEntry(MonostableEntry sp) {
        // open for write
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("m_name", sp.getName());
        cv.put("pulse", sp.getPulse());
        cv.put("m_capacitor", sp.getCapacitor());
        cv.put("M_resistor", sp.getResistor());


        db.insert("monostableData", null, cv);
        db.close();

    }

    /**
     * Deletes by id. If no row matches, nothing is removed.
     */
    public void deleteFrequencyEntry(CircuitEntry uNote) {

        SQLiteDatabase db = this.getWritableDatabase();

        // delete from database
        db.delete("dataListName", "id = ?", new String[]{String.valueOf(uNote.getId())});

        // close
        db.close();
    }

    /**
     * Deletes by d_id. If no row matches, nothing is removed.
     */
    public void deleteDutyEntry(DutyEntry uNoteDutyEntry) {

        SQLiteDatabase db = this.getWritableDatabase();

        // delete from database
        db.delete("dutyData", "d_id = ?", new String[]{String.valueOf(uNoteDutyEntry.getId())});

        // close
        db.close();
    }

    /**
     * Deletes by m_id. If no row matches, nothing is removed.
     */
    public void deleteMonostableEntry(MonostableEntry uNoteMonostableEntry) {

        SQLiteDatabase db = this.getWritableDatabase();

        // delete from database
        db.delete("monostableData", "m_id = ?", new String[]{String.valueOf(uNoteMonostableEntry.getId())});

        // close
        db.close();
    }
}
