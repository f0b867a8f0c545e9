/*
 * Holds fixed lookup tables: arrays of display names, R.drawable values and https addresses that
 * are read side by side, so the entry at one index in a names array goes with the entry at the
 * same index in its partner array. There are no methods. Every field is public, static and not
 * final, so any class can read these arrays, overwrite an element or replace a whole array, and
 * every other reader then sees the change. The pairs are boardNames with arduinoBoardIcons,
 * calculatorNames with calculatorIcons, espPinoutNames with espPinoutIcons,
 * aircraftCalculatorNames with aircraftCalculatorUrls, and pinoutNames with pinoutImages and
 * menuIcons. In each pair the lengths are equal and the entries agree position by position.
 */
package com.galtaDex.crux.galtaDexFree;

/**
 * Every member is static, so reach the tables through the class name. For example,
 * ToolCatalog.pinoutNames[2] gives "Resistor Color Code". The implicit public constructor builds
 * an object with no state of its own, so creating one gives nothing extra.
 */
public class ToolCatalog {
	
	/**
	 * Holds 21 names at positions 0 to 20, each paired with arduinoBoardIcons at the same
	 * position. For example, position 15 pairs with R.drawable.aria. Not every entry is a single
	 * board: position 2 names an official list, and positions 19 and 20 carry chip part numbers.
	 * Java allows the comma after the last string and it adds no element, so the length stays 21.
	 * A new name needs its drawable inserted at the same position in arduinoBoardIcons, or every
	 * later board lines up with the wrong picture.
	 */
	public static String[] boardNames = { 
										  "Arduino Yun Mini", "Arduino 101",
										  "Arduino Board Official List",
										  "Arduino Due",
										  "Arduino Esplora", "Arduino Ethernet",
										  "Arduino Gemma", "Arduino Industrial 101",
										  "Arduino Leonardo", "Arduino Lily Pad Usb",
										  "Arduino Mega V1", "Arduino Mega V2",
										  "Arduino Pro Mini", "Arduino Yun",
										  "Arduino M0 Pro Pinout", "Arduino Aria",
										  "Arduino Mini", "Arduino Nano V2",
										  "Arduino Uno V3", "ATMega168",
										  "ATMega328",
										};
	
	/**
	 * Holds 27 names at positions 0 to 26, matched by position with the 27 entries of
	 * calculatorIcons. The empty strings at 7, 14 and 21 line up with -1 in calculatorIcons. So a
	 * blank name always comes with -1, and every non-blank name comes with an R.drawable value;
	 * keep that pairing when editing either array. Because the bracketed numbers are positions,
	 * inserting a name here shifts every later calculator one place away from its icon unless
	 * calculatorIcons gets an entry at the same spot.
	 */
	public static String[] calculatorNames = {
										/* 0*/"Unit Converter",
										/* 1*/"Resistor Color Code Calculator",
										/* 2*/"SMD Resistor Color Code Calculator",
										/* 3*/"Capacitor Code Calculator",
										/* 4*/"Capacitor Unit Converter",
										/* 5*/"Inductor Color Code Calculator",
										/* 6*/"Transistor Calculator",
										/* 7*/"",
										/* 8*/"Op-amp Calculator",
										/* 9*/"555 Calculator",
										/*10*/"Ohms Law Calculator",
										/*11*/"Capacitive & Inductive Reactance Calculator",
										/*12*/"Zener Diode Calculator",
										/*13*/"Voltage Divider",
										/*14*/"",
										/*15*/"LM317 Calculator & Tools",
										/*16*/"LM2576/96 Adj Calculator & Tools",
										/*17*/"Ic Dictionary",
										/*18*/"Battery Consumption & Endurance Calculator",
										/*19*/"Battery Combination Calculator",
										/*20*/"Quadcopter/Drone Calculator",
										/*21*/"",
										/*22*/"Analog-Digital Converter",
										/*23*/"Inductor Design Tool",
										/*24*/"LED Resistor Current Calculator",
										/*25*/"Decibel Converter",
										/*26*/"Y-Delta Converter"

										};
	
