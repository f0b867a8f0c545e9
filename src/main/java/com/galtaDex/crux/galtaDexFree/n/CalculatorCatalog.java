/*
 * Builds the fixed menu data that the rest of the app lists: online calculator links, offline tool
 * entries, reference links and grouped tutorial links. Every method is static and shares no state
 * with the others, and each call constructs every item and list anew, so callers may sort, filter
 * or change a returned list without affecting any later call. Each method creates its items first
 * and then appends them in a fixed order, and that append order is the only ordering the result
 * has. Nothing here depends on call order, and nothing is cached between calls.
 */
package com.galtaDex.crux.galtaDexFree.n;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.n.b.EmptyItem;
import com.galtaDex.crux.galtaDexFree.n.b.OfflineCalcItem;
import com.galtaDex.crux.galtaDexFree.n.b.CalculatorLink;
import com.galtaDex.crux.galtaDexFree.n.b.StringPair;
import com.galtaDex.crux.galtaDexFree.n.b.TopicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and is never instantiated by the shown code; it only groups the static catalog
 * builders. Each builder returns a mutable ArrayList built on the spot, so adding an entry means
 * two edits: construct the item, then append it where it should appear in the list.
 */
public class CalculatorCatalog {

    /**
     * Returns five CalculatorLink entries for centre-of-gravity calculators, ordered by the number
     * of wing panels they handle. The panel count in each title equals the list index plus one:
     * index 0 is the single-panel page and index 4 is the five-panel page. Code that picks an
     * entry by position relies on this order.
     */
    public static ArrayList<Object> getWingCgCalculators() {
        ArrayList<Object> itemList = new ArrayList<>();
        // Each CalculatorLink takes a display title first and a page URL second. All five URLs
        // share one host and differ only in the page name, so a host change must be made in all
        // five lines.
        CalculatorLink calculatorLink0 = new CalculatorLink("Wings With Single Panel", "https://rcplanes.online/cg_calc.htm");
        CalculatorLink calculatorLink1 = new CalculatorLink("Wings With Two Different Panels", "https://rcplanes.online/cg2_calc.htm");
        CalculatorLink calculatorLink2 = new CalculatorLink("Wings With Three Different Panels", "https://rcplanes.online/cg3_calc.htm");
        CalculatorLink calculatorLink3 = new CalculatorLink("Wings With Four Different Panels", "https://rcplanes.online/cg4_calc.htm");
        CalculatorLink calculatorLink4 = new CalculatorLink("Wings With Five Different Panels", "https://rcplanes.online/cg5_calc.htm");
        // The append order here, not the variable suffix, sets each link's position. The suffixes
        // happen to match the indices, 0 through 4.
        itemList.add(calculatorLink0);
        itemList.add(calculatorLink1);
        itemList.add(calculatorLink2);
        itemList.add(calculatorLink3);
        itemList.add(calculatorLink4);
        // Declared as ArrayList of Object rather than of CalculatorLink, so code that reads it has
        // to check or cast each element even though this list holds only CalculatorLink.
        return itemList;
    }

