/*
 * Holds one saved astable result as text: a name, frequency, capacitor and two resistor values,
 * plus the row id. CalculatorDatabaseHelper fills every field, id included, when it reads the
 * dataListName table, and insertFrequencyEntry writes all of them but the id.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

public class CircuitEntry {

    /**
     * Row id that deleteFrequencyEntry matches against; the five-argument constructor leaves it 0.
     */
    int id;
    String name;
    String frequency;
    String capacitor;
    String resistor1;
    String resistor2;


    public CircuitEntry() {

    }

    public String getCapacitor() {
        return capacitor;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getResistor1() {
        return resistor1;
    }

    public String getResistor2() {
        return resistor2;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }


    public void setCapacitor(String capacitor) {
        this.capacitor = capacitor;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setResistor1(String resistor1) {
        this.resistor1 = resistor1;
    }

    public void setResistor2(String resistor2) {
        this.resistor2 = resistor2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CircuitEntry(String name, String frequency, String capacitor, String resistor1, String resistor2) {
        this.name = name;
        this.frequency = frequency;
        this.capacitor = capacitor;
        this.resistor1 = resistor1;
        this.resistor2 = resistor2;
    }
}