	/**
	 * Holds Integer values, so the literal -1 autoboxes beside the R.drawable values; unboxing any
	 * element gives an int. The -1 entries sit only at 7, 14 and 21, the blank calculator slots.
	 * For example, index 9 gives R.drawable.icon_555 next to "555 Calculator", and index 14 gives
	 * -1 next to an empty name. R.drawable.icon_not_yet appears at 8, 10 to 13, 19, 20 and 26, so
	 * an icon value does not identify one calculator; go by index. The comma before the closing
	 * brace adds nothing, and the length is 27.
	 */
	public static Integer[] calculatorIcons = { R.drawable.unit_converter_icon,
												 R.drawable.resistor,
												 R.drawable.smd_icon,
												 R.drawable.cap_front_image, R.drawable.cap_image,
												 R.drawable.inductor_color_icon,
												 R.drawable.transistor_calc_icon, -1,
												 R.drawable.icon_not_yet, R.drawable.icon_555,
												 R.drawable.icon_not_yet,
												 R.drawable.icon_not_yet, R.drawable.icon_not_yet,
												 R.drawable.icon_not_yet, -1,
												 R.drawable.lm317_icon, R.drawable.lm2576_icon, 
												 R.drawable.ic_icon, R.drawable.battery_icon,
												 R.drawable.icon_not_yet, R.drawable.icon_not_yet, -1,
												 R.drawable.adc, R.drawable.inductor_design_icon,
												 R.drawable.led_icon,
												 R.drawable.decebel_icon,
												 R.drawable.icon_not_yet,
												
										        };
	/**
	 * Holds 21 drawables in the same order as boardNames. The //0-3 style markers count positions
	 * four at a time, and the last group holds only position 20. Every value here is distinct and
	 * none is a sentinel such as -1 or 0, so each board name has its own picture. When adding a
	 * board, insert its drawable here and its name in boardNames at the same position. Otherwise
	 * every later board lines up with the wrong picture.
	 */
	public static Integer[] arduinoBoardIcons = {  
												//0-3
												R.drawable.arduini_yun_mini, R.drawable.arduino_101, R.drawable.arduino_board_official_list,
												R.drawable.arduino_due,
												//4-7
												R.drawable.arduino_esplora, R.drawable.arduino_ethernet, R.drawable.arduino_gemma,
												R.drawable.arduino_industrial101_,
												//8-11
												R.drawable.arduino_leonardo, R.drawable.arduino_lilypad_usb, R.drawable.arduino_mega_v1,
												R.drawable.arduino_mega_v2,
												//12-15
												R.drawable.arduino_promini, R.drawable.arduino_yun, R.drawable.arduino_m0_pro_pinout, R.drawable.aria,
												//16-19
												R.drawable.arduino_mini, R.drawable.arduino_nano_v2, R.drawable.arduino_uno_v3,
												R.drawable.atmega168,
												//20
												R.drawable.atmega328,
												
	};
	/**
	 * Holds 25 names at positions 0 to 24, paired by position with espPinoutIcons. Position 0 is a
	 * summary entry, not a single module. The text at positions 5 and 15 is identical, and both
	 * map to R.drawable.esp_05_pinout. A search by text therefore stops at 5 and never reaches 15,
	 * so use indexes. At positions 8 to 11, the module number in the name is one above the
	 * position. After that the names no longer follow their positions.
	 */
	public static String[] espPinoutNames = { "All ESP Board Summary",
											"ESP-01 Pinout", "ESP-02 Pinout", "ESP-03 Pinout",
											"ESP-04 Pinout", "ESP-05 Pinout", "ESP-06 Pinout",
											"ESP-07 Pinout", "ESP-09 Pinout", "ESP-10 Pinout",
											"ESP-11 Pinout",
										    "ESP-12-E-D-Q", "ESP-12S Pinout",
										    "ESP-Wroom 32 Mainboard", "ESP Wroom-02",  "ESP-05 Pinout",
										    "ESP-12E Development Board", "ESP-12E Pinout", "ESP-12f",
										    "ESP-13 Pinout", "ESP-14 Board Pinout",
										    "ESP-32 Development Board", "ESP-32 Espressif Pinout",
										    "ESP-32 Pico Kit V3 Layout", "ESP-8266 Chip Pinout",
	};
	