    /**
     * Returns the offline tool entries, each pairing a visible title with an icon drawable
     * resource ID from the generated R class. No URL is stored, so these entries name screens
     * inside the app rather than web pages. The result holds 24 OfflineCalcItem objects in the
     * order of the add calls below.
     */
    public static ArrayList<Object> getToolEntries() {

        // The second argument is an int resource ID resolved at build time. Renaming or removing
        // the drawable breaks compilation here rather than failing at runtime.
        OfflineCalcItem offlineCalcItem0 = new OfflineCalcItem("Unit Converter", R.drawable.unit_converter_icon);
        OfflineCalcItem offlineCalcItem1 = new OfflineCalcItem("Resistor Color Code Calculator", R.drawable.resistor);
        // Variable suffixes jump from 1 to 3, so from here on a suffix is one more than the list
        // index. offlineCalcItem3 sits at index 2, and offlineCalcItem24 sits at index 23, the
        // last slot of 24.
        OfflineCalcItem offlineCalcItem3 = new OfflineCalcItem("SMD Resistor Calculator", R.drawable.smd_icon);

        // The capacitor code and capacitor unit entries are created side by side and are also
        // appended side by side, so they end up at indices 3 and 4.
        OfflineCalcItem offlineCalcItem4 = new OfflineCalcItem("Capacitor Code Calculator", R.drawable.cap_front_image);
        OfflineCalcItem offlineCalcItem5 = new OfflineCalcItem("Capacitor Unit Converter", R.drawable.cap_image);

        // A single inductor color entry; the inductor design tool further down is a separate item
        // with its own icon.
        OfflineCalcItem offlineCalcItem6 = new OfflineCalcItem("Inductor Color Code Calculator", R.drawable.inductor_color_icon);

        // This block holds the component and circuit calculators. Appended in the same order, they
        // fill indices 6 through 15.
        OfflineCalcItem offlineCalcItem7 = new OfflineCalcItem("Transistor Calculator", R.drawable.transistor_calc_icon);
        OfflineCalcItem offlineCalcItem8 = new OfflineCalcItem("Op-amp Calculator", R.drawable.opamp_calc_icon);
        OfflineCalcItem offlineCalcItem9 = new OfflineCalcItem("555 Calculator", R.drawable.icon_555);
        OfflineCalcItem offlineCalcItem10 = new OfflineCalcItem("Ohms Law Calculator", R.drawable.ohms_low_calc_icon);
        OfflineCalcItem offlineCalcItem11 = new OfflineCalcItem("Capacitive & Inductive Reactance Calculator", R.drawable.reactance_calc_icon);
        OfflineCalcItem offlineCalcItem12 = new OfflineCalcItem("Zener Diode Calculator", R.drawable.zener_calc_icon);
        OfflineCalcItem offlineCalcItem13 = new OfflineCalcItem("Voltage Divider", R.drawable.voltage_divider_icon);
        OfflineCalcItem offlineCalcItem14 = new OfflineCalcItem("LM317 Calculator & Tools", R.drawable.lm317_icon);
        // This entry reuses the transistor calculator drawable, so two items share one icon ID. An
        // icon can therefore not tell items apart; the title, or the position, has to do that.
        OfflineCalcItem offlineCalcItem15 = new OfflineCalcItem("LM2576/96 Adj Calculator & Tools", R.drawable.transistor_calc_icon);
        // The dictionary entry ends the component block at index 15. The battery, drone and
        // converter entries that follow start at index 16.
        OfflineCalcItem offlineCalcItem16 = new OfflineCalcItem("IC Dictionary", R.drawable.ic_icon);

        // Battery, drone, ADC, inductor design and LED entries are created in this block and
        // appended later as indices 16 through 21.
        OfflineCalcItem offlineCalcItem17 = new OfflineCalcItem("Battery Consumption & Endurance Calculator", R.drawable.battery_icon);
        OfflineCalcItem offlineCalcItem18 = new OfflineCalcItem("Battery Combination Calculator", R.drawable.battery_combination_icon);
        OfflineCalcItem offlineCalcItem19 = new OfflineCalcItem("Quadcopter/Drone Calculator", R.drawable.quad_copter_calc_icon);
        OfflineCalcItem offlineCalcItem20 = new OfflineCalcItem("Analog-Digital Converter", R.drawable.adc);
        OfflineCalcItem offlineCalcItem21 = new OfflineCalcItem("Inductor Design Calculator", R.drawable.inductor_design_icon);
        OfflineCalcItem offlineCalcItem22 = new OfflineCalcItem("LED Resistor Current Calculator", R.drawable.led_icon);

        // The two converter entries become the last two list slots, indices 22 and 23.
        OfflineCalcItem offlineCalcItem23 = new OfflineCalcItem("Decibel Converter", R.drawable.decebel_icon);
        OfflineCalcItem offlineCalcItem24 = new OfflineCalcItem("Y-Delta Converter", R.drawable.y_delta_icon);


        // The list is created only after all items exist. Nothing is added yet, so the add order
        // below alone fixes what users see.
        ArrayList<Object> itemList = new ArrayList<>();

        // created but not added to the list
        new EmptyItem();
        // Each of the 24 constructed items is appended exactly once, and none is repeated. Moving
        // an add line reorders the menu. Leaving one out keeps the object but drops it from the
        // result without any error.
        itemList.add(offlineCalcItem0);
        itemList.add(offlineCalcItem1);
        itemList.add(offlineCalcItem3);
        itemList.add(offlineCalcItem4);
        itemList.add(offlineCalcItem5);
        itemList.add(offlineCalcItem6);
        itemList.add(offlineCalcItem7);
        itemList.add(offlineCalcItem8);
        itemList.add(offlineCalcItem9);
        itemList.add(offlineCalcItem10);
        itemList.add(offlineCalcItem11);
        itemList.add(offlineCalcItem12);
        itemList.add(offlineCalcItem13);
        itemList.add(offlineCalcItem14);
        itemList.add(offlineCalcItem15);
        itemList.add(offlineCalcItem16);

        // The second block of appends continues from index 16 in the same order in which the items
        // were constructed.
        itemList.add(offlineCalcItem17);
        itemList.add(offlineCalcItem18);
        itemList.add(offlineCalcItem19);
        itemList.add(offlineCalcItem20);
        itemList.add(offlineCalcItem21);
        itemList.add(offlineCalcItem22);
        itemList.add(offlineCalcItem23);
        // The last append puts the Y-Delta converter at index 23, so the returned list has size
        // 24.
        itemList.add(offlineCalcItem24);


        // Returns the same mutable list it built. No copy is kept inside this class, so later
        // changes made by the caller stay local to that caller.
        return itemList;
    }

