/*
 * Holds one saved monostable record as strings, which CalculatorDatabaseHelper reads from and
 * writes to the monostableData columns m_name, pulse, m_capacitor and M_resistor.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

public class MonostableEntry {

    /**
     * Set from m_id when rows are read and used by deleteMonostableEntry; the four-argument
     * constructor leaves it 0.
     */
    int id;
    String name;
    String pulse;
    String capacitor;
    String resistor;


    public MonostableEntry() {

    }

    public String getCapacitor() {
        return capacitor;
    }

    public String getPulse() {
        return pulse;
    }

    public String getResistor() {
        return resistor;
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

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public void setResistor(String resistor) {
        this.resistor = resistor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MonostableEntry(String name, String pulse, String capacitor, String resistor) {
        this.name = name;
        this.pulse = pulse;
        this.capacitor = capacitor;
        this.resistor = resistor;

    }
}