	/**
	 * Holds 25 drawables lined up with espPinoutNames, grouped by the //1-8, //9-16, //17-22 and
	 * //23-24 markers. Position 8 uses esp_09_update, while the positions around it use the
	 * _pinout form. Position 15 repeats esp_05_pinout from position 5, so the array holds 24
	 * distinct values across 25 slots. Keep the two lengths equal. If this array were shorter,
	 * reading the icon for the last name at the same index would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Integer[] espPinoutIcons = { 
											//0
										R.drawable.all_esp_board_summary_table,
										//1-8
										R.drawable.esp_01_pinout, R.drawable.esp_02_pinout,
										R.drawable.esp_03_pinout, R.drawable.esp_04_pinout,
										R.drawable.esp_05_pinout, R.drawable.esp_06_pinout,
										R.drawable.esp_07_pinout, R.drawable.esp_09_update,
										//9-16
										R.drawable.esp_10_pinout,
										R.drawable.esp_11_pinouts,
										R.drawable.esp_12_e_d_q, R.drawable.esp_12s_pinout,
										R.drawable.esp_wroom_32_mainboard, R.drawable.esp_wroom_02,
										R.drawable.esp_05_pinout, R.drawable.esp_12e_development_board,
										//17-22
										R.drawable.esp_12e_pinout,
										R.drawable.esp_12f,
										R.drawable.esp13_pinout, R.drawable.esp14_board_pinout,
										R.drawable.esp32_development_board, R.drawable.esp32_espressif_pinout,
										//23-24
										R.drawable.esp32_pico_kit_v3_layout,
										R.drawable.esp8266_chip_pinout,
										
	 };
	
	/**
	 * Holds 124 entries, 0 to 123. Positions 0 to 26 repeat calculatorNames word for word,
	 * including the blanks at 7, 14 and 21, so a change there belongs in both arrays. Positions 27
	 * and 28 are also empty. "Parallel Resistor Calculator" appears at both 79 and 80, so look
	 * entries up by index, not by text.
	 */
	public static String[] extendedCalculatorNames = {
		/* 0*/"Unit Converter",
		/* 1*/"Resistor Color Code Calculator",
		/* 2*/"SMD Resistor Color Code Calculator",
		/* 3*/"Capacitor Code Calculator",
		/* 4*/"Capacitor Unit Converter",
		/* 5*/"Inductor Color Code Calculator",
		/* 6*/"Transistor Calculator",
		/* 7*/"",
		/* 8*/"Op-amp Calculator",
		/* 9*/"555 Calculator",
		/*10*/"Ohms Law Calculator",
		/*11*/"Capacitive & Inductive Reactance Calculator",
		/*12*/"Zener Diode Calculator",
		/*13*/"Voltage Divider",
		/*14*/"",
		/*15*/"LM317 Calculator & Tools",
		/*16*/"LM2576/96 Adj Calculator & Tools",
		/*17*/"Ic Dictionary",
		/*18*/"Battery Consumption & Endurance Calculator",
		/*19*/"Battery Combination Calculator",
		/*20*/"Quadcopter/Drone Calculator",
		/*21*/"",
		/*22*/"Analog-Digital Converter",
		/*23*/"Inductor Design Tool",
		/*24*/"LED Resistor Current Calculator",
		/*25*/"Decibel Converter",
		/*26*/"Y-Delta Converter",
		/*27*/"",
		/*28*/"",
		/*29*/"Aerodynamics Calculator",
		/*30*/"3 Phase Power Calculator",
		/*31*/"S-Parameters Calculator",
		/*32*/"8051 PIC Microcontroller Time Delay Calculator",
		/*33*/"90 Degree Mitered Corner Calculator",
		/*34*/"AC Power Calculator",
		/*35*/"Ah to kWh Conversion Calculator",
		/*36*/"Air Core Flat Spiral Inductance Calculator",
		/*37*/"Amplifier Output Voltage Calculator",
		/*38*/"AVR Timer Calculator",
		/*39*/"Bias Calculator",
		/*40*/"Bode Plot Complex Generator",
		/*41*/"Bode Plot Generator",
		/*42*/"Cable Force Calculator",
		/*43*/"Cable Length Calculator",
		/*44*/"Cable Size Calculator",
		/*45*/"Capacitor Energy and RC Time Constant Calculator",
		/*46*/"Coaxial Line Impedance Calculator",
		/*47*/"Copper Loss Calculator",
		/*48*/"Copper Wire Self Inductance Calculator",
		/*49*/"DC Power Calculator",
		/*50*/"Electric Potential Energy Calculator",
		/*51*/"Electrical Admittance Calculator",
		/*52*/"Electrical Power Factor Calculator",
		/*53*/"Electricity Cost Calculator",
		/*54*/"Electrostatic Calculator",
		/*55*/"Energy Savings Calculator",
		/*56*/"Figure of Merit Calculation",
		/*57*/"Flyback SMPS Calculator",
		/*58*/"Gapped Core Inductance Calculator",
		/*59*/"Gear Ratio Calculator",
		/*60*/"Grounding Strap Inductance Calculator",
		/*61*/"Helical Antenna Calculator",
		/*62*/"Horsepower and Watts Conversion Calculator",
		/*63*/"IDFT Calculator",
		/*64*/"Inductance of an Air Core Coil Calculator",
		/*65*/"Instrumentation Amplifier Calculator",
		/*66*/"kVA to Amps Calculator",
		/*67*/"L Matching Network Calculator",
		/*68*/"LED Energy Savings Calculator",
		/*69*/"LED Series Resistor Calculator",
		/*70*/"Logic Gate Value Calculator",
		/*71*/"mA/h Power Consumption Calculator",
		/*72*/"Microstrip Impedance Calculator",
		/*73*/"Microstrip Impedance From Zo Calculator",
		/*74*/"Microstrip PCB Differential Impedance Calculator",
		/*75*/"Nichrome Wire Calculator",
		/*76*/"Number of Turns in a Transformer Coil Calculator",
		/*77*/"Parallel Capacitor Calculator",
		/*78*/"Parallel Inductance Calculator",
		/*79*/"Parallel Resistor Calculator",
		/*80*/"Parallel Resistor Calculator",
		/*81*/"Parallel Wire Calculator",
		/*82*/"PCB Calculator",
		/*83*/"PCB Differential Impedance Calculator",
		/*84*/"PCB Microstrip Crosstalk Calculator",
		/*85*/"PCB Trace Width Calculator",
		/*86*/"Physical Properties of Coil/Material Calculator",
		/*87*/"PI Network Calculator",
		/*88*/"Power Consumption Calculator",
		/*89*/"Quality Factor of Resonant Cavity calculator",
		/*90*/"R1 R2 Calculator",
		/*91*/"Real and Reactive Power Calculator",
		/*92*/"RF Power Density Calculator",
		/*93*/"Series Capacitor Calculator",
		/*94*/"Series Inductance Calculator",
		/*95*/"Series Resistor Calculator",
		/*96*/"Single Phase Transformer Calculator",
		/*97*/"Solenoid Coil Electromagnetic Force Calculator",
		/*98*/"Speaker Sound Q Calculator",
		/*99*/"Specific Work Calculator",
		/*100*/"Spring Mass Calculator",
		/*101*/"Spring Resonant Frequency Calculator",
		/*102*/"Stiffness Calculation",
		/*103*/"Straight Wire Inductor calculator",
		/*104*/"Stripline Impedance Calculator",
		/*105*/"Stripline PCB Differential Impedance Calculator",
		/*106*/"T Matching Network Calculator",
		/*107*/"Temperature Rise in Pumps Calculator",
		/*108*/"Toroid Inductance Per Turn Calculator",
		/*109*/"Total Luminous Flux Calculator",
		/*110*/"Total Resistance Calculator",
		/*111*/"Transformer Capacity Calculator",
		/*112*/"Transformer Current Calculator",
		/*113*/"Transformer Conductor Size Calculator",
		/*114*/"Transformer Wire Length Calculator",
		/*115*/"TV Monitor Viewing Distance Calculator",
		/*116*/"TV Screen Size Calculator",
		/*117*/"Voltage Standing Wave Ratio Calculator",
		/*118*/"Volume of Conductor Calculator",
		/*119*/"Water Pumping Cost Calculator",
		/*120*/"Weight of Transformer Windings Calculator",
		/*121*/"Wire Diameter Calculator",
		/*122*/"Wire Gauge Calculator",
		/*123*/"Young's Modulus Spring Resonant Frequency Calculator",
		
	};
/**
 * Entries 0 to 29 are empty strings and every entry from 30 to 123 is an absolute https address,
 * 124 entries in all. The bracketed numbers are array positions, so inserting or removing one
 * string moves every later address by one place. Edit this array together with
 * extendedCalculatorNames and check the pairs by position.
 */
public static String[] calculatorUrls = {
									/* 0*/"",
									/* 1*/"",
									/* 2*/"",
									/* 3*/"",
									/* 4*/"",
									/* 5*/"",
									/* 6*/"",
									/* 7*/"",
									/* 8*/"",
									/* 9*/"",
									/*10*/"",
									/*11*/"",
									/*12*/"",
									/*13*/"",
									/*14*/"",
									/*15*/"",
									/*16*/"",
									/*17*/"",
									/*18*/"",
									/*19*/"",
									/*20*/"",
									/*21*/"",
									/*22*/"",
									/*23*/"",
									/*24*/"",
									/*25*/"",
									/*26*/"",
									/*27*/"",
									/*28*/"",
									/*29*/"",
									/*30*/"https://www.easycalculation.com/engineering/electrical/embedded_3-phase-power-two-wattmeter.php",
									/*31*/"https://www.easycalculation.com/engineering/electrical/embedded_scattering-parameter.php",
									/*32*/"https://www.easycalculation.com/engineering/electrical/embedded_uc-time-delay.php",
									/*33*/"https://www.easycalculation.com/engineering/electrical/embedded_90-deg-mitered-corner-calculator.php",
									/*34*/"https://www.easycalculation.com/engineering/electrical/embedded_ac-power-calculator.php",
									/*35*/"https://www.easycalculation.com/engineering/electrical/embedded_ah-to-kwh-calculator.php",
									/*36*/"https://www.easycalculation.com/engineering/electrical/embedded_flat-spiral-inductance-calculator.php",
									/*37*/"https://www.easycalculation.com/engineering/electrical/embedded_amplifier-output-voltage.php",
									/*38*/"https://www.easycalculation.com/engineering/electrical/embedded_avr-timer-calculator.php",
									/*39*/"https://www.easycalculation.com/engineering/electrical/embedded_bias-calculator.php",
									/*40*/"https://www.easycalculation.com/engineering/electrical/embedded_bode-plot-complex-number.php",
									/*41*/"https://www.easycalculation.com/engineering/electrical/embedded_bode-plot.php",
									/*42*/"https://www.easycalculation.com/engineering/electrical/embedded_force-cable-support-ends.php",
									/*43*/"https://www.easycalculation.com/engineering/electrical/embedded_cable-length-cable-span.php",
									/*44*/"https://www.easycalculation.com/engineering/electrical/embedded_cable-wire-size.php",
									/*45*/"https://www.easycalculation.com/engineering/electrical/embedded_capacitor-energy-rc-time-constant.php",
									/*46*/"https://www.easycalculation.com/engineering/electrical/embedded_coaxial-line-impedance-calculator.php",
									/*47*/"https://www.easycalculation.com/engineering/electrical/embedded_copper-loss.php",
									/*48*/"https://www.easycalculation.com/engineering/electrical/embedded_wire-inductance.php",
									/*49*/"https://www.easycalculation.com/engineering/electrical/embedded_dc-power-calculator.php",
									/*50*/"https://www.easycalculation.com/engineering/electrical/embedded_electric-potential-calculator.php",
									/*51*/"https://www.easycalculation.com/engineering/electrical/embedded_electrical-admittance.php",
									/*52*/"https://www.easycalculation.com/engineering/electrical/embedded_power-factor.php",
									/*53*/"https://www.easycalculation.com/engineering/electrical/embedded_energy-consumption.php",
									/*54*/"https://www.easycalculation.com/engineering/electrical/embedded_electrostatic-pressure.php",
									/*55*/"https://www.easycalculation.com/engineering/electrical/embedded_energy-saving-calculator.php",
									/*56*/"https://www.easycalculation.com/engineering/electrical/embedded_figure-of-merit-calculator.php",
									/*57*/"https://www.easycalculation.com/engineering/electrical/embedded_flyback-smps.php",
									/*58*/"https://www.easycalculation.com/engineering/electrical/embedded_gapped-core-inductance-calculator.php",
									/*59*/"https://www.easycalculation.com/engineering/electrical/embedded_gearbox-ratio-calculator.php",
									/*60*/"https://www.easycalculation.com/engineering/electrical/embedded_strap-inductance.php",
									/*61*/"https://www.easycalculation.com/engineering/electrical/embedded_helical-antenna.php",
									/*62*/"https://www.easycalculation.com/engineering/electrical/embedded_horsepower.php",
									/*63*/"https://www.easycalculation.com/engineering/electrical/embedded_inverse-discrete-fourier-transform.php",
									/*64*/"https://www.easycalculation.com/engineering/electrical/embedded_inductance-air-core-coil.php",
									/*65*/"https://www.easycalculation.com/engineering/electrical/embedded_instrumentation-amplifier-calculator.php",
									/*66*/"https://www.easycalculation.com/engineering/electrical/embedded_kva-to-amps-calculator.php",
									/*67*/"https://www.easycalculation.com/engineering/electrical/embedded_l-matching-network.php",
									/*68*/"https://www.easycalculation.com/engineering/electrical/embedded_led-roi-calculator.php",
									/*69*/"https://www.easycalculation.com/engineering/electrical/embedded_led-resistor-calculator.php",
									/*70*/"https://www.easycalculation.com/engineering/electrical/embedded_logic-gate-value-calculator.php",
									/*71*/"https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-mah-calculator.php",
									/*72*/"https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-calculator.php",
									/*73*/"https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-zo-calculator.php",
									/*74*/"https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-differential-impedance.php",
									/*75*/"https://www.easycalculation.com/engineering/electrical/embedded_nichrome-wire-calculator.php",
									/*76*/"https://www.easycalculation.com/engineering/electrical/embedded_turn-number.php",
									/*77*/"https://www.easycalculation.com/engineering/electrical/embedded_parallel-capacitors.php",
									/*78*/"https://www.easycalculation.com/engineering/electrical/embedded_parallel-inductance.php",
									/*79*/"https://www.easycalculation.com/engineering/electrical/embedded_parallel-resistor.php",
									/*80*/"https://www.easycalculation.com/engineering/electrical/embedded_parallel-resistance.php",
									/*81*/"https://www.easycalculation.com/engineering/electrical/embedded_parallel-wire-impedance-calculator.php",
									/*82*/"https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-impedance.php",
									/*83*/"https://www.easycalculation.com/engineering/electrical/embedded_pcb-differential-impedance-calculator.php",
									/*84*/"https://www.easycalculation.com/engineering/electrical/embedded_microstrip-crosstalk-calculator.php",
									/*85*/"https://www.easycalculation.com/engineering/electrical/embedded_circuit-trace.php",
									/*86*/"https://www.easycalculation.com/engineering/electrical/embedded_physical-properties-coil.php",
									/*87*/"https://www.easycalculation.com/engineering/electrical/embedded_pi-network-calculator.php",
									/*88*/"https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-of-south-africa.php",
									/*89*/"https://www.easycalculation.com/engineering/electrical/embedded_optical-q-factor.php",
									/*90*/"https://www.easycalculation.com/engineering/electrical/embedded_r1-r2-calculator.php",
									/*91*/"https://www.easycalculation.com/engineering/electrical/embedded_real-and-reactive-power.php",
									/*92*/"https://www.easycalculation.com/engineering/electrical/embedded_rf-power-density-calculator.php",
									/*93*/"https://www.easycalculation.com/engineering/electrical/embedded_series-capacitance.php",
									/*94*/"https://www.easycalculation.com/engineering/electrical/embedded_series-inductance.php",
									/*95*/"https://www.easycalculation.com/engineering/electrical/embedded_series-resistance.php",
									/*96*/"https://www.easycalculation.com/engineering/electrical/embedded_single-phase-transformer.php",
									/*97*/"https://www.easycalculation.com/engineering/electrical/embedded_solenoid-force.php",
									/*98*/"https://www.easycalculation.com/engineering/electrical/embedded_speaker-sound-q-calculator.php",
									/*99*/"https://www.easycalculation.com/engineering/electrical/embedded_specific-work-pump-fan-turbine.php",
									/*100*/"https://www.easycalculation.com/engineering/electrical/embedded_spring-mass-calculator.php",
									/*101*/"https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-calculator.php",
									/*102*/"https://www.easycalculation.com/engineering/electrical/embedded_stiffness-applied-force-extension.php",
									/*103*/"https://www.easycalculation.com/engineering/electrical/embedded_straight-wire-inductor.php",
									/*104*/"https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-impedance.php",
									/*105*/"https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-differential-impedance.php",
									/*106*/"https://www.easycalculation.com/engineering/electrical/embedded_t-matching-network.php",
									/*107*/"https://www.easycalculation.com/engineering/electrical/embedded_temperature-rise-pumps.php",
									/*108*/"https://www.easycalculation.com/engineering/electrical/embedded_toroid-inductance-calculator.php",
									/*109*/"https://www.easycalculation.com/engineering/electrical/embedded_total-luminous-flux.php",
									/*110*/"https://www.easycalculation.com/engineering/electrical/embedded_total-resistance-calculator.php",
									/*111*/"https://www.easycalculation.com/engineering/electrical/embedded_transformer-capacity-calculator.php",
									/*112*/"https://www.easycalculation.com/engineering/electrical/embedded_current.php",
									/*113*/"https://www.easycalculation.com/engineering/electrical/embedded_conductor-size.php",
									/*114*/"https://www.easycalculation.com/engineering/electrical/embedded_total-wire-length.php",
									/*115*/"https://www.easycalculation.com/engineering/electrical/embedded_tv-viewing-distance.php",
									/*116*/"https://www.easycalculation.com/engineering/electrical/embedded_tv-size.php",
									/*117*/"https://www.easycalculation.com/engineering/electrical/embedded_voltage-standing-wave-ratio.php",
									/*118*/"https://www.easycalculation.com/engineering/electrical/embedded_volume-of-conductor.php",
									/*119*/"https://www.easycalculation.com/engineering/electrical/embedded_water-pumping-cost-calculator.php",
									/*120*/"https://www.easycalculation.com/engineering/electrical/embedded_transformer-weight-calculator.php",
									/*121*/"https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter.php",
									/*122*/"https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter-guage.php",
									/*123*/"https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-youngs-modulus.php",
									
				};
	