    /**
     * Returns 95 CalculatorLink entries: groupHeaderItem at index 0, then item1 through item94 at
     * indices 1 through 94, so each itemN sits at index N. Most URLs point to embedded calculator
     * pages on one host, and the list is appended in variable order. Within each block, the titles
     * run roughly alphabetically.
     */
    public static ArrayList<Object> getEasyCalculationLinks() {

        // This entry gets a title and an empty second argument instead of a page URL, and it is
        // appended first, at index 0. Anything that opens a link by position has to account for
        // this entry.
        CalculatorLink groupHeaderItem = new CalculatorLink("Aeronautics Calculator", "");
        // From here on, each entry is a title plus a full HTTPS page URL. item1 ends up at index 1
        // because groupHeaderItem takes index 0.
        CalculatorLink item1 = new CalculatorLink("3 Phase Power Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_3-phase-power-two-wattmeter.php");
        CalculatorLink item2 = new CalculatorLink("S-Parameters Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_scattering-parameter.php");
        CalculatorLink item3 = new CalculatorLink("8051 PIC Microcontroller Time Delay Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_uc-time-delay.php");
        CalculatorLink item4 = new CalculatorLink("90 Degree Mitered Corner Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_90-deg-mitered-corner-calculator.php");
        CalculatorLink item5 = new CalculatorLink("AC Power Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_ac-power-calculator.php");
        CalculatorLink item6 = new CalculatorLink("Ah to kWh Conversion Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_ah-to-kwh-calculator.php");
        CalculatorLink item7 = new CalculatorLink("Air Core Flat Spiral Inductance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_flat-spiral-inductance-calculator.php");
        CalculatorLink item8 = new CalculatorLink("Amplifier Output Voltage Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_amplifier-output-voltage.php");
        CalculatorLink item9 = new CalculatorLink("AVR Microcontroller Timer Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_avr-timer-calculator.php");
        // This one URL uses plain HTTP and a different host from its neighbours. Code that checks
        // scheme or host must not assume one pattern for the whole list.
        CalculatorLink item10 = new CalculatorLink("AVR Microcontroller Timer Interrupt Calculator", "http://www.arduinoslovakia.eu/application/timer-calculator");
        CalculatorLink item11 = new CalculatorLink("Bias Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_bias-calculator.php");
        CalculatorLink item12 = new CalculatorLink("Bode Plot Complex Generator", "https://www.easycalculation.com/engineering/electrical/embedded_bode-plot-complex-number.php");
        CalculatorLink item13 = new CalculatorLink("Bode Plot Generator", "https://www.easycalculation.com/engineering/electrical/embedded_bode-plot.php");
        CalculatorLink item14 = new CalculatorLink("Cable Force Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_force-cable-support-ends.php");
        CalculatorLink item15 = new CalculatorLink("Cable Length Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_cable-length-cable-span.php");
        CalculatorLink item16 = new CalculatorLink("Cable Size Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_cable-wire-size.php");

        // Capacitor, line impedance, power and core calculators continue the sequence. item17
        // through item32 map to indices 17 through 32.
        CalculatorLink item17 = new CalculatorLink("Capacitor Energy and RC Time Constant Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_capacitor-energy-rc-time-constant.php");
        CalculatorLink item18 = new CalculatorLink("Coaxial Line Impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_coaxial-line-impedance-calculator.php");
        CalculatorLink item19 = new CalculatorLink("Copper Loss Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_copper-loss.php");
        CalculatorLink item20 = new CalculatorLink("Copper Wire Self Inductance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_wire-inductance.php");
        CalculatorLink item21 = new CalculatorLink("DC Power Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_dc-power-calculator.php");
        CalculatorLink item22 = new CalculatorLink("Electric Potential Energy Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_electric-potential-calculator.php");
        CalculatorLink item23 = new CalculatorLink("Electrical Admittance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_electrical-admittance.php");
        CalculatorLink item24 = new CalculatorLink("Electrical Power Factor Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_power-factor.php");
        CalculatorLink item25 = new CalculatorLink("Electricity Cost Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_energy-consumption.php");
        CalculatorLink item26 = new CalculatorLink("Electrostatic Pressure Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_electrostatic-pressure.php");
        CalculatorLink item27 = new CalculatorLink("Energy Savings Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_energy-saving-calculator.php");
        CalculatorLink item28 = new CalculatorLink("Figure of Merit Calculation", "https://www.easycalculation.com/engineering/electrical/embedded_figure-of-merit-calculator.php");
        CalculatorLink item29 = new CalculatorLink("Flyback SMPS Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_flyback-smps.php");
        CalculatorLink item30 = new CalculatorLink("Gapped Core Inductance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_gapped-core-inductance-calculator.php");
        CalculatorLink item31 = new CalculatorLink("Gear Ratio Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_gearbox-ratio-calculator.php");
        CalculatorLink item32 = new CalculatorLink("Grounding Strap Inductance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_strap-inductance.php");

        // Antenna, conversion, impedance, network and PCB calculators follow. item33 is index 33,
        // and the block runs into the series and parallel component entries.
        CalculatorLink item33 = new CalculatorLink("Helical Antenna Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_helical-antenna.php");
        CalculatorLink item34 = new CalculatorLink("Horsepower and Watts Conversion Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_horsepower.php");
        CalculatorLink item35 = new CalculatorLink("IDFT Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_inverse-discrete-fourier-transform.php");
        CalculatorLink item36 = new CalculatorLink("Inductance of an Air Core Coil Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_inductance-air-core-coil.php");
        CalculatorLink item37 = new CalculatorLink("Instrumentation Amplifier Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_instrumentation-amplifier-calculator.php");
        CalculatorLink item38 = new CalculatorLink("kVA to Amps Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_kva-to-amps-calculator.php");
        CalculatorLink item39 = new CalculatorLink("L Matching Network Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_l-matching-network.php");
        CalculatorLink item40 = new CalculatorLink("LED Energy Savings Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_led-roi-calculator.php");
        CalculatorLink item41 = new CalculatorLink("LED Series Resistor Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_led-resistor-calculator.php");
        CalculatorLink item42 = new CalculatorLink("Logic Gate Value Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_logic-gate-value-calculator.php");
        CalculatorLink item43 = new CalculatorLink("mA/h Power Consumption Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-mah-calculator.php");
        CalculatorLink item44 = new CalculatorLink("Microstrip Impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-calculator.php");
        CalculatorLink item45 = new CalculatorLink("Microstrip Impedance From Zo Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-zo-calculator.php");
        CalculatorLink item46 = new CalculatorLink("Microstrip PCB Differential Impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-differential-impedance.php");
        CalculatorLink item47 = new CalculatorLink("Nichrome Wire Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_nichrome-wire-calculator.php");
        CalculatorLink item48 = new CalculatorLink("Number of Turns in a Transformer Coil Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_turn-number.php");
        CalculatorLink item49 = new CalculatorLink("Parallel Capacitor Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_parallel-capacitors.php");
        CalculatorLink item50 = new CalculatorLink("Parallel Inductance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_parallel-inductance.php");
        CalculatorLink item51 = new CalculatorLink("Parallel Resistor Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_parallel-resistor.php");
        CalculatorLink item52 = new CalculatorLink("Parallel Wire Impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_parallel-wire-impedance-calculator.php");
        // Titles in this stretch are not strictly alphabetical: microstrip and PCB entries sit
        // among the parallel entries. The on-screen order is still exactly the add order below,
        // not a sort.
        CalculatorLink item53 = new CalculatorLink("Microstrip PCB impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-impedance.php");
        CalculatorLink item54 = new CalculatorLink("PCB Differential Impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_pcb-differential-impedance-calculator.php");
        CalculatorLink item55 = new CalculatorLink("Microstrip PCB Crosstalk Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-crosstalk-calculator.php");
        CalculatorLink item56 = new CalculatorLink("PCB Trace Width Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_circuit-trace.php");
        CalculatorLink item57 = new CalculatorLink("Physical Properties of Coil/Material Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_physical-properties-coil.php");
        CalculatorLink item58 = new CalculatorLink("PI Network Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_pi-network-calculator.php");
        CalculatorLink item59 = new CalculatorLink("Power Consumption Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-of-south-africa.php");
        CalculatorLink item60 = new CalculatorLink("Quality Factor of Resonant Cavity calculator", "https://www.easycalculation.com/engineering/electrical/embedded_optical-q-factor.php");
        CalculatorLink item61 = new CalculatorLink("R1 R2 Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_r1-r2-calculator.php");
        CalculatorLink item62 = new CalculatorLink("Real and Reactive Power Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_real-and-reactive-power.php");
        CalculatorLink item63 = new CalculatorLink("RF Power Density Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_rf-power-density-calculator.php");
        CalculatorLink item64 = new CalculatorLink("Series Capacitor Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_series-capacitance.php");
        CalculatorLink item65 = new CalculatorLink("Series Inductance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_series-inductance.php");
        CalculatorLink item66 = new CalculatorLink("Series Resistor Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_series-resistance.php");
        // Transformer, spring, wire and TV entries continue to item94, the last entry, at index
        // 94.
        CalculatorLink item67 = new CalculatorLink("Single Phase Transformer Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_single-phase-transformer.php");
        CalculatorLink item68 = new CalculatorLink("Solenoid Coil Electromagnetic Force Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_solenoid-force.php");
        CalculatorLink item69 = new CalculatorLink("Speaker Sound Q Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_speaker-sound-q-calculator.php");
        CalculatorLink item70 = new CalculatorLink("Specific Work Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_specific-work-pump-fan-turbine.php");
        CalculatorLink item71 = new CalculatorLink("Spring Mass Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_spring-mass-calculator.php");
        CalculatorLink item72 = new CalculatorLink("Spring Resonant Frequency Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-calculator.php");
        CalculatorLink item73 = new CalculatorLink("Stiffness Calculation", "https://www.easycalculation.com/engineering/electrical/embedded_stiffness-applied-force-extension.php");
        CalculatorLink item74 = new CalculatorLink("Straight Wire Inductor calculator", "https://www.easycalculation.com/engineering/electrical/embedded_straight-wire-inductor.php");
        CalculatorLink item75 = new CalculatorLink("Stripline Impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-impedance.php");
        CalculatorLink item76 = new CalculatorLink("Stripline PCB Differential Impedance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-differential-impedance.php");
        CalculatorLink item77 = new CalculatorLink("T Matching Network Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_t-matching-network.php");
        CalculatorLink item78 = new CalculatorLink("Temperature Rise in Pumps Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_temperature-rise-pumps.php");
        CalculatorLink item79 = new CalculatorLink("Toroid Inductance Per Turn Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_toroid-inductance-calculator.php");
        CalculatorLink item80 = new CalculatorLink("Total Luminous Flux Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_total-luminous-flux.php");
        CalculatorLink item81 = new CalculatorLink("Total Resistance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_total-resistance-calculator.php");
        CalculatorLink item82 = new CalculatorLink("Transformer Capacity Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_transformer-capacity-calculator.php");
        CalculatorLink item83 = new CalculatorLink("Transformer Current Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_current.php");
        CalculatorLink item84 = new CalculatorLink("Transformer Conductor Size Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_conductor-size.php");
        CalculatorLink item85 = new CalculatorLink("Transformer Wire Length Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_total-wire-length.php");
        CalculatorLink item86 = new CalculatorLink("TV Monitor Viewing Distance Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_tv-viewing-distance.php");
        CalculatorLink item87 = new CalculatorLink("TV Screen Size Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_tv-size.php");
        CalculatorLink item88 = new CalculatorLink("Voltage Standing Wave Ratio Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_voltage-standing-wave-ratio.php");
        CalculatorLink item89 = new CalculatorLink("Volume of Conductor Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_volume-of-conductor.php");
        CalculatorLink item90 = new CalculatorLink("Water Pumping Cost Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_water-pumping-cost-calculator.php");
        CalculatorLink item91 = new CalculatorLink("Weight of Transformer Windings Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_transformer-weight-calculator.php");
        CalculatorLink item92 = new CalculatorLink("Wire Diameter Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter.php");
        CalculatorLink item93 = new CalculatorLink("Wire Gauge Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter-guage.php");
        CalculatorLink item94 = new CalculatorLink("Young's Modulus Spring Resonant Frequency Calculator", "https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-youngs-modulus.php");


        // The result list is created after all 95 links exist. Its capacity grows as the adds
        // below run, since no initial size is given.
        ArrayList<Object> itemList = new ArrayList<>();
        // created but not added to the list
        new EmptyItem();
        // groupHeaderItem is appended before item1, which is what puts it at index 0 and shifts
        // every itemN to index N.
        itemList.add(groupHeaderItem);
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);
        itemList.add(item4);
        itemList.add(item5);
        itemList.add(item6);
        itemList.add(item7);
        itemList.add(item8);
        itemList.add(item9);
        itemList.add(item10);
        itemList.add(item11);
        itemList.add(item12);
        itemList.add(item13);
        itemList.add(item14);
        itemList.add(item15);
        itemList.add(item16);
        itemList.add(item17);
        itemList.add(item18);
        itemList.add(item19);
        itemList.add(item20);
        itemList.add(item21);
        itemList.add(item22);
        itemList.add(item23);
        itemList.add(item24);
        itemList.add(item25);
        itemList.add(item26);
        itemList.add(item27);
        itemList.add(item28);
        itemList.add(item29);
        itemList.add(item30);
        itemList.add(item31);
        itemList.add(item32);
        itemList.add(item33);
        itemList.add(item34);
        itemList.add(item35);
        itemList.add(item36);
        itemList.add(item37);
        itemList.add(item38);
        itemList.add(item39);
        itemList.add(item40);
        itemList.add(item41);
        itemList.add(item42);
        itemList.add(item43);
        itemList.add(item44);
        itemList.add(item45);
        itemList.add(item46);
        itemList.add(item47);
        itemList.add(item48);
        itemList.add(item49);
        itemList.add(item50);
        itemList.add(item51);
        itemList.add(item52);
        itemList.add(item53);
        itemList.add(item54);
        itemList.add(item55);
        itemList.add(item56);
        itemList.add(item57);
        itemList.add(item58);
        itemList.add(item59);
        itemList.add(item60);
        itemList.add(item61);
        itemList.add(item62);
        itemList.add(item63);
        itemList.add(item64);
        itemList.add(item65);
        itemList.add(item66);
        itemList.add(item67);
        itemList.add(item68);
        itemList.add(item69);
        itemList.add(item70);
        itemList.add(item71);
        itemList.add(item72);
        itemList.add(item73);
        itemList.add(item74);
        itemList.add(item75);
        itemList.add(item76);
        itemList.add(item77);
        itemList.add(item78);
        itemList.add(item79);
        itemList.add(item80);
        itemList.add(item81);
        itemList.add(item82);
        itemList.add(item83);
        itemList.add(item84);
        itemList.add(item85);
        itemList.add(item86);
        itemList.add(item87);
        itemList.add(item88);
        itemList.add(item89);
        itemList.add(item90);
        itemList.add(item91);
        itemList.add(item92);
        itemList.add(item93);
        // The final append makes the size 95. Adding a new link means declaring item95 and
        // appending it here, or inserting it mid-list, which shifts every later index by one.
        itemList.add(item94);

