/*
 * Converts numbers between metric prefixes and a few imperial units for length, mass, current,
 * voltage, power, frequency and capacitance. Each method turns a value in the unit named by its
 * string argument into one fixed target scale. Most methods compare the whole unit string with
 * equals against exact literals. The scale... methods and lengthToInches look only at the first
 * character, so they serve any quantity with a standard prefix. Every method stores num in the
 * shared field value and then overwrites it with the result, and no method depends on another or
 * on call order. Equals-based methods return num unchanged for their own target unit or an unknown
 * string, while most scale-to methods treat an unmatched first character as the unprefixed base
 * unit.
 */
package com.galtaDex.crux.galtaDexFree.UnitConverter;

/*
 * A class that encapsulates all the unit conversion functions.
 */
public class ScientificUnitConverter {
    /**
     * Holds the result of the most recent call on this instance. Each method sets it to num first
     * and then, in a matched branch, to the converted number, so every call overwrites it. No
     * method in the class reads it back.
     */
    double value;

    /**
     * Converts a length to nanometres by exact match on the unit string, each factor being the
     * nanometres in one source unit. For example, 3 "cm" gives 3×10×1000×1000 = 3e7 and 1 "inch"
     * gives 2.54e7. "nm" has no branch and, like any unknown string, returns num.
     */
    public double toNanometres(String unit, double num){
        // Set before the tests so that the fallback can return value and still yield the untouched
        // input.
        value = num;
        // equals is case-sensitive, so "Mm" (megametres, 1e15) and "mm" (millimetres, 1e6) are
        // distinct branches. A null unit throws NullPointerException. Chains like num*1000*1000
        // evaluate left to right from the double num, so every step is a double multiplication and
        // cannot overflow int.
        if(unit.equals("m"))
            return value = num*1000*1000*1000;
        else if(unit.equals("km"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("Mm"))
            return value = num*1e15;
        else if(unit.equals("cm"))
            return value = num *10*1000*1000;
        else if(unit.equals("mm"))
            return value = num*1000*1000;
        else if(unit.equals("µm"))
            return value = num*1000;
        else if(unit.equals("pm"))
            return value = num/1000.0;
        else if(unit.equals("inch"))
            return value = num*2.54e7;
        else
            return value;
    }
    
    /**
     * Scales a prefixed quantity to its unprefixed base unit by its first character alone, so
     * "kV", "kW" and "kHz" all multiply by 1000. For example, 5 with "mA" gives 0.005. Any other
     * first character, such as that of a bare "V", returns num.
     */
    public double scaleByMetricPrefix(String unit, double num){
    	value = num;
    	// charAt(0) throws StringIndexOutOfBoundsException for an empty unit and
    	// NullPointerException for null. Because only the first character decides, a bare "m"
    	// takes the milli branch and is divided by 1000.
    	if(unit.charAt(0) == 'k')
            return value = num*1000;
        else if(unit.charAt(0) == 'c')
            return value = num*0.01;
        else if(unit.charAt(0) == 'M')
            return value = num*1000*1000;
        else if(unit.charAt(0) == 'G')
            return value = num*1000*1000*1000;
        else if(unit.charAt(0) == 'p')
        	return value = num/1e12;
        else if(unit.charAt(0) == 'm')
            return value = num/1000.0;
        else if(unit.charAt(0) == 'µ')
            return value = num/1000000.0;
        else if(unit.charAt(0) == 'n')
            return value = num/1000000000.0;
        else 
            return value;
    }
    /**
     * Scales to the pico prefix by first character, with the factor equal to 10 raised to (12 +
     * prefix exponent). For example, 'k' gives 1e15 and 'c' gives 1e10. 'p' returns num, and any
     * other first character is taken as the base unit and multiplied by 1e12.
     */
    public double scaleToPico(String unit, double num){
    	value = num;
    	// Each prefix test compares a single char, so the caller's unit must use exactly the same
    	// micro character as the 'µ' branch. A look-alike character falls to the final else and is
    	// treated as the base unit.
    	if(unit.charAt(0) == 'p')
            return value;
        else if(unit.charAt(0) == 'c')
            return value = num*1e10;
        else if(unit.charAt(0) == 'k')
            return value = num*1000*1000*1000*1000*1000;
        else if(unit.charAt(0) == 'M')
            return value = num*1000*1000*1000*1000*1000*1000;
        else if(unit.charAt(0) == 'G')
            return value = num*1000*1000*1000*1000*1000*1000*1000;
        else if(unit.charAt(0) == 'm')
            return value = num*1000*1000*1000;
        else if(unit.charAt(0) == 'µ')
            return value = num*1000*1000;
        else if(unit.charAt(0) == 'n')
            return value = num*1000;
        else 
            return value = num*1000*1000*1000*1000;
    }
    /**
     * Converts a length to picometres by exact unit match, using the toNanometres factors times
     * 1000. For example, 2 "µm" gives 2e6 and 1 "inch" gives 2.54e10. "pm" and unknown strings
     * return num.
     */
    public double toPicometres(String unit, double num){
        value = num;
        if(unit.equals("m"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("km"))
            return value = num*1000*1000*1000*1000*1000;
        else if(unit.equals("Mm"))
        	return value = num*1e18;
        else if(unit.equals("cm"))
            return value = num*10*1000*1000*1000;
        else if(unit.equals("mm"))
            return value = num*1000*1000*1000;
        else if(unit.equals("µm"))
            return value = num*1000*1000;
        else if(unit.equals("nm"))
            return value = num*1000;
        else if(unit.equals("inch"))
            return value = num*2.54e10;
        else
            return value;
    }
    /**
     * Converts mass to metric tonnes using the unit names "G", "KG", "mG", "µG", "Pound" and
     * "ounce". For example, 500 "KG" gives 0.5 and 2204.62 "Pound" gives 1. There is no "Ton"
     * branch, so tonnes reach the else and return num.
     */
    public double massToTonnes(String unit, double num){
        value = num;
        if(unit.equals("G"))
            return value = num/(1000*1000);
        else if(unit.equals("KG"))
            return value = num/1000;
        else if(unit.equals("mG"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("µG"))
            return value = num/1e12;
        else if(unit.equals("Pound"))
            return value = num/2204.62;
        else if(unit.equals("ounce"))
            return value = num/35274.0;
        else
            return value;
    }
    /**
     * Converts voltage to volts: prefixes above one multiply and those below divide. For example,
     * 3 "kV" gives 3000 and 250 "mV" gives 0.25. The divisor (1000*1000*1000) is an int product
     * that still fits in int, and the division itself happens in double because num is double.
     */
    public double prefixedVoltageToVolts(String unit, double num){
        value = num;
        if(unit.equals("kV"))
            return value = num *1000;
        else if(unit.equals("MV"))
            return value = num *1000*1000;
        else if(unit.equals("GV"))
            return value = num *1000*1000*1000;
        else if(unit.equals("pV"))
            return value = num/1e12;
        else if(unit.equals("mV"))
            return value = num /1000;
        else if(unit.equals("µV"))
            return value = num /1000000;
        else if(unit.equals("nV"))
            return value = num /(1000*1000*1000);
        else
            return value;
    }
    /**
     * Uses the same scheme as prefixedVoltageToVolts, applied to watts. For example, 2 "MW" gives
     * 2e6 and 5e12 "pW" gives 5. "W" and unknown strings return num.
     */
    public double prefixedPowerToWatts(String unit, double num){
    	value = num;
    	if(unit.equals("kW"))
            return value = num *1000;
        else if(unit.equals("MW"))
            return value = num *1000*1000;
        else if(unit.equals("GW"))
            return value = num *1000*1000*1000;
        else if(unit.equals("pW"))
            return value = num/1e12;
        else if(unit.equals("mW"))
            return value = num /1000;
        else if(unit.equals("µW"))
            return value = num /1000000;
        else if(unit.equals("nW"))
            return value = num /(1000*1000*1000);
        else
            return value;
    }
    /**
     * Converts current to kiloamps, each factor being 10 raised to (prefix exponent − 3). For
     * example, 1500 "A" gives 1.5, 2 "MA" gives 2000 and 4 "mA" gives 4e-6. "kA" has no branch and
     * returns num, as does an unknown string.
     */
    public double currentToKiloamps(String unit, double num){
    	value = num;
    	if(unit.equals("A"))
            return value = num/1000;
        else if(unit.equals("MA"))
            return value = num *1000;
        else if(unit.equals("GA"))
            return value = num *1000*1000;
        else if(unit.equals("mA"))
            return value = num /1000000;
        else if(unit.equals("µA"))
            return value = num /(1000*1000*1000);
        else if(unit.equals("nA"))
            return value = num/1e12;
        else if(unit.equals("pA"))
            return value = num/1e15;
        else
            return value;
    }
    /**
     * Uses the same layout as currentToKiloamps for hertz. For example, 1 "GHz" gives 1e6 and 500
     * "mHz" gives 5e-4. "kHz" returns num.
     */
    public double frequencyToKilohertz(String unit, double num){
    	value = num;
    	if(unit.equals("Hz"))
            return value = num/1000;
        else if(unit.equals("MHz"))
            return value = num *1000;
        else if(unit.equals("GHz"))
            return value = num *1000*1000;
        else if(unit.equals("mHz"))
            return value = num /1000000;
        else if(unit.equals("µHz"))
            return value = num /(1000*1000*1000);
        else if(unit.equals("nHz"))
            return value = num/1e12;
        else if(unit.equals("pHz"))
            return value = num/1e15;
        else
            return value;
    }
    /**
     * Kilovolt counterpart of currentToKiloamps. For example, 230 "V" gives 0.23 and 3 "µV" gives
     * 3e-9.
     */
    public double voltageToKilovolts(String unit, double num){
        value = num;
        if(unit.equals("V"))
            return value = num/1000;
        else if(unit.equals("MV"))
            return value = num *1000;
        else if(unit.equals("GV"))
            return value = num *1000*1000;
        else if(unit.equals("mV"))
            return value = num /1000000;
        else if(unit.equals("µV"))
            return value = num /(1000*1000*1000);
        else if(unit.equals("nV"))
            return value = num/1e12;
        else if(unit.equals("pV"))
            return value = num/1e15;
        else
            return value;
    }
    /**
     * Kilowatt counterpart of currentToKiloamps. For example, 1500 "W" gives 1.5 and 4 "GW" gives
     * 4e6.
     */
    public double powerToKilowatts(String unit, double num){
    	value = num;
    	if(unit.equals("W"))
            return value = num/1000;
        else if(unit.equals("MW"))
            return value = num *1000;
        else if(unit.equals("GW"))
            return value = num *1000*1000;
        else if(unit.equals("mW"))
            return value = num /1000000;
        else if(unit.equals("µW"))
            return value = num /(1000*1000*1000);
        else if(unit.equals("nW"))
            return value = num/1e12;
        else if(unit.equals("pW"))
            return value = num/1e15;
        else
            return value;
    }
    /**
     * Factors give a milli-scaled result: 2 "A" gives 2000 and 1 "kA" gives 1e6. "mA" is returned
     * unchanged. The same pattern holds for frequencyToMillihertz, voltageToMillivolts and
     * powerToMilliwatts.
     */
    public double currentToMilliamps(String unit, double num){
    	// "µA", "nA" and "pA" divide by 1e3, 1e6 and 1e9. An unrecognised unit returns num just as
    	// "mA" does, so the result alone does not show whether the unit matched.
    	value = num;
    	if(unit.equals("kA"))
            return value = num*1000*1000;
        else if(unit.equals("MA"))
            return value = num *1000*1000*1000;
        else if(unit.equals("GA"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("A"))
            return value = num*1000;
        else if(unit.equals("µA"))
            return value = num /1000;
        else if(unit.equals("nA"))
            return value = num/(1000*1000);
        else if(unit.equals("pA"))
            return value = num/(1000*1000*1000);
        else
            return value;
    }
    /**
     * Converts capacitance to millifarads and handles only "F", "µF", "nF" and "pF". For example,
     * 2 "F" gives 2000 and 4700 "µF" gives 4.7. "mF" and unknown strings return num.
     */
    public double capacitanceToMillifarads(String unit, double num){
    	value = num;
    	if(unit.equals("F"))
            return value = num*1000;
        else if(unit.equals("µF"))
            return value = num/1000;
        else if(unit.equals("nF"))
            return value = num/(1000*1000);
        else if(unit.equals("pF"))
            return value = num/(1000*1000*1000);
        else
            return value;
    }
    /**
     * Converts mass to milligrams: metric names use powers of ten, with "Ton" at 1e9 mg. Imperial
     * units use fixed factors: 1 "Pound" gives 453592 and 1 "ounce" gives 28349.5. "mG" returns
     * num.
     */
    public double massToMilligrams(String unit, double num){
    	value = num;
    	if(unit.equals("KG"))
            return value = num*1000*1000;
        else if(unit.equals("Ton"))
            return value = num *1000*1000*1000;
        else if(unit.equals("G"))
            return value = num*1000;
        else if(unit.equals("µG"))
            return value = num /1000;
        else if(unit.equals("Pound"))
            return value = num*453592.0;
        else if(unit.equals("ounce"))
            return value = num*28349.5;
        else
            return value;
    }
    /**
     * Uses the currentToMilliamps layout for hertz. For example, 2 "kHz" gives 2e6 and 3000 "nHz"
     * gives 3e-3.
     */
    public double frequencyToMillihertz(String unit, double num){
    	value = num;
    	if(unit.equals("kHz"))
            return value = num*1000*1000;
        else if(unit.equals("MHz"))
            return value = num *1000*1000*1000;
        else if(unit.equals("GHz"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("Hz"))
            return value = num*1000;
        else if(unit.equals("µHz"))
            return value = num /1000;
        else if(unit.equals("nHz"))
            return value = num/(1000*1000);
        else if(unit.equals("pHz"))
            return value = num/(1000*1000*1000);
        else
            return value;
    }
    /**
     * Millivolt version of the same scheme. For example, 1.5 "V" gives 1500 and 1 "GV" gives 1e12.
     */
    public double voltageToMillivolts(String unit, double num){
    	value = num;
    	if(unit.equals("kV"))
            return value = num*1000*1000;
        else if(unit.equals("MV"))
            return value = num *1000*1000*1000;
        else if(unit.equals("GV"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("V"))
            return value = num*1000;
        else if(unit.equals("µV"))
            return value = num /1000;
        else if(unit.equals("nV"))
            return value = num/(1000*1000);
        else if(unit.equals("pV"))
            return value = num/(1000*1000*1000);
        else
            return value;
    }
    /**
     * Milliwatt version of the same scheme. For example, 3 "kW" gives 3e6 and 500 "µW" gives 0.5.
     */
    public double powerToMilliwatts(String unit, double num){
    	value = num;
    	if(unit.equals("kW"))
            return value = num*1000*1000;
        else if(unit.equals("MW"))
            return value = num *1000*1000*1000;
        else if(unit.equals("GW"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("W"))
            return value = num*1000;
        else if(unit.equals("µW"))
            return value = num /1000;
        else if(unit.equals("nW"))
            return value = num/(1000*1000);
        else if(unit.equals("pW"))
            return value = num/(1000*1000*1000);
        else
            return value;
    }
    /**
     * Converts current to nanoamps, with multipliers of 10 raised to (9 + prefix exponent). For
     * example, 2 "mA" gives 2e6, 1 "GA" gives 1e18 and 500 "pA" gives 0.5. "nA" and unknown
     * strings return num.
     */
    public double currentToNanoamps(String unit, double num){
    	value = num;
    	if(unit.equals("kA"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("MA"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("GA"))
            return value = num *1000*1000*1000*1000*1000*1000;
        else if(unit.equals("A"))
            return value = num*1000*1000*1000;
        else if(unit.equals("µA"))
            return value = num *1000;
        else if(unit.equals("mA"))
            return value = num *1000000;
        else if(unit.equals("pA"))
            return value = num /1000;
        else
            return value;
    }
    /**
     * Converts capacitance to nanofarads for "F", "mF", "µF" and "pF". For example, 0.1 "µF" gives
     * 100 and 220 "pF" gives 0.22. "nF" returns num.
     */
    public double capacitanceToNanofarads(String unit, double num){
    	value = num;
    	if(unit.equals("F"))
            return value = num * 1000000000.0;
        else if(unit.equals("mF"))
            return value = num * 1000000;
        else if(unit.equals("µF"))
            return value = num *1000;
        else if(unit.equals("pF"))
            return value = num /1000;
        else
            return value;
    }
    /**
     * Nanohertz form of currentToNanoamps. For example, 1 "Hz" gives 1e9 and 2 "mHz" gives 2e6.
     */
    public double frequencyToNanohertz(String unit, double num){
    	value = num;
    	if(unit.equals("kHz"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("MHz"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("GHz"))
            return value = num *1000*1000*1000*1000*1000*1000;
        else if(unit.equals("Hz"))
            return value = num*1000*1000*1000;
        else if(unit.equals("µHz"))
            return value = num *1000;
        else if(unit.equals("mHz"))
            return value = num *1000000;
        else if(unit.equals("pHz"))
            return value = num /1000;
        else
            return value;
    }
    /**
     * Nanovolt form of currentToNanoamps. For example, 5 "µV" gives 5000 and 1 "kV" gives 1e12.
     */
    public double voltageToNanovolts(String unit, double num){
    	value = num;
    	if(unit.equals("kV"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("MV"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("GV"))
            return value = num *1000*1000*1000*1000*1000*1000;
        else if(unit.equals("V"))
            return value = num*1000*1000*1000;
        else if(unit.equals("µV"))
            return value = num *1000;
        else if(unit.equals("mV"))
            return value = num *1000000;
        else if(unit.equals("pV"))
            return value = num /1000;
        else
            return value;
    }
    /**
     * Nanowatt form of currentToNanoamps. For example, 1 "W" gives 1e9 and 750 "pW" gives 0.75.
     */
    public double powerToNanowatts(String unit, double num){
        value = num;
        if(unit.equals("kW"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("MW"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("GW"))
            return value = num *1000*1000*1000*1000*1000*1000;
        else if(unit.equals("W"))
            return value = num*1000*1000*1000;
        else if(unit.equals("µW"))
            return value = num *1000;
        else if(unit.equals("mW"))
            return value = num *1000000;
        else if(unit.equals("pW"))
            return value = num /1000;
        else
            return value;
    }
    /**
     * Pico-scaled: 1 "A" gives 1e12. "pA" is returned unchanged, as in voltageToPicovolts and
     * powerToPicowatts.
     */
    public double currentToPicoamps(String unit, double num){
    	// Each prefix step above pico multiplies by another 1000. For example, 3 "nA" gives 3000
    	// and 1 "GA" gives 1000^7 = 1e21. Every step multiplies a double, so very large inputs
    	// lose precision or reach infinity rather than wrapping.
    	value = num;
        if(unit.equals("kA"))
            return value = num*1000*1000*1000*1000*1000;
        else if(unit.equals("MA"))
            return value = num *1000*1000*1000*1000*1000*1000;
        else if(unit.equals("GA"))
            return value = num *1000*1000*1000*1000*1000*1000*1000;
        else if(unit.equals("A"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("mA"))
            return value = num *1000*1000*1000;
        else if(unit.equals("µA"))
            return value = num *1000*1000;
        else if(unit.equals("nA"))
            return value = num *1000;
        else
            return value;
    }
    /**
     * Pico-scaled: 1 "F" gives 1e12. "pF" has no branch and returns num.
     */
    public double capacitanceToPicofarads(String unit, double num){
        // "mF", "µF" and "nF" multiply by 1e9, 1e6 and 1e3. An unrecognised unit also returns num,
        // so it looks the same as a picofarad input.
        value = num;
        if(unit.equals("F"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("mF"))
            return value = num *1000*1000*1000;
        else if(unit.equals("µF"))
            return value = num *1000*1000;
        else if(unit.equals("nF"))
            return value = num *1000;
        else
            return value;
    }
    /**
     * Picovolt form of currentToPicoamps. For example, 2 "mV" gives 2e9 and 1 "MV" gives 1e18.
     */
    public double voltageToPicovolts(String unit, double num){
    	value = num;
    	if(unit.equals("kV"))
            return value = num*1000*1000*1000*1000*1000;
        else if(unit.equals("MV"))
            return value = num *1000*1000*1000*1000*1000*1000;
        else if(unit.equals("GV"))
            return value = num *1000*1000*1000*1000*1000*1000*1000;
        else if(unit.equals("V"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("mV"))
            return value = num *1000*1000*1000;
        else if(unit.equals("µV"))
            return value = num *1000*1000;
        else if(unit.equals("nV"))
            return value = num *1000;
        else
            return value;
    }
    /**
     * Picowatt form of currentToPicoamps. For example, 1 "kW" gives 1e15 and 4 "nW" gives 4000.
     */
    public double powerToPicowatts(String unit, double num){
    	value = num;
    	if(unit.equals("kW"))
            return value = num*1000*1000*1000*1000*1000;
        else if(unit.equals("MW"))
            return value = num *1000*1000*1000*1000*1000*1000;
        else if(unit.equals("GW"))
            return value = num *1000*1000*1000*1000*1000*1000*1000;
        else if(unit.equals("W"))
            return value = num*1000*1000*1000*1000;
        else if(unit.equals("mW"))
            return value = num *1000*1000*1000;
        else if(unit.equals("µW"))
            return value = num *1000*1000;
        else if(unit.equals("nW"))
            return value = num *1000;
        else
            return value;
    }
    /**
     * Converts current to amps, mirroring prefixedVoltageToVolts. For example, 2 "kA" gives 2000
     * and 1500 "mA" gives 1.5. "A" and unknown strings return num.
     */
    public double currentToAmps(String unit, double num){
    	value = num;
    	if(unit.equals("kA"))
            return value = num*1000;
        else if(unit.equals("MA"))
            return value = num *1000*1000;
        else if(unit.equals("GA"))
            return value = num *1000*1000*1000;
        else if(unit.equals("pA"))
            return value = num/1e12;
        else if(unit.equals("mA"))
            return value = num /1000;
        else if(unit.equals("µA"))
            return value = num /(1000*1000);
        else if(unit.equals("nA"))
            return value = num /(1000*1000*1000);
        else
            return value;
    }
    /**
     * Converts current to microamps. For example, 1 "A" gives 1e6, 3 "mA" gives 3000 and 2000 "pA"
     * gives 2e-3. "µA" returns num.
     */
    public double currentToMicroamps(String unit, double num){
    	value = num;
    	if(unit.equals("kA"))
            return value = num*1000*1000*1000;
        else if(unit.equals("MA"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("GA"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("A"))
            return value = num*1000*1000;
        else if(unit.equals("mA"))
            return value = num *1000;
        else if(unit.equals("nA"))
            return value = num /1000;
        else if(unit.equals("pA"))
            return value = num /(1000*1000);
        else
            return value;
    }
    /**
     * Converts length to centimetres by exact match. For example, 1 "km" gives 1000×100 = 1e5, 1
     * "µm" gives 1/(100×100) = 1e-4 and 10 "inch" gives 25.4. "cm" and unknown strings return num.
     */
    public double lengthToCentimetres(String unit, double num){
    	value = num;
    	if(unit.equals("m"))
            return value = num*100;
        else if(unit.equals("km"))
            return value = num*1000*100;
        else if(unit.equals("Mm"))
            return value = num * 1e8;
        else if(unit.equals("mm"))
            return value = num/10;
        else if(unit.equals("µm"))
            return value = num/(100*100);
        else if(unit.equals("nm"))
            return value = num/(10*1000*1000);
        else if(unit.equals("pm"))
            return value = num/1e10;
        else if(unit.equals("inch"))
            return value = num*2.54;
        else
            return value;
    }
    /**
     * Converts capacitance to microfarads. For example, 1 "F" gives 1e6 and 470 "nF" gives 0.47.
     * "µF" returns num.
     */
    public double capacitanceToMicrofarads(String unit, double num){
    	value = num;
    	if(unit.equals("F"))
            return value = num*1000000;
        else if(unit.equals("mF"))
            return value = num *1000;
        else if(unit.equals("nF"))
            return value = num /1000;
        else if(unit.equals("pF"))
            return value = num/(1000*1000);
        else
            return value;
    }
    /**
     * "F" returns num unchanged. Example: 2500 "mF" gives 2.5.
     */
    public double capacitanceToFarads(String unit, double num){
    	// "µF", "nF" and "pF" divide by 1e6, 1e9 and 1e12. Math.pow(10, 12) yields exactly 1e12,
    	// because both arguments are integers and the result is representable as a double.
    	value = num;
    	if(unit.equals("mF"))
            return value = num/1000;
        else if(unit.equals("µF"))
            return value = num/(1000*1000);
        else if(unit.equals("nF"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("pF"))
            return value = num/Math.pow(10, 12);
        else
            return value;
    }
    /**
     * Micro-scaled: 1 "G" gives 1e6. 1 "Pound" gives 453.592 × 1e6 = 4.53592e8, i.e. 453.592 g.
     * "µG" is returned unchanged.
     */
    public double massToMicrograms(String unit, double num){
    	// An ounce is taken as 2.835 × 1e7 = 2.835e7 µg, "Ton" as 1e12 and "KG" as 1e9. Unknown
    	// strings return num, just like "µG".
    	value = num;
    	if(unit.equals("KG"))
            return value = num*1000*1000*1000;
        else if(unit.equals("Ton"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("G"))
            return value = num * 1000*1000;
        else if(unit.equals("mG"))
            return value = num*1000;
        else if(unit.equals("Pound"))
            return value = num*453.592*1000*1000;
        else if(unit.equals("ounce"))
            return value = num * 2.835*1000*1000*10;
        else
            return value;
    }
    /**
     * Converts mass to grams. For example, 2 "KG" gives 2000, 1 "Ton" gives 1e6, 1 "Pound" gives
     * 453.592 and 1 "ounce" gives 28.3495. "G" and unknown strings return num.
     */
    public double massToGrams(String unit, double num){
        value = num;
        if(unit.equals("KG"))
            return value = num*1000;
        else if(unit.equals("Ton"))
            return value = num *1000*1000;
        else if(unit.equals("mG"))
            return value = num/1000;
        else if(unit.equals("µG"))
            return value = num /1000000;
        else if(unit.equals("Pound"))
            return value = num*453.592;
        else if(unit.equals("ounce"))
            return value = num* 28.3495;
        else
            return value;
    }
    /**
     * Converts frequency to microhertz, with factors of 10 raised to (6 + prefix exponent). For
     * example, 1 "Hz" gives 1e6 and 4000 "pHz" gives 4e-3. "µHz" returns num.
     */
    public double frequencyToMicrohertz(String unit, double num){
    	value = num;  
    	if(unit.equals("kHz"))
            return value = num*1000*1000*1000;
        else if(unit.equals("MHz"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("GHz"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("Hz"))
            return value = num*1000*1000;
        else if(unit.equals("mHz"))
            return value = num *1000;
        else if(unit.equals("nHz"))
            return value = num /1000;
        else if(unit.equals("pHz"))
            return value = num /(1000*1000);
        else
            return value;
    }
    /**
     * Converts current to gigaamps; every branch divides, by 10 raised to (9 − prefix exponent).
     * For example, 5e9 "A" gives 5 and 1 "pA" gives 1e-21. "GA" returns num.
     */
    public double currentToGigaamps(String unit, double num){
    	value = num;
    	if(unit.equals("A"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("kA"))
            return value = num /(1000*1000);
        else if(unit.equals("MA"))
            return value = num /1000;
        else if(unit.equals("mA"))
            return value = num/1e12;
        else if(unit.equals("µA"))
            return value = num/1e15;
        else if(unit.equals("nA"))
            return value = num/1e18;
        else if(unit.equals("pA"))
            return value = num/1e21;
        else
            return value;
    }
    /**
     * Converts mass to ounces by computing pounds as massToPounds does and multiplying by 16. For
     * example, 1 "KG" gives 2.20462×16 = 35.27392 and 453.592 "G" gives 16. "ounce" returns num.
     */
    public double massToOunces(String unit, double num){
    	value = num;
        if(unit.equals("KG"))
            return value = num*2.20462*16;
        else if(unit.equals("Ton"))
            return value = num * 2204.62 * 16;
        else if(unit.equals("G"))
            return value = num/453.592*16;
        else if(unit.equals("µG"))
            return value = num/453592.0/1000*16;
        else if(unit.equals("mG"))
            return value = num/453592.0 *16;
        else if(unit.equals("Pound"))
            return value = num * 16;
        else
            return value;
    }
    /**
     * Gigahertz form of currentToGigaamps. For example, 2.4e9 "Hz" gives 2.4 and 500 "MHz" gives
     * 0.5.
     */
    public double frequencyToGigahertz(String unit, double num){
    	value = num;
    	if(unit.equals("Hz"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("kHz"))
            return value = num/(1000*1000);
        else if(unit.equals("MHz"))
            return value = num /1000 ;
        else if(unit.equals("mHz"))
            return value = num/1e12;
        else if(unit.equals("µHz"))
            return value = num/1e15;
        else if(unit.equals("nHz"))
            return value = num/1e18;
        else if(unit.equals("pHz"))
            return value = num/1e21;
        else
            return value;
    }
    /**
     * Converts mass to pounds: grams divide by 453.592 per pound, "mG" divides by 453592, and "µG"
     * divides by a further 1000. For example, 1 "KG" gives 2.20462 and 32 "ounce" gives 2. "Pound"
     * returns num.
     */
    public double massToPounds(String unit, double num){
    	value = num;
    	if(unit.equals("KG"))
            return value = num*2.20462;
        else if(unit.equals("Ton"))
            return value = num * 2204.62;
        else if(unit.equals("G"))
            return value = num/453.592;
        else if(unit.equals("µG"))
            return value = num/453592.0/1000;
        else if(unit.equals("mG"))
            return value = num/453592.0;
        else if(unit.equals("ounce"))
            return value = num / 16.0;
        else
            return value;
    }
    /**
     * Gigavolt form of currentToGigaamps. For example, 1e6 "kV" gives 1 and 250 "MV" gives 0.25.
     */
    public double voltageToGigavolts(String unit, double num){
    	value = num;
    	if(unit.equals("V"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("kV"))
            return value = num/(1000*1000);
        else if(unit.equals("MV"))
            return value = num /1000 ;
        else if(unit.equals("mV"))
            return value = num/1e12;
        else if(unit.equals("µV"))
            return value = num/1e15;
        else if(unit.equals("nV"))
            return value = num/1e18;
        else if(unit.equals("pV"))
            return value = num/1e21;
        else
            return value;
    }
    /**
     * Micro-scaled: 1 "V" gives 1e6 and 1 "nV" gives 1e-3. "µV" is returned unchanged, as in
     * powerToMicrowatts.
     */
    public double voltageToMicrovolts(String unit, double num){
    	// Each prefix step above micro multiplies by another 1000, so 1 "GV" gives 1000^5 = 1e15.
    	// In the other direction, 2 "pV" gives 2e-6.
    	value = num;
    	if(unit.equals("kV"))
            return value = num *1000*1000*1000;
        else if(unit.equals("MV"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("GV"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("V"))
            return value = num*1000*1000;
        else if(unit.equals("mV"))
            return value = num *1000;
        else if(unit.equals("nV"))
            return value = num /1000;
        else if(unit.equals("pV"))
            return value = num /1000000;
        else
            return value;
    }
    /**
     * Gigawatt form of currentToGigaamps. For example, 3e9 "W" gives 3 and 1 "mW" gives 1e-12.
     */
    public double powerToGigawatts(String unit, double num){
    	value = num;
    	if(unit.equals("W"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("kW"))
            return value = num/(1000*1000);
        else if(unit.equals("MW"))
            return value = num /1000 ;
        else if(unit.equals("mW"))
            return value = num/1e12;
        else if(unit.equals("µW"))
            return value = num/1e15;
        else if(unit.equals("nW"))
            return value = num/1e18;
        else if(unit.equals("pW"))
            return value = num/1e21;
        else
            return value;
    }
    /**
     * Microwatt form of voltageToMicrovolts. For example, 2 "mW" gives 2000 and 1 "kW" gives 1e9.
     */
    public double powerToMicrowatts(String unit, double num){
    	value = num;
    	if(unit.equals("kW"))
            return value = num *1000*1000*1000;
        else if(unit.equals("MW"))
            return value = num *1000*1000*1000*1000;
        else if(unit.equals("GW"))
            return value = num *1000*1000*1000*1000*1000;
        else if(unit.equals("W"))
            return value = num*1000*1000;
        else if(unit.equals("mW"))
            return value = num *1000;
        else if(unit.equals("nW"))
            return value = num /1000;
        else if(unit.equals("pW"))
            return value = num /1000000;
        else
            return value;
    }
    /**
     * Scales to the giga prefix by first character, dividing by 10 raised to (9 − prefix
     * exponent). For example, 'k' divides by 1e6, 'p' divides by 1e21, and 'c' multiplies by
     * 1e-11. 'G' returns num, and any other first character is read as the base unit and divided
     * by 1e9.
     */
    public double scaleToGiga(String unit, double num){
    	value = num;
    	if(unit.charAt(0) == 'G')
            return value;
        else if(unit.charAt(0) == 'c')
            return value = num*0.00000000001;
        else if(unit.charAt(0) == 'k')
            return value = num/1000000.0;
        else if(unit.charAt(0) == 'M')
            return value = num/1000;
        else if(unit.charAt(0) == 'm')
            return value = num/1e12;
        else if(unit.charAt(0) == 'µ')
            return value = num/1e15;
        else if(unit.charAt(0) == 'n')
            return value = num/1e18;
        else if(unit.charAt(0) == 'p')
            return value = num/1e21;
        else 
            return value = num/1000000000.0;
    }
    /**
     * Converts frequency to hertz, mirroring prefixedVoltageToVolts. For example, 2 "kHz" gives
     * 2000 and 500 "mHz" gives 0.5. The "nHz" divisor 1000000000 is an int literal within int
     * range, and the division is carried out in double.
     */
    public double frequencyToHertz(String unit, double num){
    	value = num;
    	if(unit.equals("kHz"))
            return value = num*1000;
        else if(unit.equals("MHz"))
            return value = num * 1000 * 1000;
        else if(unit.equals("GHz"))
            return value = num * 1000 * 1000 * 1000;
        else if(unit.equals("pHz"))
            return value = num/1e12;
        else if(unit.equals("mHz"))
            return value = num/1000;
        else if(unit.equals("µHz"))
            return value = num/1000000;
        else if(unit.equals("nHz"))
            return value = num/1000000000;
        else
            return value;
    }
    /**
     * Converts length to inches, scaling 39.3701 inches per metre by the prefix. For example, 1
     * "km" gives 39370.1 and 10 "cm" gives 3.93701. A unit matching no test, "inch" included,
     * returns num.
     */
    public double lengthToInches(String unit, double num){
    	value = num;
    	// This test must run before the first-character 'm' test because "mm" begins with 'm'.
    	// contains matches "mm" anywhere in the string, and "µm" does not contain it.
    	if(unit.contains("mm"))
            return value = num * 0.0393701;
        else if(unit.charAt(0) == 'm')// metres; millimetres are handled above
            return value = num * 39.3701;
        else if(unit.charAt(0)== 'c')
            return value = num * 0.393701;
        else if(unit.charAt(0) == 'k')
            return value = num * 39370.1;
        else if(unit.charAt(0) == 'M')
            return value = num * 39370100;
        else if(unit.charAt(0) == 'µ')
            return value = num * 0.0000393701;
        else if(unit.charAt(0) == 'n')
            return value = num * 0.0000000393701;
        else if(unit.charAt(0) == 'p')
            return value = num * 0.0000000000393701;
        else 
            return value;
    }
    /**
     * Converts mass to kilograms. For example, 500 "G" gives 0.5, 2 "Ton" gives 2000, 2.20462
     * "Pound" gives 1 and 35.274 "ounce" gives 1. "KG" returns num.
     */
    public double massToKilograms(String unit, double num){
    	value = num;
    	if(unit.equals("G"))
            return value = num/1000;
        else if(unit.equals("Ton"))
            return value = num * 1000;
        else if(unit.equals("mG"))
            return value = num/(1000*1000);
        else if(unit.equals("µG"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("Pound"))
            return value = num/2.20462;
        else if(unit.equals("ounce"))
            return value = num / 35.274;
        else
            return value;
    }
    /**
     * Scales to the kilo prefix by first character: 'M' multiplies by 1000, 'm' divides by 1e6 and
     * 'c' multiplies by 1e-5. 'k' returns num. An unmatched character is read as the base unit and
     * divided by 1000, so 1500 "V" gives 1.5.
     */
    public double scaleToKilo(String unit, double num){
    	value = num;
    	if(unit.charAt(0) == 'k')
            return value;
        else if(unit.charAt(0) == 'c')
            return value = num*0.00001;
        else if(unit.charAt(0) == 'M')
            return value = num * 1000;
        else if(unit.charAt(0) == 'G')
            return value = num * 1000 * 1000;
        else if(unit.charAt(0) == 'm')
            return value = num/(1000*1000);
        else if(unit.charAt(0) == 'µ')
            return value = num/(1000*1000*1000);
        else if(unit.charAt(0) == 'n')
            return value = num/1e12;
        else if(unit.charAt(0) == 'p')
            return value = num/1e15;
        else 
            return value = num/1000;
    }
    /**
     * Converts length to kilometres. For example, 1500 "m" gives 1.5, 1e5 "cm" gives 1 and 1
     * "inch" gives 2.54e-5. "km" returns num.
     */
    public double lengthToKilometres(String unit, double num){
    	value = num;
    	if(unit.equals("m"))
            return value = num/1000;
        else if(unit.equals("Mm"))
            return value = num * 1000;
        else if(unit.equals("mm"))
            return value = num/(1000*1000);
        else if(unit.equals("cm"))
            return value = num/(1000*100);
        else if(unit.equals("µm"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("nm"))
            return value = num/1e12;
        else if(unit.equals("pm"))
            return value = num/1e15;
        else if(unit.equals("inch"))
            return value = num * 0.0000254;
        else
            return value;
    }
    /**
     * Scales to the mega prefix by first character: 'G' multiplies by 1000, 'k' divides by 1000
     * and 'c' multiplies by 1e-8. 'M' returns num. An unmatched first character is the base unit
     * divided by 1e6, so 2e6 "W" gives 2.
     */
    public double scaleToMega(String unit, double num){
		value = num;
		if (unit.charAt(0) == 'M')
			return value;
		else if (unit.charAt(0) == 'c')
			return value = num * 0.00000001;
		else if (unit.charAt(0) == 'k')
			return value = num / 1000;
		else if (unit.charAt(0) == 'G')
			return value = num * 1000;
		else if (unit.charAt(0) == 'm')
			return value = num / (1000 * 1000 * 1000);
		else if (unit.charAt(0) == 'µ')
			return value = num / 1e12;
		else if (unit.charAt(0) == 'n')
			return value = num / 1e15;
		else if (unit.charAt(0) == 'p')
			return value = num / 1e18;
		else
			return value = num / (1000 * 1000);
    }
    /**
     * Scales to the micro prefix by first character: 'm' multiplies by 1000, 'c' by 1e4 and 'G' by
     * 1e15, while 'p' divides by 1e6. 'µ' returns num, and an unmatched character is the base unit
     * multiplied by 1e6.
     */
    public double scaleToMicro(String unit, double num){
    	value = num;
    	if(unit.charAt(0) == 'µ')
            return value;
        else if(unit.charAt(0) == 'c')
            return value = num*10000;
        else if(unit.charAt(0) == 'k')
            return value = num*1000*1000*1000;
        else if(unit.charAt(0) == 'M')
            return value = num*1000*1000*1000*1000;
        else if(unit.charAt(0) == 'G')
            return value = num*1000*1000*1000*1000*1000;
        else if(unit.charAt(0) == 'm')
            return value = num*1000;
        else if(unit.charAt(0) == 'n')
            return value = num/1000;
        else if(unit.charAt(0) == 'p')
            return value = num/(1000*1000);
        else 
            return value = num*1000*1000;
    }
    /**
     * Converts length to megametres. For example, 5e6 "m" gives 5 and 1 "inch" gives 2.54e-8. "Mm"
     * returns num, whereas the separate "mm" branch divides by 1e9.
     */
    public double lengthToMegametres(String unit, double num){
    	value = num;
    	if(unit.equals("m"))
            return value = num/(1000*1000);
        else if(unit.equals("km"))
            return value = num / 1000;
        else if(unit.equals("mm"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("cm"))
            return value = num/(1000*1000*100);
        else if(unit.equals("µm"))
            return value = num/1e12;
        else if(unit.equals("nm"))
            return value = num/1e15;
        else if(unit.equals("pm"))
            return value = num/1e18;
        else if(unit.equals("inch"))
            return value = num * 0.0000000254;
        else
            return value;
    }
    /**
     * Converts length to micrometres. For example, 1 "cm" gives 10×1000 = 1e4, 1 "inch" gives
     * 25400 and 500 "nm" gives 0.5. "µm" returns num.
     */
    public double lengthToMicrometres(String unit, double num){
    	value = num;
    	if(unit.equals("m"))
            return value = num * 1000 * 1000;
        else if(unit.equals("km"))
            return value = num * 1000 * 1000 * 1000;
        else if(unit.equals("Mm"))
            return value = num * 1e12;
        else if(unit.equals("cm"))
            return value = num * 10 * 1000;
        else if(unit.equals("mm"))
            return value = num * 1000;
        else if(unit.equals("nm"))
            return value = num/1000;
        else if(unit.equals("pm"))
            return value = num/1000000;
        else if(unit.equals("inch"))
            return value = num * 25400.0;
        else
            return value;
    }
    /**
     * Converts length to millimetres. For example, 1 "Mm" gives 1e9, 2 "inch" gives 50.8 and 1500
     * "µm" gives 1.5. "mm" returns num.
     */
    public double lengthToMillimetres(String unit, double num){
    	value = num;
    	if(unit.equals("m"))
            return value = num * 1000;
        else if(unit.equals("km"))
            return value = num * 1000 * 1000;
        else if(unit.equals("Mm"))
            return value = num * 1000000000.0;
        else if(unit.equals("cm"))
            return value = num * 10;
        else if(unit.equals("µm"))
            return value = num/1000;
        else if(unit.equals("nm"))
            return value = num/(1000*1000);
        else if(unit.equals("pm"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("inch"))
            return value = num * 25.4;
        else
            return value;
    }
    /**
     * Converts length to metres. For example, 3 "km" gives 3000, 150 "cm" gives 1.5 and 1 "inch"
     * gives 0.0254. "m" and unknown strings return num.
     */
    public double lengthToMetres(String unit, double num){
    	value = num;
    	if(unit.equals("km"))
            return value = num * 1000;
        else if(unit.equals("Mm"))
            return value = num * 1000 * 1000;
        else if(unit.equals("mm"))
            return value = num/1000;
        else if(unit.equals("cm"))
            return value = num/100;
        else if(unit.equals("µm"))
            return value = num/(1000*1000);
        else if(unit.equals("nm"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("pm"))
            return value = num/1e12;
        else if(unit.equals("inch"))
            return value = num * 0.0254;
        else
            return value;
    }
    /**
     * Converts current to megaamps. For example, 2e6 "A" gives 2, 1 "GA" gives 1000 and 1 "pA"
     * gives 1e-18. "MA" returns num.
     */
    public double currentToMegaamps(String unit, double num){
    	value = num;
    	if(unit.equals("A"))
            return value = num/(1000*1000);
        else if(unit.equals("kA"))
            return value = num /1000;
        else if(unit.equals("GA"))
            return value = num*1000;
        else if(unit.equals("mA"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("µA"))
            return value = num/1e12;
        else if(unit.equals("nA"))
            return value = num/1e15;
        else if(unit.equals("pA"))
            return value = num/1e18;
        else
            return value;
    }
    /**
     * Megahertz form of currentToMegaamps. For example, 3e6 "Hz" gives 3 and 2 "GHz" gives 2000.
     */
    public double frequencyToMegahertz(String unit, double num){
    	value = num;
    	if(unit.equals("Hz"))
            return value = num/(1000*1000);
        else if(unit.equals("kHz"))
            return value = num /1000;
        else if(unit.equals("GHz"))
            return value = num * 1000;
        else if(unit.equals("mHz"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("µHz"))
            return value = num/1e12;
        else if(unit.equals("nHz"))
            return value = num/1e15;
        else if(unit.equals("pHz"))
            return value = num/1e18;
        else
            return value;
    }
    /**
     * Megavolt form of currentToMegaamps. For example, 500 "kV" gives 0.5 and 1e9 "mV" gives 1.
     */
    public double voltageToMegavolts(String unit, double num){
    	value = num;
    	if(unit.equals("V"))
            return value = num/(1000*1000);
        else if(unit.equals("kV"))
            return value = num /1000;
        else if(unit.equals("GV"))
            return value = num * 1000;
        else if(unit.equals("mV"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("µV"))
            return value = num/1e12;
        else if(unit.equals("nV"))
            return value = num/1e15;
        else if(unit.equals("pV"))
            return value = num/1e18;
        else
            return value;
    }
    /**
     * Megawatt form of currentToMegaamps. For example, 2500 "kW" gives 2.5 and 1 "GW" gives 1000.
     */
    public double powerToMegawatts(String unit, double num){
    	value = num;
    	if(unit.equals("W"))
            return value = num/(1000*1000);
        else if(unit.equals("kW"))
            return value = num /1000;
        else if(unit.equals("GW"))
            return value = num * 1000;
        else if(unit.equals("mW"))
            return value = num/(1000*1000*1000);
        else if(unit.equals("µW"))
            return value = num/1e12;
        else if(unit.equals("nW"))
            return value = num/1e15;
        else if(unit.equals("pW"))
            return value = num/1e18;
        else
            return value;
    }
    /**
     * Scales to the milli prefix by first character: 'c' multiplies by 10, 'k' by 1e6, and 'µ'
     * divides by 1000. 'm' returns num, and an unmatched character is the base unit multiplied by
     * 1000, so 2 "V" gives 2000. That final branch returns without assigning value, so after such
     * a call the field still holds num.
     */
    public double scaleToMilli(String unit, double num){
    	value = num;
    	if(unit.charAt(0) == 'm')
            return value;
        else if(unit.charAt(0) == 'c')
            return value = num*10;
        else if(unit.charAt(0) == 'k')
            return value = num*1000*1000;
        else if(unit.charAt(0) == 'M')
            return value = num*1000*1000*1000;
        else if(unit.charAt(0) == 'G')
            return value = num*1000*1000*1000*1000;
        else if(unit.charAt(0) == 'µ')
            return value = num/1000;
        else if(unit.charAt(0) == 'n')
            return value = num/(1000*1000);
        else if(unit.charAt(0) == 'p')
            return value = num/(1000*1000*1000);
        else 
            return num*1000;
    }
    /**
     * Scales to the nano prefix by first character: 'm' multiplies by 1e6, 'c' by 1e7 and 'G' by
     * 1e18, while 'p' divides by 1000. 'n' returns num, and an unmatched character is the base
     * unit multiplied by 1e9.
     */
    public double scaleToNano(String unit, double num){
		value = num;
		if (unit.charAt(0) == 'n')
			return value;
		else if (unit.charAt(0) == 'c')
			return value = num * 10000000;
		else if (unit.charAt(0) == 'k')
			return value = num * 1000 * 1000 * 1000 * 1000;
		else if (unit.charAt(0) == 'M')
			return value = num * 1000 * 1000 * 1000 * 1000 * 1000;
		else if (unit.charAt(0) == 'G')
			return value = num * 1000 * 1000 * 1000 * 1000 * 1000 * 1000;
		else if (unit.charAt(0) == 'µ')
			return value = num * 1000;
		else if (unit.charAt(0) == 'm')
			return value = num * 1000000;
		else if (unit.charAt(0) == 'p')
			return value = num / (1000);
		else
			return value = num * 1000 * 1000 * 1000;
    }
}