	/**
	 * Holds eight names at positions 0 to 7, each paired with aircraftCalculatorUrls at the same
	 * position. Positions 0 to 4 count panels from one to five. The page name at each of those
	 * positions carries the same count, except that the one-panel page has no digit. For example,
	 * position 2, the three-panel entry, pairs with the page whose name holds a 3. Positions 5 to
	 * 7 cover wing, motor and thrust estimates, each with its own page.
	 */
	public static String[] aircraftCalculatorNames = {
			
			"Aircraft CG(One Panel) Calculator",
			"Aircraft CG(Two Panel) Calculator",
			"Aircraft CG(Three Panel) Calculator",
			"Aircraft CG(Four Panel) Calculator",
			"Aircraft CG(Five Panel) Calculator",
			"Calculate Wing Loading, Area & Stall Speed",
			"Estimate Electric Motor & Prop Combo",
			"Estimate Propeller's Static Thrust",
	};
	/**
	 * Holds eight absolute https addresses on one host, in the same order as
	 * aircraftCalculatorNames. Unlike calculatorUrls, it has no empty entries, so every name here
	 * has a page to open. Position 5 ends with a fragment after #, which selects a section within
	 * its page; keep that part when editing. Changing the count here without changing the names
	 * breaks the one-to-one pairing and leaves a name without an address, or an address without a
	 * name.
	 */
	public static String[] aircraftCalculatorUrls = {
		"https://rcplanes.online/cg_calc.htm",
		"https://rcplanes.online/cg2_calc.htm",
		"https://rcplanes.online/cg3_calc.htm",
		"https://rcplanes.online/cg4_calc.htm",
		"https://rcplanes.online/cg5_calc.htm",
		"https://rcplanes.online/design.htm#calculate",
		"https://rcplanes.online/calc_motor.htm",
		"https://rcplanes.online/calc_thrust.htm",
	};
	
