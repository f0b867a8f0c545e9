/*
 * Holds one saved duty-cycle record as strings for CalculatorDatabaseHelper's dutyData table. id
 * comes from d_id and fileName maps to d_filename; the other fields map to r1, r2, fre, cap and
 * dutyCycle.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

public class DutyEntry {

    int id;
    String fileName;
    String resistor1;
    String resistor2;
    String frequency;
    String capacitance;
    String dutyCycle;

    public DutyEntry() {

    }

    public String getDutyCycle() {
        return dutyCycle;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getCapacitance() {
        return capacitance;
    }

    public String getResistor1() {
        return resistor1;
    }

    public String getResistor2() {
        return resistor2;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }


    public void setDutyCycle(String dutyCycle) {
        this.dutyCycle = dutyCycle;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setCapacitance(String capacitance) {
        this.capacitance = capacitance;
    }

    public void setResistor1(String resistor1) {
        this.resistor1 = resistor1;
    }

    public void setResistor2(String resistor2) {
        this.resistor2 = resistor2;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Arguments take capacitance before frequency, the reverse of the field order; swapping them
     * at a call site would store each value in the other's column. id stays 0 until setId.
     */
    public DutyEntry(String fileName, String resistor1, String resistor2, String capacitance, String frequency, String dutyCycle) {
        this.fileName = fileName;
        this.resistor1 = resistor1;
        this.resistor2 = resistor2;
        this.frequency = frequency;
        this.capacitance = capacitance;
        this.dutyCycle = dutyCycle;
    }
}