        // The caller receives an ArrayList of Object. Every element here is a CalculatorLink, but
        // the declared type does not enforce that.
        return itemList;
    }

    /**
     * Returns five CalculatorLink entries for reference pages and an app listing, in append order.
     * Unlike getEasyCalculationLinks, the first entry here has a real URL, so index 0 is an
     * ordinary link.
     */
    public static ArrayList<Object> getUtilityLinks() {

        // The first link points to an app store listing rather than a web calculator. Whatever
        // opens these links has to handle a store URL as well as plain web pages.
        CalculatorLink groupHeaderItem = new CalculatorLink("IoT Learning Short Course : ESP32, Arduino,Project", "https://play.google.com/store/apps/details?id=com.example.iotcourse");
        // This and the next two entries use plain HTTP; only the last entry in this method uses
        // HTTPS.
        CalculatorLink item1 = new CalculatorLink("ChipDB", "http://chipdb.example/");
        CalculatorLink item2 = new CalculatorLink("AVR Register Table", "http://www.arduinoslovakia.eu/application/avr-register-table");
        CalculatorLink item3 = new CalculatorLink("Resistor E Series", "http://www.arduinoslovakia.eu/application/resistor-e-series");
        CalculatorLink item4 = new CalculatorLink("Capacitor Colour Codes", "https://www.electronics-tutorials.ws/capacitor/cap_5.html");

        // The list is created after the five links and filled in declaration order, so the indices
        // are 0 for groupHeaderItem and 1 through 4 for item1 through item4.
        ArrayList<Object> itemList = new ArrayList<>();
        itemList.add(groupHeaderItem);
        itemList.add(item1);
        itemList.add(item2);
        itemList.add(item3);
        itemList.add(item4);
        // Returns a fresh five-element list on every call.
        return itemList;
    }

    /**
     * Returns 10 TopicItem groups, each pairing a topic title with a list of StringPair links.
     * Each topic's link list is built and filled first, then wrapped in a TopicItem, and the
     * TopicItems are appended in a fixed order. Sizes run from one link per topic, as for logic
     * gates, inductors and AC circuits, up to seven for op-amps, for 25 links in all.
     */
    public static ArrayList<TopicItem> getTutorialCategories() {


        // created but not added to the list
        new EmptyItem();

        // Each StringPair takes a short label first, usually a site name but sometimes a title,
        // and a URL second. The second resistor entry links straight to an image rather than a
        // page, so a viewer for these links has to cope with a non-HTML target.
        StringPair resistor1 = new StringPair("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/resistor/res_1.html");
        StringPair resistor2 = new StringPair("Resistor Color Code", "http://www.resistorguide.com/pictures/resistor_color_codes_chart.png");
        // Each sublist is typed List of Object to match what the TopicItem constructor is given
        // here, even though only StringPair objects are added to it.
        List<Object> resistor = new ArrayList<>();
        resistor.add(resistor1);
        resistor.add(resistor2);

        // The capacitor topic gets four links, added in declaration order, so the site labels
        // appear as listed here.
        StringPair capacitor1 = new StringPair("learn.sparkfun.com", "https://learn.sparkfun.com/tutorials/capacitors");
        StringPair capacitor2 = new StringPair("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/capacitor/cap_1.html");
        StringPair capacitor3 = new StringPair("birmingham.ac.uk", "https://www.birmingham.ac.uk/undergraduate/preparing-for-university/stem/Physics/stem-legacy-capacitors.aspx");
        StringPair capacitor4 = new StringPair("ceb.cam.ac.uk", "https://www.ceb.cam.ac.uk/research/groups/rg-eme/teaching-notes/single-capacitor-resistor-or-inductor-circuits");
        List<Object> capacitor = new ArrayList<>();
        capacitor.add(capacitor1);
        capacitor.add(capacitor2);
        capacitor.add(capacitor3);
        capacitor.add(capacitor4);

        // Topics with a single link still get their own list, so every TopicItem holds a non-empty
        // list.
        StringPair logicGate1 = new StringPair("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/logic/logic_1.html");
        List<Object> logicGate = new ArrayList<>();
        logicGate.add(logicGate1);

        StringPair inductor1 = new StringPair("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/inductor/inductor.html");
        List<Object> inductor = new ArrayList<>();
        inductor.add(inductor1);

        // The transistor topic holds three links. Its second URL is repeated word for word as
        // opAmp1 below, so code keyed by URL alone would treat two topic entries as one.
        StringPair transistor1 = new StringPair("learn.sparkfun.com", "https://learn.sparkfun.com/tutorials/transistors");
        StringPair transistor2 = new StringPair("allaboutcircuits.com", "https://www.allaboutcircuits.com/textbook/semiconductors/chpt-4/biasing-calculations/");
        StringPair transistor3 = new StringPair("www.electronics-tutorials.ws", "https://www.electronics-tutorials.ws/amplifier/transistor-biasing.html");
        List<Object> transistor = new ArrayList<>();
        transistor.add(transistor1);
        transistor.add(transistor2);
        transistor.add(transistor3);

        // The AC circuit topic holds one link, appended before the op-amp group.
        StringPair acCircuit1 = new StringPair("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/accircuits/ac-waveform.html");
        List<Object> acCircuit = new ArrayList<>();
        acCircuit.add(acCircuit1);

        // The op-amp topic is the largest, with seven links, indices 0 through 6. Two of them use
        // plain HTTP, and the last points to a video playlist rather than an article.
        StringPair opAmp1 = new StringPair("allaboutcircuits.com", "https://www.allaboutcircuits.com/textbook/semiconductors/chpt-4/biasing-calculations/");
        StringPair opAmp2 = new StringPair("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/category/opamp");
        StringPair opAmp3 = new StringPair("radio-electronics.com", "http://www.radio-electronics.com/info/circuits/opamp_basics/operational-amplifier-basics-tutorial.php");
        StringPair opAmp4 = new StringPair("masteringelectronicsdesign.com", "https://masteringelectronicsdesign.com/the-transfer-function-of-the-summing-amplifier-with-n-input-signals/");
        StringPair opAmp5 = new StringPair("electronicshub.org", "https://www.electronicshub.org/summing-amplifier/");
        StringPair opAmp6 = new StringPair("physics.utah.edu", "http://course-notes.example/3620/y2009m02d03/741.html");
        StringPair opAmp7 = new StringPair("Opamps Tutorials EEVblog", "https://www.youtube.com/watch?v=7FYHt5XviKc&list=PLvOlSehNtuHu2FviAaZaiyXwN41G4b1Lf");
        List<Object> opAmp = new ArrayList<>();
        opAmp.add(opAmp1);
        opAmp.add(opAmp2);
        opAmp.add(opAmp3);
        opAmp.add(opAmp4);
        opAmp.add(opAmp5);
        opAmp.add(opAmp6);
        opAmp.add(opAmp7);

        // The Arduino topic mixes one text tutorial site with one video playlist. Both are held as
        // StringPair, with no field saying which kind each one is.
        StringPair arduino1 = new StringPair("tutorialspoint.com", "https://www.tutorialspoint.com/arduino/index.htm");
        StringPair arduino2 = new StringPair("Chris Demo Arduino Tutorial", "https://www.youtube.com/playlist?list=PLho1A6l8vav3okIRoZ0R7Ed_a1-EypWWW");
        List<Object> arduino = new ArrayList<>();
        arduino.add(arduino1);
        arduino.add(arduino2);

        // Both ESP entries are video playlists. Their labels are titles rather than site names,
        // unlike most other entries.
        StringPair esp1 = new StringPair("ESP8266 by Alex Sample", "https://www.youtube.com/watch?v=NzJ2-siImC0&list=PL3XBzmAj53Rlu3Byy_GkqG6b-nwEpWku0");
        StringPair esp2 = new StringPair("ESP32 by Alex Sample", "https://www.youtube.com/watch?v=jhjZZkKupk8&list=PL3XBzmAj53RnZPeWe799F-uoXERBldhn9");
        List<Object> esp = new ArrayList<>();
        esp.add(esp1);
        esp.add(esp2);

        // The catch-all topic holds two general tutorial sites and is wrapped last, as
        // topicItem10.
        StringPair others1 = new StringPair("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/");
        StringPair others2 = new StringPair("tutorialspoint.com", "https://www.tutorialspoint.com/basic_electronics/index.htm");
        List<Object> others = new ArrayList<>();
        others.add(others1);
        others.add(others2);


        // Each TopicItem receives its title and its filled list. The list object itself is handed
        // over at this point, and this method changes none of the lists after it.
        TopicItem topicItem1 = new TopicItem("Resistor", resistor);
        TopicItem topicItem2 = new TopicItem("Capacitor", capacitor);
        TopicItem topicItem3 = new TopicItem("Logic Gate", logicGate);
        TopicItem topicItem4 = new TopicItem("Inductor", inductor);
        TopicItem topicItem5 = new TopicItem("Transistor", transistor);
        TopicItem topicItem6 = new TopicItem("AC Circuit", acCircuit);
        TopicItem topicItem7 = new TopicItem("Op-Amp", opAmp);
        TopicItem topicItem8 = new TopicItem("Arduino", arduino);
        TopicItem topicItem9 = new TopicItem("ESP WIFI Module", esp);
        TopicItem topicItem10 = new TopicItem("Others", others);

        // The outer list is typed ArrayList of TopicItem, unlike the other builders, so callers
        // get the element type without casting. Positions run from 0 for Resistor to 9 for Others,
        // following the add order.
        ArrayList<TopicItem> tutorialGroup = new ArrayList<>();
        tutorialGroup.add(topicItem1);
        tutorialGroup.add(topicItem2);
        tutorialGroup.add(topicItem3);
        tutorialGroup.add(topicItem4);
        tutorialGroup.add(topicItem5);
        tutorialGroup.add(topicItem6);
        tutorialGroup.add(topicItem7);
        tutorialGroup.add(topicItem8);
        tutorialGroup.add(topicItem9);
        tutorialGroup.add(topicItem10);

        // Returns the 10 topics. A new topic needs its own link list, a TopicItem, and an add call
        // placed where it should appear.
        return tutorialGroup;
    }
}