	//menu icons___menu icons___menu icons___menu icons___menu icons___menu icons___menu icons
	//menu icons___menu icons___menu icons___menu icons___menu icons___menu icons___menu icons
	//menu icons___menu icons___menu icons___menu icons___menu icons___menu icons___menu icons
	
	public static Integer[] menuIcons = {
								//[0] ------ [1] -------- [2] ---------- [3]
								R.drawable.arduino_icon, R.drawable.esp_icon,
								R.drawable.resistor, R.drawable.icon_1,
								//[4] ------ [5] -------- [6] ---------- [7]
								R.drawable.icon_2, R.drawable.icon_3,
								R.drawable.icon_4, R.drawable.icon_5,
								//[8]--------[9]---------[10]--------[11]
								R.drawable.icon_6, R.drawable.icon_7, 
								R.drawable.icon_8, R.drawable.icon_9,
								//[12]---------[13]--------[14]-----[15]
								R.drawable.icon_10, R.drawable.icon_11,
								R.drawable.icon_12, R.drawable.icon_13,
								//[16]---------[17]--------[18]--------[19] 
								R.drawable.icon_14, R.drawable.icon_15 ,
								R.drawable.icon_16, R.drawable.icon_17,
								//[20]-------[21]---------[22]--------[23]
								R.drawable.icon_18, R.drawable.icon_19,
								R.drawable.icon_20, R.drawable.icon_21,
								//[24]--------[25]---------[26]------[27]
								R.drawable.icon_22, R.drawable.icon_23,
								R.drawable.icon_24, R.drawable.icon_25,
								//[28]-------[29]--------[30]------[31] 
								R.drawable.icon_26, R.drawable.icon_27, 
								R.drawable.icon_28, R.drawable.lcd_icon,
								//[32] --------[33] --------[34] -------[35]
								R.drawable.generic_icon, R.drawable.generic_icon,
								R.drawable.generic_icon, R.drawable.generic_icon,
								//[36]---------[37]----------[38]-------[39]
								R.drawable.generic_icon,
								R.drawable.raspberry_pi, R.drawable.sd_card_icon,
								R.drawable.sim_card_icon,
								//[40] ------------[41]-------[42]
								R.drawable.thermo_icon, 
								R.drawable.generic_icon, R.drawable.generic_icon,

	};
	
	/**
	 * Holds 43 entries at positions 0 to 42, aligned by position with pinoutNames and with
	 * menuIcons, which also holds 43. Positions 0 and 1 hold 0 rather than an R.drawable value, so
	 * a reader has to handle 0 there instead of treating it as an image. From position 4 to 30,
	 * img_N sits at position N+2; for example, img_2 is at 4 and img_28 is at 30. Position 25 is
	 * the exception and uses mig_23. Positions 31 to 42 use drawables named after their subject
	 * rather than numbered.
	 */
	public static Integer[] pinoutImages = { 
									 //[0]---------------[1]---------
										 0, 0,
									 //[2] ---------------[3]--------
										 R.drawable.resistor_color_codes_chart, R.drawable.usb_port_pinout,
									 //[4] ---------------[5]--------
										 R.drawable.img_2, R.drawable.img_3,
									 //[6] -------------[7]-----------
										 R.drawable.img_4, R.drawable.img_5,
									 //[8] -------------[9]-----------
										 R.drawable.img_6, R.drawable.img_7,
									 //[10]--------------[11]
										 R.drawable.img_8, R.drawable.img_9,
									 //[12]---------- [13] -----------
										 R.drawable.img_10, R.drawable.img_11,
									 //[14]-------------[15] 
										 R.drawable.img_12, R.drawable.img_13,
									//[16]-------------[17]
										 R.drawable.img_14, R.drawable.img_15,
									//[18]-------------[19]
										 R.drawable.img_16, R.drawable.img_17,
									//[20]-------------[21]
										 R.drawable.img_18, R.drawable.img_19,
									//[22]-------------[23]
										 R.drawable.img_20, R.drawable.img_21,
									//[24]-------------[25]
										 R.drawable.img_22, R.drawable.mig_23,
									//[26]-------------[27]
										 R.drawable.img_24, R.drawable.img_25,	
									//[28]-------------[29]
										 R.drawable.img_26, R.drawable.img_27,
									//[30]------------[31]
										 R.drawable.img_28, R.drawable.lcd_pinout,
									//[32]------------[33]
									
										 R.drawable.pair_cable_pinout, R.drawable.atx_power_connectors_pinout,
									//[34]------------[35]
									    R.drawable.gpib_ieee_pinout, R.drawable.lightning_connector_pinot,
									//[36]------------[37]
									    R.drawable.pc_connector_color_code_pinout, R.drawable.raspberry_pi_pinout,
									//[38]------------[39]
									    R.drawable.sd_card_pinout, R.drawable.sim_card_pinout,
									//[40]------------[41]
									    R.drawable.thermocouple_color_code_pinout, R.drawable.trailer_connecors_pinout,
									//[42]
									    R.drawable.xlr_and_dmx_connector_pinout,
											                               										
										};
	
	
/**
 * Holds 43 names that match pinoutImages and menuIcons position by position. For example, position
 * 31, "16x2 LCD Pinout", pairs with R.drawable.lcd_pinout and R.drawable.lcd_icon. The text at
 * positions 8 and 35, 15 and 33, 22 and 32, and 29 and 42 is identical, yet each position has a
 * different image. A lookup by text would return the earlier one and never show the later image,
 * so go by index. In menuIcons, positions 32 to 36, 41 and 42 all share R.drawable.generic_icon,
 * so the icon alone does not tell those entries apart.
 */
public static String[] pinoutNames = { 
									 //[0]---------------[1]---------
									 "Arduino Pinout", "ESP Pinout",
									 //[2] ---------------[3]--------
									 "Resistor Color Code", "USB Port",
									 //[4] ---------------[5]--------
									 "HDMI Connector", "Display Port",
									 //[6] -------------[7]-----------
									 "DVI Connector", "VGA Connnector",
									 //[8] -------------[9]-----------
									 "Lightning Connector", "Apple 30-pin Connector",
									 //[10]--------------[11]
									 "Parallel Port", "Serial Port",
									 //[12]---------- [13] -----------
									 "PDMI Connector", "PS/2-AT Connector",
									 //[14]-------------[15] 
									 "EIDE/ATA-SATA", "ATX Power Connectors",
									//[16]-------------[17]
									 "PC Peripheral Connectors", "Firewire Connector",
									//[18]-------------[19]
									 "S-Video Connector", "OBD-II Car Connector",
									//[20]-------------[21]
									 "SCART Connector", "Fiber Optic Cable Color Code",
									//[22]-------------[23]
									 "25-pair Cable Color Code", "Ethernet Port Wiring Color Code",
									//[24]-------------[25]
									 "Car Audio ISO Connector", "RCA Connector",
									//[26]-------------[27]
									 "MIDI/Game Port", "MIDI Connector",	
									//[28]-------------[29]
									 "Audio DIN Connector", "XLR and DMX Connector",
									//[30]------------[31]
									 "Jack Connector", "16x2 LCD Pinout",
									//[32]------------[33]
								
									 "25-pair Cable Color Code", "ATX Power Connectors",
								//[34]------------[35]
								    "GPIB_IEEE-488", "Lightning Connector",
								//[36]------------[37]
								    "PC Connectors Ports Color Code", "Raspberry Pi",
								//[38]------------[39]
								    "SD Card", "SIM Card",
								//[40]------------[41]
								    "Thermocouple Color Code", "Trailer Connecors",
								//[42]
								    "XLR and DMX Connector",
										                               										
									};

}
